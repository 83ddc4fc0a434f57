/*
 * Position report read by Gson that carries coordinates, an estimated arrival time and a status.
 * The latLng getter combines the two private coordinates into a Maps LatLng for display.
 */
package it.brirevio.sara.network.model.response

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class PosizioneCarroattrezziDTO(
    @SerializedName("caseNumber")
    private val caseNumber: String?,
    @SerializedName("timestamp")
    private val timestamp: String?,
    @SerializedName("latitudine")
    private val latitudine: Double?,
    @SerializedName("longitudine")
    private val longitudine: Double?,
    @SerializedName("tempoArrivoStimato")
    val tempoArrivoStimato: Int?,
    @SerializedName("stato")
    val stato: StatoCarroattrezziDTO?
) {
    val latLng: LatLng?
        get() = try {
            // If either coordinate is missing the result is null, rather than a point built from a
            // default value.
            if (latitudine == null || longitudine == null) null else LatLng(
                latitudine,
                longitudine
            )
        } catch (e: NumberFormatException) {
            null
        }
}
