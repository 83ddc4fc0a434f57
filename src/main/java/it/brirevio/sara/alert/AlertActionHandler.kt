/*
 * Routes callbacks from many screens through one Function1 class that switches on an integer kind.
 * Each instance pairs a target with a kind, and invoke casts that target, and usually the argument
 * p1, to the exact fragment or view model type the branch expects. Most branches do three things:
 * clear or set a loading flag, start a repository call in the view model's scope, or show a dialog
 * in a fragment manager. Some return mapped data, such as an entity list, a string or a validation
 * result, and the rest return Unit. A target or argument of the wrong type for its kind fails at
 * the cast with ClassCastException.
 */
package it.brirevio.sara.alert

import androidx.lifecycle.viewModelScope
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import it.brirevio.sara.signup.FieldValidator as InputValidators
import app.home.combine.getStringResource
import app.ui.model.Asset
import app.ui.model.BeneType
import androidx.core.content.ContextCompat
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel
import it.brirevio.sara.appointment.AppointmentContainerFragment
import it.brirevio.sara.appointment.AppointmentEditDateViewModel
import it.brirevio.sara.appointment.AppointmentPromptTimeFragment
import it.brirevio.sara.appointment.AppointmentPromptTypeFragment
import it.brirevio.sara.appointment.ConfirmAppointmentFragment
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneHeaderViewModel
import it.brirevio.sara.beni.BolloAutoViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel
import it.brirevio.sara.guidobene.GuidoBeneDiscountFragment
import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoFragment
import it.brirevio.sara.homepage.NewFeatureBottomPromptFragment
import it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.meteo.MeteoBeniFragment
import it.brirevio.sara.meteo.MeteoFragment
import it.brirevio.sara.meteo.MeteoViewModel
import it.brirevio.sara.more.AppointmentsViewModel
import it.brirevio.sara.more.ConsentEmailBottomPromptFragment
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.TermsAndConditionsConsentFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.BolloPaymentResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetAppointmentListResponse
import it.brirevio.sara.network.model.response.MapEntitiesResponse
import it.brirevio.sara.operations.BottomPromptEditFragment
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.operations.CaseSummaryFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpFragment
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel
import it.brirevio.sara.polizze.PolizzaRenewalViewModel
import it.brirevio.sara.sarapass.SarapassToChargeViewModel
import it.brirevio.sara.services.TopDocumentsViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptFragment
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.io.File

/**
 * The target and kind are fixed at construction, so a single instance always runs the same branch;
 * every kind not matched from 0 to 28 falls to the final else branch.
 */
class AlertActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Returns the value of the chosen branch's last expression, so callers receive data for the
     * mapping kinds and Unit or a dialog call's result for the others.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A non-null cast, so a null argument throws here before any handling happens.
                val event = p1 as FeedbackAction
                val fragment = target as GenericFeedbackAlertFragment
                fragment.handleButtonEvent(event)
                // The 200 ms delay is paired with the fragment's primaryAction and handed to
                // delayedAction only after the button event has been handled.
                val delay = 200L
                fragment.mLiveEventManager.delayedAction.setValue(
                    Pair(
                        delay,
                        fragment.primaryAction
                    )
                )
            }
            1 -> {
                val response = p1 as MapEntitiesResponse?
                val viewModel = target as AppointmentAgenciesMapViewModel
                // Loading is cleared before the mapping, so it ends even when the response is
                // null.
                viewModel.liveEventManager.loading.postValue(false)
                // Yields null if the response or its body is null, otherwise the entity list.
                response?.body?.enti
            }
            2 -> {
                val fragment = target as AppointmentContainerFragment
                val backStackTag = fragment.containerViewModel.pendingFragment
                // With no pending fragment the back stack is left untouched.
                if (backStackTag != null) {
                    val childFragmentManager = fragment.childFragmentManager
                    // Passing 0 as flags pops entries above the one named backStackTag but keeps
                    // that entry itself on the stack.
                    childFragmentManager.popBackStack(
                        backStackTag,
                        0
                    )
                }
                Unit
            }
            3 -> {
                val response = p1 as GetAppointmentListResponse?
                val viewModel = target as AppointmentEditDateViewModel
                viewModel.liveEventManager.loading.postValue(false)
                response?.body
            }
            4 -> {
                val code = p1 as String?
                if (code != null) {
                    target as AppointmentPromptTypeFragment
                    val viewModel = target.viewModel
                    // Loading is switched on before the reasons request starts; the request runs
                    // in viewModelScope, so it is cancelled when the view model is cleared.
                    viewModel.liveEventManager.loading.postValue(true)
                    viewModel.appointmentRepository.getAppointmentReasons(
                        viewModel.viewModelScope, code
                    )
                }
                Unit
            }
            5 -> {
                val fragment = target as ConfirmAppointmentFragment
                // Each call shows a fresh time dialog in the child fragment manager, tagged with
                // its class name.
                AppointmentPromptTimeFragment().show(
                    fragment.childFragmentManager,
                    AppointmentPromptTimeFragment::class.java.name
                )
            }
            6 -> {
                val filterId = p1 as String?
                (target as BeneDetailViewModel).isLoading.postValue(false)
                // The filter id passes through unchanged, null included, after loading has been
                // cleared.
                filterId
            }
            7 -> {
                val type = p1 as BeneType?
                val viewModel = target as BeneHeaderViewModel
                // A null type or any type besides AUTO, MOTO and CASA falls to the else resource.
                when (type) {
                    BeneType.AUTO -> getStringResource(viewModel, 2131886251)
                    BeneType.MOTO -> getStringResource(viewModel, 2131886213)
                    BeneType.CASA -> getStringResource(viewModel, 2131886223)
                    else -> getStringResource(viewModel, 2131886200)
                }
            }
            8 -> {
                val response = p1 as BolloPaymentResponse?
                val viewModel = target as BolloAutoViewModel
                viewModel.liveEventManager.loading.postValue(false)
                // With a response, the event is cleared and the URL is only logged and emitted if
                // the body has one; a null response just yields null.
                if (response != null) {
                    viewModel.liveEventManager.clearEvent.postValue(null)
                    response.body?.url?.let {
                        // The analytics bundle is built from the current selection value, read at
                        // click time.
                        val bundle = AnalyticsTracker.buildPolicyBundle(viewModel.beneSelection.value)
                        viewModel.saraAnalytics.logClick(bundle, "pagamento_bollo")
                        viewModel.liveEventManager.urlEvent.postValue(it)
                    }
                } else {
                    null
                }
            }
            9 -> {
                // A non-null cast; the place's latLng may still be null, in which case only
                // loading is cleared.
                val response = p1 as FetchPlaceResponse
                val viewModel = target as CarroattrezziRequestFindLocationViewModel

                viewModel.liveEventManager.loading.postValue(false)

                val lat = response.place.latLng?.latitude
                val lng = response.place.latLng?.longitude
                // Both coordinates must be present before a Location is built and posted.
                if (lat != null && lng != null) {
                    viewModel.carroattrezziRepository.locationEvent.postValue(
                        Location("Places").apply {
                            latitude = lat
                            longitude = lng
                        }
                    )
                    // clearEvent is posted only after a location was emitted, not when coordinates
                    // are missing.
                    viewModel.liveEventManager.clearEvent.postValue(null)
                }
                Unit
            }
            10 -> {
                (target as GuidoBeneDiscountFragment).run {
                    // Unlike most dialogs here, this one goes into the parent fragment manager.
                    GuidoBeneDiscountInfoFragment().show(
                        parentFragmentManager,
                        GuidoBeneDiscountInfoFragment::class.java.name
                    )
                }
            }
            11 -> {
                // Both pair elements must be Strings or the casts below throw.
                val showingState = p1 as Pair<*, *>
                val viewModel = (target as NewFeatureBottomPromptFragment).viewModel
                val selectedCard = showingState.first as String
                val selectedCategory = showingState.second as String
                // first card whose class name matches the type and whose category is unset or equal
                viewModel.stateLiveData.setValue(
                    viewModel.newFeaturesRepository.menuItems.value?.find {
                        // The false argument makes the class-name comparison case-sensitive; an
                        // item whose class has no simple name never matches.
                        it::class.simpleName.equals(selectedCard, false)
                                && (it.category == null || it.category == selectedCategory)
                    }
                )
            }
            12 -> {
                val isRefreshing = p1 as Boolean
                (target as MapFragment).viewModel.setRefreshing(isRefreshing)
                Unit
            }
            13 -> {
                val event = p1 as Boolean?

                if (event != null) {
                    val viewModel = (target as MeteoBeniFragment).meteoViewModel
                    viewModel.liveEventManager.loading.postValue(true)
                    viewModel.meteoRepository.getNotifications(
                        viewModel.viewModelScope
                    )
                }
                Unit
            }
            14 -> {
                val forecastsMap = p1 as List<*>?
                if (forecastsMap != null) {
                    (target as MeteoFragment).apply {
                        // The adapter is rebuilt with the new list each time; a null list keeps
                        // the current adapter.
                        binding.forecastList.adapter = BindingListAdapter(
                            forecastsMap,
                            R.layout.item_meteo_bene,
                            87,
                            viewLifecycleOwner,
                            hashMapOf(173 to viewModel)
                        )
                    }
                }
                Unit
            }
            15 -> {
                // A non-null outcome clears loading and yields true; null yields false and leaves
                // loading on.
                val event = p1 as EsitoDTO?
                if (event != null) {
                    (target as MeteoViewModel).loading.postValue(false)
                    true
                } else {
                    false
                }
            }
            16 -> {
                val response = p1 as GetAppointmentListResponse?
                val viewModel = target as AppointmentsViewModel
                viewModel.isLoading.postValue(false)
                // Falls back to an empty list, so callers never get null.
                response?.body?.listaAppuntamenti ?: emptyList<Any>()
            }
            17 -> {
                (target as ConsentEmailBottomPromptFragment)
                    .binding.emailInput.requestFocus()
                Unit
            }
            18 -> {
                val fragment = target as ProfileFragment
                when {
                    // With the camera permission granted the camera opens directly; otherwise the
                    // permission name is handed to contentLauncher.
                    ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED ->
                        fragment.launchCamera()

                    else -> fragment.contentLauncher.launch("android.permission.CAMERA")
                }
                Unit
            }
            19 -> {
                (target as TermsAndConditionsConsentFragment).getConsentViewModel().saveConsentValue()
                Unit
            }
            20 -> {
                // A non-null cast; the id must be an Int.
                val documentId = p1 as Int
                (target as CaseDocumentsFragment).run {
                    BottomPromptEditFragment().apply {
                        // The document id reaches the edit prompt only through its arguments
                        // bundle under the argIdDocument key.
                        arguments = Bundle().apply {
                            putInt(
                                "argIdDocument",
                                documentId
                            )
                        }
                    }.show(
                        childFragmentManager,
                        BottomPromptEditFragment::class.java.name
                    )
                }
            }
            21 -> {
                (target as CaseSummaryFragment).containerViewModel.resolveNextFragment()
                Unit
            }
            22 -> {
                val email = p1 as String
                // The email is trimmed before validation, so surrounding spaces are not judged;
                // the validator's result is returned.
                InputValidators.validate(
                    email.trim(),
                    getStringResource(target as PasswordRecoveryPasswordViewModel, R.string.recovery_email)
                )
            }
            23 -> {
                val fragment = p1 as Fragment
                (target as PolizzaConsentsEmailOtpFragment).overlayViewModel.showFragment(fragment)
                Unit
            }
            24 -> {
                val findPolicyId = p1 as String
                (target as PolizzaDocumentsViewModel).let { viewModel ->
                    if (viewModel.expired.getValue() == true)
                        viewModel.walletRepository.findInList(findPolicyId)
                    else
                        viewModel.walletRepository.findBene(findPolicyId)
                }
            }
            25 -> {
                val findPolicyId = p1 as String
                (target as PolizzaRenewalViewModel).let { viewModel ->
                    viewModel.walletRepository.findBene(findPolicyId)?.policy
                }
            }
            26 -> {
                val policy = p1 as Asset?

                val telepass = policy?.activeOptions?.telepass
                val codiceUtente = telepass?.codiceUtente
                val codiceDispositivo = telepass?.codiceDispositivo
                // Both codes must be non-empty; otherwise nothing is reset and no load starts.
                if (!codiceUtente.isNullOrEmpty() && !codiceDispositivo.isNullOrEmpty()) {
                    val viewModel = target as SarapassToChargeViewModel
                    // The previous result is cleared and loading raised synchronously before the
                    // trip load starts.
                    viewModel.sarapassRepository.resultEvent.value = null
                    viewModel.isLoading.value = true
                    viewModel.sarapassRepository.loadTripsToCharge(
                        codiceUtente,
                        codiceDispositivo,
                        viewModel.viewModelScope
                    )
                }
                Unit
            }
            27 -> {
                val event = p1 as NetworkError?
                (target as TopDocumentsViewModel).let { viewModel ->
                    viewModel.liveEventManager.loading.postValue(false)
                    // Null and SPECIFIC_ERROR leave the error event untouched; any other error is
                    // reported as GENERIC_ERROR.
                    if (event != null && event != NetworkError.SPECIFIC_ERROR)
                        viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                }
                Unit
            }
            28 -> {
                val isConfirmed = p1 as Boolean?

                // callback invoked when dismissed a prompt to remove a photo
                if (isConfirmed != null) {
                    val fragment = target as SinistroAccidentCircumstancePhotosFragment
                    val viewModel = fragment.photoViewModel
                    // photoPage stays null when the prompt was not confirmed, so neither page is
                    // disabled and no file is deleted.
                    var photoPage: Int? = null
                    if (isConfirmed) {
                        // Only steps 1 and 2 act; for example, a confirmed step 2 disables
                        // otherPageEnabled and then deletes the file at secondPagePath if it
                        // exists.
                        photoPage = viewModel.sinistroRepository.selectedStep
                        if (photoPage == 1) {
                            viewModel.firstPageEnabled.setValue(false)
                        } else if (photoPage == 2) {
                            viewModel.otherPageEnabled.setValue(false)
                        }
                    }
                    val tag = SinistroAccidentCircumstancePhotosFragment.TAG
                    if (photoPage == 1) {
                        val pagePath = fragment.photoViewModel.firstPagePath.getValue()
                        if (pagePath != null) {
                            val file = File(pagePath)
                            if (file.exists()) {
                                // The log line is written before the delete, and the delete's
                                // result is not checked.
                                Log.d(tag, "File deleted")
                                file.delete()
                            }
                        }
                    } else if (photoPage == 2) {
                        // The second page's stored path is used here, mirroring the first-page
                        // branch above.
                        val pagePath = fragment.photoViewModel.secondPagePath.value
                        if (pagePath != null) {
                            val file = File(pagePath)
                            if (file.exists()) {
                                Log.d(tag, "File deleted")
                                file.delete()
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                (target as SinistroCaiInfoBottomPromptFragment).dismiss()
            }
        }
    }
}
