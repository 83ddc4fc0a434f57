/*
 * Binds seven nullable values (text size, title, colour, description, subtitle, icon and click
 * action) onto five child views inside a ConstraintLayout. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears those flags, then refreshes only the views whose bit is
 * set, or all of them when the full-refresh bit 128 is set. setVariable routes numeric ids to the
 * same setters, and the init block clears the view tags and starts a full first pass.
 */
package app.databinding

import androidx.databinding.adapters.ViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import kotlin.math.roundToInt
import it.brirevio.sara.utils.binding.BindingAdapters

class ItemInfoBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    imageIcon: AppCompatImageView,
    titleText: AppCompatTextView,
    secondIcon: AppCompatImageView,
    valueText: AppCompatTextView,
    labelText: AppCompatTextView,
    val rootLayout: ConstraintLayout
) : DetailInfoBinding(component, view, imageIcon, titleText, secondIcon, valueText, labelText),
    ClickListener.ClickHandler {
    // region Properties
    var mDirtyFlags = -1L
    /**
     * Assigned in the init block with this object as handler and source id 1, then attached to
     * rootLayout during executeBindings; the onClick handler below ignores the id.
     */
    val clickListener: ClickListener
    // endregion
    // region Constructors
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, null, null)
    )

    /**
     * Takes the views out of the mapped array by slot position, so a wrong slot would throw
     * ClassCastException or hand the wrong view to the base class.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : this(
        component,
        view,
        bindings[5] as AppCompatImageView,
        bindings[4] as AppCompatTextView,
        bindings[1] as AppCompatImageView,
        bindings[3] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[0] as ConstraintLayout
    )

    // endregion
    // region setters
    override fun setColorRes(colorRes: Int?) {
        this.colorRes = colorRes

        synchronized(this) {
            // Bit layout used throughout: textSize 1, title 2, colorRes 4, description 8, subtitle
            // 16, iconRes 32, onClick 64, and 128 for a full refresh.
            mDirtyFlags = mDirtyFlags or 4L
        }

        // 70 is the id that setVariable maps back to setColorRes; every setter notifies with its
        // own id from that same table.
        notifyPropertyChanged(70)
        // This only schedules a pass: bits from several setter calls accumulate until
        // executeBindings reads and clears them.
        super.requestRebind()
    }

    override fun setDescription(description: String?) {
        this.description = description

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }

        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setIconRes(iconRes: Int?) {
        this.iconRes = iconRes

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }

        notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }

        notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun setTextSize(textSize: Float?) {
        this.textSize = textSize

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }

        notifyPropertyChanged(71)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }

        notifyPropertyChanged(119)
        super.requestRebind()
    }

    override fun setSubtitle(label: String?) {
        this.subtitle = label

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }

        notifyPropertyChanged(171)
        super.requestRebind()
    }
    // endregion
    // region Listener
    override fun onClick(sourceId: Int) {
        // The lambda is read when the click arrives, so a new setOnClick changes the behaviour at
        // once; when it is null nothing happens.
        onClick?.invoke()
    }
    // endregion
    //region Synchronized Methods
    public override fun executeBindings() {
        // Copies and resets the flags in one locked step, so a setter that runs during the rest of
        // this method sets fresh bits for the next pass rather than having them wiped.
        var localDirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0

            flags
        }

        // region Private Properties
        val textSize = this.textSize
        val title = this.title
        val colorRes = this.colorRes
        val description = this.description
        val label = this.subtitle
        val iconRes = this.iconRes
        val onClick = this.onClick

        var localHasTextSize = false
        var localIsClickable = false
        var localIconVisibility = 0
        var localTextSize = 0.0f

        // 129 is the textSize bit 1 plus the full-refresh bit 128.
        if ((localDirtyFlags and 129L) != 0L) {
            localHasTextSize = (textSize != null)

            localDirtyFlags = localDirtyFlags or (if (localHasTextSize) 2048L else 1024L)
        }

        // 192 is the onClick bit 64 plus 128.
        if ((localDirtyFlags and 192L) != 0L) {
            localIsClickable = (onClick != null)

            localDirtyFlags = localDirtyFlags or (if (localIsClickable) 512L else 256L)

            // the icon is only shown when there is a click action
            localIconVisibility = if (localIsClickable) View.VISIBLE else View.GONE
        }

        if ((localDirtyFlags and 129L) != 0L) {
            // A null textSize falls back to a dimension resource, while setTextSize(23.6f) gives
            // 23.6, which the width below rounds to 24.
            localTextSize = if (localHasTextSize) {
                textSize!!
            } else {
                secondIcon.resources.getDimension(2131165502)
            }
        }
        // endregion
        // region Listener
        if ((localDirtyFlags and 192L) != 0L) {
            // Both the icon's visibility and the root's clickability follow whether onClick is
            // non-null, so clearing the action also hides imageIcon.
            imageIcon.setVisibility(localIconVisibility)
            ViewBindingAdapter.setOnClick(
                rootLayout,
                clickListener,
                localIsClickable
            )
        }
        // endregion
        // region Binding Adapters
        if ((localDirtyFlags and 136L) != 0L) {
            // description is written into titleText here, and title into valueText further down.
            TextViewBindingAdapter.setText(titleText, description)
        }

        if ((localDirtyFlags and 129L) != 0L) {
            // Width and height both come from localTextSize, so secondIcon is given the same size
            // in both directions.
            val layoutParams = secondIcon.layoutParams
            layoutParams.width = localTextSize.roundToInt()
            secondIcon.layoutParams = layoutParams

            BindingAdapters.setViewHeight(secondIcon, localTextSize)
        }

        if ((localDirtyFlags and 160L) != 0L) {
            // 160 is the iconRes bit 32 plus 128.
            BindingAdapters.setImageResourceIfPositive(secondIcon, iconRes)
        }

        if ((localDirtyFlags and 132L) != 0L) {
            // 132 is the colorRes bit 4 plus 128.
            BindingAdapters.setTintColor(secondIcon, colorRes)
        }

        if ((localDirtyFlags and 130L) != 0L) {
            // 130 is the title bit 2 plus 128.
            TextViewBindingAdapter.setText(valueText, title)
        }

        if ((localDirtyFlags and 144L) != 0L) {
            // 144 is the subtitle bit 16 plus 128.
            TextViewBindingAdapter.setText(labelText, label)
        }
        // endregion
    }
    // endregion

// region ViewDataBinding abstract methods
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // The ids match the ids each setter notifies; returning false tells the caller that the id
        // is not a variable of this binding.
        return when (variableId) {
            71 -> {
                setTextSize(value as Float?)
                true
            }
            119 -> {
                setTitle(value as String?)
                true
            }
            70 -> {
                setColorRes(value as Int?)
                true
            }
            43 -> {
                setDescription(value as String?)
                true
            }
            171 -> {
                setSubtitle(value as String?)
                true
            }
            69 -> {
                setIconRes(value as Int?)
                true
            }
            106 -> {
                @Suppress("UNCHECKED_CAST")
                setOnClick(value as (() -> Unit)?)
                true
            }
            else -> false
        }
    }

    /**
     * No observable fields are registered here, so there is nothing to react to.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True when a setter or invalidateAll has set any bit since the last executeBindings.
            return (mDirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits instead of adding to them, because 128 on its own passes
            // every mask in executeBindings.
            mDirtyFlags = 128L
        }

        requestRebind()
    }
// endregion
    // region Init Block
    init {
        // Clears the tags that mapBindings used to find the views, so the views no longer carry
        // them.
        this.imageIcon.setTag(null)
        this.titleText.setTag(null)
        this.secondIcon.setTag(null)

        rootLayout.setTag(null)

        this.valueText.setTag(null)
        this.labelText.setTag(null)

        setRootTag(view)

        // Assigned before invalidateAll so the val is set before any binding pass can attach it to
        // rootLayout.
        clickListener = ClickListener(this, 1)

        // invalidate all, run bindings
        invalidateAll()
    }
    // endregion
}
