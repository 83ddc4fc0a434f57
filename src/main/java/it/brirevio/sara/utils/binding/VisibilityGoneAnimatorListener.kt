/*
 * Hides the view with GONE when an animation ends, including after a cancel, since onAnimationEnd
 * is called then too.
 */
package it.brirevio.sara.utils.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityGoneAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator)
    {
        view.visibility = View.GONE
    }
}
