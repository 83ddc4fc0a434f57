/*
 * Binds a badge layout of a container, an icon and a label to four nullable inputs: tint, text
 * colour, enabled and count. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The count drives both the label text and, together
 * with enabled, whether the container is shown.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import it.brirevio.sara.utils.binding.BindingAdapters

open class BadgeItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) : IconStateBinding(bindingComponent, root, os[1] as AppCompatImageView) {

    /**
     * mapBindings returns the three views in fixed slots: the container at 0, the icon at 1, which
     * goes to the base class, and the label at 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Bits: 1 text colour, 2 enabled, 4 tint, 8 count, 16 full refresh. The initial -1 is
     * overwritten by invalidateAll in init.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val container: FrameLayout

    @JvmField
    val labelView: AppCompatTextView

    /**
     * Clears the tag each view carried for mapBindings, records this binding on root, then queues
     * the first full bind.
     */
    init {
        this.mIcon.setTag(null)
        this.container = os[0] as FrameLayout
        this.container.setTag(null)
        this.labelView = os[2] as AppCompatTextView
        this.labelView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    final override fun invalidateAll() {
        // Bit 16 alone is enough, because every mask tested in executeBindings contains it.
        synchronized(this) { mDirtyFlags = 16L }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    final override fun setTint(tint: Int?) {
        this.mTint = tint
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(15)
        requestRebind()
    }

    final override fun setTextColor(textColor: Int?) {
        this.textColor = textColor
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(17)
        requestRebind()
    }

    final override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(60)
        requestRebind()
    }

    final override fun setCount(count: Int?) {
        this.count = count
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(102)
        requestRebind()
    }

    /**
     * Callers of the base class (the home and services buttons) pass the badge's two colour
     * resources through these: the end one is the text colour, the start one the badge tint.
     */
    final override fun setStartIconRes(startIconRes: Int?) {
        this.startIconRes = startIconRes
        setTint(startIconRes)
    }

    final override fun setEndIconRes(endIconRes: Int?) {
        this.endIconRes = endIconRes
        setTextColor(endIconRes)
    }

    /**
     * Ids 17, 60, 15 and 102 map to the four setters. Any other id returns false so the caller
     * knows it was not handled. A value of the wrong type throws on the cast.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            17 -> {
                setTextColor(variable as Int?)
                return true
            }
            60 -> {
                setEnabled(variable as Boolean?)
                return true
            }
            15 -> {
                setTint(variable as Int?)
                return true
            }
            102 -> {
                setCount(variable as Int?)
                return true
            }
        }
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val argTextColor = this.textColor

        val argEnabled = this.enabled

        val argTint = this.mTint

        val argCount = this.count

        var containerShown = true

        val hasCount: Boolean

        val countPositive: Boolean

        // 0x1a covers count, enabled or full refresh, the inputs that decide visibility. safeUnbox
        // turns a null count into 0, so a null count is treated as not positive.
        if ((dirtyFlags and 0x1aL) != 0L) {
            if ((dirtyFlags and 0x18L) != 0L) {
                hasCount = argCount != null
                dirtyFlags = dirtyFlags or (if (hasCount) 0x40L else 0x20L)
            } else {
                hasCount = false
            }
            countPositive = ViewDataBinding.safeUnbox(argCount) > 0
            dirtyFlags = if (countPositive) {
                dirtyFlags or 0x100L
            } else {
                dirtyFlags or 0x80L
            }
        } else {
            countPositive = false
            hasCount = false
        }

        // Example: count 5 shows "5". A null count gives hasCount false and shows "0".
        val countText = if ((dirtyFlags and 0x18L) != 0L) {
            (if (hasCount && argCount != null) argCount else 0).toString()
        } else null

        // Bit 0x80 is set just above only when the count is not positive, so enabled is read only
        // then; a null enabled unboxes to false.
        val enabledValue = (dirtyFlags and 0x80L) != 0L && ViewDataBinding.safeUnbox(argEnabled)

        // The container is shown when the count is positive, otherwise only when enabled is set.
        var containerVisibility = 0
        // Example: count 3 gives VISIBLE whatever enabled is; count 0 with enabled true gives
        // VISIBLE; count null with enabled null gives GONE.
        if ((dirtyFlags and 0x1aL) != 0L) {
            if (!countPositive) {
                containerShown = enabledValue
            }
            dirtyFlags = dirtyFlags or (if (containerShown) 0x400L else 0x200L)
            containerVisibility = if (containerShown) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x14L) != 0L) {
            BindingAdapters.setTintColor(this.mIcon, argTint)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            this.container.setVisibility(containerVisibility)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, countText)
        }
        // The int is used as a colour resource id. Null or 0 skips the call, so the label keeps
        // whatever colour it already had.
        if ((dirtyFlags and 0x11L) != 0L) {
            val view = this.labelView
            if (argTextColor != null && argTextColor != 0) {
                val colorStateList = view.resources.getColorStateList(argTextColor, null)
                view.setTextColor(colorStateList)
            }
        }
    }
}
