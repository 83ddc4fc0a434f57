package app.cards

import android.app.Application
import android.content.Context
import app.constants.AlertType
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository

/**
 * Builds the quick actions of the home, operations and bene screens: each action carries the deep
 * link it opens in its subtitle.
 */
class QuickActionsRepository(
    application: Application,
    val beniRepository: BeniRepository,
    val configurationRepository: ConfigurationRepository,
    val liveEventManager: LiveEventManager
) {
    val context: Context = application

    /**
     * The case actions offered for the beni of one type: none while the customer holds no bene of
     * that type.
     */
    fun actionsFor(type: BeneType): List<ThemeOption> {
        if (!beniRepository.hasBeniOfType(type)) return emptyList()
        val changeData = ThemeOption.ChangeData()
        changeData.subtitle = buildAlertDeepLink(AlertType.CHANGE_DATA, type = type)
        val info = ThemeOption.Info()
        info.subtitle = buildAlertDeepLink(AlertType.INFO, type = type)
        return listOf(changeData, info)
    }

    /** A service is shown when the configuration lists it (by its tipo) as visible. */
    fun isVisible(tipo: String): Boolean =
        configurationRepository.configurationData.configuration?.configServizi?.servizi
            ?.any { it.tipo == tipo && it.visibile == true } == true

    companion object {
        /** Opens the case screen for an action on the beni of a type (on one bene when id is given). */
        fun buildAlertDeepLink(alertType: AlertType, type: BeneType, id: String? = null): String =
            "saraconme://view/native/openCase?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&action=${alertType.name}&tipoBene=${type.name}" +
                (id?.let { "&id=$it" } ?: "")

        /** Opens the list of the customer's beni of a type. */
        fun buildWalletDeepLink(type: BeneType): String =
            "saraconme://view/native/beneList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&tipoBene=${type.name}"
    }
}
