package it.brirevio.sara.alert

import android.content.Context
import android.view.inputmethod.InputMethodManager
import it.brirevio.sara.more.ConsentEmailBottomPromptFragment

/** Observer of the e-mail consent sheet; [kind] picks the branch (its one caller passes 15). */
class DashboardActionDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The sheet's dismissEvent, the first of the three its clearFocus coroutine sends, hides the
            // keyboard, as the first commit's case 15 for this sheet does (kept in the pending
            // alert/TrafficOverVoiceLocationCallback); the sheet is closed by navigateEvent, AppointmentResultHandler 13.
            15 -> with(target as ConsentEmailBottomPromptFragment) {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
            else -> throw IllegalArgumentException("DashboardActionDispatcher has no case $kind")
        }
    }
}
