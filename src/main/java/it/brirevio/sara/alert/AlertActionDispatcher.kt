package it.brirevio.sara.alert

import androidx.lifecycle.Observer
import it.brirevio.sara.beni.BeneDetailFragment

/**
 * Shared observer of alert events; [kind] picks the caller (kind 1: the bene detail screen). The
 * alert is handed to the activity through the live event manager, which shows it.
 */
class AlertActionDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        // A null alert shows nothing.
        val alert = p1 as AlertBody? ?: return
        (target as BeneDetailFragment).mLiveEventManager.alertEvent.value = alert
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
