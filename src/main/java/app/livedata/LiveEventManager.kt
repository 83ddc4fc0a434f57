package app.livedata

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.deeplink.NavigationEvent
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.login.BiometricAuthenticator
import it.brirevio.sara.network.NetworkError
import java.util.Date

/**
 * The app-wide event bus, one per activity-retained scope. Screens, view models and repositories
 * post on it; MainActivity observes it and acts (navigation, alerts, toasts, loading, start-up).
 * One field per meaning; the payload is the type each observer expects.
 */
class LiveEventManager {

    // Navigation

    /** Opens the fragment of the request in the fragment container. */
    @JvmField val navigationEvent = SingleLiveEvent<NavigationEvent>()

    /** Opens a link: an app deep link (`saraconme://`) is routed inside the app, any other URL outside. */
    @JvmField val navigationUrlEvent = SingleLiveEvent<String>()

    /** Goes back one screen, unless a loading is in progress. */
    @JvmField val backEvent = SingleLiveEvent<Unit?>()

    /** Closes the open overlay or bottom sheet. */
    @JvmField val closeEvent = SingleLiveEvent<Unit?>()

    /** Dismisses the open dialog or prompt. */
    @JvmField val dismissEvent = SingleLiveEvent<Unit?>()

    /** Removes the given fragment (a toast slides out first). */
    @JvmField val dismissFragmentEvent = SingleLiveEvent<Fragment>()

    /** Runs the given action after the given delay in milliseconds. */
    @JvmField val delayedAction = SingleLiveEvent<Pair<Long, () -> Unit>>()

    /** A screen was resumed (second-level wrappers refresh their header). */
    @JvmField val resumeEvent = SingleLiveEvent<Boolean>()

    /** True while the bottom-navigation root is alive. */
    @JvmField val rootNavigationActive = MutableLiveData<Boolean>()

    // Start and session

    /** The splash ended and the onboarding pages were not shown yet: opens them. */
    @JvmField val loginEvent = SingleLiveEvent<Unit?>()

    /** The splash ended after the onboarding: starts the services and opens the login. */
    @JvmField val homeEvent = SingleLiveEvent<Unit?>()

    /** The login succeeded: loads the customer's data and opens the home page. */
    @JvmField val loginFlow = SingleLiveEvent<Unit?>()

    /** Asks a biometric login; the pair holds the success and the error events of the prompt. */
    @JvmField val storedLoginEvent =
        SingleLiveEvent<Pair<SingleLiveEvent<BiometricPrompt.AuthenticationResult>, SingleLiveEvent<BiometricAuthenticator.BiometricError>>>()

    /** Decrypts the stored credentials with the biometric key. */
    @JvmField val decryptCredentialsEvent = SingleLiveEvent<Any?>()

    /** Ends the session and opens the login without biometric access. */
    @JvmField val logoutEvent = SingleLiveEvent<Unit?>()

    /** Restarts the activity from its root. */
    @JvmField val restartEvent = SingleLiveEvent<Unit?>()

    /** Refreshes the customer's products on the home page. */
    @JvmField val homeRefreshEvent = SingleLiveEvent<Unit?>()

    /** Opens the system's biometric enrollment settings. */
    @JvmField val biometricEnrollSettingsEvent = SingleLiveEvent<Unit?>()

    /** Opens the system settings page of the app. */
    @JvmField val appSettingsEvent = SingleLiveEvent<Unit?>()

    // Feedback

    /** True while a request is running: the loading overlay shows. */
    @JvmField val loading = MutableLiveData<Boolean>()

    /** A backend call failed: shows the alert for its kind. */
    @JvmField val error = SingleLiveEvent<NetworkError?>()

    /** Shows an error text in the app's toast. */
    @JvmField val errorMessage = SingleLiveEvent<String?>()

    /** Shows a text in a system toast. */
    @JvmField val messageEvent = SingleLiveEvent<String?>()

    /** Hands a text to the activity's text handler. */
    @JvmField val textEvent = SingleLiveEvent<String?>()

