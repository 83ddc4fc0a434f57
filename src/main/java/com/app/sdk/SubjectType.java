/*
 * Kinds of subject: a policy, a driver or a vehicle.
 */
package com.app.sdk;

public enum SubjectType {
    POLICY,
    DRIVER,
    VEHICLE
}
