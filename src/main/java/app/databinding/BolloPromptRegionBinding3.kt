/*
 * Binds one selectable region button: the MaterialButton shows a BolloRegionItem's name, mirrors
 * the item's isSelected LiveData as checked state and bold font, and on click writes the choice
 * into the BolloPromptRegionViewModel. dirtyFlags records what changed: bit 1 an isSelected
 * change, 2 a new item, 4 a new view model, 8 a full invalidate. Setters and onFieldChange OR in
 * bits and request a rebind. executeBindings then takes and clears the bits under the same lock
 * and updates only the views whose masks match.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.beni.BolloPromptRegionViewModel
import it.brirevio.sara.beni.BolloRegionItem
import it.brirevio.sara.utils.binding.BindingAdapters
import app.callback.ClickListener

class BolloPromptRegionBinding3 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : AbstractBinding(bindingComponent, view, 1), ClickListener.ClickHandler {
    
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null))
    
    /**
     * Starts with every bit set; init then narrows it to 8 through invalidateAll, so the first
     * bind still refreshes every view.
     */
    var dirtyFlags: Long = -1L
    val checkBox: MaterialButton = os[0] as MaterialButton
    val clickCallback: ClickListener
    
    init {
        this.checkBox.setTag(null)
        setRootTag(view)
        this.clickCallback = ClickListener(this, 1)
        invalidateAll()
    }
    
    fun setViewModel(viewModel: BolloPromptRegionViewModel?) {
        this.lifecycleOwner = viewModel
        synchronized(this) {
            // Bit 4 lies outside every mask in executeBindings, so a new view model alone changes
            // no view; the model is only read when a click arrives.
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }
    
    /**
     * With no view model the click is ignored. Otherwise the clicked item becomes the regions
     * value and every item in regionItems is cleared. Only then is the clicked item set true, so
     * it ends selected even though it is also in that list.
     */
    override fun onClick(sourceId: Int) {
        val bolloRegionItem = this.titleView as BolloRegionItem?
        val bolloPromptRegionViewModel = this.lifecycleOwner as BolloPromptRegionViewModel?
        if (bolloPromptRegionViewModel != null) {
            bolloPromptRegionViewModel.regions.setValue(bolloRegionItem)
            // Only the clicked region stays selected.
            val list = bolloPromptRegionViewModel.regionItems.value as List<BolloRegionItem>?
            if (list != null) {
                for (next in list) {
                    next.isSelected.setValue(false)
                }
            }
            bolloRegionItem!!.isSelected.setValue(true)
        }
    }
    
    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val bolloRegionItem = this.titleView as BolloRegionItem?
        val dirtyState = flags and 0xBL
        var checked = false
        var value: Boolean? = null
        val string: String?
        if (dirtyState != 0L) {
            string = if ((flags and 0xAL) != 0L && bolloRegionItem != null) bolloRegionItem.name else null
            val liveData = bolloRegionItem?.isSelected
            // Slot 0 subscribes to the item's isSelected so its changes come back through
            // onFieldChange with localFieldId 0; a null item drops the subscription.
            updateLiveDataRegistration(0, liveData)
            if (liveData != null) {
                value = liveData.value
            }
            checked = ViewDataBinding.safeUnbox(value)
        }
        else {
            string = null
        }
        if (dirtyState != 0L) {
            this.checkBox.isChecked = checked
            BindingAdapters.setBoldFontByFlag(this.checkBox, value)
        }
        if ((flags and 0x8L) != 0L) {
            this.checkBox.setOnClickListener(this.clickCallback)
        }
        if ((flags and 0xAL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, string)
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }
    
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        return true
                    }
                }
            }
        }
        return false
    }
    
    /**
     * Id 87 stores the BolloRegionItem in titleView and 173 sets the view model; any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var returnValue: Boolean
        if (87 == variableId) {
            this.titleView = value as BolloRegionItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(87)
            requestRebind()
            returnValue = true
        }
        else {
            if (173 == variableId) {
                setViewModel(value as BolloPromptRegionViewModel?)
                returnValue = true
            }
            else {
                returnValue = false
            }
        }
        return returnValue
    }
}