    /** Shows an alert dialog. */
    @JvmField val alertEvent = SingleLiveEvent<AlertBody>()

    /** Hides the soft keyboard. */
    @JvmField val hideKeyboardEvent = SingleLiveEvent<Unit?>()

    /** Opens the share sheet with the given text. */
    @JvmField val shareTextEvent = SingleLiveEvent<String?>()

    /** Opens the date picker up to the given date; the chosen date goes to the given event. */
    @JvmField val datePickerEvent = SingleLiveEvent<Pair<Date, SingleLiveEvent<*>>>()

    /** Visibility of the fragment container's frame. */
    @JvmField val isAiRequirementsVisible = SingleLiveEvent<Boolean>()

    /** True while the update prompt is shown (set again on each of its resumes). */
    @JvmField val alertVisible = MutableLiveData<Boolean>()

    /** Closing the account: the More screen's request, then the case's result or error. */
    @JvmField val closeAccountEvent = SingleLiveEvent<Boolean>()
    @JvmField val closeCaseResultEvent = SingleLiveEvent<it.brirevio.sara.network.model.response.CaseOpenResponse>()
    @JvmField val closeCaseErrorEvent = SingleLiveEvent<NetworkError>()

    // Services

    /** Dials the given number. */
    @JvmField val dialEvent = SingleLiveEvent<String>()

    /** Starts the live chat with the given text. */
    @JvmField val startChatEvent = SingleLiveEvent<String>()

    /** Opens the chat UI. */
    @JvmField val startChat = SingleLiveEvent<Any?>()

    /** Asks the renewal of the policy of the given bene id. */
    @JvmField val renewalEvent = SingleLiveEvent<String>()

    /** Starts polling the roadside-assistance mission of the given policy id. */
    @JvmField val selectedPolicyId = SingleLiveEvent<String>()

    /** Loads the communication consents of the given bene id. */
    @JvmField val consentsEvent = SingleLiveEvent<String>()

    /** Shows (true) or removes (false) the roadside-assistance toast. */
    @JvmField val carroToast = SingleLiveEvent<Boolean>()

    /** Opens the given deep link with its "used" flag added. */
    @JvmField val usedDeepLinkEvent = SingleLiveEvent<android.net.Uri>()

    /** Shows the result of a roadside-assistance mission. */
    @JvmField val missionResultEvent = SingleLiveEvent<Any?>()

    /** Forwards a mission text to the activity. */
    @JvmField val missionTextEvent = SingleLiveEvent<String?>()

    /** Asks a refresh of the unread notifications count. */
    @JvmField val notificationsRefreshRequested = SingleLiveEvent<Boolean>()

    /** The reason of the last link opened. */
    @JvmField val reasonEvent = SingleLiveEvent<Any?>()

    /** Shows a text in the app's toast for a success. */
    @JvmField val successMessage = SingleLiveEvent<String>()

    /** Opens the date picker between the two dates; the chosen date goes to the given event. */
    @JvmField val dateRangePickerEvent = SingleLiveEvent<Triple<Date?, Date?, SingleLiveEvent<Any?>>>()

    /** Opens the time picker; the chosen hour and minute go to the given event. */
    @JvmField val timePickerEvent = SingleLiveEvent<Pair<Date?, SingleLiveEvent<Pair<Int, Int>>>>()

    /** Opens the month and year picker at the given date; the choice goes to the given event. */
    @JvmField val monthYearPickerEvent = SingleLiveEvent<Pair<Date, SingleLiveEvent<Pair<Int, Int>>>>()

    /** Light (true) or dark status bar icons. */
    @JvmField val lightStatusBar = SingleLiveEvent<Boolean>()

    /** Shows the given bottom sheet. */
    @JvmField val bottomSheetEvent = SingleLiveEvent<androidx.fragment.app.DialogFragment>()

    /** True while the activity waits before handling the pending session state. */
    @JvmField val waitingForState = SingleLiveEvent<Boolean>()

    // Events of login and sign-up (added by that part)

