/*
 * Holds one insured item for the UI. It carries the item's identifiers, owner details, policy,
 * coverages, active options and highlighted documents. From these it works out the name to show
 * and whether the assistance and vehicle-location options can be offered.
 */
package app.ui.model

import it.brirevio.sara.network.model.response.CoperturaDTO
import it.brirevio.sara.network.model.response.DocumentoDTO
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.StatoPolizza

data class Bene(
        val id: String,
        val idSara: String?,
        val idSF: String?,
        val nome: String,
        var alias: String? = null,
        val tipo: BeneType,
        val proprietario: String? = null,
        val nomeProprietario: String? = null,
        val cognomeProprietario: String? = null,
        val polizza: PolizzaDTO? = null,
        val coperture: List<CoperturaDTO>? = null,
        val opzioniAttive: OpzioniAttiveDTO? = null,
        val documentiInEvidenza: List<DocumentoDTO>? = null,
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    var label: String? = null

    fun getDisplayName(): String {
        // A null or empty alias falls back to nome: alias "" shows nome, while alias "Car" shows
        // "Car".
        return if (alias.isNullOrEmpty()) nome else alias ?: ""
    }

    fun isAssistanceEnabled(): Boolean {
        // True only when assistance is flagged as enabled and the policy state is ATTIVO,
        // IN_DISDETTA or SOSPESO; a null policy or null options gives false.
        return opzioniAttive?.richiestaAssistenza?.richiestaAssistenzaAbilitata == true &&
                (polizza?.statoPolizza == StatoPolizza.ATTIVO ||
            polizza?.statoPolizza == StatoPolizza.IN_DISDETTA ||
            polizza?.statoPolizza == StatoPolizza.SOSPESO)
    }

    fun hasActiveOptions(): Boolean {
        // A null opzioniAttive gives false through the elvis operator.
        return opzioniAttive?.let {
            it.isTrovaIlMioVeicolo == true && (polizza?.statoPolizza == StatoPolizza.ATTIVO ||
                    polizza?.statoPolizza == StatoPolizza.IN_DISDETTA ||
                    polizza?.statoPolizza == StatoPolizza.SOSPESO)
        } ?: false
    }

}
