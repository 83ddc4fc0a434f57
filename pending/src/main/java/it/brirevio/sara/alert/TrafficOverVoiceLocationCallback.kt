/*
 * Implements one Function1 whose invoke branches on the integer kind fixed at construction,
 * casting the stored target and the incoming value to the types that branch expects before
 * touching the target's LiveData, repositories or views. Some branches only produce side effects
 * and return Unit, while others compute and return a Boolean, String, list or animator, so the
 * same class works both as a callback and as a mapping function. Pairing each kind with a matching
 * target type is a precondition: a mismatched target or value throws ClassCastException at the
 * cast. Any kind outside 0..28 falls through to the final branch.
 */
package it.brirevio.sara.alert

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.signup.FieldValidator
import app.home.combine.getStringResource
import app.ui.model.Asset
import app.ui.model.BeneType
import it.brirevio.sara.appointment.AppointmentDateFragment
import it.brirevio.sara.appointment.AppointmentPromptTypeFragment
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BolloAutoViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel
import it.brirevio.sara.distrazioneguida.ScoreAnimationListener
import it.brirevio.sara.guidobene.GuidoBeneDiscountFragment
import it.brirevio.sara.guidobene.GuidoBeneScoreFragment
import it.brirevio.sara.homepage.HomePageFragment
import it.brirevio.sara.homepage.NewFeatureBottomPromptFragment
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.more.AppointmentsViewModel
import it.brirevio.sara.more.ChangeEmailViewModel
import it.brirevio.sara.more.ConsentEmailBottomPromptFragment
import it.brirevio.sara.more.NotificationListViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.NotificationReadResponse
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.network.model.response.SetConsensiComunicazioniResponse
import it.brirevio.sara.octo.OctoErrorBottomPromptFragment
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel
import it.brirevio.sara.polizze.PolizzaRenewalViewModel
import it.brirevio.sara.prelogin.PreLoginState
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterFragment
import it.brirevio.sara.sarapass.SarapassFragment
import it.brirevio.sara.sarapass.SarapassToChargeViewModel
import it.brirevio.sara.services.ServiceInfoFragment
import it.brirevio.sara.services.TopDocumentsViewModel
import it.brirevio.sara.signup.SignUpStep2Fragment
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.math.BigDecimal
import java.util.Date

