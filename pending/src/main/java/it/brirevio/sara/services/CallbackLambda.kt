/*
 * Runs one of several single-argument callbacks chosen by a fixed case index. Each branch casts
 * the stored target to the fragment or view model it expects and casts the input to the value it
 * observes. The index alone decides both casts, so a target or input of another type fails with a
 * ClassCastException when the callback is invoked. Indexes 0 to 10 have their own branches, and
 * every other index falls to the overlay back-visibility branch. Index 8 returns a title string,
 * and every other branch returns Unit.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import app.home.combine.getStringResource as getString
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.GetCasiBaremesResponse
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse
import it.brirevio.sara.signup.SignUpConsentsViewModel
import it.brirevio.sara.signup.SignUpOtpFragment
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.sinistro.AccidentCircumstanceItem
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import it.brirevio.sara.sinistro.SinistroDriverFragment
import it.brirevio.sara.sinistro.SinistroFindLocationFragment
import it.brirevio.sara.sinistro.SinistroInfoDriverViewModel
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel
import it.brirevio.sara.ui.GridSpacingItemDecoration
import it.brirevio.sara.ui.HeaderOverlayViewModel
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.utils.binding.BindingListAdapter

/**
 * target is the object the chosen branch casts and changes; caseIndex picks that branch and stays
 * fixed for the life of the instance.
 */
