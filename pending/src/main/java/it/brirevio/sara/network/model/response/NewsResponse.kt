package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * esito is handed to GenericResponse; the news list lives in body.
 */
data class NewsResponse(
    @JsonKey("body") val body: NewsBody?,
    @JsonKey("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
