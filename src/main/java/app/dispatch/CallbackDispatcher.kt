/*
 * Routes callbacks from many screens through one class, which serves both as a one-argument Kotlin
 * function and as a LiveData observer. Each instance pairs a receiver object with an integer
 * selector. Observed values arrive through onChanged, which passes them to invoke. invoke picks
 * one of thirty branches by that selector, casts the receiver and the value to the types that
 * branch expects, and then either changes UI or view-model state or returns a computed value. The
 * selector and the receiver type must match the branch, or the cast fails at runtime.
 */
package app.dispatch

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.signup.FieldValidator
import androidx.core.text.HtmlCompat
import app.storage.ResponseHelper
import app.home.combine.getStringResource
import app.ui.model.BeneType
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.AppointmentContainerFragment
import it.brirevio.sara.appointment.AppointmentContainerViewModel
import it.brirevio.sara.appointment.AppointmentPromptTimeFragment
import it.brirevio.sara.appointment.AppointmentPromptTypeFragment
import it.brirevio.sara.appointment.AppointmentReasonFragment
import it.brirevio.sara.appointment.ConfirmUserInfoFragment
import it.brirevio.sara.appointment.AppointmentEditReasonFragment
import it.brirevio.sara.appointment.MarkersUpdateCallback
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel
import it.brirevio.sara.findcar.BeneChooserViewModel
import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel
import it.brirevio.sara.guidobene.GuidoBeneMovementListFragment
import it.brirevio.sara.homepage.HomePageFragment
import it.brirevio.sara.homepage.NewFeatureBottomPromptFragment
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.meteo.MeteoBeniViewModel
import it.brirevio.sara.more.ChangeEmailContainerFragment
import it.brirevio.sara.more.ChangePasswordViewModel
import it.brirevio.sara.more.ConsentEmailBottomPromptFragment
import it.brirevio.sara.more.ConsentListViewModel
import it.brirevio.sara.more.PolizzeExpiredListFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus
import it.brirevio.sara.network.model.response.GuidoBeneTargetType
import it.brirevio.sara.operations.CaseBeneChooserFragment
import it.brirevio.sara.operations.CaseBeneChooserViewModel
import it.brirevio.sara.operations.CaseContainerViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailFragment
import it.brirevio.sara.polizze.PolizzaActionsFragment
import it.brirevio.sara.polizze.PolizzaActionsViewModel
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.polizze.PolizzaDetailFragment
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.polizze.PolizzaSinistriFragment
import it.brirevio.sara.promo.PromoDetailFragment
import it.brirevio.sara.promo.PromoDetailViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.network.promo.promoDetailCall

/**
 * receiver is the object a branch acts on, cast anew in each branch; field picks the branch in
 * invoke and never changes, so one instance always runs the same branch.
 */
