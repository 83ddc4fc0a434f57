package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Example: lengthM 1500 with travelTimeS 90 means 1.5 km in 90 seconds.
 */
data class PropertiesDTO(
        @c_2("id")
        private val id: Int?,
        @c_2("length_m")
        val lengthM: Long?,  // in meters
        @c_2("travel_time_s")
        val travelTimeS: Long?, // in seconds
        @c_2("description")
        private val description: String?
)
