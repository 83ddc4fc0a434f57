/*
 * Backs the home page with LiveData for the login state, customer name, unread notifications,
 * banner cards, quick actions, the count and active items of each asset category, the new-feature
 * tiles and tow-truck status. Most values are derived by mapping repository LiveData. The rest are
 * MutableLiveData seeded once at construction from the repositories' current state. Navigation
 * goes out as deep-link strings set on liveEventManager.navigationUrlEvent, from the item-action
 * callbacks and openBeneCategory. The init blocks run in declaration order together with the
 * property initializers, so each init block can only use properties declared above it.
 */
package it.brirevio.sara.homepage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.cards.QuickActionsRepository
import app.cards.ThemeOption
import app.constants.AlertType
import app.home.combine.combineTwo
import app.home.combine.getStringResource
import it.brirevio.sara.LiveChatConnector
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentFunction1
import it.brirevio.sara.appointment.AppointmentLambdaD
import it.brirevio.sara.appointment.AppointmentLambdaE
import it.brirevio.sara.appointment.AppointmentMapFunction
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.model.response.StatoCarroattrezziDTO
import it.brirevio.sara.network.notifications.NotificationsRepository
import it.brirevio.sara.network.polizza.PolizzaRepository
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.octo.AppSession
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.services.WalletOverviewViewModel
import it.brirevio.sara.ui.ItemActionListener
import it.brirevio.sara.utils.AppUtils
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Banner
import app.ui.model.Asset
import app.ui.model.BeneType
import okhttp3.internal.toImmutableList
import java.net.URLEncoder
import javax.inject.Inject

class HomePageViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val authenticationRepository: AuthenticationRepository,
    anagraficaRepository: CustomerRepository,
    configurationRepository: ConfigurationRepository,
    private val walletRepository: BeniRepository,
    val freeUtilitiesRepository: FreeUtilitiesRepository,
    promoRepository: PromoRepository,
    notificationsRepository: NotificationsRepository,
    distrazioneGuidaRepository: DistrazioneGuidaRepository,
    quickActionsRepository: QuickActionsRepository,
    val newFeaturesRepository: NewFeaturesRepository,
    val octoRepository: AppSession,
    polizzaRepository: PolizzaRepository,
    val carroattrezziRepository: CarroattrezziRepository,
    private val servicesRepository: WalletOverviewViewModel,
    liveChatConnector: LiveChatConnector,
    private val preferencesRepository: PreferencesRepository
) : AndroidViewModel(application), ItemActionListener {

    /**
     * loadingState turns true when a login succeeds (AuthenticationRepository), so it is the logged-in state.
     */
    val isLoggedIn = authenticationRepository.loadingState
        .map { it }

    /**
     * Set once, by the init block near the end of the class, from
     * walletRepository.countBeniOfType; this class writes these counts only there.
     */
    val vehicleCount = MutableLiveData(0)
    val homeCount = MutableLiveData(0)
    /** Last position of the tow truck on its way (set by the shared callback from its position updates). */
    val towTruckPosition = MutableLiveData<com.google.android.gms.maps.model.LatLng?>()
    val personCount = MutableLiveData(0)
    val otherCount = MutableLiveData(0)

    /**
     * Seeded from loadingState's current value, with null read as logged out; the init block below
     * rebuilds it on every later login change.
     */
    val headerCard =
        MutableLiveData(
            app.util.AppUtils.buildAppointmentsItem(
                application,
                authenticationRepository.loadingState.value ?: false,
                getStringResource(R.string.home)
            )
        )
    /**
     * Fixed banner whose deep link opens the native map with a fade, clearing the navigation stack
     * and not adding the map to the back stack.
     */
    val mapCard = MutableLiveData(
        Banner(
            application.getString(R.string.banner_map_title),
            application.getString(R.string.banner_map_subtitle),
            R.drawable.illustration_map,
            "saraconme://view/native/map?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        )
    )
    /**
     * The quote link is read from the configuration once, at construction, so later configuration
     * changes do not reach this card.
     */
    val premiaCard =
        MutableLiveData(
            app.util.AppUtils.buildAgencyMapItem(
                application,
                AppUtils.buildWebViewDeepLink(
                    configurationRepository.configurationData.configuration?.linkPreventivatore,
                    getStringResource(R.string.web_page_title)
                )
            )
        )
    val premiaText = MutableLiveData(
        AppUtils.buildWebViewDeepLink(
            configurationRepository.configurationData.configuration?.saraTiPremia?.link_app,
            getStringResource(R.string.web_page_title),
            true
        )
    )
    /**
     * False when the configuration, saraTiPremia or its visibile flag is null.
     */
    val premiaEnabled =
        MutableLiveData(configurationRepository.configurationData.configuration?.saraTiPremia?.visibile ?: false)

    /**
     * Emits null whenever utente is null.
     */
    val customerName = anagraficaRepository.utente.map { it?.nome }

    val showDialogEvent = SingleLiveEvent<Pair<String, String>>()
    val urlEvent = SingleLiveEvent<String>()

    /** The vehicle key whose OCTO error drawer the home page is to show. */
    val octoErrorDrawer = SingleLiveEvent<String>()

    /** The new-feature drawer (type, category) the home page is to show. */
    val newFeatureDrawer = SingleLiveEvent<Pair<String, String>>()

    var lastRefreshTime: Long = 0

    /** Time (elapsedRealtime) of the last accepted chat tap; the layout drops taps within a second of it. */
    var timestamp: Long = 0

    /** True while the quick actions cannot scroll; the layout expands the quick-action list then. */
    val loading = MutableLiveData<Boolean>(false)

    /**
     * The lambda returns true only when both inputs are exactly true, so a null from either source
     * counts as false.
     */
    val chatEnabled = isLoggedIn.combineTwo(liveChatConnector.initialized) { loggedIn, initialized ->
        loggedIn == true && initialized == true
    }

    /**
     * Emits null when the response, its body or its notifiche list is null, which keeps "no data"
     * apart from a count of 0.
     */
    val notificationCount = notificationsRepository.notificationsToRead.map { it?.body?.notifiche?.count() }

    // QUICK ACTIONS

    val quickActions: MutableLiveData<List<ThemeOption>>

    /**
     * Builds the quick actions in a fixed order: wallet if there are any assets, find-car if there
     * is a vehicle, top documents always, tow truck if hasBeniWithFlagB, and support always. For
     * example, assets that include a vehicle and no flagged asset give four actions: Wallet,
     * FindCar, TopDocuments, Support.
     */
    init {
        val actions = ArrayList<ThemeOption>()
        val beniRepository = quickActionsRepository.beniRepository
        if (beniRepository.getAllBeni().isNotEmpty()) {
            val walletAction = ThemeOption.Wallet()
            walletAction.deepLink = QuickActionsRepository.buildWalletDeepLink(type = BeneType.TUTTI)
            actions.add(walletAction)
        }
        if (beniRepository.hasBeniOfType(BeneType.VEICOLO)) {
            val findCarAction = ThemeOption.FindCar()
            val vehicleId = beniRepository.findFirstBeneOfType(BeneType.VEICOLO)?.id
            // When the first vehicle has an id of 42, the link ends with "&id=42". When that id is
            // null, the find-car page opens with no id.
            val idParam = if (vehicleId != null) "&id=$vehicleId" else ""
            findCarAction.deepLink =
                "saraconme://view/native/findCar?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true$idParam"
            actions.add(findCarAction)
        }
        val topDocumentsAction = ThemeOption.TopDocuments()
        val context = quickActionsRepository.context
        // The back title and page title go into the link straight from the string resources,
        // without URL encoding.
        topDocumentsAction.deepLink =
            "saraconme://view/native/topDocuments?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${context.getString(
                R.string.home
            )}&pageTitle=${context.getString(R.string.top_documents_title)}"
        actions.add(topDocumentsAction)
        // The tow-truck action is offered only when hasBeniWithFlagB is true.
        if (beniRepository.hasBeniWithFlagB()) {
            val carroattrezziAction = ThemeOption.Carroattrezzi()
            carroattrezziAction.deepLink =
                "saraconme://view/native/carroattrezziRequest?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
            actions.add(carroattrezziAction)
        }
        val supportAction = ThemeOption.Support()
        supportAction.deepLink =
            "saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
        actions.add(supportAction)
        beniRepository.hasBeniOfType(BeneType.VEICOLO)
        beniRepository.hasBeniOfType(BeneType.CASA)
        beniRepository.hasBeniOfType(BeneType.PERSONA)
        beniRepository.hasBeniOfType(BeneType.ALTRO)
        // Assigned once. toImmutableList copies the list into a read-only one, so the published
        // value is a fixed snapshot of the actions built above.
        quickActions = MutableLiveData<List<ThemeOption>>(actions.toImmutableList())

        // The following actions are built but never published
        val changeAction: ThemeOption
        if (beniRepository.getAllBeni().isNotEmpty()) {
            changeAction = ThemeOption.Wallet()
            changeAction.deepLink = QuickActionsRepository.buildWalletDeepLink(type = BeneType.TUTTI)
        } else {
            changeAction = ThemeOption.ChangeData()
            changeAction.deepLink =
                QuickActionsRepository.buildAlertDeepLink(AlertType.CHANGE_DATA, type = BeneType.TUTTI)
        }
        MutableLiveData(changeAction)
        val documentsAction = ThemeOption.TopDocuments()
        documentsAction.deepLink =
            "saraconme://view/native/topDocuments?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${context.getString(
                R.string.home
            )}&pageTitle=${context.getString(R.string.top_documents_title)}"
        MutableLiveData(documentsAction)
        val quoteAction = ThemeOption.Quote()
        val configuration = quickActionsRepository.configurationRepository.configurationData.configuration
        quoteAction.deepLink = AppUtils.buildWebViewDeepLink(
            configuration?.linkPreventivatore,
            context.getString(R.string.web_page_title)
        )
        MutableLiveData(quoteAction)
        val infoAction = ThemeOption.Info()
        infoAction.deepLink = QuickActionsRepository.buildAlertDeepLink(AlertType.INFO, type = BeneType.TUTTI)
        MutableLiveData(infoAction)
    }

    val beniLoading = MutableLiveData<Boolean>(false)

    /**
     * True as soon as homeItems holds at least one entry.
     */
    val newFeaturesBannerVisible = newFeaturesRepository.homeItems
        .map { it.isNotEmpty() }

    /**
     * Shows the badge only when there is exactly one menu item; zero or two items hide it.
     */
    val newFeatureBadge = newFeaturesRepository.menuItems
        .map { it.size == 1 }

    val newFeaturesVisible = newFeaturesBannerVisible
        .map { it == true }

    /**
     * Both the title and the subtitle resource ids are null while the banner is hidden.
     */
    val newFeaturesTitle = newFeaturesBannerVisible
        .map { if (it) R.string.app_change else null }

    val newFeaturesSubtitle = newFeaturesBannerVisible
        .map { if (it) R.string.app_change_one_subtitle_home else null }

    val newFeaturesIcon = newFeaturesBannerVisible
        .map { if (it == true) R.drawable.ic_icon_new else R.drawable.ic_icon_services }

    /** The home's new-feature tiles: the first to fourth card of homeItems, null when there are fewer. */
    val newFeature1 = newFeaturesRepository.homeItems.map(AppointmentMapFunction(8))
    val newFeature2 = newFeaturesRepository.homeItems.map(AppointmentLambdaD(8))
    val newFeature3 = newFeaturesRepository.homeItems.map(AppointmentLambdaE(8))
    val newFeature4 = newFeaturesRepository.homeItems.map(AppointmentFunction1(3))

    /**
     * Does nothing by design. LiveData.map runs its function only while the result has an active
     * observer, so this observer is what keeps the header-card rebuild below running.
     */
    private val headerCardObserver = Observer<Unit> { }
    private val headerCardUpdates: LiveData<Unit>

    init {
        // Observed until onCleared so the header card follows the login state
        headerCardUpdates = isLoggedIn.map { loggedIn ->
            headerCard.value = app.util.AppUtils.buildAppointmentsItem(
                getApplication<Application>(),
                loggedIn,
                getStringResource(R.string.home)
            )
        }
        // Must be paired with removeObserver in onCleared. Otherwise the subscription to the
        // repository's loadingState would keep this ViewModel referenced after it is cleared.
        headerCardUpdates.observeForever(headerCardObserver)
    }

    /**
     * True for both a null list and an empty list.
     */
    val walletEmpty = walletRepository.beniLiveData.map { it.isNullOrEmpty() }

    // CATEGORY BENI
    val vehicleItems = MutableLiveData(
        walletRepository.getBeniOfType(BeneType.VEICOLO)
            .filter { bene ->
                bene.policy?.isActive() == true
            }
            .toList()
    )

    /**
     * Like vehicleItems, this list keeps only assets whose policy is non-null and active. It is a
     * snapshot taken at construction.
     */
    val homeItems = MutableLiveData(
        walletRepository.getBeniOfType(BeneType.CASA)
            .filter { bene ->
                bene.policy?.isActive() == true
            }
            .toList()
    )

    val personItems = MutableLiveData(
        walletRepository.getBeniOfType(BeneType.PERSONA)
            .filter { bene ->
                bene.policy?.isActive() == true
            }
            .toList()
    )

    val otherItems = MutableLiveData(
        walletRepository.getBeniOfType(BeneType.ALTRO)
            .filter { bene ->
                bene.policy?.isActive() == true
            }
            .toList()
    )

    /**
     * Reads 0 when walletItems is null.
     */
    val servicesState = servicesRepository.walletItems
        .map { it?.size ?: 0 }

    val progress = MutableLiveData<Float>()

    // CARROATTREZZI
    val carroattrezziRequest = SingleLiveEvent<StatoCarroattrezziDTO>()

    /**
     * Each status is also pushed into carroattrezziRequest. This side effect runs only while
     * carroattrezziStatus itself is observed.
     */
    val carroattrezziStatus = carroattrezziRepository.posizione.map { it?.stato }.map { status ->
        carroattrezziRequest.value = status
        status
    }

    val carroattrezziErrorEvent = SingleLiveEvent<NetworkError>()

    /** The last menu action chosen on the page; the page hands it to its layout's onMenuItemSelected. */
    val navigationEvent = MutableLiveData<Any?>()

    /**
     * Forwards each error into carroattrezziErrorEvent. Like the status above, this happens only
     * while carroattrezziError is observed.
     */
    val carroattrezziError = carroattrezziRepository.errorEvent.map { error ->
        carroattrezziErrorEvent.value = error
        error
    }

    /**
     * Counts are read once here; a later change to the wallet does not update them.
     */
    init {
        vehicleCount.value = walletRepository.countBeniOfType(BeneType.VEICOLO)
        homeCount.value = walletRepository.countBeniOfType(BeneType.CASA)
        personCount.value = walletRepository.countBeniOfType(BeneType.PERSONA)
        otherCount.value = walletRepository.countBeniOfType(BeneType.ALTRO)
    }

    override fun onPrimaryAction(bene: Asset) {
        // postValue hands the id to the main thread later, so it can be called from any thread. If
        // several ids are posted before dispatch, only the last one is delivered.
        liveEventManager.beneSelectedEvent.postValue(bene.id)
    }

    /**
     * Opens the detail page of the tapped asset, with "home" as the back title.
     */
    override fun onSecondaryAction(bene: Asset) {
        liveEventManager.navigationUrlEvent.value =
            "saraconme://view/native/beneDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${getStringResource(
                R.string.home
            )}&id=${bene.id}"
    }

    /**
     * Picks the page from the count. A null count does nothing, more than one opens the list,
     * exactly one opens that asset's detail page, and 0 or a negative count opens the products
     * page for the type.
     */
    fun openBeneCategory(count: Int?, type: BeneType) {
        when {
            count == null -> Unit
            count > 1 -> {
                // The kind's title is a format string filled with the count. For example, a format
                // of "%d items" with a count of 3 gives "3 items", which URLEncoder turns into
                // "3+items".
                val pageTitle = URLEncoder.encode(
                    String.format(
                        AppUtils.getTitleForKind(getApplication<Application>(), type),
                        count
                    ), "UTF-8"
                )
                liveEventManager.navigationUrlEvent.value =
                    "saraconme://view/native/beneList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${getStringResource(
                        R.string.home
                    )}&pageTitle=$pageTitle&tipoBene=${type.name}"
            }
            count == 1 -> {
                // The count must agree with the repository, because first() throws
                // NoSuchElementException when no asset of this type is left.
                val id = walletRepository.getBeniOfType(type).first().id
                liveEventManager.navigationUrlEvent.value =
                    "saraconme://view/native/beneDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${getStringResource(
                        R.string.home
                    )}&id=$id"
            }
            else -> {
                // Reached for a count of 0 or any negative count. The page title comes from
                // getMessageForKind and is not URL-encoded.
                liveEventManager.navigationUrlEvent.value =
                    "saraconme://view/native/products?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${getStringResource(
                        R.string.home
                    )}&pageTitle=${AppUtils.getMessageForKind(getApplication<Application>(), type)}&tipoBene=${type.name}"
            }
        }
    }

    /**
     * Detaches the forever observer before the ViewModel is torn down.
     */
    override fun onCleared() {
        headerCardUpdates.removeObserver(headerCardObserver)
        super.onCleared()
    }

    companion object {
        const val TAG = "HomePageViewModel"
    }
}
