package com.bridaren

/**
 * Progress of a sync key's initial journey sync, kept in the key-value store by its value
 * (JourneyListSyncHandler): not started, some pages fetched, or all pages fetched.
 */
enum class CoreApi(val value: Int) {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    COMPLETE(2),
}
