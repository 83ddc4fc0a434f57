/*
 * Plain holder of updated email, phone and consent flags, stored in ProfileUpdateResponse's
 * transient field.
 */
package it.brirevio.sara.network.model.response

data class ProfileUpdateResult(
    private var email: String?,
    var telefono: String?,
    var consensoIvass: Boolean?,
    var privacySaraEGruppo: Boolean?,
    var privacySocietaTerze: Boolean?,
    var privacyProfilazione: Boolean?,
)
