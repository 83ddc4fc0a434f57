package com.database

/** The core's handle on the SDK database; the recorder rows go through JourneyRecorder. */
class DatabaseClient
