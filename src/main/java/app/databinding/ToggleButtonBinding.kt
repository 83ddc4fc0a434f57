/*
 * Binds a checkable MaterialButton to three variables: enabled drives its checked state, label its
 * text and onClickCallback its click. The enabled variable is bound both ways: a checked change
 * calls setEnabled with the button's state. Because setEnabled returns early on an equal value, a
 * rebind that sets the same checked state stops there. Setters set dirty bits and request a
 * rebind, and executeBindings applies only the dirtied parts.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding

import com.google.android.material.button.MaterialButton

import app.callback.ClickListener

import it.brirevio.sara.utils.binding.BindingAdapters

class ToggleButtonBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) :
        CheckableSquareButton(bindingComponent, root, 0),
        ClickListener.ClickHandler {

    // Writes the button's checked state back to the enabled variable
    val attrChangeListener: InverseBindingListener = object : InverseBindingListener {

        override fun onChange() {
            val newValue = this@ToggleButtonBinding.button.isChecked
            this@ToggleButtonBinding.setEnabled(newValue)
        }
    }
    /**
     * Bits: 0x1 is the click callback, 0x2 enabled, 0x4 label and 0x8 a full rebind. It starts
     * fully set, and init reduces it to 0x8.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Kept in a field so that executeBindings can remove and re-add the same instance.
     */
    private val checkedChangeListener = MaterialButton.OnCheckedChangeListener { _, _ -> this.attrChangeListener.onChange() }
    val button: MaterialButton
    val mCallback: ClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    init {
        this.button = bindings[0] as MaterialButton
        this.button.setTag(null)
        setRootTag(root)
        this.mCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setEnabled(enabled: Boolean?) {
        // The day's LiveData and this value feed each other both ways: only a change goes on.
        if (this.enabled == enabled) return
        this.enabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(82)
        requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(164)
        requestRebind()
    }

    /**
     * Ids 82 and 164 go through the setters so the equality check and the bit handling stay in one
     * place; unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            37 -> {
                // The callback is read only at click time, so its bit 0x1 is in none of the masks
                // and triggers no view update.
                this.onClickCallback = variable as Function0<Unit>?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(37)
                requestRebind()
                return true
            }
            82 -> {
                this.setEnabled(variable as Boolean?)
                return true
            }
            164 -> {
                this.setLabel(variable as String?)
                return true
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val enabled = this.enabled
        val label = this.label
        var booleanButton0Boolean = false
        if (dirtyFlags and 0xaL != 0L) {
            // safeUnbox maps a null enabled to false, so an unset variable shows the button
            // unchecked.
            booleanButton0Boolean = ViewDataBinding.safeUnbox(enabled)
            dirtyFlags = dirtyFlags or if (booleanButton0Boolean) 0x20L else 0x10L
        }
        if (dirtyFlags and 0xaL != 0L) {
            this.button.setChecked(booleanButton0Boolean)
            BindingAdapters.bindCheckedState(button, booleanButton0Boolean)
        }
        if (dirtyFlags and 0x8L != 0L) {
            // Removing before adding keeps exactly one registration of the listener, however many
            // full rebinds run.
            this.button.removeOnCheckedChangeListener(this.checkedChangeListener)
            this.button.addOnCheckedChangeListener(this.checkedChangeListener)
            this.button.setOnClickListener(this.mCallback)
        }
        // Mask 0xc means a label change or a full rebind, so setLabel alone sets 0x4 and the next
        // pass updates only the text.
        if (dirtyFlags and 0xcL != 0L) {
            TextViewBindingAdapter.setText(button, label)
        }
    }

    @Override
    override fun onClick(sourceView: Int) {
        // A click with no callback set does nothing.
        val onClickCallback = this.onClickCallback
        if (onClickCallback != null) {
            onClickCallback()
        }
    }
}
