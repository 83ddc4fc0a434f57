package it.brirevio.sara.utils

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Watches the soft keyboard over [root] while [fragment]'s view lives: [heightState] is true while
 * the keyboard covers more than 15% of the root view, false otherwise, and changes only on a switch.
 */
class KeyboardEventListener(fragment: Fragment, private val root: View) {
    val heightState = MutableLiveData<Boolean>()
    private val layoutListener = KeyboardLayoutListener(this)

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    fun updateKeyboardVisibility() {
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val covered = root.rootView.height - visible.bottom
        val open = covered > root.rootView.height * 0.15
        if (heightState.value != open) heightState.value = open
    }
}
