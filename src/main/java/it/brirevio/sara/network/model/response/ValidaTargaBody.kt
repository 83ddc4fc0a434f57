/*
 * Gson maps the plate-check reply; targa is @Transient, so Gson neither reads nor writes it, and
 * being var it can be set after parsing.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ValidaTargaBody(
    @SerializedName("idTPTarga")
    val idTpTarga: Long,
    @SerializedName("idTpVeicolo")
    val idTpVeicolo: Long,
    @SerializedName("marcaModello")
    val marcaModello: String,
    @SerializedName("codiceCompagnia")
    val codiceCompagnia: String?,
    @SerializedName("descrizioneCompagnia")
    val descrizioneCompagnia: String?,
    @Transient
    var targa: String?,
)
