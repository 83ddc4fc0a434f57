/*
 * Turns a chosen asset id into everything the asset detail screen binds: name, title, type,
 * visibility flags, a services link, and the SaraPass and GuidoBene status cards. Setting beneId
 * drives most values; the rest follow events from SarapassRepository and GuidoBeneRepository or
 * the icon and tint fields. Each value is built with LiveData.map, which runs only while observed.
 * Several lambdas read another LiveData's current value instead of their input, so they see fresh
 * data only if that source is observed and has already updated. loadTelepassStatus starts a trips
 * request and onCleared drops the repositories' SaraPass and GuidoBene state.
 */
package it.brirevio.sara.beni

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cards.QuickActionsRepository
import app.cards.ThemeOption
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import it.brirevio.sara.network.sarapass.SarapassRepository
import app.livedata.LiveEventManager
import app.ui.model.Asset
import app.ui.model.BeneType
import app.livedata.SingleLiveEvent
import it.brirevio.sara.alert.AlertBody
import app.home.combine.getStringResource
import app.home.combine.combineTwo
import javax.inject.Inject

class BeneDetailViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    private val sarapassRepository: SarapassRepository,
    val guidoBeneRepository: GuidoBeneRepository,
    private val quickActionsRepository: QuickActionsRepository,
    val freeUtilitiesRepository: FreeUtilitiesRepository,
) : AndroidViewModel(application) {

    /**
     * Main input of the screen; setting it recomputes every observed value mapped from it and,
     * through beneName and bene, their dependants.
     */
    val beneId: MutableLiveData<String> = MutableLiveData()
    /**
     * A null id gives null without querying the repository; an id the repository does not know
     * also ends as null through the safe call.
     */
    val beneName: LiveData<String?> = beneId.map { id ->
        if (beneId.value == null) {
            null
        } else {
            walletRepository.getBene(id)?.name
        }
    }
    val beneType: LiveData<Asset.AssetType?> = beneId.map { id ->
        if (beneId.value == null) {
            null
        } else {
            walletRepository.getBene(id)?.assetType
        }
    }
    val beneTitle = beneId.map { id ->
        if (beneId.value == null) {
            null
        } else {
            walletRepository.getBene(id)?.shortDisplayName
        }
    }
    /**
     * Trimmed copy of the name; a null name stays null.
     */
    val beneSubtitle: LiveData<String?> = beneName.map { name ->
        name?.trim()
    }
    /**
     * Set to true by loadTelepassStatus and back to false inside sarapassStatus's mapping, so it
     * only clears while sarapassStatus is observed.
     */
    val isLoading = MutableLiveData(false)

    // The bene being shown and its category; null while no id is set or for an unknown id.
    val bene: LiveData<Asset?> = beneId.map { id -> walletRepository.getBene(id) }
    val beneCategory: LiveData<BeneType?> = bene.map { it?.type }

    /** Alerts the bene detail screen shows through the activity. */
    val alertEvent = SingleLiveEvent<AlertBody>()

    /**
     * Checks run in order, so an error shows the close icon even when a model is also present;
     * nodata, no model or a null response all give no icon.
     */
    val sarapassStatus: LiveData<Int?> = sarapassRepository.statusEvent.map { response ->
        // A status arrived, so the trips load is over.
        isLoading.value = false
        if (response?.sarapassError != null) {
            R.drawable.ic_close_color
        } else if (response?.nodata == true) {
            null
        } else if (response?.model != null) {
            R.drawable.ic_sost_verde
        } else {
            null
        }
    }

    // Shows the trip information as spans, or a fallback text when it is missing
    val sarapassDetails: LiveData<Spanned?> =
        sarapassRepository.statusEvent.map { response ->
            val context: Context = getApplication<Application>().baseContext
            // A null response or null information both show the "unavailable" text as a plain
            // span.
            if (response?.information == null) {
                val unavailable = context.getString(R.string.beni_sarapass_subtitle_unavailable)
                SpannedString(unavailable)
            } else {
                response.information!!.getStringFilteredSpan(context)
            }
        }

    // bene: what the SaraPass card and the services page bind (layout_card_sarapass,
    // fragment_bene_polizze_servizi)

    /** True when the trips-to-charge request failed: the error card shows and the amount reads "-". */
    @JvmField
    val sarapassError: LiveData<Boolean> = sarapassRepository.statusEvent.map { it?.sarapassError != null }

    /** The amount of the trips to charge, shown next to the euro sign. */
    @JvmField
    val sarapassAmount: LiveData<String?> = sarapassRepository.statusEvent.map { it?.model }

    /** The quick actions offered for this asset's type, listed in the carousel of its page. */
    @JvmField
    val quickActions: LiveData<List<ThemeOption>?> = beneCategory.map { type -> type?.let { quickActionsRepository.actionsFor(it) } }

    /** The products offered for this asset's type, listed in the product carousel of its services page. */
    @JvmField
    val products: LiveData<List<ProductDTO>?> = beneCategory.map { type -> type?.let { freeUtilitiesRepository.getMergedProducts(it) } }

    /**
     * True for any non-empty name, including one made only of spaces.
     */
    val isSarapassVisible = beneName.map { name ->
        !name.isNullOrEmpty()
    }

    /**
     * Reads isSarapassVisible's current value, so it is false unless that value has already been
     * computed as true for this name.
     */
    val isSarapassButtonVisible = beneName.map { name ->
        if (isSarapassVisible.value != true) {
            return@map false
        }
        walletRepository.showSarapassActionButton(name, beneId.value)
    }

    /**
     * Recomputed on each id change from whatever isSarapassVisible holds at that moment.
     */
    val telepassVisible: LiveData<Boolean?> = beneId.map { _ ->
        isSarapassVisible.value == true
    }

    // bene: the pay-per-km card of the services page (layout_card_ruotalibera) shows for an asset
    // with the trips option; its label is the link its tap opens (as PolizzaInfoViewModel's).
    val ruotaLiberaVisible: LiveData<Boolean> = bene.map { it?.activeOptions?.isPercorrenzeViaggi == true }
    /**
     * Only the display name is URL-encoded; the id is inserted as it is. A null asset gives no
     * link.
     */
    val ruotaLiberaText: LiveData<String?> = bene.map { asset ->
        asset?.let {
            "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${Uri.encode(it.shortDisplayName)}&idBene=${it.id}"
        }
    }

    /**
     * A count above zero shows the green icon; zero, a negative count or null shows none.
     */
    val guidoBeneStatus: LiveData<Int?> = guidoBeneRepository.movementCountEvent.map { movementsCount ->
        if (movementsCount == null) {
            null
        } else if (movementsCount > 0) {
            R.drawable.ic_sost_verde
        } else {
            null
        }
    }

    /**
     * Any non-null error gives the error subtitle; no error clears it.
     */
    val guidoBeneDetails: LiveData<String?> =
        guidoBeneRepository.movementsErrorEvent.map { error ->
            if (error != null) {
                val context = getApplication<Application>().baseContext
                context.getString(R.string.home_guidobene_subtitle_error)
            } else {
                null
            }
        }

    /**
     * Parsed once from the HTML string resource when the ViewModel is built, in compact mode.
     */
    val description: MutableLiveData<Spanned> = MutableLiveData(
        HtmlCompat.fromHtml(
            getStringResource(R.string.automatic_renew_description),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    )

    /**
     * Hidden when the type is unknown or AT_LOGO; otherwise the repository decides from name, type
     * and the current icon.
     */
    val isActionVisible = beneName.map { name ->
        if (beneType.value == null
            || beneType.value == Asset.AssetType.AT_LOGO
        ) {
            return@map false
        }
        walletRepository.showActionButton(name, beneType.value, iconResId.value)
    }

    /**
     * False while no id is set; otherwise the repository decides for this id.
     */
    val isEditVisible: LiveData<Boolean?> = beneId.map { id ->
        (beneId.value != null
            && walletRepository.isEditEnabled(beneId.value))
    }

    val isDeleteVisible: LiveData<Boolean?> = beneId.map { id ->
        (walletRepository.isDeleteEnabled(beneId.value))
    }

    val isRenewVisible: LiveData<Boolean?> = beneId.map { id ->
        walletRepository.isRenewVisible(beneId.value)
    }

    /**
     * Starts at 0, which iconVisibility treats as "no icon".
     */
    val iconResId: MutableLiveData<Int?> = MutableLiveData(0)

    val tintColor: MutableLiveData<Int?> = MutableLiveData(0)

    val isFavourite: MutableLiveData<Boolean?> = MutableLiveData(false)

    var isInitialized = true

    /**
     * Ignores the id and asks only about the "bene" key, but is re-queried on every id change.
     */
    val isQuickActionVisible: LiveData<Boolean?> = beneId.map { id ->
        quickActionsRepository.isVisible("bene")
    }

    val isShareVisible: LiveData<Boolean?> = beneId.map { id ->
        if (beneId.value == null) {
            return@map false
        }
        walletRepository.shouldShowSharedDeviceButton(beneId.value)
    }

    val isCallVisible: LiveData<Boolean?> = beneId.map { id ->
        if (beneId.value == null) {
            return@map false
        }
        freeUtilitiesRepository.showCallActionButton
    }

    /**
     * By type: AT_GUIDOBENE uses the parking flag of GuidoBeneRepository, AT_DEVICE needs a
     * non-empty name, AT_PARKING uses the wallet's flag; any other or null type hides the map.
     */
    val isMapVisible: LiveData<Boolean?> = beneName.map { name ->
        when (beneType.value) {
            Asset.AssetType.AT_GUIDOBENE ->
                return@map guidoBeneRepository.requestParking

            Asset.AssetType.AT_DEVICE ->
                return@map !name.isNullOrEmpty()

            Asset.AssetType.AT_PARKING ->
                return@map walletRepository.mapButtonParking

            else -> {}
        }
        false
    }

    /**
     * Recomputed only when the tint changes. Example: icon 0 gives false whatever the tint; icon 5
     * with tint 0 gives false; icon 5 with another tint gives true.
     */
    val iconVisibility: LiveData<Boolean?> = tintColor.map { tintColor ->
        if (iconResId.value == 0) {
            return@map false
        }
        tintColor != DEFAULT_VALUE
    }

    /**
     * Uses the tint when the icon is visible, else DEFAULT_VALUE; the tint is read, not observed,
     * so a tint change reaches here through iconVisibility.
     */
    val toolbarColor: LiveData<Int?> = combineTwo(
        iconResId,
        iconVisibility
    ) { _, visible ->
        if (visible == true) tintColor.value else DEFAULT_VALUE
    }

    /**
     * Empties the SaraPass caches and events and the GuidoBene caches, so whatever the screen left
     * in these repositories is dropped when the ViewModel ends.
     */
    override fun onCleared() {
        // Clear contents
        sarapassRepository.cachedTrips.clear()
        sarapassRepository.cachedCharges.clear()
        sarapassRepository.chargeMessage.clear()
        sarapassRepository.statusEvent.clear()
        sarapassRepository.cachedRequests.clear()
        sarapassRepository.resultEvent.clear()
        guidoBeneRepository.clearCaches()
        super.onCleared()
    }

    // Navigation to expirations
    fun openExpirations() {
        // Title and id are URL-encoded so spaces or '&' in them cannot break the query string.
        val navigateToExpiration =
            ("saraconme://view/native/beneExpirations?shouldClearNavigationStack=false"
                + "&shouldAddToBackStack=true"
                + "&shouldUseRightEnterAnimation=true"
                + "&shouldOpenNewFragment=true"
                + "&backTitle=" + Uri.encode(beneTitle.value)
                + "&id=" + Uri.encode(beneId.value))

        // Use the callback to open this native fragment
        liveEventManager.navigationUrlEvent.setValue(navigateToExpiration)
    }

    /**
     * Needs an asset with a telepass option where both codiceUtente and codiceDispositivo are
     * non-empty; otherwise nothing is requested and isLoading stays unchanged.
     */
    fun loadTelepassStatus(asset: Asset?) {
        val activeOptions = asset?.activeOptions
        val telepass = activeOptions?.telepass
        val deviceId = telepass?.codiceUtente
        val pansId = telepass?.codiceDispositivo
        if (deviceId.isNullOrEmpty() || pansId.isNullOrEmpty()) {
            // No telepass device - nothing to do
            return
        }

        // Clear before
        sarapassRepository.statusEvent.postValue(null)

        // Set directly on the main thread, while the status reset above is posted and delivered
        // later.
        isLoading.value = true

        // Load status
        sarapassRepository.loadTripsToCharge(
            deviceId,
            pansId,
            viewModelScope
        )
    }

    companion object {
        /**
         * Zero marks both "no tint" in iconVisibility and the fallback toolbar colour.
         */
        private const val DEFAULT_VALUE = 0
    }
}
