package it.brirevio.sara.network.model.response

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName as JsonKey

data class PosizioneCarroattrezziDTO(
    @JsonKey("caseNumber")
    private val caseNumber: String?,
    @JsonKey("timestamp")
    private val timestamp: String?,
    @JsonKey("latitudine")
    private val latitudine: Double?,
    @JsonKey("longitudine")
    private val longitudine: Double?,
    @JsonKey("tempoArrivoStimato")
    val tempoArrivoStimato: Int?,
    @JsonKey("stato")
    val stato: StatoCarroattrezziDTO?
) {
    /**
     * A position exists only when both coordinates are present, otherwise null.
     */
    val latLng: LatLng?
        get() = try {
            if (latitudine == null || longitudine == null) null else LatLng(
                latitudine,
                longitudine
            )
        } catch (e: NumberFormatException) {
            // A NumberFormatException also yields null instead of propagating to the caller.
            null
        }
}
