package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.utils.AppUtils

import java.text.DecimalFormat

data class OpzioniAttiveDTO(
    @SerializedName("richiestaAssistenza")
    val richiestaAssistenza: RichiestaAssistenzaDTO?,
    @SerializedName("telepass")
    val telepass: TelepassDTO?,
    @SerializedName("certificatoSciatore")
    val certificatoSciatore: Boolean?,
    @SerializedName("octo")
    val octo: OctoDTO?,
    @SerializedName("allertaMeteo")
    val allertaMeteo: AllertaMeteoDTO?,
    @SerializedName("evTrip")
    val evTrip: Boolean?
) {
    /**
     * Checks whether this instance has telepass codes
     * @return true if this model has telepass codes, otherwise false
     */
    fun hasTelepassCodes() : Boolean {
        // Both codes are required, so a missing telepass or a null or empty code gives false.
        return telepass != null && !telepass.codiceDispositivo.isNullOrEmpty() && !telepass.codiceUtente.isNullOrEmpty()
    }

    /**
     * Formats the scontoAlRinnovo value
     * @return String The scontoAlRinnovo formatted by [AppUtils.formatCurrency] if it is not null,
     * else a "-"
     */
    fun getFormattedScontoAlRinnovo(): String {
        return octo?.scontoAlRinnovo?.let { AppUtils.formatCurrency(it) } ?: "-"
    }

    /**
     * Formats the points of this instance, i.e. the punteggioAllaGuida
     * @return String The formatted score, up to the second decimal place, or "-"
     */
    fun getFormattedPunteggioAllaGuida(): String {
        // Shows up to two decimals, drops trailing zeros and uses the default locale's separator:
        // 8f gives "8" and 7.5f gives "7.5".
        return octo?.punteggioAllaGuida?.toFloat()?.let { DecimalFormat("0.##").format(it) } ?: "-"
    }

    /**
     * Comparing with true turns a null octo or a null flag into false.
     */
    val isTrovaIlMioVeicolo: Boolean
        get() = octo?.trovaIlMioVeicolo == true

    val isGuidoBene: Boolean
        get() = octo?.guidoBene == true

    val isPercorrenzeViaggi: Boolean
        get() = octo?.percorrenzeViaggi == true

}
