package it.brirevio.sara.network

/**
 * How a call failed. The main activity picks its alert by this value (and by its ordinal).
 */
enum class NetworkError {
    GENERIC_ERROR,
    SPECIFIC_ERROR,
    EXPIRED_SESSION
}
