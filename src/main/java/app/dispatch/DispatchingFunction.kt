/*
 * Routes one callback to many screens and view models. The constructor fixes an owner and an
 * integer kind. Each call to invoke, made directly or through onChanged when the object is
 * registered as a LiveData observer, picks a branch by kind, casts owner to the type that branch
 * expects and acts on it. Some branches only cause side effects such as navigation, dialogs or
 * LiveData updates, and return Unit. Others turn the argument into a value, such as an action
 * list, list items, formatted text or a lookup result. The argument p0 is also cast per branch, so
 * the owner and argument passed in must fit the chosen kind.
 */
package app.dispatch

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.actions.BeneAction
import app.actions.MovementActionFactory
import app.constants.AlertType
import app.ui.model.Asset
import app.ui.model.Asset.AssetType
import app.home.combine.getStringResource
import it.brirevio.sara.signup.FieldValidator as EmailValidator
import app.session.DateListener
import androidx.core.text.HtmlCompat as HtmlFormatter
import it.brirevio.sara.appointment.AppointmentReasonFragment
import it.brirevio.sara.appointment.AppointmentSummaryFragment
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BolloPromptTypeViewModel
import it.brirevio.sara.beni.BolloTypeItem
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel
import it.brirevio.sara.homepage.HomePageFragment
import it.brirevio.sara.main.fragment.RootNavigationEvent
import it.brirevio.sara.main.fragment.RootNavigationFragment
import it.brirevio.sara.meteo.MeteoBottomPromptFragment
import it.brirevio.sara.meteo.MeteoNotificationViewModel
import it.brirevio.sara.more.ChangeEmailContainerFragment
import it.brirevio.sara.more.ChangePasswordViewModel
import it.brirevio.sara.more.PolizzeExpiredListViewModel
import it.brirevio.sara.network.bollo.BolloType as SaraBolloType
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.StatoPolizza
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.octo.OctoErrorBottomPromptFragment
import it.brirevio.sara.operations.CaseBeneChooserFragment
import it.brirevio.sara.operations.CaseWhatHappenedViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailFragment
import it.brirevio.sara.polizze.PolizzaActionsViewModel
import it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptFragment
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel
import it.brirevio.sara.polizze.PolizzaSinistriFragment
import it.brirevio.sara.polizze.PolizzaSinistriPaymentsFragment
import it.brirevio.sara.promo.PromoDetailFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFragment
import it.brirevio.sara.services.AllDocumentsFragment
import it.brirevio.sara.signup.SignUpConsentsViewModel
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.utils.binding.BindingListAdapter
import android.os.Bundle
import android.util.Log
import java.util.Date

/**
 * kind picks the branch in invoke. Any value without its own branch, including a negative one,
 * falls to the last branch and treats owner as a SinistroContainerFragment. An owner or argument
 * of the wrong type throws ClassCastException only when invoke runs, not at construction.
 */
