/*
 * Clears a view-model event when each touch starts and ends on the widget container, then passes
 * the touch to the fragment's gesture detector.
 */
package it.brirevio.sara.prelogin

import android.util.Log
import android.view.MotionEvent
import android.view.View

class PreLoginTouchListener(private val fragment: PreLoginWidgetFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            Log.d("PreLoginWidgetFragment", "ACTION_DOWN")
            fragment.preLoginViewModel.navigateEvent.value = null
        } else if (event.action == MotionEvent.ACTION_UP) {
            Log.d("PreLoginWidgetFragment", "ACTION_UP")
            fragment.preLoginViewModel.errorEvent.value = null
        }
        // The fragment must have set gestureDetector in onCreateView before any touch arrives; the
        // detector's result decides whether the touch is consumed.
        return fragment.gestureDetector.onTouchEvent(event)
    }
}
