/*
 * Holds observer logic for roughly thirty unrelated screens behind one function type. Each
 * ViewStateCallback is built with a receiver and a fixed index, and invoke switches on that index
 * to pick a branch. The branch casts the receiver and the input to the types it expects, then does
 * one of two things. It either works on the receiver's view models, repositories and views and
 * returns Unit, or it computes a value such as a label, a map or a lookup result. No state is kept
 * between calls beyond the receiver, and a receiver or input of the wrong type makes the cast
 * throw ClassCastException.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.location.Location
import android.os.Bundle
import android.util.Log
import app.ui.model.Asset
import app.ui.model.BeneType
import com.google.android.gms.maps.model.LatLng
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneExpirationsFragment
import it.brirevio.sara.beni.BolloAutoViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel
import it.brirevio.sara.findcar.FindCarViewModel
import it.brirevio.sara.guidobene.GuidoBeneFragment
import it.brirevio.sara.guidobene.GuidoBeneViewModel
import it.brirevio.sara.homepage.HomePageFragment
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.meteo.MeteoBeniFragment
import it.brirevio.sara.meteo.MeteoBottomPromptFragment
import it.brirevio.sara.meteo.MeteoFragment
import it.brirevio.sara.more.ChangeEmailOtpViewModel
import it.brirevio.sara.more.CloseAccountViewModel
import it.brirevio.sara.more.NotificationListFragment
import it.brirevio.sara.more.NotificationSettingsFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.carroattrezzi.SaveLocationTask
import it.brirevio.sara.network.model.response.BeniResponse
import it.brirevio.sara.network.model.response.FindCarResponse
import it.brirevio.sara.network.sarapass.FetchTripsTask
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordFragment
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.prelogin.PreLoginFragment
import it.brirevio.sara.radio.AciRadioService
import it.brirevio.sara.sarapass.SarapassChargedViewModel
import it.brirevio.sara.sarapass.SarapassToChargeFragment
import it.brirevio.sara.services.BeneListFragment
import it.brirevio.sara.services.BeneListViewModel
import it.brirevio.sara.ui.GridSpacingItemDecoration
import it.brirevio.sara.ui.TipKey
import it.brirevio.sara.ui.TipViewModel
import it.brirevio.sara.ui.VerticalSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelContent
import it.brirevio.sara.ui.secondlevel.SecondLevelFragment
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.ui.toast.SaraToastFragment
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.vectorToBitmapDescriptor
import app.livedata.EventLiveData
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle

/**
 * Observer callback shared by several screens; [index] selects which screen's logic runs
 * against [receiver].
 */
class ViewStateCallback(@JvmField val receiver: Any?, @JvmField val index: Int) : (Any?) -> Any? {

