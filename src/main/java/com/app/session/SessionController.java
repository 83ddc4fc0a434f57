/*
 * A LocalDataSource with a suspending session refresh for a ServiceConfig, optionally forced.
 */
package com.app.session;

import app.journey2.LocalDataSource;

import app.journey.ServiceConfig;

import kotlin.coroutines.Continuation;

public interface SessionController extends LocalDataSource {
    Object refreshSession(ServiceConfig serviceConfig, boolean forced, Continuation continuation);
}
