/*
 * Gson request body whose three nullable fields go out under the JSON keys numeroSinistroApp,
 * listaDocumenti and preDenunciaDTO, the last as a nested object.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.network.model.response.PreDenunciaDTO

data class AperturaSinistroRequest(
    @SerializedName("numeroSinistroApp")
    private val numeroSinistroApp: String?,
    @SerializedName("listaDocumenti")
    private val listaDocumenti: List<String>?,
    @SerializedName("preDenunciaDTO")
    private val preDenunciaDTO: PreDenunciaDTO?
)