class DispatchingFunction(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Each branch yields its last expression. Branches that only cause side effects end in Unit.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 -> {
                (owner as Refreshable).refresh()
                Unit
            }
            // Puts the string argument into the container's error event. Whatever observes that
            // event reacts to it, and this branch returns nothing.
            1 -> {
                (owner as AppointmentReasonFragment).containerViewModel.errorEvent.value = p0 as String
                Unit
            }
            2 -> {
                (owner as AppointmentSummaryFragment).run {
                    // only read, the value is not used
                    relatedViewModel
                    parentViewModel.navigateNext()
                }
                Unit
            }
            // Builds the action list for the bene whose id is p0. An unknown id gives an empty
            // list, and so does any asset type not matched below. The order of add calls is the
            // order in which the actions are listed.
            3 -> (owner as BeneDetailViewModel).run {
                val bene = walletRepository.findBene(p0 as String)
                if (bene == null) {
                    emptyList()
                } else {
                    buildList<BeneAction> {
                        when (bene.assetType) {
                            AssetType.AUTO -> {
                                // For AUTO the details action always comes first. The find-car,
                                // service, suspend and reactivate actions depend on the checks
                                // below. Example: a car with no active options, no assistance, an
                                // active policy and hasPolizzaN false yields details, info, change
                                // data and suspend, which is four actions.
                                add(BeneAction.AutoDetails().apply { subtitle = MovementActionFactory.detailsLink(bene.id) })
                                if (bene.hasActiveOptions()) {
                                    add(BeneAction.FindCar().apply {
                                        // The id query parameter is appended only when bene.id is
                                        // non-null. Otherwise the link ends at its fixed flags.
                                        subtitle = "saraconme://view/native/findCar?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" +
                                            (bene.id?.let { "&id=$it" } ?: "")
                                    })
                                }
                                if (bene.isAssistanceEnabled()) {
                                    add(BeneAction.Service().apply { subtitle = MovementActionFactory.serviceLink(bene.id) })
                                }
                                add(BeneAction.Info().apply { subtitle = MovementActionFactory.alertLink(AlertType.INFO, bene.id) })
                                add(BeneAction.ChangeData().apply { subtitle = MovementActionFactory.alertLink(AlertType.CHANGE_DATA, bene.id) })
                                if (BeniRepository.hasActivePolizza(bene)) {
                                    add(BeneAction.SuspendPolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.SOSPENDI_POLIZZA, bene.id) })
                                }
                                if (BeniRepository.hasPolizzaN(bene)) {
                                    add(BeneAction.ReactivatePolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.RIATTIVA_POLIZZA, bene.id) })
                                }
                            }
                            // SALUTE and CASA follow the same pattern as AUTO, without the
                            // find-car and service actions.
                            AssetType.SALUTE -> {
                                add(BeneAction.SaluteDetails().apply { subtitle = MovementActionFactory.detailsLink(bene.id) })
                                add(BeneAction.Info().apply { subtitle = MovementActionFactory.alertLink(AlertType.INFO, bene.id) })
                                add(BeneAction.ChangeData().apply { subtitle = MovementActionFactory.alertLink(AlertType.CHANGE_DATA, bene.id) })
                                if (BeniRepository.hasActivePolizza(bene)) {
                                    add(BeneAction.SuspendPolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.SOSPENDI_POLIZZA, bene.id) })
                                }
                                if (BeniRepository.hasPolizzaN(bene)) {
                                    add(BeneAction.ReactivatePolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.RIATTIVA_POLIZZA, bene.id) })
                                }
                            }
                            AssetType.CASA -> {
                                add(BeneAction.CasaDetails().apply { subtitle = MovementActionFactory.detailsLink(bene.id) })
                                add(BeneAction.Info().apply { subtitle = MovementActionFactory.alertLink(AlertType.INFO, bene.id) })
                                add(BeneAction.ChangeData().apply { subtitle = MovementActionFactory.alertLink(AlertType.CHANGE_DATA, bene.id) })
                                if (BeniRepository.hasActivePolizza(bene)) {
                                    add(BeneAction.SuspendPolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.SOSPENDI_POLIZZA, bene.id) })
                                }
                                if (BeniRepository.hasPolizzaN(bene)) {
                                    add(BeneAction.ReactivatePolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.RIATTIVA_POLIZZA, bene.id) })
                                }
                            }
                            AssetType.VITA -> {
                                // For VITA the details action depends on hasNonVitaPolizza, not on
                                // the asset type alone.
                                if (BeniRepository.hasNonVitaPolizza(bene)){
                                    add(BeneAction.VitaDetails().apply { subtitle = MovementActionFactory.detailsLink(bene.id) })
                                }
                                // Redemption and the deposit below use the same test: the policy
                                // must be ATTIVO and isDivisione03 must be true. A null policy
                                // fails both, because the null-safe call compares null with true.
                                if (bene.policy?.statoPolizza == StatoPolizza.ATTIVO&&bene.policy?.isDivisione03()==true){
                                    add(BeneAction.Redemption().apply { subtitle = MovementActionFactory.alertLink(AlertType.RISCATTO, bene.id) })
                                }
                                if (bene.policy?.statoPolizza == StatoPolizza.ATTIVO&&bene.policy?.isDivisione03()==true){
                                    add(BeneAction.Deposit().apply { subtitle = MovementActionFactory.alertLink(AlertType.VERSAMENTO, bene.id) })
                                }
                                add(BeneAction.Info().apply { subtitle = MovementActionFactory.alertLink(AlertType.INFO, bene.id) })
                                add(BeneAction.ChangeData().apply { subtitle = MovementActionFactory.alertLink(AlertType.CHANGE_DATA, bene.id) })
                                if (BeniRepository.hasActivePolizza(bene)) {
                                    add(BeneAction.SuspendPolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.SOSPENDI_POLIZZA, bene.id) })
                                }
                                if (BeniRepository.hasPolizzaN(bene)) {
                                    add(BeneAction.ReactivatePolicy().apply { subtitle = MovementActionFactory.alertLink(AlertType.RIATTIVA_POLIZZA, bene.id) })
                                }
                            }
                            else -> {}
                        }
                    }.toList()
                }
            }
            4 -> {
                val list = p0 as List<*>
                (owner as BolloPromptTypeViewModel).run {
                    // Maps each bollo type to a list item with its own MutableLiveData for
                    // selection. An item starts selected when its code equals the repository's
                    // current status result, so a null status leaves all items unselected except
                    // any with a null code.
                    list.map { item ->
                        item as SaraBolloType

                        BolloTypeItem(
                            name = item.name,
                            code = item.code,
                            isSelected = MutableLiveData(item.code == bolloRepository.statusResult.value)
                        )
                    }
                }
            }
            5 -> {
                // A null body, or a null count group, counts as zero for that maneuver.
                val body = p0 as GuidoBeneMovementDetailBody?
                val accelerations = body?.accelerations?.count ?: 0
                val brakings = body?.brakings?.count ?: 0
                val cornerings = body?.cornerings?.count ?: 0
                (owner as GuidoBeneScoreViewModel).run {
                    with(listOf(accelerations, brakings, cornerings)) {
                        // indexOf returns the first position of the maximum, so ties favor the
                        // earlier entry. Example: counts 3, 5, 5 give max 5 and index 1, which
                        // selects the second string. All zeros give index 0. Only an index of 2
                        // reaches the else string.
                        indexOf(maxOrNull())
                    }.let { index ->
                        HtmlFormatter.fromHtml(
                            when (index) {
                                0 -> getStringResource(2131887012)
                                1 -> getStringResource(2131887014)
                                else -> getStringResource(2131887013)
                            },
                            63
                        )
                    }
                }
            }
            6 -> {
                val idBene = p0 as String

                // Shows the error bottom prompt in the home page's child fragment manager. The
                // bene id goes into its arguments under argIdBene, and the class name serves as
                // the fragment tag.
                Log.d(HomePageFragment.TAG, "showOctoErrorBottomPromptEvent: $idBene")
                val fragment = OctoErrorBottomPromptFragment()
                fragment.arguments = Bundle().apply { putSerializable("argIdBene", idBene) }
                val fragmentManager = (owner as HomePageFragment).childFragmentManager
                fragment.show(fragmentManager, OctoErrorBottomPromptFragment::class.java.name)
                Unit
            }
            7 -> {
                (owner as DateListener).onDate(p0 as Date)
                Unit
            }
            8 -> {
                val event = p0 as RootNavigationEvent
                // Only the NONE event has an effect: it selects the home tab again by id. If
                // homeTab holds no value, nothing is posted.
                if (event == RootNavigationEvent.NONE) {
                    (owner as RootNavigationFragment).run {
                        viewModel.let { viewModel ->
                            viewModel.homeTab.value?.let { item ->
                                viewModel.selectedTab.postValue(item.id)
                            }
                        }
                    }
                }
                Unit
            }
            // Closes the owning bottom prompt whatever value arrives.
            9 -> {
                (owner as MeteoBottomPromptFragment).dismiss()
                Unit
            }
            10 -> {

                (owner as MeteoNotificationViewModel).run {
                    // Gets the label for the notification's event type and capitalizes its first
                    // character. Example: rain becomes Rain. An empty label is returned as is,
                    // because replaceFirstChar needs a first character to change.
                    val typeId = meteoRepository.eventLabel((p0 as MeteoNotificationDTO).eventType)
                    if (typeId.isNotEmpty()) {
                        typeId.replaceFirstChar { it.uppercase() }
                    } else {
                        typeId
                    }
                }
            }
            11 -> {
                (owner as ChangeEmailContainerFragment).onConfirm()
                Unit
            }
            12 -> {

                (owner as ChangePasswordViewModel).run {
                    // Surrounding whitespace is trimmed before matching, so a value with leading
                    // or trailing spaces is checked without them. The Boolean result is the
                    // branch's value.
                    EmailValidator.isFieldValid(
                        text = (p0 as String).trim(),
                        pattern = getStringResource(2131887415)
                    )
                }
            }
            13 -> {
                // Turns the expired assets into adapter rows, each asset preceded by a header
                // carrying its display name. Two assets give four rows in header, asset, header,
                // asset order. A null list gives an empty list. Loading is switched off before the
                // rows are built.
                val assets = p0 as List<Asset>?
                (owner as PolizzeExpiredListViewModel).run {
                    isLoading.setValue(false)
                    buildList<Any> {
                        assets?.forEach { asset ->
                            add(
                                BindingListAdapter.Header(
                                    // 152 is the binding variable id
                                    variables = hashMapOf(152 to asset.displayName)
                                )
                            )
                            add(asset)
                        }
                    }
                }
            }
            14 -> {
                // Either half of the pair may be null and is passed on unchanged to buildBeneList.
                val pair = p0 as Pair<String?, String?>
                (owner as CaseBeneChooserFragment).beneChooserViewModel.buildBeneList(pair.first, pair.second)
                Unit
            }
            15 -> {
                // VERSAMENTO and RISCATTO get their own strings. Every other type, including null,
                // gets the third.
                val alertType = p0 as AlertType?
                (owner as CaseWhatHappenedViewModel).run {
                    when (alertType) {
                        AlertType.VERSAMENTO -> getStringResource(2131886410)
                        AlertType.RISCATTO -> getStringResource(2131886401)
                        else -> getStringResource(2131886407)
                    }
                }
            }
            // Advances the password recovery flow one step through the container view model.
            16 -> {
                (owner as PasswordRecoveryEmailFragment).run {
                    containerViewModel.navigateNext()
                    Unit
                }
            }
            17 -> {
                // Returns the bene found for the id, exactly as findBene returns it.
                val idBene = p0 as String
                (owner as PolizzaActionsViewModel).walletRepository.findBene(idBene)
            }
            18 -> {
                // A null pair puts null title and message into the prompt arguments. The prompt
                // opens in the consents fragment's child fragment manager.
                val consent = p0 as Pair<String?, String?>?
                val fragment = PolizzaConsentHelpBottomPromptFragment()
                fragment.arguments = Bundle().apply {
                    putString("argTitle", consent?.first)
                    putString("argMessaga", consent?.second)
                }
                val fragmentManager = (owner as PolizzaConsentsFragment).childFragmentManager
                fragment.show(fragmentManager, PolizzaConsentHelpBottomPromptFragment::class.java.name)
                Unit
            }
            19 -> {
                val idBene = p0 as String
                (owner as PolizzaDocumentsViewModel).run {
                    // When the screen is showing expired items, the policy is searched with
                    // findInList. Otherwise findBene is used. The result is that policy or null.
                    if (expired.value == true) {
                        walletRepository.findInList(idBene)?.policy
                    } else {
                        walletRepository.findBene(idBene)?.policy
                    }
                }
            }
            20 -> {
                val pair = p0 as Pair<String?, String?>
                (owner as PolizzaSinistriFragment).run {
                    // Opens the payments sheet in the parent fragment manager. Null ids become
                    // empty strings, and a missing vita flag becomes false, so every argument has
                    // a value.
                    val vita = viewModel.vitaLiveData.value
                        ?.let { it as Boolean }
                    PolizzaSinistriPaymentsFragment().apply {
                        arguments = bundleOf(
                            "argIdPolizza" to (pair.first ?: ""),
                            "argIdSinistro" to (pair.second ?: ""),
                            "argVita" to (vita ?: false),
                        )
                    }.show(parentFragmentManager, PolizzaSinistriPaymentsFragment::class.java.name)
                }
                Unit
            }
            21 -> {
                val initialized = p0 as Boolean
                (owner as PromoDetailFragment).promoViewModel.run {
                    this.initialized = initialized
                    // Setting initialized to true also clears the repository's detail events.
                    // False only stores the flag.
                    if (initialized) {
                        promoRepository.detailEvents.value = null
                    }
                }
                Unit
            }
            22 -> {
                // A non-null result switches off loading and returns true. Null returns false and
                // leaves loading as it is.
                val esito = p0 as EsitoDTO?
                if (esito != null) {
                    (owner as RuotaLiberaBeniViewModel).loadingState.setValue(false)
                    true
                } else {
                    false
                }
            }
            23 -> {
                val refresh = p0 as Boolean
                // False does nothing. True resets paging and every cached movement state, so that
                // loadMovements starts again from the first page with the current filter range.
                if (refresh) {
                    (owner as RuotaLiberaMovementsFragment).viewModel.run {
                        isFirstPage = true
                        with(ruotaLiberaRepository) {
                            movementsByVoucher.clear()
                            movementsState.clear()
                            errorState.clear()
                            lastIdState.clear()
                            totalCountState.clear()
                            // The date range takes the filter's bounds before the reload reads them.
                            dateFrom.value = minDateLiveData.value
                            dateTo.value = maxDateLiveData.value
                        }
                        loadMovements()
                    }
                }
                Unit
            }
            24 -> {
                // A null list leaves the adapter untouched. Otherwise the recycler view's adapter,
                // which must be a BindingListAdapter, gets the new items.
                val documents = p0 as List<Any>?
                documents?.let {
                    (owner as AllDocumentsFragment).run {
                        with(binding) {
                            (recyclerView.adapter as BindingListAdapter).updateItems(it)
                        }
                    }
                }
                Unit
            }
            // Ends loading first, then posts the generic network error, so observers see loading
            // stop before the error arrives.
            25 -> {
                (owner as SignUpConsentsViewModel).liveEventManager.run {
                    loading.setValue(false)
                    error.setValue(NetworkError.GENERIC_ERROR)
                }
                Unit
            }
            26 -> {
                val isValid = p0 as Boolean
                (owner as SignUpStep2ViewModel).run {
                    // The icon depends on the validity argument and two flags. A null flag counts
                    // as false. postValue sets the icon on the main thread later, not within this
                    // call.
                    iconMediator.postValue(
                        getStatusIcon(isValid, fiscalCodeFlag.value == true, hasError.value == true)
                    )
                }
                Unit
            }
            // Closes the owning prompt whatever value arrives.
            27 -> {
                (owner as SinistroAccidentCircumstancePhotoEditPromptFragment).run {
                    dismiss()
                }
                Unit
            }
            28 -> {
                // Stops the loading indicator and logs the result's description under the view
                // model's tag. The argument must not be null.
                val error = p0 as EsitoDTO
                (owner as SinistroAccidentCircumstanceViewModel).run {
                    liveEventManager.loading.setValue(false)
                    Log.e(SinistroAccidentCircumstanceViewModel.TAG, error.descrizione.toString())
                }
            }
            else -> {
                (owner as SinistroContainerFragment).overlayViewModel.setPageColor(p0 as Int)
                Unit
            }
        }
}
