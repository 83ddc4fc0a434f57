/*
 * Routes one-argument callbacks for many screens through a single class. Each instance pairs a
 * target (a fragment, view model or the application) with an integer kind. invoke casts the target
 * and the incoming result to the types that kind expects, then acts on them. Branches either cause
 * effects on the target, such as dismissing dialogs, clearing events, setting list adapters or
 * navigating, and return Unit, or they compute and return a value: a display name, a drawable, a
 * deep-link string or a list of rows. Because the class is also a LiveData Observer, the same
 * object can be passed to observe or called directly as a function. Every kind not listed,
 * including any above 28, falls into the last branch, which needs an accident-photos summary
 * screen as target.
 */
package it.brirevio.sara.appointment

import android.app.Application
import android.os.Bundle
import android.util.Log
import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils
import androidx.core.content.ContextCompat
import app.home.combine.getStringResource
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneHeaderViewModel
import it.brirevio.sara.beni.BolloAutoViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListFragment
import it.brirevio.sara.findcar.FindCarViewModel
import it.brirevio.sara.guidobene.GuidoBeneFragment
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.meteo.MeteoBeniFragment
import it.brirevio.sara.more.AppointmentsFragment
import it.brirevio.sara.more.ConsentEmailBottomPromptFragment
import it.brirevio.sara.more.NotificationListViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.NotificationListResponse
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import it.brirevio.sara.network.model.response.SarapassDocumentDTO
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.polizze.CoperturaWrapper
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.polizze.PolizzaRenewalViewModel
import it.brirevio.sara.prelogin.PreLoginPagerAdapter
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel
import it.brirevio.sara.sarapass.SarapassChargedViewModel
import it.brirevio.sara.sarapass.SarapassDocumentGroup
import it.brirevio.sara.sarapass.SarapassToChargeDetailFragment
import it.brirevio.sara.sarapass.SarapassToChargeFragment
import it.brirevio.sara.services.BeneListFragment
import it.brirevio.sara.services.TopDocumentsViewModel
import it.brirevio.sara.signup.SignUpOtpFragment
import it.brirevio.sara.signup.SignUpOtpViewModel
import it.brirevio.sara.signup.SignUpStep4ViewModel
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import it.brirevio.sara.sinistro.SinistroFragment
import it.brirevio.sara.sinistro.SinistroLicenseEditPromptFragment
import it.brirevio.sara.sinistro.SinistroMapFindLocationFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.GridSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.ui.model.BeneType
import androidx.fragment.app.viewModels

/**
 * Shared one-argument callback; [kind] selects the behaviour and [target] is the
 * screen or view model it acts on.
 */
class AppointmentResultHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * The kind is fixed at construction and only read here. If the target or result does not have
     * the type a branch casts to, that branch throws ClassCastException, so callers must pair each
     * kind with a matching target.
     */
    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> {
            (target as AppointmentPromptTypeFragment).dismiss()
            Unit
        }
        // Only an explicit true acts; null or false leave every state untouched. On true, the
        // create-loading flag is set to null, calendar loading stops and the pending confirm event
        // is cleared so observers do not handle it a second time.
        1 -> {
            val confirmed = result as Boolean?
            if (confirmed == true) {
                val fragment = target as AppointmentDateFragment
                val appointmentRepository = fragment.selectDateViewModel.appointmentRepository
                appointmentRepository.isLoadingCreate.value = null
                appointmentRepository.isLoadingCalendar.value = false
                fragment.containerViewModel.confirmEvent.value = null
            }
            Unit
        }
        2 -> {
            // The container view model is obtained scoped to the parent fragment, so this screen
            // drives the same instance its sibling steps share rather than creating its own;
            // navigateNext then advances that shared flow.
            val containerViewModel =
                (target as ConfirmAppointmentFragment).run { viewModels<AppointmentContainerViewModel>({ requireParentFragment() }) }.value as AppointmentContainerViewModel
            containerViewModel.navigateNext()
            Unit
        }
        // Kinds 3 and 4 return the bene's display name for the given id, or null when the
        // repository finds no bene; a null id throws on the non-null String cast.
        3 -> {
            val beneId = result as String
            val walletRepository = (target as BeneDetailViewModel).walletRepository
            walletRepository.findBene(beneId)?.displayName
        }
        4 -> {
            val beneId = result as String
            val walletRepository = (target as BeneHeaderViewModel).walletRepository
            walletRepository.findBene(beneId)?.displayName
        }
        5 -> {
            // Returns the name of the first bollo type whose code equals the id. While the type
            // list is not yet loaded the result is null, and a null id only matches a type whose
            // code is also null.
            val typeId = result as Int?
            val bolloTypes = (target as BolloAutoViewModel).bolloRepository.types.value
            bolloTypes?.firstOrNull { it.code == typeId }?.name
        }
        6 -> {
            // Flattens the map into one row list, following the map's own key order. Example: {k1:
            // [q1, q2], k2: null} gives [header(k1), q1, q2, header(k2)], so a key with a null
            // list still contributes its header.
            val map = result as Map<Long, List<Any?>?>
            val items = ArrayList<Any?>()
            // For each key (a day's local midnight) its date header goes before that key's questions.
            map.keys.forEach { key ->
                items.add(DateFormatUtils.formatDayMonthAndYearWithSlash(key))
                val questions = map[key]
                if (questions != null) {
                    items.addAll(questions)
                }
            }
            items
        }
        7 -> {
            val detailViewModel =
                (target as DistrazioneGuidaMovementListFragment).detailViewModel as DistrazioneGuidaDetailViewModel
            // Clearing the score event stops it from being delivered again when the screen is
            // recreated.
            detailViewModel.scoreEvent.value = null
            Unit
        }
        8 -> {
            // Returns whether an error was handled. For any non-null error, loading stops, the
            // reset event is cleared and the generic error is published whatever the specific
            // error was; null returns false and changes nothing.
            val error = result as NetworkError?
            if (error != null) {
                val liveEventManager = (target as FindCarViewModel).liveEventManager
                liveEventManager.loading.value = false
                liveEventManager.reset.value = null
                liveEventManager.error.value = NetworkError.GENERIC_ERROR
                true
            } else {
                false
            }
        }
        9 -> {
            val viewModel = (target as GuidoBeneFragment).viewModel
            // The policy bundle is built from the selected item's bene. When nothing is selected
            // or the id is unknown, the let or findBene yields null and the bundle is built from
            // null.
            val bundle = AnalyticsTracker.buildPolicyBundle(viewModel.selectedItem.value?.let { viewModel.walletRepository.findBene(it) })
            viewModel.saraAnalytics.logNavigation(bundle, "punteggio_alla_guida_score")
            Unit
        }
        10 -> {
            (target as MainViewModel).liveEventManager.loading.value = false
            Unit
        }
        11 -> {
            // A null list is ignored, so the adapter keeps its current items.
            val list = result as List<Any?>?
            if (list != null) {
                val fragment = target as MeteoBeniFragment
                // Fails early if the view binding is not set up yet
                fragment.binding
                fragment.listAdapter.updateItems(list)
            }
            Unit
        }
        12 -> {
            // For a non-null list the appointment cards get bottom spacing from a dimension
            // resource, and a new BindingListAdapter is tied to the fragment's view lifecycle,
            // with the fragment's model supplied in the extras map.
            val list = result as List<Any?>?
            if (list != null) {
                val fragment = target as AppointmentsFragment
                val appointmentList = fragment.binding.appointmentList
                val targetLayoutId = R.layout.item_card_appointment
                appointmentList.addItemDecoration(
                    BottomSpacingItemDecoration(appointmentList.resources.getDimensionPixelSize(R.dimen.appt_list_bottom_spacing))
                )
                appointmentList.adapter =
                    BindingListAdapter(list, targetLayoutId, 87, fragment.viewLifecycleOwner, hashMapOf(173 to fragment.model))
            }
            Unit
        }
        13 -> {
            (target as ConsentEmailBottomPromptFragment).dismiss()
            Unit
        }
        14 -> {
            // The loading flag is cleared before parsing, so it also stops when the response or
            // its body is null, which yields an empty list. groupBy keeps keys in the order their
            // first notification appears.
            val listResponse = result as NotificationListResponse?
            (target as NotificationListViewModel).isLoading.value = false
            val notifications = listResponse?.body?.notifiche
            val grouped = notifications?.groupBy { notification -> notification.getFormattedMonthYear() }
            val items = ArrayList<Any?>()
            grouped?.keys?.forEach { key ->
                val group = grouped[key]
                // Each item is stamped with its position and its section's size. For example,
                // three notifications in one month get indexes 0, 1 and 2, each with size 3, and a
                // header carrying the month-year key goes right before them.
                val section = group?.mapIndexed { index, item ->
                    item.sectionIndex = index
                    item.sectionSize = group.size
                    item
                }
                if (section != null && section.isNotEmpty()) {
                    items.add(BindingListAdapter.Header(hashMapOf(152 to key)))
                    items.addAll(section)
                }
            }
            items
        }
        15 -> {
            // Non-null filters are laid out on a three-column grid with spacing from a dimension
            // resource. The fragment's event manager goes into the adapter's extras.
            val filters = result as List<Any?>?
            if (filters != null) {
                val fragment = target as OperationsFragment
                val filterList = fragment.binding.filterList
                val targetLayoutId = R.layout.item_card_operations_quickaction
                filterList.addItemDecoration(
                    GridSpacingItemDecoration(3, filterList.resources.getDimensionPixelSize(R.dimen.appt_operations_filter_grid_spacing), false)
                )
                filterList.adapter =
                    BindingListAdapter(filters, targetLayoutId, 141, fragment.viewLifecycleOwner, hashMapOf(56 to fragment.mLiveEventManager))
            }
            Unit
        }
        16 -> {
            // Wraps each coverage of the current policy with its position, so three coverages
            // become wrappers at indexes 0, 1 and 2. With no policy or no coverages the result is
            // empty; toList returns a read-only list.
            val list = ArrayList<CoperturaWrapper>()
            val policy = (target as PolizzaInfoViewModel).policy.value
            val coperture = policy?.coperture
            if (coperture != null) {
                var index = 0
                for (dto in coperture) {
                    list.add(CoperturaWrapper(dto, index))
                    index++
                }
            }
            list.toList()
        }
        17 -> {
            // Returns the whole bene, or null when the id is not found.
            val beneId = result as String
            (target as PolizzaRenewalViewModel).walletRepository.findBene(beneId)
        }
        18 -> {
            // The position indexes PreLoginPagerAdapter.widgetTypes and must lie within that list.
            // The widget type's ordinal, 0 to 3, picks one of four drawables; any other ordinal
            // throws.
            val position = result as Int
            val widgetType = PreLoginPagerAdapter.widgetTypes[position]
            val application = target as Application
            when (widgetType.ordinal) {
                0 -> ContextCompat.getDrawable(application, R.drawable.appt_ic_prelogin_new_app)
                1 -> ContextCompat.getDrawable(application, R.drawable.appt_ic_prelogin_map)
                2 -> ContextCompat.getDrawable(application, R.drawable.appt_ic_prelogin_services)
                3 -> ContextCompat.getDrawable(application, R.drawable.appt_ic_prelogin_operations)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        19 -> {
            // Builds the deep link to the movements screen. The back title is read from string
            // resources through the view model, and the id is inserted by string template, so a
            // null id is written as the text null.
            val idBene = result as String?
            "saraconme://view/native/ruotaliberaMovements?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${(target as RuotaLiberaDetailViewModel).getStringResource(R.string.ruota_libera_detail_back_title)}&idBene=${idBene}"
        }
        20 -> {
            val documents = result as List<SarapassDocumentDTO>?
            (target as SarapassChargedViewModel).isBusy.value = false
            Log.d(SarapassChargedViewModel.TAG, "list: $documents")
            val docs = documents?.groupBy { doc -> doc.formatYear() }
            val groups = ArrayList<SarapassDocumentGroup>()
            // groupIndex counts positions among all year keys in first-appearance order; documents
            // from two distinct years give groups 0 and 1. Each document is stamped with its index
            // and size within its year, just like the notification sections.
            docs?.keys?.forEachIndexed { groupIndex, key ->
                val group = docs[key]
                val section = group?.mapIndexed { index, item ->
                    item.sectionIndex = index
                    item.sectionSize = group.size
                    item
                }
                if (section != null && section.isNotEmpty()) {
                    groups.add(SarapassDocumentGroup(groupIndex, key, section))
                }
            }
            groups
        }
        21 -> {
            // Opens the detail dialog on the parent fragment manager, tagged with its class name.
            // It passes the current beneficiary id, which may be null, and the tapped trip id as
            // arguments.
            val tripId = result as Int
            val fragment = target as SarapassToChargeFragment
            val beneId = fragment.viewModel.beneficiaryId.value
            val dialog = SarapassToChargeDetailFragment()
            val bundle = Bundle()
            bundle.putString("argIdBene", beneId)
            bundle.putInt("argIdTrip", tripId)
            dialog.arguments = bundle
            dialog.show(fragment.parentFragmentManager, SarapassToChargeDetailFragment::class.java.name)
            Unit
        }
        22 -> {
            // Same pattern as the appointment list: product cards with bottom spacing, and the
            // fragment's event manager goes into the adapter extras.
            val list = result as List<Any?>?
            if (list != null) {
                val fragment = target as BeneListFragment
                val bottomList = fragment.binding.bottomList
                val targetLayoutId = R.layout.layout_card_product
                bottomList.addItemDecoration(
                    BottomSpacingItemDecoration(bottomList.resources.getDimensionPixelSize(R.dimen.bene_list_bottom_spacing))
                )
                bottomList.adapter =
                    BindingListAdapter(list, targetLayoutId, 124, fragment.viewLifecycleOwner, hashMapOf(56 to fragment.mLiveEventManager))
            }
            Unit
        }
        23 -> {
            // TUTTI keeps every asset; any other filter keeps only assets of that type, and a null
            // filter only keeps assets whose type is null.
            val filter = result as BeneType?
            val items = ArrayList<Any?>()
            val viewModel = target as TopDocumentsViewModel
            val walletRepository = viewModel.walletRepository
            val assetIds = walletRepository.getAllBeni()
                .filter { asset -> filter == BeneType.TUTTI || asset.type == filter }
                .map { asset -> asset.id }
            for (id in assetIds) {
                val documents = walletRepository.getDocumenti(id)
                // Assets with null or empty documents add nothing. Otherwise a header holding the
                // view model, the asset's display name (empty when not found) and its id goes
                // before the documents, each stamped with its index and the document count.
                val section = documents?.mapIndexed { index, document ->
                    document.sectionIndex = index
                    document.sectionSize = documents.size
                    document
                }
                if (section != null && section.isNotEmpty()) {
                    val header = hashMapOf(
                        173 to viewModel,
                        152 to (walletRepository.findBene(id)?.displayName ?: ""),
                        150 to id
                    )
                    items.add(BindingListAdapter.Header(header))
                    items.addAll(section)
                }
            }
            items
        }
        24 -> {
            // Runs for any result: loading stops and the generic error is shown.
            val viewModel = target as SignUpOtpViewModel
            viewModel.liveEventManager.loading.value = false
            viewModel.liveEventManager.error.value = NetworkError.GENERIC_ERROR
            Unit
        }
        25 -> {
            val signUpResendResponse = result as RegistrazioneResponse?
            Log.d("signUpResponseEvent", "[step4 screen] resend: ${signUpResendResponse?.resend}")
            // Navigation happens only when a response arrived and its resend flag is false. The
            // email from customer state is passed to the OTP screen as argEmail through the
            // navigation event. A null response or a resend only logs.
            if (signUpResendResponse != null && !signUpResendResponse.resend) {
                val viewModel = target as SignUpStep4ViewModel
                viewModel.liveEventManager.loading.value = false
                val email = viewModel.customerRepository.state.email
                val destinationFragment = SignUpOtpFragment()
                val bundle = Bundle()
                bundle.putString("argEmail", email)
                destinationFragment.arguments = bundle
                viewModel.navigationEvent.value = destinationFragment
            }
            Unit
        }
        26 -> {
            val fragment = target as SinistroFragment
            // The event type is updated before navigateNext so the next step reads the new value.
            fragment.eventTypeViewModel.updateEventType()
            (fragment.containerViewModelLazy.value as SinistroContainerViewModel).navigateNext()
            Unit
        }
        27 -> {
            (target as SinistroLicenseEditPromptFragment).dismiss()
            Unit
        }
        28 -> {
            val fragment = target as SinistroMapFindLocationFragment
            // Only logs the claim form's position and returns Unit.
            Log.d("SINISTRO_", fragment.viewModel.sinistroRepository.claimForm.posizione.toString())
            Unit
        }
        else -> {
            // This branch handles kind 28 onward that is not matched above, including every kind
            // above 28.
            val photos = result as List<Any?>?
            val fragment = target as SinistroSummaryAccidentPhotosFragment
            // Keep the scroll position across the adapter swap
            val state = fragment.binding.photosList.layoutManager?.onSaveInstanceState()
            val photosList = fragment.binding.photosList
            val targetLayoutId = R.layout.item_card_image
            // A null or empty list keeps the existing adapter. The saved layout state is still
            // restored below, so the scroll position is also kept when nothing changes.
            if (photos != null && photos.isNotEmpty()) {
                photosList.adapter =
                    BindingListAdapter(photos.toList(), targetLayoutId, 87, fragment.viewLifecycleOwner, hashMapOf(173 to fragment.photosViewModel))
            }
            photosList.layoutManager?.onRestoreInstanceState(state)
            Unit
        }
    }
}
