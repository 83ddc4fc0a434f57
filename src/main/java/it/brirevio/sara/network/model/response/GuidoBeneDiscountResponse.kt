/*
 * Pairs a discount body with the esito outcome, which is both passed to GenericResponse and
 * exposed again through the overriding property.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GuidoBeneDiscountResponse(
    @SerializedName("body")
    private val _body: GuidoBeneDiscountBody?,
    @SerializedName("esito")
    private val _esito: EsitoDTO?
) : GenericResponse(_esito) {

    override val esito: EsitoDTO?
        get() = _esito

    val body: GuidoBeneDiscountBody?
        get() = _body

    override fun toString(): String =
        "GuidoBeneDiscountResponse(body=$_body, esito=$_esito)"
}
