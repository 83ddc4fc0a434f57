/*
 * Routes many observer and mapping callbacks through one class: each DispatchLambda pairs a target
 * object with a caseIndex, and invoke casts both the target and the incoming value to the types
 * that case expects before running its work. As a LiveData Observer, onChanged forwards every
 * value to invoke and drops the result. As a Function1, the return value counts, so mapping cases
 * return a computed value and side-effect cases return Unit. A target whose type does not match
 * its caseIndex fails with a ClassCastException at the first cast, and any index outside 0 through
 * 20 falls to the toast timer branch.
 */
package app.dispatch

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import app.livedata.SingleLiveEvent
import app.ui.model.BeneType
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziBeneItem
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListFragment
import it.brirevio.sara.more.ChangeEmailContainerFragment
import it.brirevio.sara.more.ProfilePhotoPreviewViewModel
import it.brirevio.sara.network.model.response.ChangeProfileImageResponse
import it.brirevio.sara.network.model.response.UploadDocumentResponse
import it.brirevio.sara.operations.CaseBeneChooserFragment
import it.brirevio.sara.operations.EvTripFragment
import it.brirevio.sara.polizze.PolizzaActionsViewModel
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaSinistriPaymentsFragment
import it.brirevio.sara.sarapass.SarapassToChargeExportFragment
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.sinistro.LicenseTypeItem
import it.brirevio.sara.sinistro.SinistroDriverViewModel
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel
import it.brirevio.sara.sinistro.SinistroPassengersFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel
import it.brirevio.sara.support.SupportViewModel
import it.brirevio.sara.trafficovervoice.FragmentActionHandler
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.toast.SaraToastFragment
import it.brirevio.sara.utils.CallbackCountDownTimer
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.io.ByteArrayOutputStream

