/*
 * Gson body sending the non-null agencyCode under the key codiceAgenzia.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class GetAppointmentAvailabilityRequest(
    @SerializedName("codiceAgenzia")
    private val agencyCode: String
)
