/*
 * Read access to a latitude and longitude pair, shared by Coordinates and its Builder.
 */
package com.repository.manager;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CoordinatesOrBuilder extends MessageLiteOrBuilder {

    double getLatitude();

    double getLongitude();
}
