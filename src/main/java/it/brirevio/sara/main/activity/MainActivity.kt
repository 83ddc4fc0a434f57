/*
 * Hosts the app's fragment container and turns events from the shared LiveEventManager and the
 * view model into navigation, dialogs, pickers, toasts, status-bar changes and file actions.
 * onCreate sets up an edge-to-edge window, binds the layout, ends the session, registers the
 * notification channel, back callback and download receiver, starts at the splash link and
 * attaches every observer. Deep links reach the view model from PUSH_ANCHOR or RADIO_ANCHOR extras
 * of the launch and new intents. documentActionEvent stores a document action in viewModel.state,
 * which the download receiver reads when a download completes and then resets to NONE.
 */
package it.brirevio.sara.main.activity

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentContainerBinding4
import app.deeplink.parseAnchorAndNavigate
import app.livedata.LiveEventManager
import app.livedata.RootNavigationEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.LiveChatConnector
import it.brirevio.sara.MarketingCloudConnector
import it.brirevio.sara.NotificationChannelFactory
import it.brirevio.sara.R
import it.brirevio.sara.SwitchFunction
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.ui.DatePickerFragment
import it.brirevio.sara.ui.MonthYearPickerBottomPromptFragment
import it.brirevio.sara.ui.TimePickerFragment
import it.brirevio.sara.ui.toast.SaraToastFragment
import java.util.Calendar
import javax.inject.Inject

class MainActivity : BaseHiltActivity() {

