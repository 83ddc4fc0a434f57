package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * telefono and mail default to null so they can be left out, unlike the other fields. Both phone
 * keys and both mail keys are kept separately.
 */
data class ClientDetailDTO(

        @c_2("cognome")
        val surname: String?,
        @c_2("cellulare")
        val cellphone: String?,
        @c_2("telefono")
        val telefono: String? = null,
        @c_2("nome")
        val name: String?,
        @c_2("email")
        val email: String?,
        @c_2("mail")
        val mail: String? = null,
        @c_2("codiceCliente")
        val clientCode: String?

) {
    /**
     * This is a body property, so data-class equals and copy ignore it. A null part prints as
     * text, e.g. name null and surname "Rossi" gives "null Rossi".
     */
    val fullName: String get() = "$name $surname"
}
