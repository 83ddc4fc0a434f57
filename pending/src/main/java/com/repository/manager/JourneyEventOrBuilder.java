package com.repository.manager;

import com.google.protobuf.T_2;

import java.util.Map;

public interface JourneyEventOrBuilder extends T_2 {

    long getTime();

    double getMagnitude();

    Map<String, String> getAssetsMap();

    String getMsg();

    int getType();

    int getSeverity();

    String getTitle();

    Coordinates getLocation();
}