    companion object {

        /**
         * Used as the tag of every log line written by this activity.
         */
        const val TAG = "MainActivity"
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    @Inject
    lateinit var mLiveChatConnector: LiveChatConnector
    @Inject
    lateinit var mMarketingCloudConnector: MarketingCloudConnector
    @Inject
    lateinit var mRootNavigationEventManager: RootNavigationEventManager

    /**
     * Assigned in onCreate from the inflated layout; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentContainerBinding4

    /**
     * viewModels() creates the view model on first access and hands back the same instance after a
     * configuration change, so its fields outlive a recreated activity.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Each back press pops one fragment back-stack entry while any remain. For example, with two
     * entries two presses pop them both and the third finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {

            if (supportFragmentManager.backStackEntryCount > 0) {

                supportFragmentManager.popBackStack()
                return
            }

            // Disabled before finishing so that further back dispatches during the close no longer
            // reach this callback.
            isEnabled = false

            finish()
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears completions while the
     * activity exists.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // Silences the lint range check on getColumnIndex, which is used for the status column.
        // The URI column uses getColumnIndexOrThrow instead.
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {

            try {

                // Cleared before the action is checked, so any broadcast that arrives hides the
                // loading state, even one that then ends in an error.
                mLiveEventManager.loading.value = false

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {

                    val downloadManager = getSystemService(DOWNLOAD_SERVICE) as? DownloadManager
                    // A broadcast that names its download is answered from that download's row.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    val c = downloadManager?.query(DownloadManager.Query().apply { if (downloadId != -1L) setFilterById(downloadId) })
                    try {

                    // A null cursor or an empty result does nothing: no error is shown and
                    // viewModel.state is left unchanged.
                    if (c != null && c.moveToFirst()) {

                        if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {

                            // COLUMN_LOCAL_URI can be null. The !! below then throws, the finally
                            // closes the cursor, and the outer catch reports GENERIC_ERROR.
                            val uriString = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))

                            // The action here was stored earlier through documentActionEvent. NONE
                            // or any other value opens nothing, but the state is still reset.
                            when (viewModel.state) {

                                DocumentAction.SHOW -> openFile(uriString!!)

                                DocumentAction.SHARE -> shareFile(uriString!!)

                                else -> Unit
                            }

                            // Reset after every successful download, so a later completion opens
                            // or shares nothing until a new action is stored.
                            viewModel.state = DocumentAction.NONE

                        } else {

                            // Any status other than successful, such as a failed download, is
                            // reported as a generic error.
                            mLiveEventManager.error.value = NetworkError.GENERIC_ERROR
                        }
                    }
                    } finally {
                        // Runs even when opening, sharing or the !! throws, so the cursor is
                        // always closed before the outer catch handles the throwable.
                        c?.close()
                    }
                }

            } catch (t: Throwable) {

                Log.e(TAG, "onReceive: $t", t)

                // Any throwable from the receiver ends here: it is logged with its stack trace and
                // the user sees the generic error.
                mLiveEventManager.error.value = NetworkError.GENERIC_ERROR
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Up to Android Q the legacy window and system-UI flags make the content draw under a
        // transparent status bar. Later versions get the same effect by not fitting the decor to
        // the system windows.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // ORed into the existing flags so bits set elsewhere stay in place.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.or(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        } else {

            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // Inflates activity_main as the content view and returns its generated binding.
        binding = DataBindingUtil
            .setContentView(
                this,
                R.layout.activity_main
            )

        binding.apply {

            // The layout's viewModel variable is the LiveEventManager, not MainViewModel. The
            // lifecycle owner lets LiveData bound in the layout update the views.
            viewModel = mLiveEventManager
            lifecycleOwner = this@MainActivity
        }

        // Runs on every creation of the activity, including recreation after a configuration
        // change.
        viewModel.endSession()

        // Create a channel to show notifications in the tray
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel id stays fixed at "channel01". Creating a channel that already exists
            // does not make a second one, so repeating this on each onCreate is harmless.
            val channel = NotificationChannelFactory.createChannel("channel01", getString(R.string.notification_channel_name))

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // The first screen is the splash link: it clears navigation, is kept off the back stack
        // and uses the fade animation.
        parseAnchorAndNavigate(mLiveEventManager, mRootNavigationEventManager, "saraconme://view/native/splash?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true", supportFragmentManager)

        // Only senders holding the named permission can deliver to this receiver. It is exported
        // so the download manager, which runs in another process, can reach it.
        ContextCompat.registerReceiver(
            this,
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS",
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        // Each observer is bound to this activity as owner, so it receives values only while
        // started and is dropped on destroy.
        // The mapped and combined results only need an observer to run: their work is in the mapping.
        viewModel.homeReady.observe(this, SwitchFunction(4)::invoke)
        viewModel.walletReady.observe(this) { }
        viewModel.products.observe(this) { }
        viewModel.hasFreeUtilities.observe(this) { }
        viewModel.walletStatus.observe(this) { }
        viewModel.walletDetails.observe(this) { }
        viewModel.profileReady.observe(this) { }
        viewModel.promoReady.observe(this) { }
        viewModel.drivingDistractionReady.observe(this) { }
        viewModel.policyStatus.observe(this, SwitchFunction(5)::invoke)
        viewModel.policyDetails.observe(this) { }
        viewModel.profileStatus.observe(this) { }
        viewModel.renewalStatus.observe(this) { } // polizze
        // distrazioneguida: a permission page of the enrolment closes once its permission is held; the enrolment page, resumed, goes on
        mLiveEventManager.permissionGrantedEvent.observe(this) {
            // Pops only when the back stack has an entry, so an empty stack is left alone.
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        }
        viewModel.profileDetails.observe(this) { }
        viewModel.loginStatus.observe(this) { }
        viewModel.logoutStatus.observe(this) { }
        viewModel.unitEvents.observe(this) { }
        // The expired-session alert's button ends the session and opens the login.
        viewModel.sessionExpiredEvent.observe(this, LoginNavigationHandler(this, 1)::invoke)

        viewModel.notificationsReady.observe(this) { }
        mLiveEventManager.restartEvent.observe(this, MainActivityDialogHandler(this, 2)::invoke)
        mLiveEventManager.loginEvent.observe(this, MainActivityToastHandler(this, 1)::invoke)

        mLiveEventManager.homeEvent.observe(this, MainActivityStartupHandler(this, 0)::invoke)
        mLiveEventManager.loginFlow.observe(this, MainActivityLoginFlowHandler(this, 0)::invoke)
        mLiveEventManager.homeRefreshEvent.observe(this, BiometricEnrollLauncher(this, 0)::invoke)
        mLiveEventManager.waitingForState.observe(this) { waiting ->
            // The flag is stored first; a waiting link is replayed only when navigation opens.
            viewModel.canNavigateToHome = waiting
            if (waiting) viewModel.pendingDeepLink?.let { viewModel.handleDeepLink(it) }
        }
        mLiveEventManager.error.observe(this, MainActivityAlertHandler(this, 0)::invoke)
        mLiveEventManager.navigationUrlEvent.observe(this, MainActivityUrlHandler(this, 0)::invoke)
        mLiveEventManager.navigationEvent.observe(this, MainActivityPolicyHandler(this, 0)::invoke)

        mLiveEventManager.backEvent.observe(this, MainActivityDialogHandler(this, 0)::invoke)
        mLiveEventManager.dismissFragmentEvent.observe(this, MainActivityToastHandler(this, 0)::invoke)
        mLiveEventManager.delayedAction.observe(this, LoginNavigationHandler(this, 0)::invoke)
        mLiveEventManager.messageEvent.observe(this, ToastMessageHandler(this, 0)::invoke)
        mLiveEventManager.errorMessage.observe(this, ShareTextHandler(this, 0)::invoke)
        // Shown for 1000 ms with the same fixed resource values that onTextEvent uses.
        mLiveEventManager.successMessage.observe(this) { message ->
            SaraToastFragment.show(supportFragmentManager, 2131230850, 2131100789, 2131231399, message, 1000L)
        }
        mLiveEventManager.selectedPolicyId.observe(this, PolicyDetailsHandler(this, 0)::invoke)
        mLiveEventManager.carroToast.observe(this, CarroToastVisibilityHandler(this, 0)::invoke)
        mLiveEventManager.missionResultEvent.observe(this, MissionResultDialogHandler(this, 0)::invoke)
        mLiveEventManager.hideKeyboardEvent.observe(this, KeyboardHideHandler(this, 0)::invoke)
        mLiveEventManager.dialEvent.observe(this, DialAndChatHandler(this, 0)::invoke)
        mLiveEventManager.datePickerEvent.observe(this, MainActivityCallback(this, 0)::invoke)
        // The event carries the first and last selectable day plus the event that receives the
        // chosen date.
        mLiveEventManager.dateRangePickerEvent.observe(this) { (selectableDaysStart, selectableDaysEnd, dateSelectionEvent) ->
            DatePickerFragment().apply {
                minDate = selectableDaysStart
                maxDate = selectableDaysEnd
                onDateSelected = { dateSelectionEvent.value = it }
            }.show(supportFragmentManager, DatePickerFragment::class.java.name)
        }
        mLiveEventManager.timePickerEvent.observe(this) { (_, event) ->
            // The picker always starts at the current time; the chosen time goes to the event.
            TimePickerFragment().apply {
                selectedDate = Calendar.getInstance().time
                onTimeSelected = { (event as SingleLiveEvent<Any?>).value = it }
            }.show(supportFragmentManager, TimePickerFragment::class.java.name)
        }
        // Unlike the time picker, this one starts at the date the event carries.
        mLiveEventManager.monthYearPickerEvent.observe(this) { (date, event) ->
            MonthYearPickerBottomPromptFragment().apply {
                selectedDate = date
                onDateSelected = { (event as SingleLiveEvent<Any?>).value = it }
            }.show(supportFragmentManager, MonthYearPickerBottomPromptFragment::class.java.name)
        }
        mLiveEventManager.lightStatusBar.observe(this) { light ->
            // Only the light-status-bar bit is set or cleared; the other flags stay.
            val decor = window.decorView
            // Worked example: with flags 0x500 (LAYOUT_STABLE 0x100 and LAYOUT_FULLSCREEN 0x400),
            // true gives 0x2500 (LIGHT_STATUS_BAR is 0x2000) and false brings the value back to
            // 0x500.
            decor.systemUiVisibility = if (light) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        mLiveEventManager.storedLoginEvent.observe(this, MainActivityStartupHandler(this, 1)::invoke)
        // The open overlay or modal is the top entry of the activity's stack.
        mLiveEventManager.closeEvent.observe(this) {
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
            // A page with nothing under it (the login a visitor closes) leaves the home.
            else mLiveEventManager.navigationUrlEvent.value = "saraconme://view/native/home?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
        }
        mLiveEventManager.decryptCredentialsEvent.observe(this, MainActivityLoginFlowHandler(this, 1)::invoke)
        mLiveEventManager.biometricEnrollSettingsEvent.observe(this, BiometricEnrollLauncher(this, 1)::invoke)
        mLiveEventManager.appSettingsEvent.observe(this, MainActivityAlertHandler(this, 1)::invoke)
        mLiveEventManager.reasonEvent.observe(this, MainActivityUrlHandler(this, 1)::invoke)
        mLiveEventManager.renewalEvent.observe(this, MainActivityPolicyHandler(this, 1)::invoke)

        mLiveEventManager.alertEvent.observe(this, MainActivityDialogHandler(this, 1)::invoke)
        // Each sheet uses its class name as its fragment tag, so two sheets of the same class
        // share a tag.
        mLiveEventManager.bottomSheetEvent.observe(this) { sheet -> sheet.show(supportFragmentManager, sheet.javaClass.name) }
        mLiveEventManager.logoutEvent.observe(this, LoginNavigationHandler(this, 1)::invoke)
        mLiveEventManager.textEvent.observe(this, ToastMessageHandler(this, 1)::invoke)
        // The open dialogs and prompts close.
        mLiveEventManager.dismissEvent.observe(this) {
            // Uses dismissAllowingStateLoss so dismissal does not throw after state is saved. Only
            // dialogs held directly by the activity's fragment manager are reached, not dialogs
            // nested in child managers.
            supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        }
        mLiveEventManager.shareTextEvent.observe(this, ShareTextHandler(this, 1)::invoke)
        mLiveEventManager.consentsEvent.observe(this, PolicyDetailsHandler(this, 1)::invoke)
        mLiveEventManager.usedDeepLinkEvent.observe(this, CarroToastVisibilityHandler(this, 1)::invoke)
        mLiveEventManager.missionTextEvent.observe(this, MissionResultDialogHandler(this, 1)::invoke)
        mLiveEventManager.webChatAccountId.observe(this, KeyboardHideHandler(this, 1)::invoke)
        mLiveEventManager.startChat.observe(this, DialAndChatHandler(this, 1)::invoke)
        // live chat: the chat buttons of the home and the support page open the chat
        mLiveEventManager.startChatEvent.observe(this, DialAndChatHandler(this, 1)::invoke)
        mLiveEventManager.notificationsRefreshRequested.observe(this, MainActivityCallback(this, 1)::invoke)
        // home
        // A document fetched by the app opens or is shared; one handed to the DownloadManager does so once the receiver hears it is done.
        mLiveEventManager.openPdfEvent.observe(this) { openFile(it) }
        mLiveEventManager.sharePdfEvent.observe(this) { shareFile(it) }
        // Stored for the download receiver, which reads the action when the DownloadManager
        // reports completion.
        mLiveEventManager.documentActionEvent.observe(this) { viewModel.state = it }
        // appt
        // A booked appointment's downloaded calendar event opens in the device's calendar.
        mLiveEventManager.addCalendarEventUri.observe(this, it.brirevio.sara.BeneSubDetailInjector(this, 14)::invoke)
        // An expirations card opens its asset's page.
        mLiveEventManager.openAssetDetail.observe(this) { id ->
            mLiveEventManager.navigationUrlEvent.value = "saraconme://view/native/beneDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${getString(R.string.more_row_expirations)}&id=$id"
        }
        // push: the bottom-navigation root (home) is there or gone: a link waiting for it opens once it is there
        // (a root that goes after its successor came tells "gone" last, so the fragments say whether one is there)
        mLiveEventManager.rootNavigationActive.observe(this) { active ->
            mLiveEventManager.waitingForState.value = active || supportFragmentManager.fragments.any { it is it.brirevio.sara.main.fragment.RootNavigationFragment }
        }

        Log.d(TAG, "onCreate: $intent")

        // Runs after every observer is attached, so events raised by handling the link find their
        // observers.
        processAnchor(intent)
    }

    override fun onDestroy() {

        super.onDestroy()

        // The view model outlives a recreated activity, so the callback on its recaptcha
        // repository is cleared when this activity is destroyed.
        viewModel.recaptchaRepository.callback = null

        // Pairs with the registration in onCreate. Without it the destroyed activity would stay
        // registered.
        unregisterReceiver(downloadReceiver)
    }

    /**
     * A new intent delivered to the running activity goes through the same anchor handling as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent?) {

        super.onNewIntent(intent)

        Log.d(TAG, "onNewIntent: $intent")

        processAnchor(intent)
    }

    override fun onResume() {

        super.onResume()

        viewModel.run {

            // The flag is cleared right after the refresh starts, so each dirty mark triggers at
            // most one refresh across resumes.
            if (walletRepository.dirty) {

                liveEventManager.loading.value = true
                walletRepository.refreshBeni(viewModelScope)
                walletRepository.dirty = false
            }

            // Only the result meaning hardware is present but nothing is enrolled clears the
            // stored preference. Success, missing hardware and other results leave it as it is.
            if (BiometricManager.from(getApplication()).canAuthenticate() ==
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {

                preferencesRepository.clearBiometricPreferenceStatus(viewModelScope, getApplication())
            }
        }
    }

    /**
     * Both extras are read independently. When an intent carries both, both links go to
     * handleDeepLink, PUSH_ANCHOR first.
     */
    private fun processAnchor(intent: Intent?) {

        intent
            ?.extras
            ?.getString("PUSH_ANCHOR")
            ?.apply {

                Log.d(TAG, "processAnchor: $this")

                viewModel.handleDeepLink(this)
            }

        intent
            ?.extras
            ?.getString("RADIO_ANCHOR")
            ?.apply {

                Log.d(TAG, "processAnchor: $this")

                viewModel.handleDeepLink(this)
            }
    }

    /** A text for the user (LiveEventManager.textEvent), shown in the app's toast. */
    fun onTextEvent(text: String) {
        // Shown for 1000 ms with fixed resource values that this code does not explain.
        SaraToastFragment.show(supportFragmentManager, 2131230850, 2131100789, 2131231399, text, 1000L)
    }

    /** A roadside-assistance mission text (LiveEventManager.missionTextEvent), shown the same way. */
    fun onStringEvent(text: String) = onTextEvent(text)

    /**
     * The PDF stream goes through a chooser. The read-URI grant lets the chosen app read the
     * file's URI.
     */
    private fun shareFile(uriString: String) {

        try {

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriString))
            shareIntent.type = "application/pdf"
            // NO_HISTORY keeps the launched activity out of the history stack once the user leaves
            // it.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(Intent
                              .createChooser(
                                  shareIntent,
                                  getString(R.string.share_file)
                              ))

        } catch (t: Throwable) {

            // Failure to share is reported through errorMessage instead of being rethrown into the
            // receiver.
            mLiveEventManager.errorMessage.value = getString(R.string.could_share_file)

            Log.e(TAG, "onReceive: unable to share file", t)
        }
    }

    /**
     * A null string makes Uri.parse throw. That exception, like a missing PDF viewer, lands in the
     * catch and becomes an error message instead of a crash.
     */
    private fun openFile(uriString: String?) {

        try {

            val shareIntent = Intent(Intent.ACTION_VIEW)
            shareIntent.setDataAndType(Uri.parse(uriString), "application/pdf")
            shareIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(shareIntent)

        } catch (t: Throwable) {

            // Failure to open is reported through errorMessage, the same channel shareFile uses,
            // instead of propagating to the caller.
            mLiveEventManager.errorMessage.value = getString(R.string.could_open_file)

            Log.e(TAG, "onReceive: unable to open file", t)
        }
    }
}
