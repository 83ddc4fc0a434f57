/*
 * Binds an error-tip layout to a click action and a counter used as a string resource id for the
 * title. The setters record bit 0x1 or 0x2 in dirtyFlags under the lock and request a rebind;
 * invalidateAll sets 0x4. executeBindings clears the flags and applies only what they mark. Clicks
 * on the action button go through clickCallback into onClick, which runs whatever clickAction
 * holds at that moment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import androidx.core.text.HtmlCompat
import it.brirevio.sara.utils.binding.BindingAdapters

open class TipErrorBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TextActionBinding(component, root, bindings[1] as AppCompatTextView),
    ClickListener.ClickHandler {
    @JvmField
    var dirtyFlags = -1L
    @JvmField
    val actionButton: AppCompatTextView
    @JvmField
    val clickCallback: ClickListener

    /**
     * sViewsWithIds tells mapBindings to place the two id-only views in slots 3 and 4 of the five.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds))

    init {
        bindings.get(3) as AppCompatImageView
        bindings.get(4) as AppCompatTextView
        val mboundView0 = bindings.get(0) as ConstraintLayout
        mboundView0.setTag(null)
        actionButton = bindings.get(2) as AppCompatTextView
        actionButton.setTag(null)
        titleView.setTag(null)
        setRootTag(root)
        // Created once with source id 1. Because onClick reads clickAction at click time, a later
        // setClickAction takes effect without registering the listener again.
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    final override fun setClickAction(value: Function0<Unit>?) {
        clickAction = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(107)
        requestRebind()
    }

    final override fun setCounter(value: Int?) {
        counter = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(164)
        requestRebind()
    }

    /**
     * With no action set, the click is ignored.
     */
    final override fun onClick(sourceId: Int) {
        val v = clickAction
        v?.invoke()
    }

    final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val counter = this.counter
        // Mask 6 covers the counter bit 0x2 and the full-invalidation bit 0x4.
        val counterFlags = 6L and dirtyFlags
        // Only invalidateAll sets 0x4, so the bold font and the click listener are applied on a
        // full bind and not on each counter change.
        if ((dirtyFlags and 0x4L) != 0L) {
            BindingAdapters.setBoldFontByFlag(actionButton, true)
            actionButton.setOnClickListener(clickCallback)
        }
        if (counterFlags != 0L) {
            val view = titleView
            // A null, zero or negative counter leaves the title text as it is. A positive value is
            // loaded as a string resource and parsed as HTML with flags 63.
            if (counter != null && counter > 0) {
                view.setText(HtmlCompat.fromHtml(view.getContext().getString(counter), 63) as CharSequence)
            }
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    final override fun invalidateAll() {
        // Assigns 0x4, so the next pass redoes the one-time setup and the title text.
        synchronized(this) { dirtyFlags = 0x4 }
        requestRebind()
    }

    /**
     * No observable fields are registered, so no change ever asks for a rebind.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (107 == variableId) {
            setClickAction(variable as Function0<Unit>?)
            return true
        }
        if (164 == variableId) {
            setCounter(variable as Int?)
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps view ids to binding slots for mapBindings; it is filled in the companion init
         * before any instance is constructed.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362577, 3)
            sViewsWithIds.put(2131363448, 4)
        }
    }
}
