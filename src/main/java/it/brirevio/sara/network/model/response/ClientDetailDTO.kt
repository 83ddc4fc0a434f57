/*
 * Gson-mapped client record whose Kotlin property names differ from its JSON keys; telefono and
 * mail default to null when the class is built directly in code.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ClientDetailDTO(

        @SerializedName("cognome")
        val surname: String?,
        @SerializedName("cellulare")
        val cellphone: String?,
        @SerializedName("telefono")
        val telefono: String? = null,
        @SerializedName("nome")
        val name: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("mail")
        val mail: String? = null,
        @SerializedName("codiceCliente")
        val clientCode: String?

) {
    /**
     * Joins name and surname with a space, and a null part prints as the text null; for example,
     * name Ada with a null surname gives "Ada null".
     */
    val fullName: String get() = "$name $surname"
}
