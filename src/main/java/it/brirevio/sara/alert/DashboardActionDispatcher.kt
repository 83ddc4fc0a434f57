package it.brirevio.sara.alert

import it.brirevio.sara.more.ConsentEmailBottomPromptFragment

/** Observer of the e-mail consent sheet; [kind] picks the branch (its one caller passes 15). */
class DashboardActionDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The sheet's dismissEvent, the first of the three its clearFocus coroutine sends, takes the
            // focus off the e-mail field (the sheet is closed by navigateEvent, AppointmentResultHandler 13).
            15 -> (target as ConsentEmailBottomPromptFragment).binding.emailInput.clearFocus()
            else -> throw IllegalArgumentException("DashboardActionDispatcher has no case $kind")
        }
    }
}
