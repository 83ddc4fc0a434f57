package app.ui.model

import it.brirevio.sara.network.model.response.CoperturaDTO
import it.brirevio.sara.network.model.response.DocumentoDTO
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.StatoPolizza

/**
 * An insured item of the customer's wallet, built by BeniRepository from the vehicles, buildings,
 * people and other items of the customer.
 */
data class Asset(
    val id: String,
    val idSara: String?,
    val idSF: String?,
    val nome: String,
    var alias: String? = null,
    val type: BeneType,
    val ownerId: String? = null,
    val ownerName: String? = null,
    val ownerSurname: String? = null,
    @JvmField val policy: PolizzaDTO? = null,
    val coverages: List<CoperturaDTO>? = null,
    @JvmField val activeOptions: OpzioniAttiveDTO? = null,
    val highlightedDocuments: List<DocumentoDTO>? = null,
) {
    /** Declared outside the constructor, so equals, hashCode and copy ignore it. */
    var label: String? = null

    @JvmField val beneType: BeneType = type
    val polizza: PolizzaDTO? get() = policy
    val coperture: List<CoperturaDTO>? get() = coverages
    val opzioniAttive: OpzioniAttiveDTO? get() = activeOptions
    val documentiInEvidenza: List<DocumentoDTO>? get() = highlightedDocuments
    val proprietario: String? get() = ownerId
    val nomeProprietario: String? get() = ownerName

    val name: String get() = nome
    /** The short title of the detail screen: the alias when set, else the name. */
    val shortDisplayName: String get() = displayName

    /** The detail screen's kind: guidobene vehicles and telepass devices have their own. */
    val assetType: AssetType? get() = when {
        activeOptions?.isGuidoBene == true -> AssetType.AT_GUIDOBENE
        activeOptions?.hasTelepassCodes() == true -> AssetType.AT_DEVICE
        type == BeneType.VEICOLO -> AssetType.AUTO
        type == BeneType.CASA -> AssetType.CASA
        type == BeneType.PERSONA -> AssetType.VITA
        else -> null
    }

    /** The alias when set and not empty, else the name. */
    val displayName: String get() = if (alias.isNullOrEmpty()) nome else alias ?: ""

    /** Assistance is enabled explicitly and the policy is active, being cancelled or suspended. */
    fun isAssistanceEnabled(): Boolean =
        activeOptions?.richiestaAssistenza?.richiestaAssistenzaAbilitata == true && isPolicyInForce()

    /** Find-my-vehicle is enabled and the policy is active, being cancelled or suspended. */
    fun hasActiveOptions(): Boolean = activeOptions?.isTrovaIlMioVeicolo == true && isPolicyInForce()

    private fun isPolicyInForce(): Boolean = policy?.statoPolizza == StatoPolizza.ATTIVO ||
            policy?.statoPolizza == StatoPolizza.IN_DISDETTA ||
            policy?.statoPolizza == StatoPolizza.SOSPESO

    enum class AssetType { AUTO, CASA, SALUTE, VITA, AT_LOGO, AT_GUIDOBENE, AT_DEVICE, AT_PARKING }
}
