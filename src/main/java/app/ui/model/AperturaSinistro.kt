/*
 * Holds the answers of a step-by-step accident claim flow in one mutable object, with one or more
 * fields per SinistroStep and null or an empty list meaning the step is unanswered. clearUpTo
 * resets a step and every step declared after it by calling clearStep once per constant. clearStep
 * nulls the step's fields or swaps in a fresh list, and for the photo steps it also removes the
 * stored image files from disk through deleteFile.
 */
package app.ui.model

import android.util.Log
import it.brirevio.sara.network.model.response.CoinvoltoDTO
import it.brirevio.sara.sinistro.AccidentCircumstanceItem
import it.brirevio.sara.sinistro.CaiStatus
import it.brirevio.sara.sinistro.IncidentType
import it.brirevio.sara.sinistro.Veicolo
import it.brirevio.sara.sinistro.PhotoPathGUID
import java.io.File

data class AperturaSinistro(
    var beneItem: Asset? = null,
    var tipoEvento: IncidentType? = null,
    var presenzaFeriti: Boolean? = null,
    var dataAvvenimento: Long? = null,
    var posizione: Position? = null,
    var numeroSinistroApp: String? = null,
    var codiceAgenzia: String? = null,
    var whatHappened: String? = null,
    var conducenteProprietario: Boolean? = null,
    var conducente: CoinvoltoDTO? = null,
    var altrePersoneCoinvolte: Boolean? = null,
    var passeggeri: MutableList<Pair<String, String>> = mutableListOf(),
    var altriVeicoli: MutableList<Veicolo> = mutableListOf(),
    var altriVeicoliCoinvolti: Boolean? = null,
    var testimoniPresenti: Boolean? = null,
    var testimoni: MutableList<Pair<String, String>> = mutableListOf(),
    var tipoCAI: CaiStatus? = null,
    var circostanze: MutableList<AccidentCircumstanceItem> = mutableListOf(),
    var documentiCAI: Pair<PhotoPathGUID, PhotoPathGUID>? = null,
    var isVehicleACar: Boolean = true,
    var isVehicleBCar: Boolean = true,
    var damagedPartsVehicleA: MutableList<String> = mutableListOf(),
    var damagedPartsVehicleB: MutableList<String> = mutableListOf(),
    var isAccidentPhoto: Boolean? = null,
    var documentiDanni: MutableList<PhotoPathGUID>? = mutableListOf(),
    var isPeriziaDannoSolo: Boolean? = null,
    var confermaNumero: String? = null
) {

    /** Which vehicle's damaged parts the damage step shows: A the customer's, B the other one. */
    var isVehicleA = false
    /**
     * Both flags sit in the class body, outside the primary constructor, so equals, hashCode,
     * toString and copy ignore them and a copy starts with both false.
     */
    var isVehicleB = false

    companion object {


        /**
         * Lets Java callers reach this as a plain static method on AperturaSinistro.
         */
        @JvmStatic
        fun deleteFile(filePath: String?) {
            // A null path does nothing, and a path with no file on disk is skipped without
            // logging.
            filePath?.let {
                val file = File(it)
                if (file.exists()) {
                    Log.d("APERTURA SINISTRO", "File deleted")
                    file.delete()
                }
            }
        }
    }
    /**
     * Clears every step whose ordinal is not below `step`.
     */
    fun clearUpTo(step: SinistroStep) {
        // Relies on SinistroStep declaration order: a step at ordinal 5 clears ordinals 5, 6 and
        // up, and leaves 0 to 4 untouched.
        SinistroStep.values().filter { it.ordinal >= step.ordinal }.forEach { clearStep(it) }
    }

    /**
     * A null step, or one not listed here, falls through to else and changes nothing. Lists are
     * replaced with new ones instead of being emptied in place, so a reference to an old list held
     * elsewhere keeps its items.
     */
    fun clearStep(step: SinistroStep?) {
        when (step) {
            SinistroStep.SCELTA_BENE -> {
                beneItem = null
            }

            SinistroStep.TIPO_EVENTO -> {
                tipoEvento = null
            }

            SinistroStep.PRESENZA_FERITI -> {
                presenzaFeriti = null
            }

            SinistroStep.QUANDO_DOVE -> {
                dataAvvenimento = null
                posizione = null
                numeroSinistroApp = null
                codiceAgenzia = null
            }

            SinistroStep.COME_SUCCESSO -> {
                whatHappened = null
            }

            SinistroStep.CONDUCENTE -> {
                conducenteProprietario = null
                conducente = null
            }

            SinistroStep.PASSEGGERI -> {
                altrePersoneCoinvolte = null
                passeggeri = mutableListOf()
            }

            SinistroStep.ALTRI_VEICOLI -> {
                altriVeicoliCoinvolti = null
                altriVeicoli = mutableListOf()
            }

            SinistroStep.TESTIMONI -> {
                testimoniPresenti = null
                testimoni = mutableListOf()
            }

            SinistroStep.TIPO_CAI -> {
                tipoCAI = null
            }

            SinistroStep.CIRCOSTANZE_INCIDENTE -> {
                circostanze = mutableListOf()
            }

            SinistroStep.DOCUMENTI_CAI -> {
                // The files are deleted before the pair is nulled, because their paths are only
                // reachable through it.
                deleteFile(documentiCAI?.first?.path)
                deleteFile(documentiCAI?.second?.path)
                documentiCAI = null
            }

            // Only the part list is reset; isVehicleACar and isVehicleA keep their values.
            SinistroStep.DANNI_VEICOLO_A -> {
                damagedPartsVehicleA = mutableListOf()
            }

            SinistroStep.DANNI_VEICOLO_B -> {
                damagedPartsVehicleB = mutableListOf()
            }

            SinistroStep.FOTO_INCIDENTE -> {
                isAccidentPhoto = null
                // A null list is skipped by the safe call and then replaced, so after this step
                // documentiDanni is an empty list, never null.
                documentiDanni?.forEach { deleteFile(it.path) }
                documentiDanni = mutableListOf()
            }

            SinistroStep.PERIZIA_DANNO -> {
                isPeriziaDannoSolo = null
            }

            SinistroStep.CONFERMA_NUMERO -> {
                confermaNumero = null
            }

            else -> {}
        }
    }
}
