/*
 * Binds one LicenseTypeItem to a single MaterialButton: the item's name becomes the button text,
 * its isSelected LiveData drives the checked state and bold font, and a click turns into a
 * selection change on the prompt view model. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the affected views. A click writes through the view model, and the
 * resulting isSelected changes come back through onFieldChange.
 */
package app.databinding

import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import app.callback.ClickListener

import com.google.android.material.button.MaterialButton

import it.brirevio.sara.sinistro.LicenseTypeItem
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class LicenseTypeItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AbstractBinding(bindingComponent, root, 1), ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    /**
     * Bit 1 is the isSelected LiveData, 2 the titleView variable, 4 the view model and 8 a full
     * invalidation. Starting at -1 marks everything pending until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val selectButton: MaterialButton
    val clickCallback: ClickListener
    private var titleViewModel: SinistroLicenseTypePromptViewModel? = null

    /**
     * Sets only bit 4, which no mask in executeBindings tests, so a new view model redraws nothing
     * and is read only when a click arrives.
     */
    fun setTitleViewModel(titleViewModel: SinistroLicenseTypePromptViewModel?) {
        this.titleViewModel = titleViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    init {

        this.selectButton = bindings[0] as MaterialButton
        selectButton.tag = null
        setRootTag(root)
        // Source id 1 comes back to onClick, which ignores it because this binding has one
        // clickable view.
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the isSelected LiveData registered in executeBindings. Any other field or
     * property id is reported as unhandled, so no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (87 == variableId) {
            titleView = variable as LicenseTypeItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(87)
            requestRebind()
        } else if (173 == variableId) {
            setTitleViewModel(variable as SinistroLicenseTypePromptViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var titleViewName: String? = null
        val titleView = titleView as LicenseTypeItem?
        val liveDataError = dirtyFlags and 0xbL
        var viewModelPassword = false
        var isSelectedValue: Boolean? = null
        // Mask 0xb covers bits 1, 2 and 8: a changed isSelected value, a new item or a full
        // invalidation. The observer moves to the current item's isSelected, and safeUnbox turns a
        // null item or value into false, so the button shows unchecked.
        if (liveDataError != 0L) {
            // The name depends only on the item (bits 2 and 8), so a selection change alone leaves
            // the text untouched.
            if (dirtyFlags and 0xaL != 0L && titleView != null) {
                titleViewName = titleView.name
            }
            val titleViewModelIsSelected = titleView?.isSelected
            updateLiveDataRegistration(0, titleViewModelIsSelected)
            if (titleViewModelIsSelected != null) {
                isSelectedValue = titleViewModelIsSelected.value
            }
            viewModelPassword = ViewDataBinding.safeUnbox(isSelectedValue)
        }
        if (liveDataError != 0L) {
            this.selectButton.setChecked(viewModelPassword)
            BindingAdapters.setBoldFontByFlag(selectButton, isSelectedValue)
        }
        // Bit 8 only, so the click listener is attached once per full invalidation.
        if (dirtyFlags and 0x8L != 0L) {
            this.selectButton.setOnClickListener(clickCallback)
        }
        if (dirtyFlags and 0xaL != 0L) {
            TextViewBindingAdapter.setText(this.selectButton, titleViewName)
        }
    }

    /**
     * The order matters: every item in repositoryState is cleared first and this item is set
     * afterwards, so it ends selected even though it is in that list. For example, with A, B and C
     * where B is selected, tapping C sets mutableState to C, all three to false, then C to true.
     * titleView must be bound whenever a view model is, since it is dereferenced with !!.
     */
    override fun onClick(sourceId: Int) {
        val titleView = titleView as LicenseTypeItem?
        val titleViewModel = titleViewModel as SinistroLicenseTypePromptViewModel?
        if (titleViewModel != null) {
            titleViewModel.mutableState.setValue(titleView)
            val repositoryState = titleViewModel.repositoryState.value
            if (repositoryState != null) {
                val licenseTypeItems = repositoryState.iterator()
                while (licenseTypeItems.hasNext()) {
                    val licenseTypeItem = licenseTypeItems.next()
                    licenseTypeItem.isSelected.setValue(false)
                }
            }
            titleView!!.isSelected.setValue(true)
        }
    }

}
