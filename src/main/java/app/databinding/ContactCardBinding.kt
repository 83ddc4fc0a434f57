/*
 * Binds a contact card layout: a container, an icon, a count label and a text label under a
 * clickable root, each driven by six nullable inputs (color, count, icon, enabled, text and a
 * click action). Every setter stores its value, sets one bit in dirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits in one step and updates
 * only the views whose inputs changed. Bit 64, set by invalidateAll, forces every view to refresh,
 * and clicks on the root run the stored click action.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * mapBindings returns the views by slot: 0 is the root layout, 1 the icon, 2 the container, 3 the
 * count label and 4 the text label, and the superclass receives all of them except the root.
 */
class ContactCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ValueBinding(view, bindings[2] as View, bindings[1] as AppCompatImageView, bindings[3] as AppCompatTextView, bindings[4] as AppCompatTextView, bindingComponent), ClickListener.ClickHandler {
    /**
     * Starts with every bit set, but invalidateAll in init replaces this with the full-rebind bit
     * before any binding runs.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val clickListener: ClickListener

    companion object {
        @JvmField
        val SPARSE_INDEXES: SparseIntArray

        init {
            val indexes = SparseIntArray().apply {
                // Gives this view id slot 5, which is why mapBindings is asked for six slots.
                put(2131361944, 5)
            }
            SPARSE_INDEXES = indexes
        }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SPARSE_INDEXES)
    )

    init {
        // Clears the tags on the mapped views once mapping is done, so the tags are not read again
        // as binding markers.
        this.container.setTag(null as Any?)
        this.titleLabel.setTag(null as Any?)
        this.iconView.setTag(null as Any?)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null as Any?)
        this.subtitleLabel.setTag(null as Any?)
        setRootTag(view)
        // Created once and attached to the root only during a full rebind (bit 64) in
        // executeBindings.
        this.clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit counts, so a change set by a setter but not yet applied keeps this true
            // until executeBindings clears the flags.
            if (this.dirtyFlags != 0.toLong()) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 64 is part of every mask checked in executeBindings, so
            // each view is refreshed anyway.
            this.dirtyFlags = 64.toLong()
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes each variable id to the setter with the matching notifyPropertyChanged id and returns
     * false for unknown ids. A value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (72 == variableId) {
            this.setColor(value as Int?)
            return true
        } else if (16 == variableId) {
            this.setCount(value as Int?)
            return true
        } else if (69 == variableId) {
            this.setIconRes(value as Int?)
            return true
        } else if (18 == variableId) {
            this.setEnabled(value as Boolean?)
            return true
        } else if (167 == variableId) {
            this.setText(value as String?)
            return true
        } else if (106 != variableId) {
            return false
        } else {
            @Suppress("UNCHECKED_CAST")
            this.setData(value as Function0<Unit>?)
            return true
        }
    }

    /**
     * Each setter follows the same order: it stores the field, sets its own dirty bit under the
     * lock, notifies observers and requests a rebind. Here the bit is 2, which later selects the
     * count label and the content description.
     */
    override fun setCount(count: Int?) {
        this.count = count
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2.toLong()
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    override fun setIconRes(iconRes: Int?) {
        this.iconRes = iconRes
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4.toLong()
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8.toLong()
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    override fun setColor(color: Int?) {
        this.color = color
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1.toLong()
        }
        notifyPropertyChanged(72)
        requestRebind()
    }

    override fun setText(text: String?) {
        this.text = text
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16.toLong()
        }
        notifyPropertyChanged(167)
        requestRebind()
    }

