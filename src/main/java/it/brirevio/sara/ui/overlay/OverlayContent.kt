package it.brirevio.sara.ui.overlay

import androidx.fragment.app.Fragment

/** The fragment an overlay dialog shows once its view exists (its pendingFragment). */
class OverlayContent(val fragment: Fragment) {
    val content: Fragment get() = fragment
    val value: Fragment get() = fragment
}
