package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * codiceCliente is private, so callers read only consensiDigitaliEspressi, yet both count in
 * equality.
 */
data class ProfiloDTO(
    @JsonKey("codiceCliente") private val codiceCliente: String?,
    @JsonKey("consensiDigitaliEspressi") val consensiDigitaliEspressi: Boolean?
)
