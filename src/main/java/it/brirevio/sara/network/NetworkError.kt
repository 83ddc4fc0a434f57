package it.brirevio.sara.network

/**
 * Kind of failure of a backend call, posted on [app.livedata.LiveEventManager.error]. MainActivity
 * shows an alert for each: EXPIRED_SESSION asks for a new login, the others a feedback page.
 */
enum class NetworkError {
    GENERIC_ERROR,
    SPECIFIC_ERROR,
    EXPIRED_SESSION
}
