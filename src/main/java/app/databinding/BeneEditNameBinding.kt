/*
 * Each LiveData read here is observed in its own slot, 0 to 3, and a change sets the matching bit
 * in dirtyFlags. executeBindings then refreshes only the views whose bits are set; 0x10 marks a
 * new view model and 0x20 a full invalidation. User actions return through listeners told apart by
 * source id: 1 for the icon, 2 for the keyboard action on nameInput and 3 for the save button.
 * Both the save button and the Done key end in saveAlias, and Done also requires aliasError to be
 * true, the same value that enables the button.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import app.callback.EditorActionCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneEditNameViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * Binds BeneEditNameViewModel to the rename layout. aliasInput is bound both ways with nameInput,
 * and other LiveData feed the enabled state of the label, the input layout and saveButton.
 */
class BeneEditNameBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : BeneNameEditBinding(view, bindings[1] as AppCompatImageView, bindings[2] as AppCompatTextView, bindingComponent, bindings[5] as MaterialButton, bindings[3] as TextInputLayout), EditorActionCallback.EditorActionHandler, ClickListener.ClickHandler {

    /**
     * mapBindings collects 8 views, and sViewsWithIds places the two guidelines, found by id, at
     * indices 7 and 6.
     */
    constructor(
            bindingComponent: DataBindingComponent?,
            view: View
    ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds))

    // Bit flags of the bindings that still have to be evaluated
    var dirtyFlags: Long = -1

    val nameInput: TextInputEditText
    val rootLayout: ConstraintLayout
    val editorActionListener: EditorActionCallback
    /**
     * Reverse direction of the name binding: typed text is written to aliasInput, whose change
     * sets bit 0x04. TextViewBindingAdapter.setText skips unchanged text, so the round trip does
     * not loop.
     */
    val nameChangedCallback: InverseBindingListener = object : InverseBindingListener {

        override fun onChange() {
            val nameInputText: String? = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput)
            val viewModel: BeneEditNameViewModel? = this@BeneEditNameBinding.viewModel

            if (viewModel != null) {
                val viewModelAliasInput = viewModel.aliasInput
                if (viewModelAliasInput != null) {
                    viewModelAliasInput.value = nameInputText
                }
            }
        }
    }
    /**
     * Source id 1, set on the icon; onClick answers it by setting closeEvent.
     */
    val clearListener: ClickListener
    /**
     * Source id 3, set on saveButton; onClick answers it by calling saveAlias.
     */
    val clickListener: ClickListener
    /**
     * Masks: 0x31 isNameValid, 0x32 isSaveEnabled, 0x34 aliasInput and 0x38 aliasError, each
     * combined with the view-model and full-invalidation bits. Example: when only aliasError
     * changes, dirtyFlags is 0x08, so only saveButton is updated.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var buttonEnabled: Boolean = false
        var inputEnabled: Boolean = false
        var viewModelIsNameValidGetValue: Boolean? = null
        var labelEnabled: Boolean = false
        var viewModelAliasInputGetValue: String? = null
        val viewModel: BeneEditNameViewModel? = this.viewModel
        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                var viewModelIsNameValid: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelIsNameValid = viewModel.isNameValid
                }
                // Each updateLiveDataRegistration call moves its slot's observer to the current
                // view model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelIsNameValid)
                if (viewModelIsNameValid != null) {
                    viewModelIsNameValidGetValue = viewModelIsNameValid.value as Boolean?
                }
                // The label is enabled while isNameValid's value is true.
                labelEnabled = ViewDataBinding.safeUnbox(viewModelIsNameValidGetValue)
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                var viewModelIsSaveEnabled: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled
                }
                updateLiveDataRegistration(1, viewModelIsSaveEnabled)
                // With no view model, inputEnabled keeps its default false and the input layout is
                // disabled.
                if (viewModelIsSaveEnabled != null) {
                    // The input layout is enabled while isSaveEnabled's value is true.
                    inputEnabled = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled.value as Boolean?)
                }

            }
            if ((dirtyFlags and 0x34L) != 0L) {
                var viewModelAliasInput: LiveData<String?>? = null
                if (viewModel != null) {
                    viewModelAliasInput = viewModel.aliasInput
                }
                updateLiveDataRegistration(2, viewModelAliasInput)
                if (viewModelAliasInput != null) {
                    viewModelAliasInputGetValue = viewModelAliasInput.value
                }
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                var viewModelAliasError: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelAliasError = viewModel.aliasError
                }
                updateLiveDataRegistration(3, viewModelAliasError)
                var viewModelAliasErrorValueGetValue: Boolean? = null
                if (viewModelAliasError != null) {
                    viewModelAliasErrorValueGetValue = viewModelAliasError.value as Boolean?
                }
                // saveButton is enabled only while aliasError holds true; null or false disables
                // it.
                buttonEnabled = ViewDataBinding.safeUnbox(viewModelAliasErrorValueGetValue)
            }
        }
        // Listeners, the accessibility role, insets padding and the bold label are set only on a
        // full invalidation, which init triggers once.
        if ((dirtyFlags and 0x20L) != 0L) {
            saveButton.setOnClickListener(clickListener)
            icon.setOnClickListener(clearListener)
            BindingAdapters.setAccessibilityRole(icon, null, R.string.global_delete)
            BindingAdapters.applyWindowInsetsPadding(rootLayout, true, true)
            nameInput.setOnEditorActionListener(editorActionListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameChangedCallback)
            BindingAdapters.setBoldFontByFlag(label, true)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            saveButton.setEnabled(buttonEnabled)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameInput, viewModelAliasInputGetValue)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            label.isEnabled = labelEnabled
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            inputLayout.isEnabled = inputEnabled
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x20. Every update mask includes it, so the next pass refreshes all views and
     * attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Slots follow the registration order in executeBindings: 0 isNameValid, 1 isSaveEnabled, 2
     * aliasInput, 3 aliasError. Only fieldId 0 sets a bit, and returning true lets the binding
     * schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeNameField(fieldId)
            }
            1 -> {
                return onChangeNewNameField(fieldId)
            }
            2 -> {
                return onChangeStatusField(fieldId)
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x08L
                    }
                    return true
                }
            }
        }
        return false

    }

    /**
     * Slot 0 (isNameValid): sets bit 0x01.
     */
    fun onChangeNameField(variables: Int): Boolean {

        if (variables == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x01L
            }
            return true
        }
        return false

    }

    /**
     * Slot 1 (isSaveEnabled): sets bit 0x02.
     */
    fun onChangeNewNameField(variables: Int): Boolean {

        if (variables == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x02L
            }
            return true
        }
        return false

    }

    /**
     * Slot 2 (aliasInput): sets bit 0x04.
     */
    fun onChangeStatusField(variables: Int): Boolean {

        if (variables == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x04L
            }
            return true
        }
        return false

    }

    /**
     * Bit 0x10 lies inside all four LiveData masks, so a new view model re-points every observer
     * and rereads every value.
     */
    override fun setViewModel(viewModel: BeneEditNameViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Consumes only the Done action, and only while aliasError is true, the same condition that
     * enables saveButton. Any other case returns false and leaves the event to default handling.
     */
    override fun onEditorAction(sourceId: Int, keyEvent: KeyEvent?, action: Int): Boolean {

        val viewModel: BeneEditNameViewModel? = this.viewModel
        if (viewModel != null && action == EditorInfo.IME_ACTION_DONE && viewModel.aliasError.value == true) {
            viewModel.saveAlias()
            return true
        }
        return false

    }

    /**
     * Source id 1 is clearListener on the icon, and 3 is clickListener on saveButton.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId == 1) {
            val viewModel: BeneEditNameViewModel? = this.viewModel
            if (viewModel != null) {
                viewModel.liveEventManager.closeEvent.value = null
            }
        } else if (sourceId == 3) {
            val viewModel: BeneEditNameViewModel? = this.viewModel
            if (viewModel != null) {
                viewModel.saveAlias()
            }
        }
    }

    /**
     * 173 is the only variable id handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as BeneEditNameViewModel?)
            return true
        }
        return false
    }

    init {
        // Type checks of the views that are not kept as fields
        bindings[7] as Guideline
        bindings[6] as Guideline
        // Clears the layout tags on the bound views, then tags the root with this binding.
        saveButton.setTag(null)
        icon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        nameInput = bindings[4] as TextInputEditText
        nameInput.setTag(null)
        label.setTag(null)
        inputLayout.setTag(null)
        setRootTag(view)
        // The ids given here are the sourceId values that onClick compares.
        editorActionListener = EditorActionCallback(this, 2)
        clickListener = ClickListener(this, 3)
        clearListener = ClickListener(this, 1)
        // Schedules the first bind with bit 0x20.
        invalidateAll()
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()


        /**
         * Runs once per class and maps each guideline's id to its index in the bindings array.
         */
        init {
            sViewsWithIds.put(R.id.leftGuideline, 7)
            sViewsWithIds.put(R.id.rightGuideline, 6)
        }
    }
}
