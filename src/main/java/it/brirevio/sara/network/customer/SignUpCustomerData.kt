/*
 * Holds sign-up fields as nullable vars defaulting to null, so an instance can start empty and be
 * filled field by field.
 */
package it.brirevio.sara.network.customer

data class SignUpCustomerData(
    var id: String? = null,
    var dataNascita: Long? = null,
    var partitaIva: String? = null,
    var email: String? = null,
    var password: String? = null,
    var consensoIvass: Boolean? = null,
    var privacySaraEGruppo: Boolean? = null,
    var privacySocietaTerze: Boolean? = null,
    var privacyProfilazione: Boolean? = null,
    var consensoComunicazioniPostContrattuali: Boolean? = null
)
