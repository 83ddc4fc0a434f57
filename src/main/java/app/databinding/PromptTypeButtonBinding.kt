/*
 * Binds an AppointmentReasonItem to a checkable MaterialButton, whose checked state and bold text
 * follow the item's isSelected flag. A click makes the item the single selected reason in the view
 * model: it clears the flag at the old promptType index and sets it on the clicked item. It then
 * stores the new index and posts it on showPromptEvent. Variable 87 sets the item (bit 1) and 173
 * the view model (bit 2), while bit 4 from invalidateAll attaches the click listener.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.appointment.AppointmentPromptTypeViewModel
import it.brirevio.sara.appointment.AppointmentReasonItem
import it.brirevio.sara.utils.binding.BindingAdapters

class PromptTypeButtonBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View, bindings: Array<Any?>
) : GenericBinding(bindingComponent, root, 0), ClickListener.ClickHandler {
    /**
     * Bits: 1 is the item, 2 the view model and 4 a full rebind; 8 and 16 only record the selected
     * branch.
     */
    var mDirtyFlags: Long = -1
    /** The bound reason (variable item) and the sheet's view model (variable viewModel). */
    var boundData: Any? = null
    var pendingData: Any? = null
    val mboundView0: MaterialButton
    val buttonClickCallback: ClickListener

    init {
        mboundView0 = bindings[0] as MaterialButton
        mboundView0.tag = null
        setRootTag(root)
        buttonClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    /**
     * Bit 2 is in neither mask 5 nor mask 4, so a new view model changes no view and is used only
     * on click.
     */
    fun setViewModel(viewModel: AppointmentPromptTypeViewModel?) {
        pendingData = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * When a view model is set, an item must be bound too, since item!! throws on null.
     */
    override fun onClick(index: Int) {
        val item = boundData as AppointmentReasonItem?
        val viewModel = pendingData as AppointmentPromptTypeViewModel?
        if (viewModel != null) {
            viewModel.typeLiveData.value = item!!
            val promptType = viewModel.promptType
            val typesList = viewModel.typesList
            // deselect the previously chosen reason
            if (promptType != null) {
                // The old index is cleared before the new one is set. For example, with promptType
                // 2 and a click on the item with index 5, list[2] becomes false, list[5] true,
                // promptType 5, and 5 is posted. Clicking index 2 again ends with it selected.
                val promptTypeIndex = promptType.toInt()
                val previousList = typesList.getValue() as List<AppointmentReasonItem>?
                if (previousList != null) previousList[promptTypeIndex].isSelected = false
            }
            val selectedIndex = item.index
            viewModel.promptType = selectedIndex
            val currentList = typesList.getValue() as List<AppointmentReasonItem>?
            if (currentList != null) currentList[selectedIndex].isSelected = true
            // postValue delivers the index to observers on the main thread at a later time, not
            // inline.
            viewModel.showPromptEvent.postValue(selectedIndex)
        }
    }

    /**
     * Flags are copied and cleared under the lock before any view is touched.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = boundData as AppointmentReasonItem?
        var isChecked = false
        var type2 = 0
        var text: String? = null
        if (dirtyFlags and 5L != 0L) {
            var selected = false
            if (item != null) {
                selected = item.isSelected
                text = item.reason
            }
            if (dirtyFlags and 5L != 0L) {
                dirtyFlags = if (selected) dirtyFlags or 16L
                else dirtyFlags or 8L
            }
            // type2 is 1 for a selected item and 0 otherwise; setTextBold takes it as its second
            // argument.
            type2 = if (selected) 1 else 0
            isChecked = selected
        }
        // With a null item the button is unchecked, its text is null and type2 is 0.
        if (dirtyFlags and 5L != 0L) {
            mboundView0.isChecked = isChecked
            TextViewBindingAdapter.setText(
                mboundView0,
                text as CharSequence?
            )
            BindingAdapters.setTextBold(mboundView0, type2)
        }
        // Only invalidateAll's bit 4 reaches here, so the listener is attached on the first
        // binding and after each full invalidation.
        if (dirtyFlags and 4L != 0L) {
            mboundView0.setOnClickListener(buttonClickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variable: Int, `object`: Any?): Boolean {
        when (variable) {
            87 -> {
                boundData = `object` as AppointmentReasonItem?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                notifyPropertyChanged(87)
                requestRebind()
            }
            173 -> setViewModel(`object` as AppointmentPromptTypeViewModel?)
            else -> return false
        }
        return true
    }
}
