package it.brirevio.sara.network.customer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.ui.model.Asset
import app.ui.model.BeneType
import app.ui.model.Document
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.AltroDTO
import it.brirevio.sara.network.model.response.BeniDTO
import it.brirevio.sara.network.model.response.BeniResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.FabbricatoDTO
import it.brirevio.sara.network.model.response.PersonaDTO
import it.brirevio.sara.network.model.response.SetAliasResponse
import it.brirevio.sara.network.model.response.TipoPolizza
import it.brirevio.sara.network.model.response.VeicoloDTO
import app.storage.ResponseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Manages the caching and state of the customer's assets (VEICOLI, CASE, PERSONE, ALTRO).
 */
class BeniRepository(
    internal val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    internal val liveEventManager: LiveEventManager
) {
    // ── Events ──────────────────────────────────────────────────────────────

    internal var pendingItems: ArrayList<Asset>? = null
    private var isRefresh = false
    val beniResponseEvent = EventLiveData<BeniResponse>()
    val esitoEvent = EventLiveData<EsitoDTO>()
    val beniListEvent = EventLiveData<List<Asset>>()
    val errorEvent = MutableLiveData<NetworkError>()

    /**
     * Registered under the standard CoroutineExceptionHandler key so a coroutine context finds it
     * as its handler.
     */
    val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)

    internal val beniUpdateEvent = EventLiveData<BeniResponse>()
    internal val esitoUpdateEvent = EventLiveData<EsitoDTO>()

    // For alias operations
    val aliasEvent = EventLiveData<SetAliasResponse>()
    val esitoDeleteEvent = EventLiveData<EsitoDTO>()

    // ── Asset data ────────────────────────────────────────
    val beniLiveData = MutableLiveData<List<Asset>>()
    /** Whether the customer holds any asset, any vehicle, any asset of the other kinds (the home feature lists recompute on them). */
    val hasBeniLiveData: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(beniLiveData) { value = !it.isNullOrEmpty() } }
    val hasVeicoliLiveData: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(beniLiveData) { value = it.orEmpty().any { b -> b.type == BeneType.VEICOLO } } }
    val hasAltriLiveData: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(beniLiveData) { value = it.orEmpty().any { b -> b.type == BeneType.ALTRO } } }
    /**
     * Keyed by the positional ids built in loadBeni. mutableMapOf keeps insertion order, so
     * iteration runs vehicles, houses, persons, then others, in DTO order. The findFirst* methods
     * rely on this.
     */
    val beni = mutableMapOf<String, Asset>()
    /**
     * Filled only by loadBeni with bool true, under the same positional ids as pendingItems.
     */
    private val pendingVeicoli = mutableMapOf<String, VeicoloDTO>()
    private val pendingCase = mutableMapOf<String, FabbricatoDTO>()
    private val pendingPersone = mutableMapOf<String, PersonaDTO>()
    private val pendingAltri = mutableMapOf<String, AltroDTO>()
    /**
     * Shares keys with beni and is written only by a replacing load, in the same step as the
     * matching Asset.
     */
    private val veicoliDtos = mutableMapOf<String, VeicoloDTO>()
    private val caseDtos = mutableMapOf<String, FabbricatoDTO>()
    val personeDtos = mutableMapOf<String, PersonaDTO>()
    val altriDtos = mutableMapOf<String, AltroDTO>()

    /**
     * In all predicates below, an asset with no policy counts as false.
     */
    companion object {
        // ── Policy predicates (used in collection pipelines) ─────────────

        /** Returns true if the asset has a non-VITA policy. */
        fun hasNonVitaPolizza(bene: Asset) =
            bene.policy?.let { it.getTipoPolizzaKind() != TipoPolizza.VITA } == true

        /** Returns true if the asset has an active policy. */
        fun hasActivePolizza(bene: Asset) =
            bene.policy?.isUninsuredActive() == true

        /** Returns true if the asset's policy is suspended. */
        fun hasPolizzaN(bene: Asset) =
            bene.policy?.isSospeso() == true

        /** Returns true if the asset's policy has a pending expiry state. */
        fun hasPolizzaD(bene: Asset) =
            bene.policy?.let { it.isStatoScadenzaPending() } == true
    }

    /** Returns true if any PERSONA has a non-VITA policy. */
    fun hasPersonaWithNonVita() =
        beni.entries
            .filter { it.value.type == BeneType.PERSONA }
            .any { hasNonVitaPolizza(it.value) }

    /** Returns true if any asset of *type* has an active policy. */
    fun hasPolizzaEOfType(type: BeneType) =
        beni.entries
            .filter { it.value.type == type }
            .any { hasActivePolizza(it.value) }

    /** Returns true if any asset of *type* exists in the repository. */
    fun hasBeniOfType(type: BeneType) =
        beni.entries.filter { it.value.type == type }.isNotEmpty()

    /** Returns true if any asset has flagC (active options). */
    fun hasBeniWithFlagC() = beni.entries.filter { it.value.hasActiveOptions() }.isNotEmpty()

    /** Returns true if any asset has flagB (assistance enabled). */
    fun hasBeniWithFlagB() = beni.entries.filter { it.value.isAssistanceEnabled() }.isNotEmpty()

    /**
     * A null activeOptions or a null evTrip counts as false.
     */
    fun hasOpzioniI() = beni.entries.filter { it.value.activeOptions?.evTrip == true }.isNotEmpty()

    /**
     * Looks up a positional id such as "CASA_1", or "SCADUTO_CASA_1" in the expired list; returns
     * null when that position was not loaded.
     */
    fun findBene(idBene: String): Asset? = beni[idBene] ?: pendingItems?.firstOrNull { it.id == idBene }

    /** [findBene] for a possibly missing id. */
    fun getBene(idBene: String?): Asset? = idBene?.let { findBene(it) }

    /** Why the renewal of an asset can't be paid here: its name and policy, as styled text. */
    fun getBeneAvailabilityDetails(idBene: String?): android.text.Spanned? = getBene(idBene)?.let {
        androidx.core.text.HtmlCompat.fromHtml("<b>${it.displayName}</b><br/>${it.polizza?.nomePolizza.orEmpty()} ${it.polizza?.numeroContratto.orEmpty()}", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // ── Policy finders ───────────

    /** First asset of *type* whose policy is suspended. */
    fun findFirstBeneOfType(type: BeneType): Asset? =
        beni.entries
            .filter { it.value.type == type }
            .firstNotNullOfOrNull { if (it.value.policy?.isSospeso() == true) it.value else null }

    /** First asset with an active opzione K. */
    fun findFirstOpzioniK(): Asset? =
        beni.entries
            .filter { it.value.activeOptions?.hasTelepassCodes() == true }
            .firstNotNullOfOrNull { it.value }

    /** First asset of the given type with an active policy. */
    fun findFirstPolizzaEBene(type: BeneType): Asset? =
        beni.entries
            .filter { it.value.type == type }
            .firstNotNullOfOrNull { if (it.value.policy?.isUninsuredActive() == true) it.value else null }

    /** First asset with active options (flag C). */
    fun findFirstFlagC(): Asset? =
        beni.entries
            .filter { it.value.hasActiveOptions() }
            .firstNotNullOfOrNull { it.value }

    /**
     * Find asset by ID from the in-memory live list.
     * Throws if the list is set but holds no asset with that ID.
     */
    fun findInList(idBene: String): Asset? =
        beniListEvent.value?.first { it.id == idBene }

    // ── Getters ──────────────────────────────────────────────────────────────

    fun getAllBeni(): List<Asset> = beni.values.toList()

    /**
     * Each read builds a new filtered map, so the result is a snapshot that does not follow later
     * loads.
     */
    val veicoli get() = beni.filter { it.value.type == BeneType.VEICOLO }.values

    val flagBBeni get() = beni.filter { it.value.isAssistanceEnabled() }.values

    val opzioniIBeni get() = beni.filter { it.value.activeOptions?.isGuidoBene == true }.values

    val opzioniKBeni get() = beni.filter { it.value.activeOptions?.hasTelepassCodes() == true }.values

    val flagCBeni get() = beni.filter { it.value.hasActiveOptions() }.values

    /**
     * For TUTTI this returns the map's live values view, which changes with later loads or a
     * reset. Other types get a filtered copy.
     */
    fun getBeniOfType(tipoBene: BeneType) =
        if (tipoBene == BeneType.TUTTI) beni.values else beni.values.filter { it.type == tipoBene }

    /**
     * Counts only the cache; pending items are not included.
     */
    fun countBeniOfType(type: BeneType): Int = beni.values.count { it.type == type }

    /**
     * Null when the asset is unknown or has no highlighted documents. Only documents with
     * inEvidenza exactly true are kept, and each is labelled with the asset's policy name, or null
     * without a policy.
     */
    fun getDocumenti(idBene: String) =
        beni[idBene]?.highlightedDocuments?.filter { it.inEvidenza == true }?.map { doc ->
            Document(
                doc.titolo,
                beni[idBene]?.policy?.nomePolizza,
                doc.dataUltimoAggiornamento,
                doc.linkDownload,
                doc.nomeFile
            )
        }

    /**
     * Finds vehicles from a replacing load, then those of the expired list in pendingVeicoli.
     */
    fun getVeicolo(idBene: String) = veicoliDtos[idBene] ?: pendingVeicoli[idBene]

    /** The customer's vehicles by asset id. */
    val vehicles: Map<String, VeicoloDTO> get() = veicoliDtos

    /** The building of an asset id, from a replacing load like [getVeicolo]. */
    fun getFabbricato(idBene: String) = caseDtos[idBene]

    // ── Loading ────────────────────────────────────────────────────

    /**
     * Builds the assets from *beniDTO*.
     *
     * @param bool when `true` the assets are collected into the pending
     *             buffers instead of replacing the repository content.
     */
    fun loadBeni(beniDTO: BeniDTO?, bool: Boolean = false) {
        // With bool false the cache and the DTO maps are cleared first, so the result holds only
        // this load. With bool true a fresh pendingItems list is started, but the pending DTO maps
        // are not cleared here, so entries from an earlier pending load stay unless the same id
        // overwrites them.
        if (!bool) reset()
        else pendingItems = arrayListOf()
        // The expired list's ids differ from the active assets' ids of the same position.
        val prefix = if (bool) "SCADUTO_" else ""

        // Veicoli
        beniDTO?.veicoli?.forEachIndexed { index, it ->
            val newBene = Asset(
                id = "${prefix}VEICOLO_$index",
                idSara = it.idSara,
                idSF = it.idSF,
                nome = "${it.marca} ${it.allestimento}",
                alias = it.alias,
                type = BeneType.VEICOLO,
                ownerId = it.proprietario,
                ownerName = it.nomeProprietario,
                ownerSurname = it.cognomeProprietario,
                policy = it.polizza,
                coverages = it.coperture,
                activeOptions = it.opzioniAttive,
                highlightedDocuments = it.documentiInEvidenza
            )
            // Ids are the type prefix plus the position in the DTO list, so the third vehicle is
            // always "VEICOLO_2" (and the third expired one "SCADUTO_VEICOLO_2"). The same id in two loads means the same position, not
            // necessarily the same vehicle.
            if (!bool) {
                beni[newBene.id] = newBene
                veicoliDtos[newBene.id] = it
            } else {
                pendingItems?.add(newBene)
                pendingVeicoli[newBene.id] = it
            }
        }

        // Case
        beniDTO?.fabbricati?.forEachIndexed { index, it ->
            val newBene = Asset(
                id = "${prefix}CASA_$index",
                idSara = it.idSara,
                idSF = it.idSF,
                nome = it.indirizzo?.formattedAddress?:"",
                alias = it.alias,
                type = BeneType.CASA,
                ownerId = it.proprietario,
                policy = it.polizza,
                coverages = it.coperture,
                activeOptions = it.opzioniAttive,
                highlightedDocuments = it.documentiInEvidenza
            ).also { bene ->
                bene.label = it.indirizzo?.formattedAddress ?: ""
            }
            if (!bool) {
                beni[newBene.id] = newBene
                caseDtos[newBene.id] = it
            } else {
                pendingItems?.add(newBene)
                pendingCase[newBene.id] = it
            }
        }

        // Persone
        beniDTO?.persone?.forEachIndexed { index, it ->
            val newBene = Asset(
                id = "${prefix}PERSONA_$index",
                idSara = it.idSara,
                idSF = it.idSF,
                nome = it.polizza?.personaAssicurata?: "",
                alias = it.alias,
                type = BeneType.PERSONA,
                policy = it.polizza,
                coverages = it.coperture,
                activeOptions = it.opzioniAttive,
                highlightedDocuments = it.documentiInEvidenza
            )
            if (!bool) {
                beni[newBene.id] = newBene
                personeDtos[newBene.id] = it
            } else {
                pendingItems?.add(newBene)
                pendingPersone[newBene.id] = it
            }
        }

        // ALTRI
        beniDTO?.altro?.forEachIndexed { index, it ->
            val newBene = Asset(
                id = "${prefix}ALTRO_$index",
                idSara = it.idSara,
                idSF = it.idSF,
                nome = it.polizza?.nomePolizza?: "",
                alias = it.alias,
                type = BeneType.ALTRO,
                policy = it.polizza,
                coverages = it.coperture,
                activeOptions = it.opzioniAttive,
                highlightedDocuments = it.documentiInEvidenza
            )
            if (!bool) {
                beni[newBene.id] = newBene
                altriDtos[newBene.id] = it
            } else {
                pendingItems?.add(newBene)
                pendingAltri[newBene.id] = it
            }
        }

        // Only a replacing load publishes; a pending load never touches beni or beniLiveData.
        if (!bool) beniLiveData.postValue(beni.values.toList())
    }

    /** Returns true if any asset of *type* has a suspended policy. */
    fun hasPolizzaNOfType(type: BeneType) =
        beni.entries
            .filter { it.value.type == type }
            .any { hasPolizzaN(it.value) }

    /** Returns true if any asset has an enabled option. */
    fun hasBeniWithEnabledOption() =
        beni.entries.filter { it.value.activeOptions?.isPercorrenzeViaggi == true }.isNotEmpty()

    /** Returns true if any asset has telepass codes among its active options. */
    fun hasBeniWithTelepassCodes() =
        beni.entries.filter { it.value.activeOptions?.hasTelepassCodes() == true }.isNotEmpty()

    /** Returns true if there is any VEICOLO, CASA or ALTRO, or a PERSONA with a non-VITA policy. */
    fun hasEligibleBeni() =
        hasBeniOfType(BeneType.VEICOLO) || hasBeniOfType(BeneType.CASA) ||
            hasBeniOfType(BeneType.ALTRO) || hasPersonaWithNonVita()

    /**
     * The default branch clears the cache and DTO maps. isSafe true only drops pendingItems and
     * clears the list and error events, leaving the cache intact. Neither branch touches the
     * pending DTO maps.
     */
    fun reset(isSafe: Boolean = false) {
        if (!isSafe) {
            beniLiveData.setValue(emptyList())
            beni.clear()
            veicoliDtos.clear()
            caseDtos.clear()
            personeDtos.clear()
            altriDtos.clear()
            beniResponseEvent.emitEmpty()
            esitoEvent.emitEmpty()
        } else {
            // Setting null means later pendingItems?.add calls are skipped until a pending load
            // starts a new list.
            pendingItems = null
            beniListEvent.emitEmpty()
            errorEvent.setValue(null)
        }
    }

    // ── Wallet loading at login and on resume ──────────────────────────────

    /** Set when the assets changed elsewhere; the next resume of the main activity reloads them. */
    var dirty = false

    /** The login fetch's failure (no connection, bad JSON): a refused esito ends the home loading. */
    val walletExceptionHandler = CoroutineExceptionHandler { _, _ -> esitoEvent.postValue(EsitoDTO(500)) }

    /** The assets at login: the answer on [beniResponseEvent], a refused one's esito on [esitoEvent]. */
    suspend fun fetchWalletBeni() {
        val response = walletBeni()
        val body = response.body()
        if (response.isSuccessful && ResponseHelper.isEsitoOk(body?.esito)) beniResponseEvent.postValue(body)
        else esitoEvent.postValue(body?.esito ?: EsitoDTO(response.code()))
    }

    /** Reloads the assets: the answer on [beniUpdateEvent], its esito (either way) on [esitoUpdateEvent]. */
    fun refreshBeni(scope: CoroutineScope) = scope.launch(exceptionHandler + Dispatchers.IO) {
        ResponseHelper.handleResponse(refreshBeni(), liveEventManager, errorEvent, esitoUpdateEvent)?.let { beniUpdateEvent.postValue(it) }
    }

    /** Whether any asset has the pay-per-km option (percorrenze e viaggi), which shows the ruota libera card. */
    fun hasRuotaLiberaOption() = hasBeniWithEnabledOption()

    // ── Bene detail actions (more) ─────────

    /** The Sarapass action is offered for a bene whose options carry both telepass codes. */
    fun showSarapassActionButton(name: String?, idBene: String?): Boolean =
        getBene(idBene)?.activeOptions?.hasTelepassCodes() == true

    /** The header action is offered once the bene has a name and an icon is set (0 = none). */
    fun showActionButton(name: String?, type: Asset.AssetType?, iconResId: Int?): Boolean =
        !name.isNullOrEmpty() && type != null && iconResId != null && iconResId != 0

    /** A known bene can be renamed (its alias). */
    fun isEditEnabled(idBene: String?): Boolean = getBene(idBene) != null

    /** Only the items the customer added himself (ALTRO) can be deleted. */
    fun isDeleteEnabled(idBene: String?): Boolean = getBene(idBene)?.type == BeneType.ALTRO

    /** The renewal is offered while the bene's policy is active. */
    fun isRenewVisible(idBene: String?): Boolean = getBene(idBene)?.let { hasActivePolizza(it) } == true

    /** The shared-device (find my vehicle) button needs the option on an in-force policy. */
    fun shouldShowSharedDeviceButton(idBene: String?): Boolean = getBene(idBene)?.hasActiveOptions() == true

    /** The parking map is offered when some bene has find-my-vehicle on an in-force policy. */
    val mapButtonParking: Boolean get() = hasBeniWithFlagC()

    // ── Error handler ────────────────────────────────────────────────────────

    class ExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val repository: BeniRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The exception itself is discarded; every uncaught failure becomes GENERIC_ERROR on
         * errorEvent.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.errorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }
}