/** Shared observer callback; [kind] selects which screen reaction runs on [target]. */
class TrafficOverVoiceLocationCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The value returned depends on the branch, so callers must expect Unit, Boolean, String, a
     * list, a ValueAnimator or null according to kind.
     */
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // The action is handled first, then delayedAction receives a Pair of 200 and
            // negativeAction, so the negative action is scheduled after handleButtonEvent has run.
            0 -> {
                with(target as GenericFeedbackAlertFragment) {
                    handleButtonEvent(value as FeedbackAction)
                    mLiveEventManager.delayedAction.setValue(Pair(200L, negativeAction))
                }
                Unit
            }
            1 -> {
                val promptTypes = value as List<*>?
                (target as AppointmentPromptTypeFragment).viewModel.promptTypes.setValue(promptTypes)
                Unit
            }
            2 -> {
                (target as AppointmentDateFragment).selectDateViewModel.selectedDate.setValue(value as String?)
                Unit
            }
            // Returns true only when an error arrived, after clearing the loading flag; a null
            // value leaves loading as it was and returns false.
            3 -> if ((value as NetworkError?) != null) {
                (target as BeneDetailViewModel).isLoading.postValue(false)
                true
            } else {
                false
            }
            4 -> {
                // The response is cast but not read, so loading is hidden and the generic error is
                // posted for every emission, whatever the response holds.
                value as EsitoDTO?
                with(target as BolloAutoViewModel) {
                    liveEventManager.loading.postValue(false)
                    liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)  // ERROR
                }
                Unit
            }
            5 -> {
                val movements = value as List<*>?
                with(target as DistrazioneGuidaMovementListViewModel) {
                    val userId = authenticationRepository.userId
                    // Returns true when filterLastTwoDays, given the current user id and the raw
                    // list (which may be null), leaves at least one movement.
                    distrazioneGuidaRepository.filterLastTwoDays(userId, movements)
                        .isNotEmpty()
                }
            }
            6 -> {
                val finalValue = value as Float?

                finalValue?.let {
                    ValueAnimator.ofFloat(0f, finalValue).apply {
                        // one second for every 10 score points
                        this.duration = (finalValue / 10f * 1000L).toLong()
                        // The listener receives every interpolated value from 0 up to finalValue,
                        // together with the view model it updates.
                        addUpdateListener(ScoreAnimationListener(target as DistrazioneGuidaScoreViewModel, finalValue))

                        start()
                    }
                }
            }
            7 -> {
                // The Boolean is ignored; scrollFlow is reset to null on every emission.
                value as Boolean?
                with(target as GuidoBeneDiscountFragment) {
                    guidoBeneViewModel.scrollFlow.postValue(null)
                }
                Unit
            }
            8 -> {
                value as Unit
                with(target as GuidoBeneScoreFragment) {
                    beneViewModel.scoreFlow.setValue(null)
                }
                Unit
            }
            9 -> {
                val error = value as NetworkError?
                if (error != null) with(target as HomePageFragment) {
                    liveEventManager.homeLoading.postValue(false)  // HIDE LOADING
                    liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)  // ERROR
                }
                Unit
            }
            10 -> {
                value as Unit
                with(target as NewFeatureBottomPromptFragment) { dismiss() }
                Unit
            }
            11 -> {
                // The list is ignored. The branch acts only while lastScreen holds an id, and it
                // returns Unit when it navigates or null when there is nothing pending.
                value as List<*>?
                with(target as MainViewModel) {
                    lastScreen?.let { id ->
                        liveEventManager.loading.postValue(false)  // HIDE LOADING
                        val url = "saraconme://view/native/polizzaRenewal?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id="
                            .plus(id)
                        liveEventManager.deepLink.setValue(url)
                        // Clearing lastScreen after the deep link is set means a later emission
                        // does not open the renewal screen a second time.
                        lastScreen = null
                        Unit
                    }
                }
            }
            12 -> {
                value as Unit
                with(target as MapFragment) {
                    binding.root.requestFocus()
                }
                Unit
            }
            // Returns true and hides loading only for a non-null result; null returns false and
            // leaves loading untouched.
            13 -> if ((value as EsitoDTO?) != null) {
                (target as AppointmentsViewModel).isLoading.postValue(false)
                true
            } else {
                false
            }
            14 -> {
                // A null value throws NullPointerException here. The branch returns true when the
                // trimmed e-mail is usable. Example: with current e-mail "x", the input " x "
                // trims to "x" and yields false.
                val email = (value as String?)!!
                with(target as ChangeEmailViewModel) {
                    // Invalid when blank or equal to the current e-mail
                    !(email.trim().isBlank() ||
                            email.trim() == customerRepository.customerEmail.d())
                }
            }
            15 -> {
                value as Unit
                with(target as ConsentEmailBottomPromptFragment) {
                    // If the fragment has no context, or the service is not an InputMethodManager,
                    // the keyboard is left as it is; otherwise it is hidden using the root view's
                    // window token.
                    val binding = binding
                    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm ->
                        imm.hideSoftInputFromWindow(binding.root?.windowToken, 0)
                    }
                }
                Unit
            }
            16 -> {
                // The response is ignored; the selected notification is updated in the repository
                // before setBackTitle runs, so the title is computed after that update.
                value as NotificationReadResponse?
                with(target as NotificationListViewModel) {
                    liveEventManager.loading.postValue(false)  // HIDE LOADING
                    notificationsRepository.updateNotification(selectedNotification)
                    setBackTitle()
                }
                Unit
            }
            17 -> {
                value as Unit
                with(target as OctoErrorBottomPromptFragment) { dismiss() }
                Unit
            }
            18 -> {
                value as Unit
                with(target as CaseDocumentsFragment) {
                    // The Unit value only triggers the step; the container view model decides
                    // which fragment follows.
                    containerViewModel.resolveNextFragment()
                }
                Unit
            }
            19 -> {
                // A null password throws NullPointerException; otherwise the branch returns the
                // result of FieldValidator.validate on the trimmed text and a fixed string
                // resource.
                val password = (value as String?)!!
                with(target as PasswordRecoveryPasswordViewModel) {
                    FieldValidator.validate(password.trim(), getStringResource(2131887404))
                }
            }
            20 -> {
                val response = value as SetConsensiComunicazioniResponse?
                with(target as PolizzaConsentsViewModel) {
                    eventManager.loading.postValue(false)  // HIDE LOADING
                    // consentsResult is reset only when a response arrived, but consentsChanged is
                    // posted true on every call, a null response included.
                    response?.also {
                        consentsResult.postValue(null)
                    }
                    consentsRepository.consentsChanged.postValue(true)
                }
                Unit
            }
            21 -> {
                val asset = value as Asset?
                val policyDTO = asset?.policy
                val beneType = asset?.type
                with(target as PolizzaDocumentsViewModel) {
                    // A null asset, or any type other than the three listed, maps to "ALTRO".
                    val codTipoBene = when (beneType) {
                        BeneType.VEICOLI -> "VEICOLI"
                        BeneType.FABBRICATI -> "FABBRICATI"
                        BeneType.PERSONE -> "PERSONE"
                        else -> "ALTRO"
                    }
                    val certificatoSciatore = asset?.activeOptions?.certificatoSciatore
                    // Nothing is fetched unless the policy has an idSara. When it does, the old
                    // documents are cleared and loading is shown before fetchDocuments runs in
                    // viewModelScope, so observers see the empty, loading state first. The branch
                    // returns Unit in that case and null otherwise.
                    policyDTO?.idSara?.let {
                        polizzaRepository.documents.postValue(null) // DROP DOCUMENTS
                        loading.postValue(true) // SHOW LOADING

                        val areaField = policyDTO.ramoPolizza
                        val divisioneField = policyDTO.divisione
                        val codicePolizzaField = policyDTO.codicePolizza
                        val filiale = policyDTO.codiceVersioneProdotto
                        val numeroContrattoField = policyDTO.numeroContratto

                        polizzaRepository.fetchDocuments(
                            it,
                            areaField,
                            divisioneField,
                            codicePolizzaField,
                            filiale,
                            numeroContrattoField,
                            codTipoBene,
                            certificatoSciatore,
                            viewModelScope
                        )
                        Unit
                    }
                }
            }
            22 -> {
                val polizza = value as PolizzaDTO?
                with(target as PolizzaRenewalViewModel) {
                    // When polizza or its label id is null, a fixed fallback resource is used; the
                    // branch returns the resolved string.
                    val statusLabelResId = polizza?.statoLabelResId ?: 2131887567
                    getStringResource(statusLabelResId)
                }
            }
            23 -> {
                val state = value as PreLoginState?
                with(target as Application) {
                    // The ordinal plus one picks the string, so the first constant maps to 1 and
                    // the fourth to 4. A null state becomes -1 and, like any constant past the
                    // fourth, yields an empty string.
                    when (state?.ordinal?.plus(1) ?: -1) {
                        1 -> getString(2131887596)
                        2 -> getString(2131887594)
                        3 -> getString(2131887600)
                        4 -> getString(2131887598)
                        else -> ""
                    }
                }
            }
            24 -> {
                val date = value as Date?
                with((target as RuotaLiberaMovementsFilterFragment).viewModel) {
                    // A null date leaves both fields unchanged; otherwise the raw date and its
                    // slash-formatted text are set together so they stay in step.
                    date?.also {
                        this.fromDate.setValue(it)
                        fromDateText.setValue(DateFormatUtils.formatDayMonthAndYearWithSlash(it.time))
                    }
                }
                Unit
            }
            25 -> {
                value as String?
                with(target as SarapassFragment) {
                    // The String value is ignored. When selectedTabIndex.d() gives null, the
                    // charge screen opens with 0; otherwise the tab at that index is selected, and
                    // nothing happens if no tab exists there.
                    when (viewModel.selectedTabIndex.d()) {
                        null -> openChargeScreen(0)
                        else -> {
                            binding.tabLayout.getTabAt(viewModel.selectedTabIndex.d()?.toInt() ?: 0)?.select()
                        }
                    }
                }
                Unit
            }
            26 -> {
                val list = value as List<SarapassTripDTO>?
                with(target as SarapassToChargeViewModel) {
                    isLoading.postValue(false)
                    Log.d(SarapassToChargeViewModel.TAG, "list: $list")
                    // groupBy keeps keys in order of first appearance, and each group becomes a
                    // header item followed by its trips. Example: trips in months A, A, B give
                    // [header A, trip, trip, header B, trip]. A null list returns an empty list.
                    val mapList = list?.groupBy { it.formatMonthUscita() }
                    val mappedList = ArrayList<Any?>()
                    mapList?.forEach { (s, sarapassTrips) ->
                        val somma = sarapassTrips.fold(
                            BigDecimal.valueOf(0L)
                        ) { acc, sarapassTrip -> acc.add(sarapassTrip.parseImporto()) }
                        // The group total is the BigDecimal sum of parseImporto starting from
                        // zero, formatted as currency for the header.
                        val importo = AppUtils.formatCurrency(somma)
                        // section header keyed by data-binding variable ids
                        val hashMap = hashMapOf(
                            152 to s,
                            149 to importo
                        )
                        mappedList.add(BindingListAdapter.BindingItem(hashMap))
                        // mapList[s] is the same group as sarapassTrips, so the trips are added
                        // directly after their header.
                        mapList[s]?.let { trips -> mappedList.addAll(trips) }
                    }
                    mappedList
                }
            }
            27 -> {
                val navigateBackEventType = value as String?
                val serviceInfoViewModel = (target as ServiceInfoFragment).viewModel
                // A null event type throws NullPointerException here.
                val eventType = navigateBackEventType!!
                // Selects the first wallet item whose runtime class simple name equals the event
                // type, with case-sensitive matching. If there is no match, or no items,
                // serviceInfo is set to null.
                serviceInfoViewModel.serviceInfo.setValue(serviceInfoViewModel
                        .servicesRepository
                        .walletItems
                        .d()
                        ?.firstOrNull { serviceType ->
                            serviceType::class.simpleName.equals(eventType, false)
                        })
                Unit
            }
            28 -> {
                val allDocumentsList = value as List<*>?
                with(target as TopDocumentsViewModel) {
                    liveEventManager.loading.postValue(false)  // HIDE LOADING
                    Log.d(TopDocumentsViewModel.TAG, "allDocumentsItems: $allDocumentsList")

                    // The branch navigates only while documentInfo is set. m() is called on both
                    // document lists before the deep link is posted, with the back title from a
                    // string resource and the page title and id from info.
                    documentInfo?.let { info ->
                        informationsRepository.filteredDocuments.m()  // DROP FILTERED DOCUMENTS LIST
                        informationsRepository.allDocuments.m()  // DROP ALL DOCUMENTS LIST
                        val url = "saraconme://view/native/allDocuments?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                                getStringResource(2131888133) +
                                "&pageTitle=" + info.displayName() +
                                "&id=" + info.id
                        liveEventManager.deepLink.postValue(url)
                    }
                    // Because documentInfo is reset on every call, each set value leads to at most
                    // one navigation.
                    documentInfo = null  // SET TO DEFAULT VALUE
                }
                Unit
            }
            else -> {
                (target as SignUpStep2Fragment).overlayViewModel.showFragment(value as Fragment)
                // Every kind not matched above reaches this branch, which expects a
                // SignUpStep2Fragment target and a Fragment value to show in the overlay.
                Unit
            }
        }

    }
}
