/*
 * Switches the typeface of one text view between two font resources according to a nullable
 * enabled flag. setEnabled, or setVariable with id 154, stores the flag, sets dirty bit 1 and
 * requests a rebind. executeBindings then reads the bits, picks the font and applies it. The bits
 * are shared by these callers and guarded by the binding's own lock.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.core.content.res.ResourcesCompat

class BoldTextBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    views: Array<Any?>,
) : BooleanTextBinding(component,
    view,
    views[0] as AppCompatTextView) {
    // 1 = enabled, 2 = initial bind
    var dirtyFlags: Long = -1



    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 1, null, null))

    /**
     * The field starts at -1, so every bit is dirty. invalidateAll here narrows that to the
     * initial-bind bit 2, so the first pass still applies a font.
     */
    init {
        label.setTag(null as Any?)
        setRootTag(view)
        invalidateAll()
    }

    override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(154)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        val textStyle: Int
        // Reading and clearing under the lock means a setEnabled call that lands after this point
        // keeps its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val enable2 = this.enabled
        val enabledDirty = dirtyFlags and 3

        if (enabledDirty != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag gets the same font as a
            // disabled one.
            val enable = ViewDataBinding.safeUnbox(enable2)
            if (enabledDirty != 0L) {
                dirtyFlags = if (enable) {
                    dirtyFlags or 8
                } else {
                    dirtyFlags or 4
                }
            }
            textStyle = if (enable) 2131296257 else 2131296262
        } else {
            textStyle = 0
        }

        // When neither bit 1 nor bit 2 was set, textStyle is 0 and the current typeface is left
        // unchanged.
        if (dirtyFlags and 3 != 0.toLong()) {
            val labelView = this.label
            if (textStyle > 0) {
                labelView.typeface = ResourcesCompat.getFont(labelView.getContext(), textStyle)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0.toLong()) true else false }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (154 == variableId) {
            setEnabled(variable as Boolean?)
            return true
        }
        return false
    }
}