    /** What to do with the document whose download was just handed to the DownloadManager. */
    @JvmField val documentActionEvent = SingleLiveEvent<it.brirevio.sara.main.activity.DocumentAction>()

    /** False when a document download could not be started. */
    @JvmField val pdfDownloadEvent = SingleLiveEvent<Boolean>()

    /** The customer's web chat account id, fetched after login. */
    @JvmField val webChatAccountId = MutableLiveData<String>()

    // Events of home, services, documents, SaraPass, support (added by that part)

    /** True while a screen holds the back press (second-level wrapper and policies let it through otherwise). */
    @JvmField val backEnabled = MutableLiveData<Boolean>()

    /** The bottom navigation's visibility, set by the screens that show or hide it. */
    @JvmField val navigationVisible = MutableLiveData<Boolean>()

    /** The toolbar's visibility, set by the SaraPass page. */
    @JvmField val isToolbarVisibile = MutableLiveData<Boolean>()

    /** The home page is in front (false when it goes to the background). */
    @JvmField val homeResumed = MutableLiveData<Boolean>()

    /** The home page's view is alive (false once it is destroyed). */
    @JvmField val homeViewDestroyed = MutableLiveData<Boolean>()

    /** The new-feature info page is shown (false once it is left). */
    @JvmField val infoShown = MutableLiveData<Boolean>()

    /** The id of the asset picked on the home page or an asset detail. */
    @JvmField val beneSelectedEvent = SingleLiveEvent<String?>()

    /** The id of the asset whose page an expirations card opens. */
    @JvmField val openAssetDetail = SingleLiveEvent<String?>()

    /** The title of the overlay in front (null clears it). */
    @JvmField val overlayTitle = MutableLiveData<String?>()

    /** An activity result the hybrid web view hands on: (request, action). */
    @JvmField val activityResult = SingleLiveEvent<Pair<Any?, Any?>>()

    /** The overlay's child is active. */
    @JvmField val activeEvent = SingleLiveEvent<Boolean>()

    /** The overlay's page state: (shown, page index). */
    @JvmField val pageStateEvent = SingleLiveEvent<Pair<Boolean, Int>>()

    /** The overlay's step number. */
    @JvmField val numberEvent = SingleLiveEvent<Int>()

    /** The overlay header's menu was tapped. */
    @JvmField val menuEvent = SingleLiveEvent<Unit?>()

    // Events of policies and claims (added by that part)
    /** The place picked on the claim's find-location screens (null clears it). */
    @JvmField val findLocationEvent = SingleLiveEvent<app.ui.model.Position?>()

    // Events of appointments, more, operations, assets, promos (added by that part)
    /** Outcome of renaming an asset; the rename screen clears it before each save. */
    @JvmField val saveAliasEvent = SingleLiveEvent<Unit?>()
    /** The operations tab filters its quick actions (true while the user is not logged in). */
    @JvmField val filterEvent = SingleLiveEvent<Boolean>()
    /** The cropped profile photo was written to its file and is being uploaded. */
    @JvmField val profilePhotoSaved = SingleLiveEvent<Boolean>()
    /** The icon of a screen header was tapped (the operations header's icon). */
    @JvmField val clickEvent = SingleLiveEvent<Unit?>()
    /** The agencies map was opened to book an appointment after its agencies had loaded. */
    @JvmField val appointmentRequested = SingleLiveEvent<Unit?>()

    // Events of roadside, map, weather, radio, traffic, driving (added by that part)

    // Events of telematics SDK, push, chat (added by that part)

    // dg-home
    /** A permission page of the distraction-at-the-wheel enrolment got its permission. */
    @JvmField val permissionGrantedEvent = SingleLiveEvent<Unit?>()

