package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Holds only an android entry, which may be null when absent.
 */
data class APIKeys(
    @c_2("android") val android: AndroidApiKeys?
)