// Each caseIndex selects one of the observer/mapping lambdas bound to its target.
class DispatchLambda(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // The result of invoke is discarded here, so cases that compute a value only matter when
        // this object is used as a function.
        invoke(value)
    }


    override fun invoke(value: Any?): Any? {
        // The casts use the as operator, so a value of the wrong type throws, and a non-null cast
        // such as value as String throws on null.
        return when (caseIndex) {
            0 -> {
                val text = value as String?
                (target as SubmitHandler).submit()
                Unit
            }
            1 -> {
                // Returns the customerData entry at the emitted index, or null when customerData
                // holds no value; a null index throws at the !! operator.
                val agencyIndex = value as Int?
                (target as AppointmentChooseAgencyViewModel).customerData.value?.get(agencyIndex!!)
            }
            2 -> {
                val beneId = value as String
                val bene = (target as BeneDetailViewModel).walletRepository.findBene(beneId)
                // True only for a found bene of type VEICOLO whose active options report
                // isGuidoBene; a missing bene gives false, because null == true is false.
                bene?.type == BeneType.VEICOLO && bene?.activeOptions?.isGuidoBene() == true
            }
            3 -> {
                // Maps a bene id to its policy, giving null when either the bene or its policy is
                // absent.
                val beneId = value as String
                (target as BeneSubDetailViewModel).walletRepository.findBene(beneId)
                    ?.policy
            }
            4 -> {
                val beneId = value as String?
                val model = target as CarroattrezziRequestBeneChooserViewModel
                val beniWithFlagB = model.walletRepository.getBeniWithFlagB()
                // -1 stands for no selection, so no index matches and every isSelected starts
                // false.
                val selectedIndex = model.selectedIndexLiveData.value ?: -1
                // Builds one item per bene, in repository order, with position set to the list
                // index. For example, a selectedIndex of 1 over three beni marks only the second
                // item as selected.
                beniWithFlagB.mapIndexed { index, bene ->
                    CarroattrezziBeneItem(
                        polizzaName = bene.policy?.getNomePolizza(),
                        beneName = bene.getDisplayName(),
                        icon = R.drawable.ic_bene_details_veicolo_light,
                        position = index
                    ).apply { isSelected.value = selectedIndex == index }
                }
            }
            5 -> {
                // Any emission shows the prompt.
                val unit = value as Unit?
                (target as DistrazioneGuidaBottomPromptFragment).showPrompt()
                Unit
            }
            6 -> {
                val entityId = value as String
                val fragment = target as GuidoBeneMovementListFragment
                // Builds the navigation string from two localized titles, the emitted movement id
                // and the current selectedId. A null selectedId is written into the string as the
                // text null.
                val url =
                    "saraconme://view/native/guidoBeneMovementDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${fragment.getString(
                        R.string.movements_button_back
                    )}&pageTitle=${fragment.getString(R.string.guido_bene_trip_title)}&idMovement=${entityId}&id=${fragment.viewModel.selectedId.value}"
                fragment.mLiveEventManager.navigationEvent.value = url
                Unit
            }
            7 -> {
                // postValue lets this run from any thread; the step number is passed through
                // unchanged.
                val params = value as Int
                (target as ChangeEmailContainerFragment).viewModel.currentStep.postValue(params)
                Unit
            }
            8 -> {
                val response = value as ChangeProfileImageResponse?
                val model = target as ProfilePhotoPreviewViewModel
                // Loading is cleared for every emission, including null, before anything else
                // happens.
                model.liveEventManager.loadingState.postValue(false)
                // A null response makes the case return null; any other response returns Unit,
                // whether or not a photo is held.
                response?.let {
                    // The reset, the image update and the confirmation message all happen only
                    // while a local photo is held.
                    model.photo?.let {
                        model.liveEventManager.photoReset.postValue(null)
                        // Without an image in the response, the local photo is sent as Base64 JPEG
                        val image = response.body?.imagine ?: run {
                            val bitmap = model.photo
                            var encoded: String? = null
                            try {
                                val stream = ByteArrayOutputStream()
                                // Quality 100 is the highest JPEG quality setting.
                                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                val bytes = stream.toByteArray()
                                encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
                            } catch (e: Throwable) {
                                // A failure is only logged and leaves encoded null, so null is
                                // what gets posted as the image.
                                Log.e("ImageUtils", "base64EncodeBitmap: ${e.message}")
                            }
                            encoded
                        }
                        // The repository's LiveData is cast to MutableLiveData so it can be posted
                        // to; the cast throws if the held instance is not a MutableLiveData.
                        @Suppress("UNCHECKED_CAST")
                        (model.anagraficaRepository.profileImageLiveData as MutableLiveData<Any?>).postValue(image)
                        model.liveEventManager.errorEvent.postValue(model.getStringResource(R.string.photo_confirmed))
                    }
                    Unit
                }
            }
            9 -> {
                val items = value as List<Any?>?
                val fragment = target as CaseBeneChooserFragment
                // Each emission adds another bottom spacing decoration and installs a new adapter.
                // A null list throws at items!!.
                fragment.binding.itemsList.apply {
                    addItemDecoration(
                        BottomSpacingItemDecoration(
                            resources.getDimensionPixelSize(R.dimen.chooser_items_list_bottom_padding)
                        )
                    )
                    // The extra map binds the chooser view model into each row under
                    // BR.itemsViewModel, next to the item bound under BR.item.
                    adapter = BindingListAdapter(
                        items!!,
                        R.layout.chooser_item,
                        BR.item,
                        fragment.viewLifecycleOwner,
                        hashMapOf(BR.itemsViewModel to fragment.beneChooserViewModel)
                    )
                }
                Unit
            }
            10 -> {
                // The emitted string is loaded into the web view as it is.
                val url = value as String
                (target as EvTripFragment).binding.webView.loadUrl(url)
                Unit
            }
            11 -> {
                // Same lookup as case 3, run against this view model's repository.
                val beneId = value as String
                (target as PolizzaActionsViewModel).walletRepository.findBene(beneId)
                    ?.policy
            }
            12 -> {
                val item = value as String?
                val viewModel = (target as PolizzaConsentsFragment).viewModel
                // Proceeds unless allConsentsValid is explicitly false, so a null value still goes
                // through.
                if (viewModel.allConsentsValid.value != false) {
                    Log.d(PolizzaConsentsViewModel.TAG, "setUpCurrentConsent: $item")
                    // Each of the three known codes sets its flag and selects the matching mode.
                    // Any other code, including null, disables all four consent channels.
                    when (item) {
                        "AR" -> {
                            viewModel.consentFlagC.value = true
                            viewModel.selectArMode()
                        }
                        "EM" -> {
                            viewModel.consentSelected.setValue(true)
                            viewModel.selectEmailMode()
                        }
                        "SC" -> {
                            viewModel.consentFlagB.value = true
                            viewModel.selectSmsMode()
                        }
                        else -> {
                            viewModel.emailConsentEnabled.setValue(false)
                            viewModel.smsConsentEnabled.setValue(false)
                            viewModel.phoneConsentEnabled.setValue(false)
                            viewModel.postalConsentEnabled.setValue(false)
                        }
                    }
                }
                Unit
            }
            13 -> {
                // A null list is logged and then throws at sinistri!! when the adapter is built.
                val sinistri = value as List<Any?>?
                Log.d(PolizzaSinistriPaymentsFragment.TAG, "observeData: $sinistri")
                val fragment = target as PolizzaSinistriPaymentsFragment
                fragment.binding.itemsList.apply {
                    addItemDecoration(
                        BottomSpacingItemDecoration(
                            resources.getDimensionPixelSize(R.dimen.polizze_sinistri_item_list_bottom_padding)
                        )
                    )
                    // Passes no extra bindings, so each row receives only the item.
                    adapter = BindingListAdapter(
                        sinistri!!,
                        R.layout.polizza_sinistri_payments_item,
                        BR.item,
                        fragment.viewLifecycleOwner,
                        null
                    )
                }
                Unit
            }
            14 -> {
                // Any emission forces a full rebind of the adapter the list already has; if there
                // is no adapter, nothing happens.
                val unit = value as Unit?
                (target as SarapassToChargeExportFragment).binding.itemsList.adapter?.notifyDataSetChanged()
                Unit
            }
            15 -> {
                val validity = value as Boolean
                val model = target as SignUpStep2ViewModel
                // Null flags count as invalid, and the emitted validity is the third input to
                // getStatusIcon.
                val isFiscalCodeValid = model.fiscalCodeFlag.value == true
                val isStatusValid = model.isValid.value == true
                model.iconMediator.value = model.getStatusIcon(isFiscalCodeValid, isStatusValid, validity)
                Unit
            }
            16 -> {
                val selection = value as Boolean?
                val model = target as SinistroDriverViewModel
                // Compares the stored driver-known flag with the emitted selection, where null
                // equals null. A match returns the continue text and a mismatch returns the
                // not-exists text.
                if (model.repository.state.isDriverKnown == selection) {
                    with(model) {
                        // saveEvent changes only when the state is confirmed: it becomes true on a
                        // match and false on a mismatch.
                        if (confirmedState.value == true) {
                            saveEvent.value = true
                        }
                        getStringResource(R.string.sinistro_driver_prompt_driver_continue)
                    }
                } else {
                    if (model.confirmedState.value == true) {
                        model.saveEvent.value = false
                    }
                    model.getStringResource(R.string.sinistro_driver_prompt_driver_not_exists)
                }
            }
            17 -> {
                val item = value as LicenseTypeItem?
                val model = target as SinistroLicenseTypePromptViewModel
                // Returns false for a null item and true when no index is selected. Otherwise it
                // returns whether the item's code differs from the selected index, so code 2
                // against selectedIndex 2 gives false.
                item?.let { licenseType ->
                    model.repository.selectedIndex.value?.let { selectedIndex ->
                        licenseType.code != selectedIndex
                    } ?: true
                } ?: false
            }
            18 -> {
                val unit = value as Unit?
                val fragment = target as SinistroPassengersFragment
                // The passengers view model is reset before the container is triggered.
                fragment.passengersViewModel.reset()
                fragment.containerViewModel.triggerReset()
                Unit
            }
            19 -> {
                val response = value as UploadDocumentResponse?
                Log.d(SinistroSummaryAccidentPhotosViewModel.TAG, "uploadDocumentsResponseEvent: $response")
                (target as SinistroSummaryAccidentPhotosViewModel).liveEventManager.loadingState.postValue(false)
                // Loading is cleared first, then the response is returned unchanged, null
                // included.
                response
            }
            20 -> {
                // Any emission maps to whether the wallet holds a bene of type VEICOLO.
                val trigger = value as Boolean?
                (target as SupportViewModel).walletRepository.hasBeniOfType(BeneType.VEICOLO)
            }
            else -> {
                // Handles every caseIndex not matched above. The value is the duration given to
                // CallbackCountDownTimer, and it must be a non-null Long.
                val messageTime = value as Long
                val timerEvent = SingleLiveEvent<Unit>()
                // The timer starts before the fragment cast, so a wrong target type throws only
                // after the timer is already running.
                CallbackCountDownTimer(messageTime, timerEvent).start()
                val fragment = target as SaraToastFragment
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val handler = FragmentActionHandler(fragment, 2)
                // Each timer event is passed to a FragmentActionHandler built with case 2 and
                // observed under the fragment's view lifecycle owner.
                timerEvent.observe(viewLifecycleOwner) { handler(it) }
                Unit
            }
        }
    }
}