class CallbackLambda(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The when is used as an expression, so each branch's last value becomes the callback's
     * result, which is why Unit is written at the end of most branches.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            // A null list leaves the recycler view untouched.
            val list = input as List<*>?
            if (list != null) {
                val fragment = target as ServicesFragment
                // Each non-null list adds an item decoration built from 2, the keyline dimension
                // and false, and replaces the adapter.
                fragment.binding.recyclerView.apply {
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            2, resources.getDimensionPixelSize(R.dimen.keyline_1_m), false
                        )
                    )
                    // The extra bindings give each row the fragment's event manager and the
                    // services label string.
                    adapter = BindingListAdapter(
                        list,
                        R.layout.view_holder_service,
                        BR.itemView,
                        fragment.viewLifecycleOwner,
                        hashMapOf(
                            BR.liveEventManager to fragment.mLiveEventManager,
                            BR.listLength to fragment.getString(R.string.services_label)
                        )
                    )
                }
            }
            Unit
        }
        1 -> {
            val responseEvent = input as RegistrazioneResponse?
            Log.d("signUpResponseEvent", "[consents screen] resend: ${responseEvent?.resend}")
            // Only a non-null response with resend false turns loading off and navigates; a resend
            // or null response is only logged.
            if (responseEvent != null && !responseEvent.resend) {
                val viewModel = target as SignUpConsentsViewModel
                viewModel.liveEventManager.loading.value = false
                val otpFragment: Fragment = SignUpOtpFragment()
                // The OTP screen gets the email from the stored profile under the argEmail key,
                // read at this moment.
                otpFragment.arguments = Bundle().apply {
                    putString("argEmail", viewModel.customerRepository.profile.email)
                }
                viewModel.navigationEvent.value = otpFragment
            }
            Unit
        }
        2 -> {
            val value = input as String?
            val viewModel = target as SignUpStep2ViewModel
            viewModel.mediator.postValue(
                if (viewModel.isBusiness.value == false) {
                    viewModel.isValidInput(viewModel.birthDateText.value) &&
                        !viewModel.birthDateInput.value?.trim().isNullOrBlank()
                } else {
                    // On the business path, the observed value must be non-blank after trimming,
                    // and the birth date input must also be non-blank.
                    value!!.trim().isNotBlank() &&
                        !viewModel.birthDateInput.value?.trim().isNullOrBlank()
                }
            )
            Unit
        }
        3 -> {
            // The input is ignored, so any emission closes the prompt.
            val fragment = target as SinistroAccidentCircumstancePhotoEditPromptFragment
            fragment.closePrompt()
            Unit
        }
        4 -> {
            val response = input as GetCasiBaremesResponse?
            val viewModel = target as SinistroAccidentCircumstanceViewModel
            // Loading turns off even when the response or its body is null; in that case an empty
            // list is posted.
            viewModel.liveEventManager.loading.value = false
            val items = ArrayList<AccidentCircumstanceItem>()
            // Null entries still produce an item with null text and id, so index matches the
            // position in casiBaremes. Example: descrizione "urto" becomes "Urto".
            response?.body?.casiBaremes?.forEachIndexed { index, value ->
                // Map DTO to UI Item
                items.add(AccidentCircumstanceItem(
                    questionText = value?.descrizione?.replaceFirstChar { it.uppercaseChar() },
                    questionId = value?.id,
                    index = index)
                )
            }
            viewModel.circumstances.postValue(items)
            Unit
        }
        5 -> {
            val fragment = target as SinistroContainerFragment
            // The back callback is disabled before the overlay is hidden, so later back presses no
            // longer reach it.
            fragment.backPressedCallback.isEnabled = false
            Log.d(SinistroContainerFragment.TAG, "Exiting Apertura sinistro...")
            fragment.overlayViewModel.hideOverlay()
            Unit
        }
        6 -> {
            val fragment = target as SinistroDriverFragment
            fragment.driverViewModel.hideOverlay()
            (fragment.containerViewModel.value as SinistroContainerViewModel).triggerReset()
            Unit
        }
        7 -> {
            val predictions = input as List<*>?
            val fragment = target as SinistroFindLocationFragment
            // Null predictions keep the previous adapter.
            predictions?.let {
                fragment.binding.suggestionsList.adapter = BindingListAdapter(
                    it,
                    R.layout.view_holder_suggestion,
                    BR.suggestion,
                    fragment.viewLifecycleOwner,
                    hashMapOf(BR.eventManager to fragment.findLocationViewModel)
                )
            }
            fragment.findLocationViewModel.isLoading.value = !predictions.isNullOrEmpty()
            Unit
        }
        8 -> {
            val currentHash = input as String?
            val viewModel = target as SinistroInfoDriverViewModel
            val accountHolder = viewModel.sinistroRepository.sinistroData.coinvolto
            // Joins the involved party's nome, cognome, email and telefono with single spaces; if
            // the party is null, the result is "null null null null".
            val baseHash = "${accountHolder?.nome} ${accountHolder?.cognome} ${accountHolder?.email} ${accountHolder?.telefono}"
            val isUpdated = baseHash == currentHash
            val isError = viewModel.isError
            val isLoading = viewModel.isLoading
            // Example: if the joined fields equal the input and loading is true, true is posted to
            // isError and the repair-info title is returned. If they differ and loading is true,
            // false is posted to isError and the infodriver title is returned.
            if (isUpdated) {
                if (isLoading.value == true) {
                    isError.postValue(true)
                }
                viewModel.getString(R.string.info_riparazione_veicolo)
            } else if (isLoading.value == true) {
                isError.postValue(false)
                viewModel.getString(R.string.sinistro_infodriver_title)
            } else {
                viewModel.getString(R.string.sinistro_infodriver_title)
            }
        }
        9 -> {
            val fragment = target as SinistroLicenseTypePromptFragment
            fragment.closePrompt()
            Unit
        }
        10 -> {
            val response = input as TrafficOverVoiceNotificationResponse?
            if (response != null) {
                val viewModel = target as TrafficOverVoiceNotificationsViewModel
                // After a successful response, canSave and the overlay title are cleared, loading
                // is turned off and a success message is shown; a null response changes nothing.
                viewModel.trafficOverVoiceRepository.canSave.value = null
                viewModel.liveEventManager.loading.value = false
                viewModel.liveEventManager.messageEvent.value =
                    viewModel.getString(R.string.operation_completed_successfully)
                viewModel.liveEventManager.overlayTitle.value = null
            }
            Unit
        }
        else -> {
            // This branch handles every index outside 0 to 10 and posts the Boolean, which may be
            // null, to the header overlay view model.
            val isBackVisible = input as Boolean?
            val fragment = target as OverlayDialogFragment
            (fragment.headerOverlayViewModelLazy.value as HeaderOverlayViewModel).isBackVisible.postValue(isBackVisible)
            Unit
        }
   }
}
