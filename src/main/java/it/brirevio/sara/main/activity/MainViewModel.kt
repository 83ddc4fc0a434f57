package it.brirevio.sara.main.activity

import android.app.Application
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.storage.ResponseHelper
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineFour
import app.home.combine.combineSeven
import app.home.combine.combineThree
import app.home.combine.combineTwo
import app.home.combine.sha256Hex
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.MarketingCloudConnector
import it.brirevio.sara.LiveChatConnector
import it.brirevio.sara.homepage.NewFeaturesRepository
import it.brirevio.sara.network.customer.AssistanceRequestComparator
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.authentication.CheckSessionCall
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.carroattrezzi.TowTruckTimerTask
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.StatoPolizza
import it.brirevio.sara.network.notifications.NotificationsRepository
import it.brirevio.sara.network.polizza.PolizzaRepository
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.octo.AppSession
import it.brirevio.sara.preferences.PreferenceStorage
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.recaptcha.RecaptchaRepository
import java.net.URLEncoder
import java.util.Date
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class MainViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    val authenticationRepository: AuthenticationRepository,
    val walletRepository: BeniRepository,
    val freeUtilitiesRepository: FreeUtilitiesRepository,
    val anagraficaRepository: CustomerRepository,
    @JvmField val promoRepository: PromoRepository,
    val notificationsRepository: NotificationsRepository,
    val polizzaRepository: PolizzaRepository,
    val carroattrezziRepository: CarroattrezziRepository,
    val guidoBeneRepository: GuidoBeneRepository,
    val recaptchaRepository: RecaptchaRepository,
    val saraAnalytics: AnalyticsTracker,
    @JvmField val distrazioneGuidaRepository: DistrazioneGuidaRepository,
    val newFeaturesRepository: NewFeaturesRepository,
    val octoRepository: AppSession,
    val liveChatConnector: LiveChatConnector,
    val marketingCloudConnector: MarketingCloudConnector,
    val preferencesRepository: PreferencesRepository
) : AndroidViewModel(application) {

    private val app = application

    var state: DocumentAction = DocumentAction.NONE

    /**
     * Set to false by refreshActiveProducts before it posts the root navigation link.
     */
    @JvmField val navigationPending: AtomicBoolean = AtomicBoolean(false)

    /** The request whose error is still to be reported; cleared once its error is shown. */
    var pendingRequest: kotlinx.coroutines.Job? = null

    /** Set when the running request is cancelled, so its failure shows no error. */
    val isCancelled: AtomicBoolean = AtomicBoolean(false)

    var pendingScreen: String? = null
    var pendingLink: String? = null

    /** The reason of the last link opened (LiveEventManager.reasonEvent). */
    var reason: Reason? = null

    // Deep link waiting to be opened once the home is shown
    var pendingDeepLink: String? = null
    /**
     * When false, handleDeepLink keeps non-login links in pendingDeepLink instead of opening them.
     */
    var canNavigateToHome: Boolean = false
    /**
     * Only consulted when a non-login link arrives while canNavigateToHome is false.
     */
    var shouldDismissOnDeepLink: Boolean = false
    val unitEvents: SingleLiveEvent<Unit> = SingleLiveEvent()

    /** Set once the start-up sequence (marketing cloud, messaging token, reCAPTCHA) has run. */
    var startupCompleted: Boolean = false

    /** The bene whose policy renewal was requested last. */
    var renewingBeneId: String? = null

    /** The bene whose communication consents were asked last. */
    var selectedIdBene: String? = null

    /** Fired by the expired-session alert's button. */
    val sessionExpiredEvent = SingleLiveEvent<Unit>()

    /** Clears the stored biometric credentials and choice: the next login asks the password. */
    fun clearBiometricData() {
        PreferencesRepository.clearEncryptedPasswordData(viewModelScope, app)
        preferencesRepository.clearBiometricPreferenceStatus(viewModelScope, app)
    }

    /**
     * This block runs before the readiness properties below are initialized, so it only uses
     * constructor parameters.
     */
    init {
        val analyticsApplication = saraAnalytics.application
        // The device ID is generated once and kept under "DEVICE_ID". Later launches and later
        // sessions reuse it, and endSession does not touch it.
        var deviceId = PreferenceStorage.getString2(analyticsApplication, "DEVICE_ID", null)
        if (deviceId == null) {
            // The signature has the form "Android_<release>_<brand>_<model>_<epoch millis>". The
            // time part keeps two identical devices from hashing to the same ID, and it also means
            // the ID can only be read back, never recomputed.
            val deviceSignature = "Android_" + Build.VERSION.RELEASE + "_" +
                    Build.BRAND + "_" +
                    Build.MODEL + "_" +
                    Date().time

            Log.d(AnalyticsTracker.TAG, "generating device ID for [$deviceSignature]")
            deviceId = deviceSignature.sha256Hex()
            // A null hash is not stored, so the next launch tries again. For this run the
            // analytics tracker gets a null device ID.
            if (deviceId != null) {
                PreferenceStorage.putString(analyticsApplication, false, "DEVICE_ID", deviceId)
            }
        }
        saraAnalytics.deviceId = deviceId

        Log.d(AnalyticsTracker.TAG, "initialized with device ID: $deviceId")
    }


    /**
     * Combines the profile result and its error into one readiness value.
     */
    val profileReady: MediatorLiveData<Any?> =
        anagraficaRepository.webChatAccountData.combineTwo(
            anagraficaRepository.webChatErrorEvent,
            ResultPredicate(0)
        )
    val notificationsReady: MediatorLiveData<Any?> = notificationsRepository.notificationsToRead.combineTwo(
        notificationsRepository.toReadError,
        NotificationResultCallback(0)
    )

    val promoReady: MediatorLiveData<Any?> =
        promoRepository.promoResponse.combineTwo(promoRepository.errorEvents, PromoCompletedCallback(this))



    val drivingDistractionReady: MediatorLiveData<Any?> = distrazioneGuidaRepository.accountLiveData.combineThree(
        distrazioneGuidaRepository.stateLiveData,
        distrazioneGuidaRepository.esitoLiveData,
        DistrazioneAccountCompletedCallback(this)
    )

    /**
     * homeReady reads profileReady, notificationsReady, promoReady and drivingDistractionReady, so
     * it must stay declared after them. Kotlin runs property initializers in textual order, so
     * moving it above them would read them before they are assigned.
     */
    val homeReady: MediatorLiveData<Any?> = walletRepository.beniResponseEvent.combineSeven(
        anagraficaRepository.profileData,
        profileReady,
        notificationsReady,
        promoReady,
        drivingDistractionReady,
        freeUtilitiesRepository.productsEvent, LoginFlowHandler(this)
    )

    /**
     * Combines the wallet, profile, promo and free utilities result events into one value.
     */
    val walletReady: MediatorLiveData<Any?> =
        walletRepository.esitoEvent.combineFour(
            anagraficaRepository.profileErrorEvent, promoRepository.errorEvents,
            freeUtilitiesRepository.resultEvent, ErrorStateHandler(this)
        )


   val products: LiveData<*> =
        freeUtilitiesRepository.productsEvent.map { response ->
            // The products of the free utilities (no login) replace the stored list.
            freeUtilitiesRepository.products.clear()
            response?.body?.prodotti?.let { freeUtilitiesRepository.products.addAll(it) }
            freeUtilitiesRepository.productsLoaded = true
        }

   val hasFreeUtilities: LiveData<*> =
        freeUtilitiesRepository.resultEvent.map {
            // A failed free-utilities request ends the loading with the generic error.
            liveEventManager.loading.postValue(false)
            liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        }
   val walletStatus: LiveData<*> =
        walletRepository.beniUpdateEvent.map { response ->
            // The refreshed assets replace the stored ones; a null response only ends the loading.
            liveEventManager.loading.postValue(false)
            response?.let { walletRepository.loadBeni(it.body?.beni, false) }
        }

   val walletDetails: LiveData<*> =
        walletRepository.esitoUpdateEvent.map { liveEventManager.loading.value = false }
    val policyStatus: LiveData<*> =
        polizzaRepository.payments.map { liveEventManager.loading.postValue(false) }
    val policyDetails: LiveData<*> =
        polizzaRepository.paymentsError.map { error ->
            // True when an error arrived: the loading ends with the generic error.
            if (error != null) {
                liveEventManager.loading.postValue(false)
                liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            }
            error != null
        }
    // polizze: the title still to pay of the renewal asked last (MainActivityPolicyHandler) opens its payment page
    val renewalStatus: LiveData<*> =
        polizzaRepository.renewalResult.map { payment ->
            val idBene = renewingBeneId
            if (payment != null && idBene != null) {
                renewingBeneId = null
                liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/polizzaRenewal?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true&id=$idBene")
            }
        }
    val profileStatus: LiveData<*> =
        anagraficaRepository.consensiData.map { response ->
            // The consents of the selected asset's policy open its consents page; each optional
            // value goes in as "key=value&", consensoComunicazioni always last.
            liveEventManager.loading.postValue(false)
            val idBene = selectedIdBene
            if (response != null && idBene != null) {
                // polizza: one read opens one page (the page's own reads of the consents open none)
                selectedIdBene = null
                val consents = response.body?.consensiComunicazioni
                val email = consents?.emailComunicazioniDigitali?.let { "email=${URLEncoder.encode(it, "UTF-8")}&" } ?: ""
                val address = consents?.indirizzoComunicazioniCartacee?.let { "address=${URLEncoder.encode(it, "UTF-8")}&" } ?: ""
                liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/polizzaConsents?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&$email${address}id=$idBene&consensoComunicazioni=${consents?.consensoComunicazioniPostcontrattuali}")
            }
        }

    val profileDetails: LiveData<*> =
        anagraficaRepository.consensiErrorEvent.map {
            liveEventManager.loading.postValue(false)
            liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        }
    val loginStatus: LiveData<*> =
        authenticationRepository.sessionResult.map {
            // The session is still valid: the link that asked for it opens.
            liveEventManager.loading.postValue(false)
            pendingDeepLink?.let { navigateToHome(it) }
        }

    val logoutStatus: LiveData<*> =
        authenticationRepository.logoutResult.map { liveEventManager.loading.postValue(false) }
    /**
     * This function is used to end the session.
     * It performs the following operations:
     * 1. Clears profileReady, promoReady, notificationsReady and drivingDistractionReady.
     * 2. Clears the base URL and the token of the retrofitWorker of the authentication repository.
     * 3. Sets the loadingState of the authentication repository to false.
     * 4. Clears username, password, token and marketingId and sets initialized to true.
     * 5. Resets the wallet and clears the data held by the promo, customer, notifications,
     *    tow truck, GuidoBene, analytics and driving distraction repositories.
     * 6. Resets the new features, Octo and live chat state.
     */
    fun endSession() {
        profileReady.setValue(null)
        promoReady.setValue(null)
        notificationsReady.setValue(null)
        drivingDistractionReady.setValue(null)
        // The base URL and header token are cleared here together with the stored credentials
        // below, so the authentication repository keeps nothing from the ended session.
        authenticationRepository.retrofitWorker.baseUrl = null
        authenticationRepository.retrofitWorker.headerInterceptor.authToken = null
        authenticationRepository.loadingState.postValue(false)
        authenticationRepository.username = null
        authenticationRepository.password = null
        authenticationRepository.token = null
        authenticationRepository.marketingId = null
        authenticationRepository.initialized = true
        walletRepository.reset(false)
        promoRepository.promoResponse.clear()
        promoRepository.errorEvents.clear()
        promoRepository.selectedPromo.setValue(null)
        promoRepository.promoList.setValue(null)
        promoRepository.promoDetail.setValue(null)
        promoRepository.readPromoIds.clear()
        promoRepository.promoLoaded.setValue(false)
        anagraficaRepository.profileData.clear()
        anagraficaRepository.profileErrorEvent.clear()
        anagraficaRepository.customerData.postValue(null)
        anagraficaRepository.emettibile.postValue(null)
        anagraficaRepository.webChatAccountData.clear()
        anagraficaRepository.webChatErrorEvent.clear()
        notificationsRepository.notificationsToRead.clear()
        notificationsRepository.toReadError.clear()
        // Tracking is stopped before the tow truck events are cleared.
        carroattrezziRepository.stopTracking()
        carroattrezziRepository.carroattrezziResponse.clear()
        carroattrezziRepository.esitoResult.clear()
        carroattrezziRepository.addressEvent.clear()
        carroattrezziRepository.failureEvent.clear()
        guidoBeneRepository.tripCache.clear()
        guidoBeneRepository.scoreCache.clear()
        guidoBeneRepository.eventCache.clear()
        // Only the session and customer identity are dropped from analytics; deviceId stays for the
        // next session.
        saraAnalytics.session = null
        saraAnalytics.customerId = null
        Log.d(AnalyticsTracker.TAG, "endSession")
        // The shared object is kept and only its fields are nulled, so anything else holding it
        // sees the cleared values.
        val distrazioneAllaGuida = distrazioneGuidaRepository.distrazioneDto
        distrazioneAllaGuida.clear()
        distrazioneGuidaRepository.accountLiveData.clear()
        distrazioneGuidaRepository.stateLiveData.setValue(null)
        distrazioneGuidaRepository.esitoLiveData.setValue(null)
        newFeaturesRepository.featuresLoaded = false
        octoRepository.initialized = false
        liveChatConnector.initialized.postValue(false)
    }

    /**
     * This function is used to refresh the free utilities.
     * It performs the following operations:
     * 1. Sets the value of loading in the live event manager to true.
     * 2. Calls the launchRequest function from ResponseHelper with the following parameters:
     *    - viewModelScope
     *    - the products request of the free utilities repository
     *    - liveEventManager from the free utilities repository
     *    - productsEvent from the free utilities repository
     *    - resultEvent from the free utilities repository
     */
    fun refreshFreeUtilities() {
        // The loading flag is raised on this view model's manager, while the request reports
        // through the repository's own manager, productsEvent and resultEvent.
        liveEventManager.loading.postValue(true)
        // Launched in viewModelScope, so the request is cancelled when this view model is cleared.
        ResponseHelper.launchCall(
            viewModelScope, { freeUtilitiesRepository.fetchProducts() }, liveEventManager,
            freeUtilitiesRepository.productsEvent, freeUtilitiesRepository.resultEvent
        )
    }

    /**
     * This function is used to refresh the active products.
     * It performs the following operations:
     * 1. Sets the value of attivo in each product to false.
     * 2. If the value of loadingState in the authentication repository is true, marks as active each product
     *    whose code matches the policy code of an active policy of the user's assets.
     * 3. Calls the initializeMelvovikSdk function on the driving distraction repository.
     * 4. Filters the assets to include only those that have an active assistance request.
     * 5. Sorts the assets according to the AssistanceRequestComparator and gets the first one.
     * 6. Calls the startTowPolling function with the idSara of the first asset as a parameter.
     * 7. Sets the value of navigationPending to false.
     * 8. Sends the main root navigation deep link to the live event manager.
     */
    fun refreshActiveProducts() {
        // Every product is reset first. If loadingState does not hold true, all products end
        // inactive and no flag from an earlier call survives.
        freeUtilitiesRepository.products.forEach { product -> product.attivo = false }

        // A null value compares unequal to true, so it is treated like false.
        if (authenticationRepository.loadingState.value == true) {
            val assets = walletRepository.getAllBeni()
            freeUtilitiesRepository.products.forEach { product ->
                assets.forEach { asset ->
                    val policy = asset.policy
                    // One matching asset is enough to activate a product, and later assets never
                    // switch it back off.
                    if (policy != null && policy.statoPolizza == StatoPolizza.ATTIVO &&
                        policy.codicePolizza.equals(product.codiceProdotto, false)
                    ) {
                        product.attivo = true
                        product.resetInEvidenza()
                    }
                }
            }
        }

        distrazioneGuidaRepository.initializeMelvovikSdk()

        // Only the highest-ranked asset under AssistanceRequestComparator gets polling. If none
        // qualifies, startTowPolling is not called and any timer already stored in the repository
        // is left as it is.
        walletRepository.flagBBeni.filter {
            // A missing activeOptions or richiestaAssistenza chain gives null, which is treated as
            // no active request.
            it.activeOptions?.richiestaAssistenza?.richiestaAssistenzaAttivaPresente == true
        }

            .sortedWith(AssistanceRequestComparator())
            .firstOrNull()
            ?.let { startTowPolling(it.policy?.idSara) }

        // Cleared before the navigation event is posted.
        navigationPending.set(false)
        liveEventManager.navigationUrlEvent.setValue(
            "saraconme://view/native/mainRootNavigation?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        )
    }

    /**
     * This function is used to navigate to the home page.
     * It performs the following operations:
     * 1. Clears the pending deep link.
     * 2. Sends the home deep link to the navigationUrlEvent of the live event manager.
     * 3. Sets the value of delayedAction in the live event manager to a Pair of 200L and BackTitleAction(this, url).
     */
    fun navigateToHome(url: String) {
        // Cleared first because this link is now being handled; a later handleDeepLink may set it
        // again.
        pendingDeepLink = null
        liveEventManager.navigationUrlEvent.setValue(
            "saraconme://view/native/home?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        )

        // The url is not posted directly. It travels with a 200 ms delay and BackTitleAction, so
        // it follows the home link posted above.
        liveEventManager.delayedAction.postValue(
            Pair(
                200L, BackTitleAction(this, url)
            )
        )
    }

    /**
     * This function is used to handle deep links.
     * It performs the following operations:
     * 1. Parses the anchor string into a Uri.
     * 2. Gets the value of the "login" query parameter and converts it to a boolean.
     * 3. If the value of the "login" query parameter is true:
     *    - Stores the anchor as the pending deep link.
     *    - If the value of loadingState in the authentication repository is true, sets the value of loadingState
     *      in the live event manager to true and calls the launchRequest function from ResponseHelper with the following parameters:
     *      - viewModelScope
     *      - the session check request of the authentication repository
     *      - liveEventManager from the authentication repository
     *      - sessionResult from the authentication repository
     *      - logoutResult from the authentication repository
     * 4. If the value of the "login" query parameter is false:
     *    - If canNavigateToHome is true, calls the navigateToHome function with the anchor as a parameter.
     *    - Otherwise:
     *      - Stores the anchor as the pending deep link.
     *      - If shouldDismissOnDeepLink is true, sets the value of dismissEvent in the live event manager to null.
     */
    fun handleDeepLink(anchor: String) {
        val uri = Uri.parse(anchor)
        // A missing parameter or any text other than "true" gives false, since String.toBoolean
        // ignores case. For example "?login=TRUE" gives true, while "?login=1" and "?login=yes"
        // give false.
        val shouldLogin = uri.getQueryParameter("login")?.toBoolean() ?: false

        if (shouldLogin) {
            if (authenticationRepository.loadingState.value == true) {
                // The link is stored before the session check is launched, so it is already set
                // when sessionResult or logoutResult is posted.
                pendingDeepLink = anchor
                liveEventManager.loading.postValue(true)
                ResponseHelper.launchCall(
                    viewModelScope,
                    { CheckSessionCall(authenticationRepository)() },
                    liveEventManager,
                    authenticationRepository.sessionResult,
                    authenticationRepository.logoutResult
                )
            } else
                pendingDeepLink = anchor
        } else {
            // Without login the link is opened at once only if canNavigateToHome; otherwise it
            // waits in pendingDeepLink.
            if (canNavigateToHome)
                navigateToHome(anchor)
            else {
                pendingDeepLink = anchor
                if (shouldDismissOnDeepLink)
                    liveEventManager.dismissEvent.setValue(null)
            }
        }
    }

    /**
     * This function is used to start tow polling.
     * It performs the following operations:
     * 1. If the value of idSara is not null:
     *    - Cancels the timer of the tow truck repository if it is not null.
     *    - Creates a new Timer and schedules a TowTruckTimerTask to run immediately and then every 5000 milliseconds.
     *    - Stores the created Timer in the tow truck repository.
     * 2. If the value of idSara is null, does nothing.
     */
    fun startTowPolling(idSara: String?) {
        // A null idSara leaves any timer already stored in the repository untouched.
        idSara?.let {
            val coroutineScope = viewModelScope

            // Cancelling the previous timer keeps at most one polling timer per repository.
            // Calling again with the same id restarts polling.
            carroattrezziRepository.timer?.cancel()

            // A non-daemon java.util.Timer owns its own thread, which stops only when the timer is
            // cancelled.
            val timer = Timer(false)

            val timerTask = TowTruckTimerTask(carroattrezziRepository, coroutineScope, idSara)


            // The first run is immediate, then one every 5000 ms. With fixed-rate scheduling, runs
            // delayed by a slow task are executed in quick succession to catch up.
            timer.scheduleAtFixedRate(timerTask, 0L, 5000L)
            carroattrezziRepository.timer = timer
        }
    }

    /** The polling timer's ticks run in viewModelScope, so the timer ends with this view model. */
    override fun onCleared() {
        carroattrezziRepository.stopTracking()
        super.onCleared()
    }

    companion object {
        const val TAG = "MainViewModel"

    }
}
