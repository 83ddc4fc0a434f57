/*
 * Holds one party involved, built with named nullable fields that default to null, except nostro,
 * which has no default and must always be passed. The companion object groups numeric role ids,
 * vehicle type ids and two-letter damage codes.
 */
package it.brirevio.sara.network.model.response

data class CoinvoltoDTO(
    private val idTipoTarga: Long? = null,
    var idTipoVeicolo: Long? = null,
    private val codiceCompagnia: String? = null,
    private val descrizioneCompagnia: String? = null,
    private val nostro: Boolean?,
    val nome: String? = null,
    val cognome: String? = null,
    val email: String? = null,
    val telefono: String? = null,
    var idRuolo: Long? = null,
    var targaVeicoloAssociato: String? = null,
    private val idCasoBaremes: String? = null,
    var puntoDurto: List<UrtoDTO>? = null
) {
    companion object {
        const val ID_RUOLO_PROPRIETARIO = 1L
        const val ID_RUOLO_CONDUCENTE = 2L
        const val ID_RUOLO_PASSEGGERO = 3L
        const val ID_RUOLO_CONTROPARTE = 4L
        /**
         * Role ids jump from 4 to 6; no constant here uses 5.
         */
        const val ID_RUOLO_TESTIMONE = 6L
        object ID_VEHICLE_CODE {
            const val AUTOVETTURA = 1L
            const val MOTOVEICOLO = 5L
            const val CICLOMOTORE = 4L
            const val MOTOCARRO = 11L
            const val CICLOMOTORE_TARGA_6 = 9L
        }
        /**
         * Four of the five vehicle codes (4, 5, 9, 11) go in this set; AUTOVETTURA (1) is left
         * out.
         */
        private val MOTORCYCLE_CODES = setOf(
            ID_VEHICLE_CODE.CICLOMOTORE,
            ID_VEHICLE_CODE.MOTOVEICOLO,
            ID_VEHICLE_CODE.CICLOMOTORE_TARGA_6,
            ID_VEHICLE_CODE.MOTOCARRO
        )
        /**
         * The set stays private and is returned typed as a read-only Set.
         */
        fun getMotorcycleCodes() = MOTORCYCLE_CODES

        /**
         * The first letter is F, C or R for front, side or back; the second is D for DX, S for SX,
         * or C where the name gives no side.
         */
        const val DAMAGE_FRONT = "FC"
        const val DAMAGE_FRONT_DX = "FD"
        const val DAMAGE_FRONT_SX = "FS"
        const val DAMAGE_SIDE_DX = "CD"
        const val DAMAGE_SIDE_SX = "CS"
        const val DAMAGE_BACK_DX = "RD"
        const val DAMAGE_BACK_SX = "RS"
        const val DAMAGE_BACK = "RC"
    }
}
