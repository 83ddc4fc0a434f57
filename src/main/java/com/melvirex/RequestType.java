package com.melvirex;

/** The kinds of background request the governor rules on: syncing and data collection. */
public enum RequestType {
    SYNC,
    DATA
}
