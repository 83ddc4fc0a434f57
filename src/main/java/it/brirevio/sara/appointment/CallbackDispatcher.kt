/*
 * Routes one untyped callback or LiveData observation to one of 29 hard-wired actions, picked by
 * the index fixed at construction, across appointment, vehicle, towing, weather, profile, policy,
 * sign-up and claim screens. Each branch casts the stored receiver and the incoming argument to
 * the types it expects, so a mismatched receiver or argument fails with a ClassCastException at
 * call time. Some branches only produce a value (a label, a flag, a found item) for the caller,
 * while others post to LiveData, replace adapters or run fragment transactions and return Unit.
 * Observer delivery and direct invocation share one path through invoke.
 */
package it.brirevio.sara.appointment

import android.animation.ValueAnimator
import android.location.Location
import android.util.Log
import androidx.fragment.app.Fragment
import common.isFieldValid
import app.dispatch.ContainerObserver
import app.home.combine.getStringResource
import app.livedata.SingleLiveEvent
import app.ui.model.BeneType
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.beni.BolloPromptTypeFragment
import it.brirevio.sara.beni.BolloPromptTypeViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziToastFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel
import it.brirevio.sara.findcar.BeneChooserFragment
import it.brirevio.sara.findcar.BeneChooserViewModel
import it.brirevio.sara.guidobene.GuidoBeneMovementListFragment
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel
import it.brirevio.sara.guidobene.ScoreAnimationListener
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.meteo.MeteoBeniViewModel
import it.brirevio.sara.more.ChangeEmailContainerFragment
import it.brirevio.sara.more.ChangePasswordViewModel
import it.brirevio.sara.more.ConsentListViewModel
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.ConsensoComunicazioniV2DTO
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniV2Response
import it.brirevio.sara.network.model.response.MeteoEnterResponse
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.polizze.PolizzaActionsFragment
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel
import it.brirevio.sara.services.ServiceInfoViewModel
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.ui.MonthYearPickerBottomPromptFragment
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.util.Date

/**
 * Single-argument callback that runs one of several actions on [receiver], selected by [caseIndex].
 */
