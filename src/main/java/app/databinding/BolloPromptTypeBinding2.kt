/*
 * Binds one choice button to a BolloTypeItem and to the BolloPromptTypeViewModel that holds the
 * list of items. setVariable and setViewModel store the item or view model, set dirty bits under
 * the object lock and request a rebind. executeBindings later uses those bits to copy the item's
 * name and selection state onto the button. The item's isSelected LiveData is observed in slot 0,
 * so any change to it comes back through onFieldChange and sets bit 1. A click makes this item the
 * view model's chosen type and the only selected item in the list.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.beni.BolloPromptTypeViewModel
import it.brirevio.sara.beni.BolloTypeItem
import it.brirevio.sara.utils.binding.BindingAdapters

class BolloPromptTypeBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : GenericBinding(bindingComponent,root,1), ClickListener.ClickHandler {

    /**
     * Nothing happens when no view model is bound. When one is bound, an item must already be set,
     * because b!! throws otherwise. Every list item is cleared before this one is selected, which
     * leaves exactly one selected. If the two steps were swapped, this item would end up cleared
     * whenever it is in the list.
     */
    override fun onClick(i: Int) {
        val b = bindingTarget as BolloTypeItem?
        val vm = bindingSource as BolloPromptTypeViewModel?
        if (vm != null) {
            vm.types.value = b!!
            vm.typeItems.value?.forEach {
                it.isSelected.value = false
            }
            b.isSelected.value = true
        }
    }

    // Dirty bits: 1 = item selection, 2 = item, 4 = view model, 8 = static bindings
    var dirtyFlags: Long = 0L

    val mboundView0: MaterialButton
    val clickListener: ClickListener


    init {
        dirtyFlags = -0x1L
        mboundView0 = bindings[0] as MaterialButton
        mboundView0.tag = null
        setRootTag(root)
        clickListener = ClickListener(this,1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags with bit 8 alone. The 0xb and 0xa masks both include bit 8,
            // so the next pass attaches the listener and also rewrites the checked state and the
            // text.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the item's isSelected LiveData, registered in executeBindings. Any other
            // slot returns false.
            0 -> return onChangeViewmodelItems(observable as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            87 -> {
                bindingTarget = variable as BolloTypeItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(87)
                super.requestRebind()
            }
            173 -> {
                setViewModel(variable as BolloPromptTypeViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    fun setViewModel(target: BolloPromptTypeViewModel?){
        bindingSource = target
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    private fun onChangeViewmodelItems(viewmodelItems: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }




    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Taking a copy and clearing it under the lock means changes that arrive during
            // binding set new bits for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val buttonTitle = bindingTarget as BolloTypeItem?
        var viewmodelItemsGetValue = false
        var mboundView0___setchecked: Boolean? = null
        var buttontitleName: String? = null
        // For example, a selection change alone gives 0x1. 0x1 and 0xb is nonzero, so the checked
        // state is refreshed. 0x1 and 0xa is zero, so the name stays null and the text update
        // below is skipped.
        if (dirtyFlags and 0xbL != 0L) {
            buttontitleName = if (dirtyFlags and 0xaL != 0L && buttonTitle != null) {
                buttonTitle.name
            } else {
                null
            }
            var viewmodelItems: LiveData<Boolean>? = null
            if (buttonTitle != null) {
                viewmodelItems = buttonTitle.isSelected
            }
            updateLiveDataRegistration(0, viewmodelItems)
            mboundView0___setchecked = if (viewmodelItems != null) viewmodelItems.value as Boolean? else null
            // A missing item or an empty LiveData unboxes to false, which leaves the button
            // unchecked.
            viewmodelItemsGetValue = ViewDataBinding.safeUnbox(mboundView0___setchecked)
        }
        if (dirtyFlags and 0xbL != 0L) {
            mboundView0.isChecked = viewmodelItemsGetValue
            BindingAdapters.setBoldFontByFlag(mboundView0, mboundView0___setchecked)
        }
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0xaL != 0L) {
            TextViewBindingAdapter.setText(mboundView0, buttontitleName)
        }
    }
}
