/*
 * Requests insets when the view is first attached, then unregisters itself so that later attaches
 * do nothing.
 */
package it.brirevio.sara.utils.binding

import android.view.View

class ApplyInsetsOnAttachListener : View.OnAttachStateChangeListener
{
    override fun onViewAttachedToWindow(v: View)
    {
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View)
    {
        // NOP
    }
}
