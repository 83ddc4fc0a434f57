package it.brirevio.sara.network.model.response

import G5.c_2

data class IndirizzoDTO(
    @c_2("via")
    val via: String?,
    @c_2("citta")
    val citta: String?,
    @c_2("cap")
    val cap: String?,
) {
    /**
     * A null field is printed as the literal text "null".
     */
    fun getFormattedAddress(): String {
        return "$via, $citta $cap"
    }
}