class CallbackDispatcher(private val receiver: Any?, private val caseIndex: Int): (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // Forwarding lets the same instance serve as a LiveData observer and as a plain function,
        // with identical behaviour; the return value is discarded here.
        invoke(value)
    }

    /**
     * The casts to generic List and Pair types cannot be checked at runtime, so only the outer
     * type is verified and element types are trusted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The chosen branch's last expression is the result, so callers get Unit, null or a
        // computed value depending on the index; an index outside 0 to 28, negative ones included,
        // falls to the last branch.
        return when(caseIndex) {
            0 -> {
                // Sets the pending fragment before restoring, so the container's state already
                // names the entry whose back stack is being brought back.
                val title = arg as String
                (receiver as AppointmentContainerFragment).apply {
                    containerViewModel.pendingFragment = title
                    childFragmentManager.restoreBackStack(title)
                }
                Unit
            }
            1 -> {
                // Yields null when the view model has no initial position yet; otherwise a Boolean
                // that is true only when the target equals it, so a null target gives false.
                val targetPosition = arg as Int?
                (receiver as AppointmentSelectDateViewModel).initialPosition?.let { thresholdCalendarPosition ->
                    Log.d(AppointmentSelectDateViewModel.TAG,
                        "NEXT BUTTON ENABLED: \n" +
                                "thresholdCalendarPosition = $thresholdCalendarPosition \n" +
                                "currentPosition = $targetPosition")
                    targetPosition == thresholdCalendarPosition
                }
            }
            2 -> {
                val error = arg as String
                ((receiver as ConfirmUserInfoFragment).appointmentContainerViewModel as AppointmentContainerViewModel).errorEvent.value = error
                Unit
            }
            3 -> {
                // A null id throws at the non-null assertion below instead of being looked up.
                val beneId = arg as String?
                val model = receiver as BeneDetailViewModel
                // An id with no matching bene is treated as ALTRO, so it takes whichever label
                // that type's ordinal selects below.
                val type = model.walletRepository.findBene(beneId!!)?.type ?: BeneType.ALTRO
                // Ordinals 0, 1 and 2 get their own label; every other ordinal shares the last
                // one, so adding enum constants or reordering them changes which label appears.
                when(type.ordinal) {
                    0 -> getStringResource(model, R.string.sub_detail_carrozzeria)
                    1 -> getStringResource(model, R.string.sub_detail_usi)
                    2 -> getStringResource(model, R.string.sub_detail_concessionario)
                    else -> getStringResource(model, R.string.sub_detail_officina)
                }
            }
            4 -> {
                // Same lookup and ALTRO fallback as case 3, but the type itself is returned.
                val beneId = arg as String?
                (receiver as BeneSubDetailViewModel).walletRepository.findBene(beneId!!)?.type ?: BeneType.ALTRO
            }
            5 -> {
                // A null list leaves the current adapter in place; only a non-null list rebuilds
                // it.
                val bolloPromptList = arg as List<Any>?
                if(bolloPromptList != null){
                    (receiver as BolloPromptTypeFragment).apply {
                        // The fragment's view model is handed to each row as its callback binding,
                        // and the view lifecycle owner ties row bindings to the view rather than
                        // the fragment.
                        binding.promptList.adapter =
                            BindingListAdapter(
                                bolloPromptList,
                                R.layout.layout_bollo_prompt_type_item,
                                BR.model,
                                viewLifecycleOwner,
                                hashMapOf(BR.callback to viewModel as BolloPromptTypeViewModel)
                            )
                    }
                }
                Unit
            }
            6 -> {
                val description = arg as String?
                (receiver as CarroattrezziRequestBeneChooserFragment).beneChooserViewModel.selectedBeneLiveData.postValue(description)
                Unit
            }
            7 -> {
                val fragment = receiver as CarroattrezziRequestMapFindLocationFragment
                // Both coordinates come from the camera target, which is null until the map
                // exists, in which case nothing is stored.
                val latitude = fragment.googleMap?.cameraPosition?.target?.latitude
                val longitude = fragment.googleMap?.cameraPosition?.target?.longitude
                if(latitude != null && longitude != null){
                    val viewModel = fragment.viewModel
                    val latLng = LatLng(latitude, longitude)
                    // A Location is built only to carry the coordinates; "Map" is just its
                    // provider name.
                    val location = Location("Map")
                    location.latitude = latLng.latitude
                    location.longitude = latLng.longitude
                    viewModel.carroattrezziRepository.requestData.posizione = location
                    // Clearing the address event after storing the new position drops any address
                    // shown for the previous spot.
                    viewModel.carroattrezziRepository.addressEvent.value = null
                }
                Unit
            }
            8 -> {
                (receiver as CarroattrezziToastFragment).apply {
                    // The fragment asks the shared event manager to dismiss it, so removal happens
                    // wherever that event is observed.
                    liveEventManager.dismissFragmentEvent.postValue(this)
                }
                Unit
            }
            9 -> {
                (receiver as DistrazioneGuidaEnterViewModel).let {
                    // The argument is ignored; any call ends loading and shows the generic error.
                    it.liveEventManager.loading.value = false
                    it.liveEventManager.error.value = NetworkError.GENERIC_ERROR
                }
                Unit
            }
            10 -> {
                // Any non-null error, whatever its kind, is reported as GENERIC_ERROR; a null
                // argument changes nothing.
                val error = arg as NetworkError?
                if(error != null){
                    (receiver as DistrazioneGuidaMovementListViewModel).let {
                        it.liveEventManager.loading.value = false
                        it.liveEventManager.error.value = NetworkError.GENERIC_ERROR
                    }
                }
                Unit
            }
            11 -> {
                val index = arg as Int?
                (receiver as BeneChooserViewModel).let {
                    // Returns null unless isLoading is exactly true; a null or false value both
                    // skip the lookup.
                    if(it.isLoading.value != true) null
                    else when(it.beneficiaries.value){
                        // The action in beneficiaries picks which repository collection the index
                        // reads; elementAtOrNull gives null past the end, while a null index
                        // throws.
                        BeneChooserFragment.BeneChooserAction.BOLLO_PAYMENT -> it.walletRepository.veicoli.elementAtOrNull(index!!)
                        BeneChooserFragment.BeneChooserAction.FIND_CAR -> it.walletRepository.flagCBeni.elementAtOrNull(index!!)
                        BeneChooserFragment.BeneChooserAction.SARAPASS -> it.walletRepository.opzioniKBeni.elementAtOrNull(index!!)
                        BeneChooserFragment.BeneChooserAction.GUIDO_BENE -> it.walletRepository.opzioniIBeni.elementAtOrNull(index!!)
                        else -> null
                    }
                }
            }
            12 -> {
                (receiver as GuidoBeneMovementListFragment).apply {
                    // Reloads only while the fragment's view is alive, so late callbacks after the
                    // view is gone do nothing.
                    if(viewAlive) viewModel.loadMovements()
                }
                Unit
            }
            13 -> {
                // A null score starts no animation and returns null; otherwise the running
                // animator is returned.
                val finalScore = arg as Float?
                finalScore?.let { score ->
                    val animator = ValueAnimator.ofFloat(0f, score)
                    // Duration scales with the score at 100 ms per point, for example 7.5 gives
                    // 7.5 / 10 * 1000 = 750 ms, and a score of 0 animates instantly.
                    animator.duration = (score / 10f * 1000L).toLong()
                    animator.addUpdateListener(ScoreAnimationListener(receiver as GuidoBeneScoreViewModel, score))
                    animator.start()
                    animator
                }
            }
            14 -> {
                // The pair carries the preselected date and the event that will receive the picked
                // month and year.
                val (date, liveEventManager) = arg as Pair<Date, SingleLiveEvent<Pair<Int, Int>>>
                MonthYearPickerBottomPromptFragment().apply {
                    selectedDate = date
                    // The picker's selection is routed through ContainerObserver with index 15,
                    // bound to the given event, instead of being handled here.
                    onDateSelected = ContainerObserver(liveEventManager, 15)::invoke
                }.show((receiver as MainActivity).supportFragmentManager, MonthYearPickerBottomPromptFragment::class.java.name)
                Unit
            }
            15 -> {
                val data: EntityDTO? = arg as EntityDTO?
                val tipologia = data?.getTipologia()
                val model = receiver as MapViewModel
                // Only the codes "CA" and "CL" get labels; anything else, null included, yields an
                // empty string.
                when (tipologia) {
                    "CA" -> getStringResource(model, R.string.maps_ambulatorio)
                    "CL" -> getStringResource(model, R.string.maps_clinica)
                    else -> ""
                }
            }
            16 -> {
                val response = arg as MeteoEnterResponse?
                (receiver as MeteoBeniViewModel).let {
                    // The shared loading flag is cleared in both outcomes, but the model's own
                    // loading flag is cleared only on success.
                    it.liveEventManager.loading.value = false
                    if(response != null){
                        it.loading.value = false
                        // Success navigates with a fixed deep link and shows a confirmation
                        // message; a null response returns null and sets neither.
                        it.liveEventManager.navigationUrlEvent.value = "saraconme://view/native/home?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
                        it.liveEventManager.messageEvent.value = getStringResource(it, R.string.meteo_order_created_message)
                        Unit
                    } else null
                }
            }
            17 -> {
                val fragment = arg as Fragment
                (receiver as ChangeEmailContainerFragment).let { container ->
                    container.childFragmentManager.beginTransaction().apply {
                        this.setCustomAnimations(
                            R.animator.slide_from_right,
                            R.animator.slide_to_left,
                            R.animator.slide_from_left,
                            R.animator.slide_to_right
                        )
                        // The back stack entry is named after the fragment's full class name, so
                        // it can later be found by that name.
                        this.addToBackStack(fragment.javaClass.name)
                        this.replace(R.id.changeIdentityContainer, fragment, fragment.javaClass.simpleName)
                    }.commit()
                    // The index is incremented before being emitted, for example 0 becomes 1 and 1
                    // is sent, keeping the overlay one step ahead of the pushed fragments.
                    container.overlayViewModel.emitIndex(++container.viewModel.index)
                }
                Unit
            }
            18 -> {
                val newPassword = arg as String?
                val inputNewPassword = newPassword!!.trim()
                val errorNewPassword = getStringResource(receiver as ChangePasswordViewModel, R.string.error_new_password)
                // The result of isFieldValid, paired with the error text to use, is what callers
                // receive.
                inputNewPassword.isFieldValid(errorNewPassword)
            }
            19 -> {
                val response = arg as GetConsensiComunicazioniV2Response?
                (receiver as ConsentListViewModel).let { model ->
                    model.loading.value = false
                    // Despite its name, this list collects the consents that matched a bene and
                    // were enriched, and it is returned.
                    val toDelete = ArrayList<ConsensoComunicazioniV2DTO>()
                    response?.body?.consensiComunicazioni?.let { consensi ->
                        for (consensoComunicazioni in consensi) {
                            Log.d(ConsentListViewModel.TAG, "consensiComunicazioni search for idSara: " + consensoComunicazioni.idPolizzaSara)
                            // Matching is by policy idSara and is case-sensitive; only the first
                            // matching bene is used, and consents with no match are left out of
                            // the result.
                            model.walletRepository.getAllBeni().find {
                                it.policy?.idSara.equals(consensoComunicazioni.idPolizzaSara, false)
                            }?.let { bene ->
                                val policy = bene.policy
                                consensoComunicazioni.nomePolizza = policy?.nomePolizza
                                consensoComunicazioni.nameOrAlias = bene.displayName
                                // Treated as a life policy only when the policy exists and
                                // isDivisione03 is true.
                                consensoComunicazioni.isPolizzaVita = policy?.isDivisione03() ?: false
                                toDelete.add(
                                    consensoComunicazioni
                                )
                            }
                        }
                    }
                    toDelete
                }
            }
            20 -> {
                (receiver as ProfileFragment).profileViewModel.isLoading.postValue(false)
                Unit
            }
            21 -> {
                val listDocument = arg as List<Any>?
                (receiver as CaseDocumentsFragment).apply {
                    val documentsBinding = binding
                    documentsBinding.documentList.adapter =
                        BindingListAdapter(
                            listDocument!!,
                            R.layout.item_case_document_card_image,
                            BR.model,
                            viewLifecycleOwner,
                            hashMapOf(BR.callback to getViewModel()))
                }
                Unit
            }
            22 -> {
                (receiver as PolizzaActionsFragment).dismiss()
                Unit
            }
            23 -> {
                val error = arg as NetworkError?
                (receiver as PolizzaDocumentsViewModel).let {
                    it.liveEventManager.loading.value = false
                    // SPECIFIC_ERROR is left for other handling; any other non-null error shows
                    // the generic one, and null only stops loading.
                    if(error != null && error != NetworkError.SPECIFIC_ERROR){
                        it.liveEventManager.error.value = NetworkError.GENERIC_ERROR
                    }
                }
                Unit
            }
            24 -> {
                val beneId = arg as String?
                (receiver as PolizzaInfoViewModel).run {
                    // Expired policies are looked up with findInList, current ones with findBene;
                    // a null id throws either way.
                    val result = if(expired.value == true){
                        walletRepository.findInList(beneId!!)
                    } else walletRepository.findBene(beneId!!)
                    // Null when no bene is found or it has no policy.
                    result?.policy?.idSara
                }
            }
            25 -> {
                // A null id throws; a missing bene returns null.
                val idSara = arg as String?
                (receiver as SarapassToChargeDetailViewModel).walletRepository.findBene(idSara!!)
            }
            26 -> {
                val title = arg as String
                // The title is prefixed with "a " before being placed into the format string, so
                // "Roma" is passed as "a Roma".
                String.format(getStringResource(receiver as ServiceInfoViewModel, R.string.appt_service_info_go_to_format), "a ".plus(title))
            }
            27 -> {
                val fiscalCode = arg as String?
                (receiver as SignUpStep2ViewModel).let {
                    // Only an explicit false takes this branch; a null flag is handled like true
                    // by the else branch.
                    val enabled = if(it.businessFlag.value == false){
                        // Here the fiscal code argument must pass isValidInput, with null checked
                        // as empty, and a non-blank birth date is also required.
                        if(it.isValidInput(fiscalCode.orEmpty())){
                            val birthDate = (it.birthDateInput.value as String?)?.trim()
                            birthDate != null && birthDate.isNotBlank()
                        } else false
                    } else {
                        // In the other branch the argument is not used; a non-blank birth date and
                        // the non-blank fiscalCodeInput value decide instead.
                        val birthDate = (it.birthDateInput.value as String?)?.trim()
                        if(birthDate != null && birthDate.isNotBlank()){
                            val secondary = it.fiscalCodeInput.value?.trim()
                            secondary != null && secondary.isNotBlank()
                        } else false
                    }
                    // The enabled state is posted, so the observer receives it asynchronously on
                    // the main thread.
                    it.mediator.postValue(enabled)
                }
                Unit
            }
            28 -> {
                (receiver as SinistroAccidentCircumstancePhotosFragment).apply {
                    // Width and height are logged only for diagnostics; a zero means the view has
                    // not been laid out yet.
                    val height = binding.firstImage.height
                    Log.d(SinistroAccidentCircumstancePhotosFragment.TAG, "view size: " + height + " " + binding.firstImage.width)
                    // No thumbnail is loaded until a first page path has been set.
                    photoViewModel.firstPagePath.value?.let {
                        loadThumbnail(binding.firstImage, it)
                    }
                }
                Unit
            }
            else -> {
                (receiver as SinistroContainerFragment).popFragment()
                // Reached by any index not matched above, not just one value.
                Unit
            }
        }
    }
}
