package it.brirevio.sara.appointment

import androidx.lifecycle.Observer
import it.brirevio.sara.more.ProfileFragment

/**
 * Shared observer; [kind] picks the caller (kind 13: the profile's "update your address?" alert
 * was accepted). The address is changed through support, so the support page opens.
 */
class ActionDispatcher2(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        (target as ProfileFragment).mLiveEventManager.navigationUrlEvent.value = "saraconme://view/native/support"
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
