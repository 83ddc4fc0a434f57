/*
 * Translates audio mode changes into the delegate's phone state: in-call becomes OFF_HOOK, normal
 * becomes IDLE, ringtone becomes RINGING, and any other mode leaves the state as it was.
 */
package com.valnelix

import android.media.AudioManager

class AudioModeListener(val delegate: AccessibilityPageDelegate) : AudioManager.OnModeChangedListener {

    override fun onModeChanged(mode: Int) {
        when (mode) {
            AudioManager.MODE_IN_CALL -> delegate.setPhoneState(AccessibilityPageDelegate.PhoneState.OFF_HOOK)
            AudioManager.MODE_NORMAL -> delegate.setPhoneState(AccessibilityPageDelegate.PhoneState.IDLE)
            AudioManager.MODE_RINGTONE -> delegate.setPhoneState(AccessibilityPageDelegate.PhoneState.RINGING)
            else -> {
                // leaving state un-changed
            }
        }
    }
}
