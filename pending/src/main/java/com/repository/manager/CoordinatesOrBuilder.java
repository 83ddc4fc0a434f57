package com.repository.manager;

import com.google.protobuf.T_2;

public interface CoordinatesOrBuilder extends T_2 {

    double getLatitude();

    double getLongitude();
}
