/*
 * Defines a fixed set of selectable cards. Each subclass pairs a drawable icon with a string
 * title, plus a subtitle that starts out null. ThemeOptionA to ThemeOptionT are theme choices, and
 * the later subclasses are quick actions that keep a deep link in the subtitle through deepLink.
 * All three properties are var, so a screen can change an instance's icon, title or subtitle after
 * construction, and each subclass constructor call builds a separate instance.
 */
package app.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import it.brirevio.sara.R

/**
 * Because the class is sealed, a when over ThemeOption must name every subclass or add an else
 * branch.
 */
sealed class ThemeOption(
    @DrawableRes var iconRes: Int, @StringRes var titleRes: Int, var subtitle: String? = null
) {
    class ThemeOptionA : ThemeOption(R.drawable.ic_tema1, R.string.theme_option_a)
    class ThemeOptionB : ThemeOption(R.drawable.ic_tema2, R.string.theme_option_b)
    class ThemeOptionC : ThemeOption(R.drawable.ic_tema3, R.string.theme_option_c)
    class ThemeOptionD : ThemeOption(R.drawable.ic_tema4, R.string.theme_option_d)
    class ThemeOptionE : ThemeOption(R.drawable.ic_tema5, R.string.theme_option_e)
    class ThemeOptionF : ThemeOption(R.drawable.ic_tema6, R.string.theme_option_f)
    class ThemeOptionG : ThemeOption(R.drawable.ic_tema7, R.string.theme_option_g)
    class ThemeOptionH : ThemeOption(R.drawable.ic_tema8, R.string.theme_option_h)
    class ThemeOptionI : ThemeOption(R.drawable.ic_tema9, R.string.theme_option_i)
    /**
     * ThemeOptionJ reuses the icon of ThemeOptionI, so their icons alone do not tell the two
     * apart.
     */
    class ThemeOptionJ : ThemeOption(iconRes = R.drawable.ic_tema9, titleRes = R.string.theme_option_j)
    class ThemeOptionK : ThemeOption(iconRes = R.drawable.ic_tema12, titleRes = R.string.theme_option_k)
    class ThemeOptionL : ThemeOption(iconRes = R.drawable.ic_tema14, titleRes = R.string.theme_option_l)
    /**
     * ThemeOptionM through ThemeOptionQ share the title theme_option_m, and N and Q also share
     * ic_tema23, so N and Q differ only by class.
     */
    class ThemeOptionM : ThemeOption(iconRes = R.drawable.ic_tema17, titleRes = R.string.theme_option_m)
    class ThemeOptionN : ThemeOption(iconRes = R.drawable.ic_tema23, titleRes = R.string.theme_option_m)
    class ThemeOptionO : ThemeOption(iconRes = R.drawable.ic_tema18, titleRes = R.string.theme_option_m)
    class ThemeOptionP : ThemeOption(iconRes = R.drawable.ic_tema20, titleRes = R.string.theme_option_m)
    class ThemeOptionQ : ThemeOption(iconRes = R.drawable.ic_tema23, titleRes = R.string.theme_option_m)
    class ThemeOptionR : ThemeOption(iconRes = R.drawable.ic_tema25, titleRes = R.string.theme_option_r)
    class ThemeOptionS : ThemeOption(iconRes = R.drawable.ic_tema13, titleRes = R.string.theme_option_s)
    class ThemeOptionT : ThemeOption(iconRes = R.drawable.ic_tema29, titleRes = R.string.theme_option_t)

    /** The deep link a quick action opens; it is held in [subtitle]. */
    var deepLink: String?
        get() = subtitle
        set(value) { subtitle = value }

    // Quick actions of the home page and the bene screens (QuickActionsRepository)
    class Wallet : ThemeOption(R.drawable.ic_quick_wallet, R.string.quick_action_wallet)
    class FindCar : ThemeOption(R.drawable.ic_sara_pittogramma_trova_auto, R.string.service_title_find_car)
    class TopDocuments : ThemeOption(R.drawable.ic_quick_documents, R.string.top_documents_title)
    class Carroattrezzi : ThemeOption(R.drawable.ic_sara_pittogramma_carro_attrezzi, R.string.service_title_tow_truck)
    class Support : ThemeOption(R.drawable.ic_quick_support, R.string.quick_action_support)
    class ChangeData : ThemeOption(R.drawable.ic_quick_change_data, R.string.quick_action_change_data)
    class Quote : ThemeOption(R.drawable.ic_quick_quote, R.string.services_title_card_quotation)
    class Info : ThemeOption(R.drawable.ic_quick_info, R.string.quick_action_info)
    // Quick actions of the operations tab
    class SaraPass : ThemeOption(R.drawable.ic_quick_sarapass, R.string.quick_action_sarapass)
    class Appointment : ThemeOption(R.drawable.ic_quick_appointment, R.string.quick_action_appointment)
}
