package api

/** Base of the callbacks the SDK's journey data calls report to (JourneyDataManager). */
interface Listener