    /**
     * The returned value depends on the branch: side-effect branches return Unit, and mapping
     * branches return the derived value. Any index not listed from 0 to 28 falls to the final else
     * branch, which expects a BeneListFragment.
     */
    override fun invoke(input: Any?): Any? = when (index) {
        // Forwards the emitted position unchanged to the overlay view model's confirmEvent; no
        // range check is done here.
        0 -> {
            val position = input as Int
            (receiver as AppointmentContainerFragment).fragmentOverlayViewModel.confirmEvent.setValue(position)
            Unit
        }
        1 -> {
            // A null slot yields only the appointment string, and a selected slot appends a space
            // and its label, e.g. appointment text plus " " plus the slot label.
            val timeSlot = input as TimeSlotItem?
            val model = receiver as AppointmentPromptTimeViewModel
            if (timeSlot != null) {
                model.getStringResource(R.string.appointment) + " " + timeSlot.timeItem.label()
            } else {
                model.getStringResource(R.string.appointment)
            }
        }
        2 -> {
            // Only a true emission acts: the shared repository's selection and selectionDone are
            // reset first and the container is refreshed after that, while false is ignored.
            val hasCalendar = input as Boolean
            if (hasCalendar) {
                val fragment = receiver as AppointmentDateFragment
                val repository = fragment.selectDateViewModel.appointmentRepository
                repository.selection.l(null)
                repository.selectionDone.l(false)
                fragment.containerViewModel.refresh()
            }
            Unit
        }
        // Ignores the input and only turns loading off; postValue lets this run from any thread.
        3 -> {
            (receiver as AppointmentSummaryViewModel).liveEventManager.loading.postValue(false)
            Unit
        }
        4 -> {
            // Passes the possibly null bene type straight to the tip view model's assetType, so a
            // null type is forwarded as is.
            val beneType = input as BeneType?
            ((receiver as BeneExpirationsFragment).tipViewModel.value as TipViewModel).assetType.k(beneType)
            Unit
        }
        5 -> {
            // Returns null when the regions live data has no value yet or when no region matches.
            val code = input as Int?
            val regions = (receiver as BolloAutoViewModel).bolloRepository.regions.getValue()
            // First region whose code matches; a null code never matches
            regions?.firstOrNull { code != null && it.code == code }?.name
        }
        6 -> {
            // Any non-null error, of whatever kind, resets both update streams, clears the overlay
            // and posts GENERIC_ERROR, so the specific error is not shown; a null error does
            // nothing.
            val error = input as NetworkError?
            if (error != null) {
                val fragment = receiver as CarroattrezziMonitorMapFragment
                val repository = fragment.viewModel.carroattrezziRepository
                repository.statusUpdates.reset()
                repository.positionUpdates.reset()
                fragment.fragmentViewModel.overlay.l(null)
                fragment.fragmentViewModel.error.postValue(NetworkError.GENERIC_ERROR)
            }
            Unit
        }
        7 -> {
            // A null location is ignored; otherwise the marker, camera, stored request and save
            // task are all updated from the same position.
            val location = input as Location?
            if (location != null) {
                val fragment = receiver as CarroattrezziRequestWhereHappenedFragment
                fragment.marker?.b()
                val position = LatLng(location.latitude, location.longitude)
                val map = fragment.googleMap
                // The new marker is kept only when the map is available; without a map the field
                // becomes null.
                fragment.marker = if (map != null) {
                    val options = com.google.android.gms.maps.model.MarkerOptions()
                    options.d = position
                    options.g = vectorToBitmapDescriptor(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), 2131231256))
                    map.a(options)
                } else {
                    null
                }
                // The camera update is centred on the new position at zoom 16 and is skipped when
                // googleMap is null.
                fragment.googleMap?.c(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, 16.0f))
                // The location is written into the pending request before the save task starts, so
                // the repository holds it even if that task fails.
                fragment.viewModel.carroattrezziRepository.request.location = location
                Log.d(CarroattrezziRequestWhereHappenedViewModel.TAG, "saveChanges: $location")
                val model = fragment.viewModel
                val scope = model.viewModelScope
                val repository = model.carroattrezziRepository
                // Runs SaveLocationTask for this repository and location in the view model's
                // scope, using the repository's exception handler and Dispatchers.IO, so the work
                // ends when that view model is cleared.
                kotlinx.coroutines.i_2.b(
                    scope,
                    Q8.i_2.a_2.a_3.c(repository.exceptionHandler, kotlinx.coroutines.Dispatchers.IO),
                    SaveLocationTask(repository, location, null),
                    2
                )
            }
            Unit
        }
        8 -> {
            // Builds one binding item per question key, and the map that results is this branch's
            // return value.
            val questions = input as Map<*, *>
            val model = receiver as DistrazioneGuidaDrivingQuestionListViewModel
            val items = LinkedHashMap<Any?, Any?>()
            for (key in questions.keys) {
                // Keys must be numeric or the cast throws. Keys are zero-based: 0 and 1 use fixed
                // strings, and any other key is formatted into nth_question as its one-based
                // position, e.g. key 2 gives nth_question with 3. LinkedHashMap keeps the input's
                // key order.
                val number = (key as Number).toLong()
                val text = when (number) {
                    0L -> model.getStringResource(R.string.first_question)
                    1L -> model.getStringResource(R.string.second_question)
                    else -> String.format(model.getStringResource(R.string.nth_question), number + 1)
                }
                // Each item's binding variables hold the view model, the numeric key, the
                // formatted label and false, keyed by the binding ids the list adapter uses.
                val variables = linkedMapOf<Int, Any?>(173 to model, 150 to number, 152 to text, 151 to false)
                // Items are keyed by the Long value, so an Int key 2 in the input is stored as 2L.
                items[number] = BindingListAdapter.BindingItem(variables)
            }
            items
        }
        9 -> {
            // Returns true only after a non-null error has turned loading off; with no error,
            // loading is left as it is and false is returned.
            if (input as NetworkError? != null) {
                (receiver as DistrazioneGuidaScoreViewModel).loading.postValue(false)
                true
            } else {
                false
            }
        }
        10 -> {
            // Loading is turned off first on every response, including null, before the position
            // is checked.
            val response = input as FindCarResponse?
            val model = receiver as FindCarViewModel
            model.liveEventManager.loading.postValue(false)
            val position = response?.body?.datiVeicolo?.position
            Log.d(FindCarViewModel.TAG, "position: $position")
            // A null response, body, vehicle data or position all end here: a generic error is
            // posted and null is returned; otherwise showPosition is set and the position is
            // returned.
            if (position == null) {
                model.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            } else {
                model.showPosition.l(true)
            }
            position
        }
        11 -> {
            // Ignores the input and uses the view model's errorShown flag to decide whether to
            // report.
            val model = (receiver as GuidoBeneFragment).viewModel
            val errorShown = model.errorShown
            Log.d(GuidoBeneViewModel.TAG, "showUnmanagedError: $errorShown")
            // The atomic compareAndSet makes only the first call that finds the flag false post
            // the error; later calls see true and skip until the flag is reset elsewhere.
            if (errorShown.compareAndSet(false, true)) {
                model.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            }
            Unit
        }
        12 -> {
            // Only true acts: the tip is set to EXPIRATIONS for VEICOLO assets before the deferred
            // action is queued as the pair (200L, DeferredAction(fragment, 3)).
            val hasExpirations = input as Boolean
            if (hasExpirations) {
                val fragment = receiver as HomePageFragment
                val tipViewModel = fragment.tipViewModel.value as TipViewModel
                tipViewModel.tipKey.k(TipKey.EXPIRATIONS)
                tipViewModel.assetType.k(BeneType.VEICOLO)
                fragment.liveEventManager.delayedAction.setValue(200L to DeferredAction(fragment, 3))
            }
            Unit
        }
        13 -> {
            // Shows the emitted text in a SaraToastFragment on the activity's fragment manager,
            // with fixed resource ids and 1000L.
            val message = input as String
            val fragmentManager = (receiver as MainActivity).supportFragmentManager
            SaraToastFragment.show(fragmentManager, 2131230850, 2131100789, 2131231399, message, 1000L)
            Unit
        }
        14 -> {
            val response = input as BeniResponse?
            val model = receiver as MainViewModel
            model.liveEventManager.loading.postValue(false)
            // A null response only stops loading and returns null; a non-null one returns Unit
            // after updating the stored data.
            if (response != null) {
                val beni = response.body?.beni
                // The beni list may be null when the body is missing and is passed on as is, with
                // false as the second argument.
                model.customerRepository.updateBeni(beni, false)
                // Profilazione falls back to false when the body, profilo or status is missing,
                // e.g. a body with no profilo gives false.
                val profilazione = response.body?.profilo?.profilazioneStatus ?: false
                model.userRepository.profilazione.k(profilazione)
                Unit
            } else {
                null
            }
        }
        15 -> {
            val polizze = input as List<*>?
            val fragment = receiver as MapFragment
            // The possibly null policy list is captured in a MapReadyCallback with index 1 and
            // handed to the map fragment.
            fragment.mapFragment.m(MapReadyCallback(fragment, polizze, 1))
            Unit
        }
        16 -> {
            val notificationId = input as String
            val fragment = receiver as MeteoBeniFragment
            // The notification id argument is set to null before loading, so a later read of the
            // arguments no longer finds it.
            fragment.requireArguments().putSerializable("argIdNotification", null)
            fragment.viewModel.loadNotification(notificationId)
            Unit
        }
        17 -> {
            val fragment = receiver as MeteoFragment
            // Ignores the input and opens the bottom prompt, passing the back title in its
            // arguments and using the class name as the fragment tag.
            val backTitle = fragment.getString(2131887224)
            val prompt = MeteoBottomPromptFragment()
            val bundle = Bundle()
            bundle.putSerializable("argIdBackTitle", backTitle)
            prompt.arguments = bundle
            prompt.show(fragment.childFragmentManager, MeteoBottomPromptFragment::class.java.name)
            Unit
        }
        18 -> {
            val model = receiver as ChangeEmailOtpViewModel
            val events = model.liveEventManager
            // Success path for the email change: loading is turned off and the stored email
            // becomes the new one before the overlay is cleared and the success toast is queued.
            events.loading.postValue(false)
            model.userRepository.email.postValue(model.newEmail.d())
            events.overlay.l(null)
            events.toastMessage.l(model.getStringResource(R.string.change_email_success_message))
            model.analytics.logEvent(null, "profilo_cambio_email_successo")
            val scope = model.viewModelScope
            val application = model.getApplication<Application>()
            // The account refresh is started before the remember-me flag and stored user id are
            // cleared, and all three calls use the view model's scope and application.
            model.accountRepository.refresh(scope, application)
            PreferencesRepository.changeRememberMeStatus(model.viewModelScope, model.getApplication<Application>(), false)
            PreferencesRepository.clearUserId(model.viewModelScope, model.getApplication<Application>())
            // The OTP session is marked inactive last, after all other updates.
            model.otpSession.active = false
            Unit
        }
        19 -> {
            // Failure path for closing the account: loading is stopped, a generic error is shown
            // and the pending close request is reset.
            val model = receiver as CloseAccountViewModel
            model.liveEventManager.loading.postValue(false)
            model.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            model.accountRepository.closeRequest.reset()
            Unit
        }
        20 -> {
            val fragment = receiver as NotificationListFragment
            val title = fragment.getString(R.string.account_settings)
            val subtitle = fragment.getString(R.string.toolbar_notification_preferences)
            val liveEventManager = fragment.mLiveEventManager
            val secondLevelFragment = SecondLevelFragment()
            val settingsFragment = NotificationSettingsFragment()
            // The settings screen and its two titles are wrapped in a SecondLevelContent and
            // copied onto the second-level fragment before navigation is requested with
            // NAVIGATION_CONTINUE.
            val content = SecondLevelContent(settingsFragment, title, subtitle)
            secondLevelFragment.contentFragment = content.fragment
            secondLevelFragment.title = content.title
            secondLevelFragment.subtitle = content.subtitle
            liveEventManager.navigationEvent.setValue(
                createNavigationBundle(secondLevelFragment, NavigationType.NAVIGATION_CONTINUE)
            )
            Unit
        }
        21 -> {
            // A null list is ignored; a non-null one gets a spacing decoration and a new binding
            // adapter that replaces any earlier one.
            val operations = input as List<*>?
            if (operations != null) {
                val fragment = receiver as OperationsFragment
                val bannerList = fragment.binding.bannerList
                val spacing = bannerList.resources.getDimensionPixelSize(2131166049)
                bannerList.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
                val owner = fragment.viewLifecycleOwner
                // The only extra binding variable is the fragment's liveEventManager.
                val variables = hashMapOf<Int, Any?>(56 to fragment.liveEventManager)
                bannerList.adapter = BindingListAdapter(operations, 2131558823, 141, owner, variables)
            }
            Unit
        }
        22 -> {
            ((receiver as PasswordRecoveryPasswordFragment).viewModel.value as PasswordRecoveryContainerViewModel).goToNextStep()
            Unit
        }
        23 -> {
            val code = input as String?
            val model = receiver as PolizzaInfoViewModel
            // The flag counts as set only when it is exactly true, so a null value picks the
            // fabbricati map.
            val multifabbricato = model.multifabbricato.d() == true
            val repository = model.customerRepository
            if (multifabbricato) {
                // A null code throws at !!, and an unknown code returns null from the map lookup.
                repository.multiFabbricati[code!!]
            } else {
                repository.fabbricati[code!!]
            }
        }
        24 -> {
            val code = input as String
            val model = receiver as PolizzaRenewalNoAvailableViewModel
            // The count falls back to 0 when the asset or its policy is missing.
            val count = model.assetRepository.findAsset(code)?.polizza?.vehicleCount ?: 0
            // Only a count of exactly 1 uses the singular word, so 0 and 3 both take the plural,
            // e.g. "3" plus the plural text.
            val unit = if (count == 1) {
                model.getStringResource(R.string.autovettura)
            } else {
                model.getStringResource(R.string.autovetture)
            }
            val quantity = "$count $unit"
            // The quantity text is formatted into the due-back description and parsed as HTML,
            // which is returned as the result.
            androidx.core.text.HtmlCompat.fromHtml(String.format(model.getStringResource(R.string.due_back_desc_more_car), quantity), 63)
        }
        25 -> {
            val page = input as Int?
            val model = (receiver as PreLoginFragment).preLoginViewModel
            // A null page throws at !!.
            val current = page!!
            // Out-of-range pages are dropped: with pageCount 3, pages 0 to 2 are applied and 3 or
            // -1 are ignored.
            if (current >= 0 && current < model.pageCount) {
                model.currentPage.setValue(page)
            }
            Unit
        }
        26 -> {
            val metadata = input as Pair<*, *>
            // Logs both parts of the metadata pair before the player notification manager is
            // updated.
            Log.d(AciRadioService.TAG, "repository.metadata: [${metadata.first}] [${metadata.second}]")
            val service = receiver as AciRadioService
            service.notificationManager.playerNotificationManager.b(null)
            service.notificationManager.playerNotificationManager.b(service.mediaplayer.player)
            Unit
        }
        27 -> {
            val asset = input as Asset?
            val policyCode = asset?.polizza?.policyCode
            // A null asset, a missing policy or an empty policy code does nothing.
            if (!policyCode.isNullOrEmpty()) {
                val model = receiver as SarapassChargedViewModel
                val repository = model.sarapassRepository
                // The charged trips are cleared and loading is turned on before either the fetch
                // or the cached path runs.
                repository.chargedTrips.l(null)
                model.loading.postValue(true)
                val scope = model.viewModelScope
                val cache = repository.chargedTripCache
                // Fetch only when nothing is cached for this policy
                if (cache[policyCode] == null) {
                    kotlinx.coroutines.i_2.b(
                        scope,
                        Q8.i_2.a_2.a_3.c(repository.exceptionHandler, kotlinx.coroutines.Dispatchers.IO),
                        FetchTripsTask(repository, policyCode, null),
                        2
                    )
                } else {
                    (repository.trips as EventLiveData).k(cache[policyCode])
                }
            }
            Unit
        }
        28 -> {
            // A null list is ignored; a non-null one gets vertical spacing and a new adapter with
            // a separate layout for failed or empty content.
            val trips = input as List<*>?
            if (trips != null) {
                val fragment = receiver as SarapassToChargeFragment
                val tripsList = fragment.binding.tripsList
                val spacing = tripsList.resources.getDimensionPixelSize(2131166144)
                tripsList.addItemDecoration(VerticalSpacingItemDecoration(spacing))
                val owner = fragment.viewLifecycleOwner
                // The view model is the only extra binding variable.
                val variables = hashMapOf<Int, Any?>(173 to fragment.viewModel)
                tripsList.adapter = BindingListAdapter(
                    trips, 2131558884, 169, owner, variables,
                    failOrEmptyCardLayout = 2131558879
                )
            }
            Unit
        }
        else -> {
            // Reached for every index other than 0 to 28; a null list is ignored.
            val items = input as List<*>?
            if (items != null) {
                val fragment = receiver as BeneListFragment
                val topList = fragment.binding.topList
                val spacing = topList.resources.getDimensionPixelSize(2131165297)
                topList.addItemDecoration(VerticalSpacingItemDecoration(spacing))
                val owner = fragment.viewLifecycleOwner
                val viewModel = fragment.viewModel.value as BeneListViewModel
                val liveEventManager = fragment.mLiveEventManager
                // The tip identifier falls back to an empty string when the header has none.
                val tipIdentifier = (fragment.headerViewModel.value as SecondLevelHeaderViewModel).tipIdentifier.d() ?: ""
                // The adapter receives the list view model, the live event manager and the tip
                // identifier as its extra binding variables.
                val variables = hashMapOf<Int, Any?>(28 to viewModel, 56 to liveEventManager, 12 to tipIdentifier)
                topList.adapter = BindingListAdapter(items, 2131558802, 20, owner, variables)
            }
            Unit
        }
    }
}
