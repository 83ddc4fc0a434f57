/*
 * Works as one shared callback that the screens of several features can hand to observers or to
 * other callbacks. The integer fixed at construction picks a branch. That branch casts the stored
 * receiver to one specific fragment or view model and casts the incoming argument to the type it
 * expects. It then updates LiveData, swaps child fragments, moves a map or starts a repository
 * load. Most branches return Unit, but some return a computed value (a string, a policy, a cache
 * entry, a Boolean) that the caller consumes. No state is kept between calls; each invocation
 * reads and writes only the receiver's own objects.
 */
package it.brirevio.sara.alert

import android.app.Application
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.galnotix.DispatchingSupplier as ViewModelAction
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import androidx.core.content.ContextCompat
import app.ui.model.Asset
import app.ui.model.BeneType
import app.ui.model.Position
import app.livedata.SingleLiveEvent
import app.home.combine.getStringResource as getString
import it.brirevio.sara.appointment.AppointmentFragmentSupplier
import it.brirevio.sara.beni.BeneDetailFragment
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailFragment
import it.brirevio.sara.findcar.FindCarFragment
import it.brirevio.sara.findcar.FindCarMarkerMapCallback
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.login.BiometricAccessFragment
import it.brirevio.sara.login.BiometricAuthenticator as BiometricHelper
import it.brirevio.sara.meteo.MeteoEnterFragment
import it.brirevio.sara.meteo.MeteoNotificationViewModel
import it.brirevio.sara.more.ChangeEmailFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.polizza.sinistriFetchContinuation
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpFragment
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.polizze.PolizzaSinistriViewModel
import it.brirevio.sara.promo.PromoListFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.BeneGroup
import it.brirevio.sara.sinistro.SinistroBeneChooserFragment
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroPeriziaDannoFragment
import it.brirevio.sara.sinistro.SinistroSummaryFragment
import it.brirevio.sara.sinistro.SinistroWhereHappenedFragment
import it.brirevio.sara.sinistro.SinistroWitnessEditPromptFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFragment
import it.brirevio.sara.ui.SpacingItemDecoration
import it.brirevio.sara.ui.overlay.OverlayContent
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.vectorToBitmapDescriptor as toBitmapDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle

/** Shared callback body for observers of several screens; [caseId] selects the behaviour applied to [receiver]. */
class BaseFirebaseMessagingService(val receiver: Any, val caseId: Int) : (Any?) -> Any? {

