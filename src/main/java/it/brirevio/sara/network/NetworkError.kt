package it.brirevio.sara.network

/**
 * Kind of failure posted on [app.livedata.LiveEventManager.error]. MainActivity shows an alert for
 * each: EXPIRED_SESSION asks for a new login, the others a page picked by ordinal in
 * MainActivityAlertHandler (0 generic feedback, 2 location permission, 3 update prompt, 4 camera
 * permission, any other the generic feedback).
 */
enum class NetworkError {
    GENERIC_ERROR,
    SPECIFIC_ERROR,
    LOCATION_PERMISSION,
    UPDATE_REQUIRED,
    CAMERA_PERMISSION,
    EXPIRED_SESSION
}
