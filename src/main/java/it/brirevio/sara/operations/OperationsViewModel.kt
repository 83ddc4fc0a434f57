/*
 * Builds the data the operations screen shows once, in its constructor: a general quick-action
 * list, four per-category lists, a header banner and a footer banner. The general list is
 * assembled here. Two entries appear only when the goods repository reports matching items, and
 * four more are always added, each carrying a deep link in its subtitle. The per-category lists
 * come straight from QuickActionsRepository.actionsFor. Every one of these is seeded as a
 * MutableLiveData with the value computed at construction, and nothing in this class sets them
 * again. authState is the only derived value, mapped from the authentication repository.
 */
package it.brirevio.sara.operations

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cards.QuickActionsRepository
import app.cards.ThemeOption
import app.constants.AlertType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.ConfigurationDTO
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.ui.model.Banner
import app.ui.model.BeneType
import okhttp3.internal.toImmutableList
import app.util.AppUtils

@HiltViewModel
class OperationsViewModel @Inject constructor(
    application: Application,
    authenticationRepository: AuthenticationRepository,
    quickActionsRepository: QuickActionsRepository,
    configurationRepository: ConfigurationRepository,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    /**
     * True while the login state is true (a visitor's is false). As a mapped LiveData it only
     * updates while something observes it.
     */
    val authState = authenticationRepository.loadingState.map { state ->
        state == true
    }

    /**
     * Quick actions
     * */
    val quickActions: MutableLiveData<List<ThemeOption>?>

    /**
     * Filled from actionsFor with BeneType.VEICOLO, CASA, PERSONA and ALTRO respectively; the
     * fragment shows the first three as RecyclerView lists.
     */
    val vehicleQuickActions: MutableLiveData<List<ThemeOption>?>
    val homeQuickActions: MutableLiveData<List<ThemeOption>?>
    val personQuickActions: MutableLiveData<List<ThemeOption>?>
    val otherQuickActions: MutableLiveData<List<ThemeOption>?>

    /**
     * headerState holds an appointments banner and footerState an agency-map banner, each built
     * once in init.
     */
    val headerState: MutableLiveData<Banner>
    val footerState: MutableLiveData<Banner>
    val liveEventManager: LiveEventManager

    init {
        this.liveEventManager = liveEventManager
        val themeOptions: ArrayList<ThemeOption> = ArrayList<ThemeOption>()
        val repository: BeniRepository = quickActionsRepository.beniRepository
        // The conditional entries are added first, so when present they lead the list in this
        // order: this one, then FindCar.
        if (repository.hasBeniWithTelepassCodes()) {
            val option: ThemeOption = ThemeOption.SaraPass()
            // When no matching item is found the id is null and the link ends without an id
            // parameter; an item with id 42 instead appends &id=42.
            val sarapassId: String? = repository.findFirstOpzioniK()?.id
            option.subtitle =
                "saraconme://view/native/sarapass?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                    .plus(sarapassId?.let { "&id=".plus(it) } ?: "")
            themeOptions.add(option)
        }
        if (repository.hasBeniWithFlagC()) {
            val option: ThemeOption = ThemeOption.FindCar()
            val carId: String? = repository.findFirstFlagC()?.id
            option.subtitle =
                "saraconme://view/native/findCar?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
                    .plus(carId?.let { "&id=".plus(it) } ?: "")
            themeOptions.add(option)
        }
        // The remaining four entries are always added, so the general list holds between four and
        // six items.
        val documenti: ThemeOption = ThemeOption.TopDocuments()
        val context: Context = quickActionsRepository.context
        // Both titles are resolved from string resources through the repository's context at
        // construction, so they reflect the configuration in effect when the view model is
        // created.
        documenti.subtitle =
            "saraconme://view/native/topDocuments?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                context.getString(R.string.top_assistance) +
                "&pageTitle=" +
                context.getString(R.string.title_documents)
        themeOptions.add(documenti)
        val changeData: ThemeOption = ThemeOption.ChangeData()
        // Both alert links come from the shared builder with BeneType.TUTTI rather than a single
        // category.
        changeData.subtitle =
            QuickActionsRepository.buildAlertDeepLink(AlertType.CHANGE_DATA, type = BeneType.TUTTI)
        themeOptions.add(changeData)
        val info: ThemeOption = ThemeOption.Info()
        info.subtitle = QuickActionsRepository.buildAlertDeepLink(AlertType.INFO, type = BeneType.TUTTI)
        themeOptions.add(info)
        val appointment: ThemeOption = ThemeOption.Appointment()
        appointment.subtitle =
            "saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&"
                .plus("")
        themeOptions.add(appointment)
        quickActions = MutableLiveData<List<ThemeOption>?>(themeOptions.toImmutableList())
        val vehicleActions: List<ThemeOption> = quickActionsRepository.actionsFor(BeneType.VEICOLO)
        vehicleQuickActions = MutableLiveData<List<ThemeOption>?>(vehicleActions)
        val homeActions: List<ThemeOption> = quickActionsRepository.actionsFor(BeneType.CASA)
        homeQuickActions = MutableLiveData<List<ThemeOption>?>(homeActions)
        val personActions: List<ThemeOption> = quickActionsRepository.actionsFor(BeneType.PERSONA)
        personQuickActions = MutableLiveData<List<ThemeOption>?>(personActions)
        val otherActions: List<ThemeOption> = quickActionsRepository.actionsFor(BeneType.ALTRO)
        otherQuickActions = MutableLiveData<List<ThemeOption>?>(otherActions)
        // The header is built from the Application at construction, and nothing later rebuilds it
        // with other arguments.
        val appointmentItem: Banner = AppUtils.buildAppointmentsItem(application, false, "")
        headerState = MutableLiveData<Banner>(appointmentItem)
        // The configuration may be absent; linkPreventivatore is then passed as null to the
        // web-view link builder.
        val dto: ConfigurationDTO? = configurationRepository.configurationData.configuration
        val footer: Banner = AppUtils.buildAgencyMapItem(
            application,
            it.brirevio.sara.utils.AppUtils.buildWebViewDeepLink(
                dto?.linkPreventivatore,
                getStringResource(R.string.add_request)
            )
        )
        footerState = MutableLiveData<Banner>(footer)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
