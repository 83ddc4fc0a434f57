package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class AciRadio(
    @c_2("titolo") val titolo: String?,
    @c_2("descrizione") val descrizione: String?,
    @c_2("url") val url: String?,
    @c_2("immagineUrl") val immagineUrl: String?,
    @c_2("testoUrl") val testoUrl: String?
)
