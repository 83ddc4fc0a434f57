/*
 * Mutable client state for a feature: flags, expiry text defaulting to "-", legal links and
 * account credentials, with getters that build its deep link and overall activity.
 */
package it.brirevio.sara.network.model.response

data class DistrazioneAllaGuidaDTO(
    var utilizzata: Boolean = false,
    var dataScadenzaString: String = "-",
    var attivo: Boolean = false,
    var concorsoAttivo: Boolean = false,
    private var utenteAttivo: Boolean = true,
    var linkTerminiCondizioni: String? = null,
    var linkInformativaPrivacy: String? = null,
    var username: String? = null,
    var password: String? = null,
    var policyId: String? = null,
    var driverId: String? = null,
    var vehicleId: String? = null
) {
    /**
     * Rebuilt on every read, so the used parameter always reflects the current utilizzata, e.g.
     * used=true.
     */
    val navigationUrl: String
        get() = "saraconme://view/native/distrazioneAllaGuida" +
                "?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&used=$utilizzata"
    /**
     * Needs attivo too; utenteAttivo starts true and only deactivateUser clears it.
     */
    val fullyActive: Boolean
        get() = attivo && utenteAttivo

    fun deactivateUser() {
        utenteAttivo = false
    }

    /** Forgets the driver's account (credentials and ids): the SDK is not set up again until a new one arrives. */
    fun clear() {
        // Resetting utilizzata makes navigationUrl report used=false; other flags and links
        // survive.
        utilizzata = false
        username = null
        password = null
        policyId = null
        driverId = null
        vehicleId = null
    }
}