public class CallbackDispatcher(public val receiver: Any, public val field: Int) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Branches that only act return Unit, while branches 6, 7, 10, 11, 17, 18, 25 and 26 return a
     * value and serve as mapping functions. Each branch first casts p1: a nullable cast accepts
     * null, a non-null cast such as "as String" fails on null, and a value of the wrong type fails
     * in every branch.
     */
    public override fun invoke(p1: Any?): Any? {
        when (field) {
            0 -> {
                // The value is only type-checked and is not used; any change makes the receiver
                // re-run its message check.
                p1 as String?
                (receiver as MessageCheckHelper).checkMessages()
                return Unit
            }
            1 -> {
                // A null location is ignored. Otherwise its latitude and longitude become a
                // LatLng, and a MarkersUpdateCallback built with that point and 0 runs once the
                // map is ready.
                p1 as Location?
                if (p1 != null) {
                    val location = LatLng(p1.latitude, p1.longitude)
                    (receiver as AppointmentAgenciesMapFragment).mapFragment.getMapAsync(
                        MarkersUpdateCallback(receiver, location, 0)
                    )
                }
                return Unit
            }
            2 -> {
                p1 as Unit?
                (receiver as AppointmentContainerFragment).popBackStackIfPossible()
                return Unit
            }
            3 -> {
                p1 as Unit?
                // The reason steps' (the wizard's and the details') type sheet.
                AppointmentPromptTypeFragment()
                    .show((receiver as androidx.fragment.app.Fragment).childFragmentManager, AppointmentPromptTypeFragment::class.java.name)
                return Unit
            }
            4 -> {
                // The reason is submitted before the wizard advances, so the next step sees the
                // submitted reason.
                p1 as Unit?
                (receiver as AppointmentReasonFragment).reasonViewModel.submitReason()
                ((receiver as AppointmentReasonFragment).containerViewModel as AppointmentContainerViewModel).navigateNext()
                return Unit
            }
            5 -> {
                p1 as Unit?
                AppointmentPromptTimeFragment()
                    .show((receiver as ConfirmUserInfoFragment).childFragmentManager, AppointmentPromptTimeFragment::class.java.name)
                return Unit
            }
            6 -> {
                p1 as String
                // let runs even when findBene finds nothing, so an unknown id gives a null type,
                // and the merged products are then fetched for BeneType.ALTRO.
                return (receiver as BeneDetailViewModel).walletRepository.findBene(p1)?.type.let {
                    (receiver as BeneDetailViewModel).freeUtilitiesRepository.getMergedProducts(it ?: BeneType.ALTRO)
                }
            }
            7 -> {
                p1 as String
                // This returns true only when the bene, its policy and a pending expiry status all
                // exist; a missing bene or policy gives false.
                return (receiver as BeneSubDetailViewModel).walletRepository.findBene(p1)?.policy?.isStatoScadenzaPending() == true
            }
            8 -> {
                // The list is force-unwrapped when the adapter is built, so a null value makes
                // this branch throw. A new adapter replaces the old one on every emission.
                p1 as List<Any>?
                (receiver as CarroattrezziRequestBeneChooserFragment).binding.recyclerView.adapter =
                    BindingListAdapter(
                        myModel = p1!!,
                        layoutId = R.layout.item_carroattrezzi_bene_chooser,
                        variableId = 87,
                        lifecycleOwner = (receiver as CarroattrezziRequestBeneChooserFragment).viewLifecycleOwner,
                        extraVariables = hashMapOf(173 to (receiver as CarroattrezziRequestBeneChooserFragment).beneChooserViewModel)
                    )
                return Unit
            }
            9 -> {
                // Without activity-recognition permission, the system request is launched. If
                // permission is already held, the granted event is set directly, so observers
                // carry on as if the request had just succeeded.
                p1 as Unit?
                if (!AppUtils.hasActivityRecognitionPermission((receiver as DistrazioneGuidaPermissionActivityFragment).requireContext()))
                    (receiver as DistrazioneGuidaPermissionActivityFragment).permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                else
                    ((receiver as DistrazioneGuidaPermissionActivityFragment).viewModel.value as DistrazioneGuidaPermissionActivityViewModel).liveEventManager.permissionGrantedEvent.value =
                        null
                return Unit
            }
            10 -> {
                p1 as String
                // This returns the bene whose id matches p1, or null when there is none.
                return (receiver as BeneChooserViewModel).walletRepository.findBene(p1)
            }
            11 -> {
                p1 as GuidoBeneDiscountBody?
                return HtmlCompat.fromHtml(when (p1?.getPeriodStatus()) {
                    GuidoBenePeriodStatus.AVAILABLE -> {
                        // A negative comparison result means "below". For example, -1 here with
                        // target type NEXT_YEARS picks the tetris below-target message, with the
                        // difference text formatted in.
                        if (p1!!.compareToTargetPremium() < 0)
                            if (p1.getTargetType() == GuidoBeneTargetType.NEXT_YEARS)
                                String.format((receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_available_tetris_below_target_plural_message), p1.targetDifferenceText)
                            else
                                String.format((receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_available_below_target_plural_message), p1.targetDifferenceText)
                        else if (p1.compareToMaxPremium() < 0)
                            if (p1.getTargetType() == GuidoBeneTargetType.NEXT_YEARS)
                                (receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_available_below_max_tetris_default_message)
                            else
                                (receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_available_below_max_default_message)
                        else
                            if (p1.getTargetType() == GuidoBeneTargetType.NEXT_YEARS)
                                String.format((receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_available_below_max_full_message), p1.maxPremiumText)
                            else
                                String.format((receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_available_below_max_full_message), p1.maxPremiumText)
                    }
                    GuidoBenePeriodStatus.COMPLETED -> {
                        // p1 is non-null here because a null body falls to the else status branch.
                        if (p1!!.compareToTargetPremium() < 0)
                            if (p1.getTargetType() == GuidoBeneTargetType.NEXT_YEARS)
                                (receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_completed_below_target_tetris_message)
                            else
                                (receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_completed_below_target_message)
                        else
                            String.format((receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_completed_message), p1.currentPremiumText)
                    }
                    else -> (receiver as GuidoBeneDiscountViewModel).getStringResource(R.string.guido_bene_discount_not_available_message)
                }, 63)
            }
            12 -> {
                p1 as List<Any>?
                if (p1 != null) {
                    // reading the binding fails fast when the view is not bound yet
                    (receiver as GuidoBeneMovementListFragment).binding
                    (receiver as GuidoBeneMovementListFragment).movementListAdapter.updateItems(p1)
                }
                return Unit
            }
            13 -> {
                // The pair must be non-null. Its first element is the feature type and its second
                // the category, and both go into the prompt's arguments as nullable strings.
                p1 as Pair<*, *>

                Log.d(HomePageFragment.TAG, "showNewFeatureBottomPromptEvent: " + p1.first)

                val type = p1.first as String?
                val category = p1.second as String?
                val fragment = NewFeatureBottomPromptFragment()
                Log.d(NewFeatureBottomPromptFragment.TAG, "newInstance: $type")
                fragment.arguments = Bundle().apply {
                    putString("argType", type)
                    putString("argCategory", category)
                }
                fragment.show((receiver as HomePageFragment).childFragmentManager, NewFeatureBottomPromptFragment::class.java.name)
                return Unit
            }
            14 -> {
                // true sets the light-status-bar flag with OR, and false clears only that bit with
                // AND of its inverse. Every other system UI flag already set on the decor view is
                // kept either way.
                p1 as Boolean
                p1.let {
                    if (it)
                        (receiver as MainActivity).window.decorView.systemUiVisibility =
                            (receiver as MainActivity).window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    else
                        (receiver as MainActivity).window.decorView.systemUiVisibility =
                            (receiver as MainActivity).window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                return Unit
            }
            15 -> {
                // Whatever result arrives, loading is turned off and a generic network error is
                // raised.
                p1 as EsitoDTO?
                (receiver as MeteoBeniViewModel).liveEventManager.loading.value = false
                (receiver as MeteoBeniViewModel).liveEventManager.error.value = NetworkError.GENERIC_ERROR
                return Unit
            }
            16 -> {
                p1 as Fragment
                (receiver as ChangeEmailContainerFragment).viewModel.navigateTo(p1)
                return Unit
            }
            17 -> {
                p1 as String
                // The input is trimmed first, so a value padded with spaces is checked without
                // them. The old-password hint string is passed along with it to the validator.
                return FieldValidator.isFieldValid(
                    p1.trim(),
                    (receiver as ChangePasswordViewModel).getStringResource(R.string.change_pwd_old_pwd_tv_hint)
                )
            }
            18 -> {
                p1 as EsitoDTO?

                return if (p1 != null) {
                    (receiver as ConsentListViewModel).loading.value = false
                    true
                } else false
            }
            19 -> {
                p1 as List<Any>?
                if (p1 != null)
                    (receiver as PolizzeExpiredListFragment).binding.listView.adapter = BindingListAdapter(
                        myModel = p1,
                        layoutId = R.layout.item_card_polizza,
                        variableId = 20,
                        lifecycleOwner = (receiver as PolizzeExpiredListFragment).viewLifecycleOwner,
                        extraVariables = hashMapOf(
                            56 to (receiver as PolizzeExpiredListFragment).mLiveEventManager,
                            12 to (receiver as PolizzeExpiredListFragment).getString(R.string.consent_filter_hint),
                            57 to true
                        ),
                        headerLayoutId = R.layout.item_polizze_active_section
                    )
                return Unit
            }
            20 -> {
                p1 as Unit?

                val viewModel = (receiver as CaseBeneChooserFragment).beneChooserViewModel

                Log.d(CaseBeneChooserViewModel.TAG, "saveChanges ${viewModel.selectedAsset()?.policy?.idSara}")

                viewModel.selectedAsset()?.let {
                    val openCaseData = viewModel.caseRepository.openCaseData
                    openCaseData.bene = it
                    openCaseData.beneId = it.id
                    openCaseData.tipoBene = it.type
                    openCaseData.numeroPolizza = it.policy?.numeroContratto
                    viewModel.caseRepository.openCaseData.idSara = it.policy?.idSara
                }

                ((receiver as CaseBeneChooserFragment).containerViewModel as CaseContainerViewModel).resolveNextFragment()

                return Unit
            }
            21 -> {
                p1 as String?
                ((receiver as PasswordRecoveryEmailFragment).containerViewModel as PasswordRecoveryContainerViewModel).idLiveData.postValue(p1)
                return Unit
            }
            22 -> {
                p1 as List<Any>?
                Log.d(PolizzaActionsFragment.TAG, "observeData: $p1")
                (receiver as PolizzaActionsFragment).binding.list.adapter = BindingListAdapter(
                    myModel = p1!!,
                    layoutId = R.layout.layout_card_bene_quickaction,
                    variableId = 2,
                    lifecycleOwner = (receiver as PolizzaActionsFragment).viewLifecycleOwner,
                    extraVariables = hashMapOf(
                        173 to (receiver as PolizzaActionsFragment).viewModel as PolizzaActionsViewModel,
                        56 to (receiver as PolizzaActionsFragment).mLiveEventManager
                    )
                )
                return Unit
            }
            23 -> {
                p1 as Pair<*, *>?

                val emailSelected = p1?.first as String?
                val consent = p1?.second as String?
                val contractEmail = (receiver as PolizzaConsentsFragment).viewModel.inputText.value
                val consentEmailBottomPrompt = ConsentEmailBottomPromptFragment()
                consentEmailBottomPrompt.arguments = Bundle().apply {
                    putString("argEmailSelected", emailSelected)
                    putString("argEmailContract", contractEmail)
                    putString("argConsent", consent)
                }
                consentEmailBottomPrompt.show((receiver as PolizzaConsentsFragment).childFragmentManager, ConsentEmailBottomPromptFragment::class.java.name)
                return Unit
            }
            24 -> {
                p1 as String?
                if ((receiver as PolizzaDetailFragment).detailViewModel.errorCode.value != null && (receiver as PolizzaDetailFragment).detailViewModel.errorCode.value != 0)
                    (receiver as PolizzaDetailFragment).binding.tabLayout.getTabAt((receiver as PolizzaDetailFragment).detailViewModel.errorCode.value ?: 0)?.select()
                else
                    (receiver as PolizzaDetailFragment).showTabFragment(0)
                return Unit
            }
            25 -> {
                p1 as String
                // When expired is true the policy id is looked up with findInList, and otherwise
                // with findBene. A missing bene or policy gives null.
                return if ((receiver as PolizzaDocumentsViewModel).expired.value == true)
                    (receiver as PolizzaDocumentsViewModel).walletRepository.findInList(p1)?.policy?.idSara
                else
                    (receiver as PolizzaDocumentsViewModel).walletRepository.findBene(p1)?.policy?.idSara
            }
            26 -> {
                p1 as String
                // Uses the same expired switch as branch 25, but returns the whole policy rather
                // than its idSara.
                return if ((receiver as PolizzaInfoViewModel).expired.value == true)
                    (receiver as PolizzaInfoViewModel).walletRepository.findInList(p1)?.policy
                else
                    (receiver as PolizzaInfoViewModel).walletRepository.findBene(p1)?.policy
            }
            27 -> {
                p1 as List<Any>?
                if (p1 != null) {
                    (receiver as PolizzaSinistriFragment).binding.recyclerView
                        .apply {
                            // The decoration is added only with the first non-null list on this
                            // recycler view.
                            if (itemDecorationCount == 0) addItemDecoration(BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_medium)))
                            // Only hideAction equal to false picks the sinistro item layout. Both
                            // true and a null value pick the status layout. Both adapters bind the
                            // same variable and view model.
                            adapter = if ((receiver as PolizzaSinistriFragment).viewModel.hideAction.value == false)
                                BindingListAdapter(
                                    myModel = p1,
                                    layoutId = R.layout.item_polizza_sinistro,
                                    variableId = 159,
                                    lifecycleOwner = (receiver as PolizzaSinistriFragment).viewLifecycleOwner,
                                    extraVariables = hashMapOf(173 to (receiver as PolizzaSinistriFragment).viewModel)
                                )
                            else
                                BindingListAdapter(
                                    myModel = p1,
                                    layoutId = R.layout.item_polizza_stato_sinistro,
                                    variableId = 159,
                                    lifecycleOwner = (receiver as PolizzaSinistriFragment).viewLifecycleOwner,
                                    extraVariables = hashMapOf(173 to (receiver as PolizzaSinistriFragment).viewModel)
                                )
                        }
                }
                return Unit
            }
            28 -> {
                p1 as String?
                (receiver as PromoDetailFragment).promoViewModel.apply {
                    // The detail call runs only when an identifier is set and the view model is
                    // initialized; otherwise the event does nothing.
                    promoIdentifier.value?.let { identifier ->
                        if (initialized) {
                            // loading is set before the call starts. launchCall runs the promo
                            // detail request in viewModelScope and reports through the
                            // repository's event manager, detail LiveData and error events, so the
                            // request is tied to the view model's lifetime.
                            liveEventManager.loading.value = true
                            Log.d(PromoDetailViewModel.TAG, "getPromoDetail: $identifier")
                            ResponseHelper.launchCall(
                                viewModelScope,
                                { promoRepository.promoDetailCall(identifier) },
                                promoRepository.liveEventManager,
                                promoRepository.promoDetail,
                                errorEvent = promoRepository.errorEvents
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Every selector from 29 upward lands here, so a field value outside 0 to 28
                // treats the receiver as the movements fragment.
                p1 as List<Any>?
                if (p1 != null) {
                    // reading the binding fails fast when the view is not bound yet
                    (receiver as RuotaLiberaMovementsFragment).binding
                    (receiver as RuotaLiberaMovementsFragment).movementListAdapter.updateItems(p1)
                }
                return Unit
            }
        }
    }
}
