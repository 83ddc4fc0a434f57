/*
 * Binds the retry page: an icon whose drawable id comes from count, and a button whose text comes
 * from label. Each setter ORs in its own dirty bit (count 0x1, label 0x2, manager 0x4), announces
 * the property and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and redraws only the parts those bits cover, with 0x8 standing for a full pass. A click on
 * the button posts true to the manager's resumeEvent.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.ClickListener
import app.livedata.LiveEventManager
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * layout_page_error: slot 0 the page, 1 its icon (the drawable given as count), 2 the button
 * labelled by label. The button asks the screen to load again by posting resumeEvent.
 */
class ClickableTextBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : CountButtonBinding(bindingComponent, root, views[2] as MaterialButton), ClickListener.ClickHandler {
    private var mDirtyFlags = -1L
    val page = views[0] as ConstraintLayout
    val icon = views[1] as AppCompatImageView
    /**
     * onClick ignores the source id, because this listener is the only click source in the
     * binding.
     */
    private val retryClick = ClickListener(this, 1)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        page.tag = null
        icon.tag = null
        button.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x8 is enough for a full pass because every mask in executeBindings includes it (0x9,
        // 0xa and 0x8).
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Nothing is observed here, so no outside change can mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            14 -> setCount(variable as Int?)
            21 -> setLabel(variable as String?)
            56 -> setLiveEventManager(variable as LiveEventManager?)
            else -> return false
        }
        return true
    }

    override fun setCount(Count: Int?) {
        count = Count
        rebind(0x1L, 14)
    }

    fun setLabel(value: String?) {
        label = value
        rebind(0x2L, 21)
    }

    fun setLiveEventManager(value: LiveEventManager?) {
        liveEventManager = value
        rebind(0x4L, 56)
    }

    private fun rebind(flag: Long, fieldId: Int) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or flag }
        notifyPropertyChanged(fieldId)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dirtyFlags and 0x9L) != 0L) BindingAdapters.setImageResourceIfPositive(icon, count)
        // A null label leaves the button's previous text in place rather than clearing it.
        if ((dirtyFlags and 0xaL) != 0L && label != null) TextViewBindingAdapter.setText(button, label)
        if ((dirtyFlags and 0x8L) != 0L) button.setOnClickListener(retryClick)
    }

    override fun onClick(sourceId: Int) {
        // The manager is read when the click happens, which is why its bit 0x4 drives no view
        // work. With no manager set, the click does nothing.
        liveEventManager?.resumeEvent?.value = true
    }
}
