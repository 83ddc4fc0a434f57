/*
 * Read access to all eight fields of a journey event, implemented by both JourneyEvent and its
 * Builder so callers can read from either.
 */
package com.repository.manager;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface JourneyEventOrBuilder extends MessageLiteOrBuilder {

    long getTime();

    double getMagnitude();

    Map<String, String> getAssetsMap();

    String getMsg();

    int getType();

    int getSeverity();

    String getTitle();

    Coordinates getLocation();
}
