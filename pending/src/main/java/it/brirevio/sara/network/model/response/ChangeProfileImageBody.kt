package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * imagine is nullable, so a reply without it still builds.
 */
data class ChangeProfileImageBody(
        @c_2("imagine") val imagine: String?
)
