package it.brirevio.sara.appointment

import androidx.lifecycle.Observer

/**
 * Shared observer of retry/view events; [kind] picks the caller and [target] is its fragment
 * (kinds 2: bene detail tip, 7: driving score retry, 16: profile retry). The event is only
 * consumed here: the screens' view models do the work when they post it.
 */
class ViewEventLambda(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
