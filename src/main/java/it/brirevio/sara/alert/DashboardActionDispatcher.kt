package it.brirevio.sara.alert

import it.brirevio.sara.more.ConsentEmailBottomPromptFragment

/** Observer of the e-mail consent sheet; [kind] picks the branch (its one caller passes 15). */
class DashboardActionDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The sheet's dismiss event closes it.
            15 -> (target as ConsentEmailBottomPromptFragment).dismiss()
            else -> throw IllegalArgumentException("DashboardActionDispatcher has no case $kind")
        }
    }
}