    override fun setData(data: Function0<Unit>?) {
        this.data = data
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 32.toLong()
        }
        notifyPropertyChanged(106)
        requestRebind()
    }

    /**
     * Ignores viewId, because the root layout is the only view with this listener, and does
     * nothing while no click action is set.
     */
    override fun onClick(viewId: Int) {
        val function0 = this.data
        if (function0 != null) {
            function0.invoke()
        }
    }

    protected override fun executeBindings() {
        // Dirty bits: 1 color, 2 count, 4 icon, 8 enabled, 16 text, 32 click action, 64 full rebind.
        var l: Long = 0L
        synchronized(this) {
            // Reading and clearing the flags together means a setter that runs after this point
            // sets its bit again and gets its own rebind, so no change is lost.
            l = this.dirtyFlags
            this.dirtyFlags = 0.toLong()
        }
        val color = this.color
        val count = this.count
        val iconRes = this.iconRes
        val enabled = this.enabled
        val text = this.text
        val hasColor: Boolean
        // Mask 65 is the color bit plus the full-rebind bit; each later mask pairs one input bit
        // with 64 in the same way.
        if ((l and 65.toLong()) != 0.toLong()) {
            hasColor = color != null
            if ((l and 65.toLong()) != 0.toLong()) {
                l = if (hasColor) l or 16384.toLong() else l or 8192.toLong()
            }
        } else {
            hasColor = false
        }
        var countText: String? = null
        var countVisibility = 0
        if ((l and 82.toLong()) != 0.toLong()) {
            if ((l and 66.toLong()) != 0.toLong()) {
                // A null count unboxes to 0, so the label reads "0" and is hidden. For example,
                // count 3 gives "3" and VISIBLE (0), while count 0 gives GONE (8).
                val countValue = ViewDataBinding.safeUnbox(count)
                val hasCount = countValue > 0
                countText = countValue.toString()
                if ((l and 66.toLong()) != 0.toLong()) {
                    l = if (hasCount) l or 256.toLong() else l or 128.toLong()
                }
                countVisibility = if (hasCount) 0 else 8
            }
        }
        var iconVisibility = 0
        if ((l and 68.toLong()) != 0.toLong()) {
            // The icon is shown whenever any resource value is set, even if that value is not
            // positive.
            val hasIcon = iconRes != null
            if ((l and 68.toLong()) != 0.toLong()) {
                l = if (hasIcon) l or 1024.toLong() else l or 512.toLong()
            }
            iconVisibility = if (hasIcon) 0 else 8
        }
        var containerVisibility = 0
        if ((l and 72.toLong()) != 0.toLong()) {
            // A null enabled unboxes to false, so the whole container is GONE until enabled is set
            // to true.
            val isEnabled = ViewDataBinding.safeUnbox(enabled)
            if ((l and 72.toLong()) != 0.toLong()) {
                l = if (isEnabled) l or 4096.toLong() else l or 2048.toLong()
            }
            containerVisibility = if (isEnabled) 0 else 8
        }
        val colorChanged = (l and 65.toLong()) != 0.toLong()
        // A changed but null color becomes 0. The null case is never passed on, because
        // setTintColor runs only when colorChanged is true.
        val tintColor: Int? = if (colorChanged) (if (hasColor) color!! else 0) else null
        if ((l and 72.toLong()) != 0.toLong()) {
            this.container.setVisibility(containerVisibility)
        }
        if ((l and 66.toLong()) != 0.toLong()) {
            TextViewBindingAdapter.setText(this.titleLabel, countText)
            this.titleLabel.setVisibility(countVisibility)
        }
        if ((l and 68.toLong()) != 0.toLong()) {
            this.iconView.setVisibility(iconVisibility)
            BindingAdapters.setImageResourceIfPositive(this.iconView, iconRes)
        }
        if (colorChanged) {
            BindingAdapters.setTintColor(this.iconView, tintColor)
        }
        // Listener and accessibility role never change after creation, so they are set only on a
        // full rebind.
        if ((l and 64.toLong()) != 0.toLong()) {
            this.rootLayout.setOnClickListener(this.clickListener)
            BindingAdapters.setAccessibilityRole(this.rootLayout, null, 2131886108)
        }
        if ((l and 82.toLong()) != 0.toLong()) {
            val view: View = this.rootLayout
            // With text "Inbox" and count 3 the description is "Inbox (3)". If either value is
            // null, only the text is used, which may itself be null.
            if (count != null && text != null) {
                view.setContentDescription(text + " (" + count + ")")
            } else {
                view.setContentDescription(text)
            }
        }
        // Mask 80 reacts only to the text bit or a full rebind, so a count change leaves this
        // label untouched.
        if ((l and 80.toLong()) != 0.toLong()) {
            TextViewBindingAdapter.setText(this.subtitleLabel, text)
        }
    }
}