    // core
    /** The names the dispatch classes use for [loading]: the same event. */
    val loadingEvent: MutableLiveData<Boolean> get() = loading
    val showLoading: MutableLiveData<Boolean> get() = loading
    val displayLoading: MutableLiveData<Boolean> get() = loading
    /** The names the dispatch classes use for [error]: the same event. */
    val errorEvent: SingleLiveEvent<NetworkError?> get() = error
    val networkError: SingleLiveEvent<NetworkError?> get() = error
    val networkErrorEvent: SingleLiveEvent<NetworkError?> get() = error
    /** The names the dispatch classes use for [backEvent] and [navigationUrlEvent]. */
    val navigateBack: SingleLiveEvent<Unit?> get() = backEvent
    val navigationUrl: SingleLiveEvent<String> get() = navigationUrlEvent
    val urlEvent: SingleLiveEvent<String> get() = navigationUrlEvent
    val deepLinkEvent: SingleLiveEvent<String> get() = navigationUrlEvent

    // dg-home
    /** A status shown over the page is cleared (posted null once a request has ended). */
    @JvmField val statusEvent = SingleLiveEvent<Unit?>()

    // appscreens
    /** True while the agencies map is on screen. */
    @JvmField val mapVisible = MutableLiveData<Boolean>()
    // alert
    /** A navigation held back until the user has authenticated; set to null once it is consumed. */
    @JvmField val pendingNavigation = SingleLiveEvent<Any?>()
    /** A screen's transient input (a picked place, a payment page) is cleared; posted null. */
    @JvmField val clearEvent = SingleLiveEvent<Unit?>()
    /** A request of the current page has succeeded; posted null. */
    @JvmField val resultEvent = SingleLiveEvent<Unit?>()
    // small
    /** A page's shown result is cleared after its request has failed; set to null. */
    @JvmField val reset = SingleLiveEvent<Unit?>()
    // polizza
    /** Opens an in-app deep link (the policy card's tap), through the same event as navigationUrlEvent. */
    fun openDeeplink(url: String) { navigationUrlEvent.value = url }
    // sinistro
    /** The search of a claims settlement centre (or a place on the map) starts or is left; null payload. */
    @JvmField val sinistroStartSearchCentroLiquidatoreEvent = SingleLiveEvent<Unit?>()
    /** A place was picked and its coordinates stored in the claim form; null payload. */
    @JvmField val coordinatesEvent = SingleLiveEvent<Unit?>()
    /** A screen asks for a date picker: the pair holds the asking screen and the key the date comes back under. */
    @JvmField val datePickerRequest = SingleLiveEvent<Pair<String, String>>()
    /** The same for a time/place picker. */
    @JvmField val placePickerRequest = SingleLiveEvent<Pair<String, String>>()
    // appt
    /** The user has toggled a consent switch (posted true before the consents are saved). */
    @JvmField val externalClick = SingleLiveEvent<Boolean>()
    /** A booked appointment's downloaded calendar event (its content URI) to add to the device's calendar. */
    @JvmField val addCalendarEventUri = SingleLiveEvent<String>()
    // promo
    /** A promo card's call to action was tapped: an OPEN_URL action opens its link. */
    fun onActionClick(action: it.brirevio.sara.network.model.response.ElementoTemplatePromozione?) {
        val url = action?.getUrl()
        if (action?.getCtaType() == it.brirevio.sara.network.model.response.CtaType.OPEN_URL && url != null) {
            navigationUrlEvent.value = url
        }
    }
    // home
    /** A downloaded document's content URI to open in a PDF viewer. */
    @JvmField val openPdfEvent = SingleLiveEvent<String>()
    /** A downloaded document's content URI to share. */
    @JvmField val sharePdfEvent = SingleLiveEvent<String>()
    // sarapass
    /** The exported trip list's content URI to open (PdfShownCallback): the viewer that opens the downloaded documents. */
    val pdfUriEvent: SingleLiveEvent<String> get() = openPdfEvent
    /** Posted (empty) as the exported trip list is about to show. */
    @JvmField val pdfDialogEvent = SingleLiveEvent<Unit?>()
    // home
    /** Posted true each time a support page shows; nothing in the app reads it (the chat opens only from its buttons). */
    @JvmField val showRandomChat = MutableLiveData<Boolean>()
}
