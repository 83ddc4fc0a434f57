package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName


/**
 * Only esito and a nullable body are mapped; body is typed as Unit.
 */
data class ApriSinistroResponse(
        @SerializedName("body")
        val body: Unit?,
        @SerializedName("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