    /**
     * The receiver and the argument are cast only here, at call time, so pairing a caseId with the
     * wrong receiver or argument type fails on the first cast rather than at construction.
     * Value-returning branches are 2 (a string), 7 (the list as received), 10 (notification text),
     * 14 and 15 (a lookup result or null), 16 (Unit or null), 18 (a Boolean) and 19 (the found
     * bene).
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            0 -> {
                val action = o as FeedbackAction
                (receiver as CustomFeedbackAlertFragment).handleButtonEvent(action)
                Unit
            }
            1 -> {
                val asset = o as Asset?
                val fragment = receiver as BeneDetailFragment
                // Nothing runs once the detail fragment's view is gone, so no loading indicator is
                // raised for a screen that can no longer show the result.
                if (fragment.viewAlive) {
                    val model = fragment.viewModel
                    if (asset != null) {
                        val opzioniAttive = asset.opzioniAttive
                        // Loading starts only when every link exists: the asset, its active
                        // options flagged isGuidoBene, the octo block and its voucher number. Any
                        // missing link leaves the loading flag untouched.
                        if (opzioniAttive != null && opzioniAttive.isGuidoBene) {
                            val octo = opzioniAttive.octo
                            if (octo != null) {
                                val code = octo.numeroVoucher
                                if (code != null) {
                                    // The loading flag is raised before the request, and the view
                                    // model's scope is passed along; that scope is cancelled when
                                    // the view model is cleared.
                                    model.liveEventManager.loading.postValue(true)
                                    val scope = model.viewModelScope
                                    model.guidoBeneRepository.movements(code, null, scope)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                val tipo = o as BeneType
                val model = receiver as BeneSubDetailViewModel
                // The mapping depends on enum declaration order: ordinals 0, 1 and 2 each get
                // their own string, and every later ordinal (3, 7, …) shares the last one.
                // Reordering BeneType changes which text is returned.
                when (tipo.ordinal) {
                    0 -> model.getString(2131886247)
                    1 -> model.getString(2131886242)
                    2 -> model.getString(2131886237)
                    else -> model.getString(2131886233)
                }
            }
            3 -> {
                (receiver as CarroattrezziRequestContainerFragment).popBackStackIfPossible()
                Unit
            }
            4 -> {
                (receiver as CarroattrezziRequestWhereHappenedFragment).containerViewModel.navigateByScreen()
                Unit
            }
            5 -> {
                // The prompt is opened with consents hidden and is tagged with its class name in
                // the detail fragment's child manager, so it can later be found by that tag.
                val fragment = DistrazioneGuidaBottomPromptFragment()
                val bundle = Bundle()
                bundle.putBoolean("argShowConsents", false)
                fragment.arguments = bundle
                fragment.show(
                    (receiver as DistrazioneGuidaDetailFragment).childFragmentManager,
                    DistrazioneGuidaBottomPromptFragment::class.java.name
                )
                Unit
            }
            6 -> {
                val location = o as Location?
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val latLng = LatLng(latitude, longitude)
                    val fragment = receiver as FindCarFragment
                    val binding = fragment.binding
                    (fragment.childFragmentManager.findFragmentById(2131362759) as SupportMapFragment)
                        .getMapAsync(FindCarMarkerMapCallback(fragment, latLng))
                }
                Unit
            }
            7 -> {
                val list = o as List<*>?
                val model = receiver as GuidoBeneMovementListViewModel
                // Both the pull-to-refresh flag and the shared loading flag are cleared. postValue
                // lets this run from a background thread. The list is then returned unchanged, so
                // this branch only ends the loading state and logs before passing the data on.
                val refreshing = model.isLoading
                refreshing.postValue(false)
                model.liveEventManager.loading.postValue(false)
                Log.d(GuidoBeneMovementListViewModel.TAG, "response: $list")
                list
            }
            8 -> {
                val error = o as BiometricHelper.BiometricError
                val model = (receiver as BiometricAccessFragment).viewModel
                val errorCode = error.code
                // 13 and 10: the user dismissed the prompt, no alert is shown
                if (errorCode != 13 && errorCode != 10) {
                    // Any other biometric error code is shown to the user as the error's message
                    // text.
                    model.liveEventManager.errorMessage.postValue(error.message.toString())
                }
                Unit
            }
            9 -> {
                val value = (receiver as MeteoEnterFragment).meteoViewModel
                val application = value.getApplication<Application>()
                // The feedback content depends on whether the app may currently post
                // notifications. Each case has its own icon, title, description, button text and
                // button callback (AppointmentFragmentSupplier with 1 versus ViewModelAction with
                // 3). Both cases share the same negative text and the GO_HOME action.
                val data = if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
                    GenericFeedbackBuildingParams(
                        animatedIcon = 2131820546,
                        title = value.getString(2131887176),
                        description = value.getString(2131887175),
                        buttonText = value.getString(2131886291),
                        buttonAction = FeedbackAction.GO_HOME,
                        buttonCallback = AppointmentFragmentSupplier(value, 1)::invoke,
                        negativeButtonText = value.getString(2131886303),
                        negativeButtonAction = FeedbackAction.GO_HOME
                    )
                } else {
                    GenericFeedbackBuildingParams(
                        animatedIcon = 2131820547,
                        title = value.getString(2131887178),
                        description = value.getString(2131887177),
                        buttonText = value.getString(2131886292),
                        buttonAction = FeedbackAction.GO_HOME,
                        buttonCallback = ViewModelAction(value, 3)::invoke,
                        negativeButtonText = value.getString(2131886303),
                        negativeButtonAction = FeedbackAction.GO_HOME
                    )
                }
                // The feedback alert becomes the overlay's pending content, and the overlay itself
                // is posted as a modal navigation event for whatever screen observes the
                // navigation LiveData.
                val fragment = OverlayDialogFragment()
                val alertFragment = GenericFeedbackAlertFragment.newInstance(data)
                fragment.pendingFragment = OverlayContent(alertFragment).content
                value.liveEventManager.navigationEvent.postValue(createNavigationBundle(fragment, NavigationType.NAVIGATION_MODAL))
                Unit
            }
            10 -> {
                val dto = o as MeteoNotificationDTO?
                val repository = (receiver as MeteoNotificationViewModel).meteoRepository
                // The returned value is the text the repository builds from the DTO.
                repository.buildNotificationText(dto!!)
            }
            11 -> {
                val email = o as String
                (receiver as ChangeEmailFragment).containerViewModel.email.setValue(email)
                Unit
            }
            12 -> {
                // The pair carries the next step's fragment and its index. The overlay index is
                // emitted before the swap, so the step indicator and the content change together.
                val (fragment, step) = o as Pair<Fragment, Int>
                val containerFragment = receiver as CaseContainerFragment
                containerFragment.overlayViewModel.emitIndex(step)
                val childFragmentManager = containerFragment.childFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                // The simple class name serves both as the transaction tag and as the stored
                // fragmentClassName, so a lookup by tag matches the recorded name. commit() is
                // asynchronous; the fragment is attached on a later main-thread pass.
                transaction.replace(2131363194, fragment, fragment.javaClass.simpleName)
                transaction.commit()
                containerFragment.caseViewModel.fragmentClassName = fragment.javaClass.simpleName
                Unit
            }
            13 -> {
                val fragment = o as Fragment
                (receiver as PasswordRecoveryOtpFragment).containerViewModel.pushFragmentEvents.postValue(fragment)
                Unit
            }
            14 -> {
                val polizzaId = o as String?
                val model = receiver as PolizzaActivitiesViewModel
                // A null flag counts as false. Expired policies are searched with findInList and
                // current ones with findBene. Any null along asset → polizza → idSara, or a
                // missing cache key, makes the branch return null.
                val isHistory = model.expiredFlag.value == true
                val repository = model.walletRepository
                if (isHistory) {
                    val asset = repository.findInList(polizzaId!!)
                    asset?.polizza?.idSara?.let { model.polizzaRepository.casesCache[it] }
                } else {
                    val asset = repository.findBene(polizzaId!!)
                    asset?.polizza?.idSara?.let { model.polizzaRepository.casesCache[it] }
                }
            }
            15 -> {
                val polizzaId = o as String?
                val model = receiver as PolizzaRenewalListViewModel
                // Mirrors the lookup of case 14 but returns the polizza itself rather than its
                // cases.
                val isHistory = model.expired.value == true
                val repository = model.walletRepository
                if (isHistory) {
                    val asset = repository.findInList(polizzaId!!)
                    asset?.polizza
                } else {
                    val asset = repository.findBene(polizzaId!!)
                    asset?.polizza
                }
            }
            16 -> {
                val polizzaId = o as String?
                if (polizzaId != null) {
                    val model = receiver as PolizzaSinistriViewModel
                    val repository = model.polizzaRepository
                    // The old list is cleared and loading is raised before anything else, so
                    // observers stop showing the previous policy's claims while the new ones come
                    // in.
                    repository.sinistri.postValue(null)
                    model.isLoading.postValue(true)
                    val scope = model.viewModelScope
                    val cache = repository.sinistriCache
                    // Cached sinistri are emitted at once, otherwise they are loaded in the background
                    if (cache[polizzaId] == null) {
                        // The fetch runs on the IO dispatcher. The repository's exception handler
                        // in the context receives any exception the launched coroutine does not
                        // catch.
                        scope.launch(repository.exceptionHandler + Dispatchers.IO) {
                            repository.sinistriFetchContinuation(polizzaId)
                        }
                    } else {
                        val cached = cache[polizzaId]
                        @Suppress("UNCHECKED_CAST")
                        repository.sinistri.postValue(cached)
                    }
                    Unit
                } else {
                    null
                }
            }
            17 -> {
                val list = o as List<*>?
                if (list != null) {
                    val fragment = receiver as PromoListFragment
                    val binding = fragment.binding
                    val recyclerView = binding.headerList
                    val dimensionPixelSize = recyclerView.resources.getDimensionPixelSize(2131165312)
                    // The spacing comes from a dimension resource, converted to pixels for the
                    // current screen density.
                    recyclerView.addItemDecoration(SpacingItemDecoration(dimensionPixelSize))
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val mLiveEventManager = fragment.mLiveEventManager
                    val string = fragment.getString(2131887677)
                    // The integer-keyed map carries the fragment's live event manager and a
                    // localized string. The adapter receives it together with the list, a layout
                    // resource, another integer and the view lifecycle owner, so item bindings
                    // follow the view's lifecycle.
                    val map = hashMapOf(56 to mLiveEventManager, 12 to string)
                    recyclerView.adapter = BindingListAdapter(list, 2131558927, 128, viewLifecycleOwner, map)
                }
                Unit
            }
            18 -> {
                // The result tells the caller whether the error was absorbed in place. A null
                // error returns false. On a later page only the paging spinner stops and true is
                // returned. On the first page the global loader stops, GENERIC_ERROR is posted and
                // false is returned.
                if (o as NetworkError? != null) {
                    val model = receiver as RuotaLiberaMovementsViewModel
                    if (!model.isFirstPage) {
                        model.isLoading.postValue(false)
                        true
                    } else {
                        val liveEventManager = model.liveEventManager
                        liveEventManager.loading.postValue(false)
                        liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                        false
                    }
                } else {
                    false
                }
            }
            19 -> {
                val id = o as String?
                val repository = (receiver as SarapassToChargeExportViewModel).walletRepository
                // Returns the wallet bene whose id matches, as found by the repository.
                repository.findBene(id!!)
            }
            20 -> {
                (receiver as SinistroAccidentCircumstancePhotosFragment).containerViewModel.navigateNext()
                Unit
            }
            21 -> {
                val selection = o as Pair<String, BeneGroup>?
                (receiver as SinistroBeneChooserFragment).viewModel.beneItems.setValue(selection)
                Unit
            }
            22 -> {
                val fragment = o as Fragment
                // Same swap as case 12 without a step index. The name is stored on
                // sinistroViewModel as currentFragmentName instead.
                val containerFragment = receiver as SinistroContainerFragment
                val childFragmentManager = containerFragment.childFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(2131363194, fragment, fragment.javaClass.simpleName)
                transaction.commit()
                containerFragment.sinistroViewModel.currentFragmentName = fragment.javaClass.simpleName
                Unit
            }
            23 -> {
                val fragment = receiver as SinistroPeriziaDannoFragment
                val value = fragment.periziaDannoViewModel
                val repository = value.sinistroRepository
                // The confirmation is copied into the shared claim form before navigateNext, so
                // the following step already sees it. A null LiveData value is copied as is.
                repository.claimForm.isPeriziaDannoSolo = value.isConfirmed.value
                Log.d("SINISTRO_PERIZIA_DANNO", repository.claimForm.isPeriziaDannoSolo.toString())
                fragment.containerViewModel.navigateNext()
                Unit
            }
            24 -> {
                val value = (receiver as SinistroSummaryFragment).containerViewModel
                // A single-button feedback that closes the overlay. Unlike case 9, it is posted
                // directly as a fragment on the container's navigation event, without an
                // OverlayDialogFragment wrapper.
                val data = GenericFeedbackBuildingParams(
                    animatedIcon = 2131820546,
                    title = value.getString(2131887904),
                    description = value.getString(2131887903),
                    buttonText = value.getString(2131886296),
                    buttonAction = FeedbackAction.CLOSE_OVERLAY
                )
                val fragment = GenericFeedbackAlertFragment.newInstance(data)
                value.navigationEvent.postValue(fragment)
                Unit
            }
            25 -> {
                val position = o as Position?
                if (position != null) {
                    val fragment = receiver as SinistroWhereHappenedFragment
                    // The previous marker is removed first, so at most one position marker is on
                    // the map.
                    fragment.positionMarker?.remove()
                    val latLng = position.coordinates
                    val longitude = latLng.longitude
                    val latitude = latLng.latitude
                    val target = LatLng(latitude, longitude)
                    val map = fragment.map
                    // If the map is not ready yet, no marker is added and positionMarker ends up
                    // null.
                    val newMarker = if (map != null) {
                        val options = MarkerOptions()
                        options.position(target)
                        val context = fragment.requireContext()
                        val type = fragment.activitySinistroContainerViewModel.sinistroRepository.claimForm.beneItem?.type
                        options.icon(
                            toBitmapDescriptor(
                                ContextCompat.getDrawable(
                                    context,
                                    if (type == BeneType.VEICOLO) 2131231196 else 2131231197
                                )
                            )
                        )
                        // An anchor of (0.5, 0.5) centres the icon on the coordinate instead of
                        // placing its bottom edge there.
                        options.anchor(0.5F, 0.5F)
                        map.addMarker(options)
                    } else {
                        null
                    }
                    fragment.positionMarker = newMarker
                    if (newMarker != null) {
                        newMarker.setTitle(fragment.getString(2131887110))
                    }
                    // The camera jumps without animation to zoom 16 centred on the position, but
                    // only when a map is present.
                    fragment.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 16.0F))
                }
                Unit
            }
            26 -> {
                (receiver as SinistroWitnessEditPromptFragment).dismiss()
                Unit
            }
            else -> {
                (receiver as TrafficOverVoiceFragment).trafficOverVoiceViewModel.requestRoute()
                Unit
            }
        }
    }
}
