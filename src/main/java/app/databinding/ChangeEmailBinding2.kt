/*
 * Binds ChangeEmailViewModel to the change-email screen: emailInput stays in step with the text
 * field in both directions, and emailValid enables the submit button. A change to either LiveData,
 * a new view model or a full invalidation sets a bit in dirtyFlags, and executeBindings updates
 * only the views those bits touch. The button and the keyboard's Done action both end in
 * submitEmail, and Done acts only while emailValid is true, the same value that enables the
 * button.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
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
import it.brirevio.sara.more.ChangeEmailViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class ChangeEmailBinding2 private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : ChangeEmailBinding(bindingComponent, view, bindings[3] as MaterialButton, bindings[1] as AppCompatTextView), ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {

    /**
     * mapBindings collects 8 views, and sViewsWithIds places label, inputLayout and the two
     * guidelines, found by id, at indices 4, 5, 7 and 6.
     */
    constructor(
            bindingComponent: DataBindingComponent?,
            view: View
    ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds))

    // Bit flags of the bindings that still have to be evaluated
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout

    val emailInput: TextInputEditText
    /**
     * Source id 2, set on the button.
     */
    val clickListener: ClickListener
    /**
     * Source id 1, set on emailInput.
     */
    val editorActionListener: EditorActionCallback
    /**
     * Bits: 0x01 emailInput, 0x02 emailValid, 0x04 view model, 0x08 full invalidation; so 0x0d
     * covers the text and 0x0e the button. Example: typing changes emailInput, giving 0x01, which
     * refreshes the text but not the button; the button follows only when emailValid itself
     * changes.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelIsValid: Boolean = false
        var viewModelEmailInputGetValue: String? = null
        val viewModel: ChangeEmailViewModel? = viewModel
        if ((dirtyFlags and 0x0fL) != 0L) {
            if ((dirtyFlags and 0x0dL) != 0L) {
                var viewModelEmailInput: LiveData<String>? = null
                if (viewModel != null) {
                    viewModelEmailInput = viewModel.emailInput
                }
                // Points observer slot 0 at the view model's emailInput, or drops it when there is
                // no view model; slot 1 below does the same for emailValid.
                updateLiveDataRegistration(0, viewModelEmailInput)
                if (viewModelEmailInput != null) {
                    viewModelEmailInputGetValue = viewModelEmailInput.value
                }
            }
            if ((dirtyFlags and 0x0eL) != 0L) {
                var viewModelIs: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelIs = viewModel.emailValid
                }
                updateLiveDataRegistration(1, viewModelIs)
                var viewModelIsValueGetValue: Boolean? = null
                if (viewModelIs != null) {
                    viewModelIsValueGetValue = viewModelIs.value as Boolean?
                }
                // A null or false emailValid keeps the button disabled.
                viewModelIsValid = ViewDataBinding.safeUnbox(viewModelIsValueGetValue)
            }
        }
        // Listeners, insets padding, the selection-menu setting and the bold label are set only on
        // a full invalidation.
        if ((dirtyFlags and 0x08L) != 0L) {
            button.setOnClickListener(clickListener)
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true)
            emailInput.setOnEditorActionListener(editorActionListener)
            BindingAdapters.disableSelectionActionMenu(emailInput, true)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailChangedCallback)
            BindingAdapters.setBoldFontByFlag(label, true)
        }
        if ((dirtyFlags and 0x0eL) != 0L) {
            button.setEnabled(viewModelIsValid)
        }
        if ((dirtyFlags and 0x0dL) != 0L) {
            // TextViewBindingAdapter.setText skips unchanged text, so text that was just typed and
            // written back by emailChangedCallback is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, viewModelEmailInputGetValue)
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
     * Assigns 0x08, which lies inside both update masks, so the next pass refreshes the text, the
     * button and the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8

        }

        requestRebind()
    }

    /**
     * Slot 0 is emailInput and slot 1 is emailValid. Only fieldId 0 sets a bit, and returning true
     * lets the binding schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFlag(fieldId)


            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x02L
                    }
                    return true
                }
            }
        }
        return false

    }

    fun onChangeViewModelFlag(variables: Int): Boolean {

        if (variables == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x01L
            }
            return true
        }
        return false

    }

    /**
     * Bit 0x04 lies in both masks, so both observers are re-pointed at the new view model.
     */
    override fun bindViewModel(viewModel: ChangeEmailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x04L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Only the button uses this handler, so sourceId is not checked.
     */
    override fun onClick(sourceId: Int) {
        val viewModel: ChangeEmailViewModel? = viewModel
        if (viewModel != null) {
            viewModel.submitEmail()
        }
    }

    /**
     * Consumes Done only while emailValid is true. Other actions, and Done while emailValid is not
     * true, return false and are left to default handling.
     */
    override fun onEditorAction(sourceId: Int, keyEvent: KeyEvent?, action: Int): Boolean {
        val viewModel: ChangeEmailViewModel? = viewModel
        if (viewModel != null && action == EditorInfo.IME_ACTION_DONE && viewModel.emailValid.value == true) {
            viewModel.submitEmail()
            return true
        }
        return false

    }

    /**
     * 173 is the only variable id handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            bindViewModel(variable as ChangeEmailViewModel?)
            return true
        }
        return false
    }

    /**
     * Called by the text watcher set in executeBindings. It copies the field's text into the view
     * model's emailInput, whose change then sets bit 0x01.
     */
    val emailChangedCallback: InverseBindingListener = object : InverseBindingListener {

        override fun onChange() {
            val emailInputEmailInput: String? = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput)
            val viewModel: ChangeEmailViewModel? = viewModel

            if (viewModel != null) {
                val ViewModelEmailInputIs = viewModel.emailInput
                if (ViewModelEmailInputIs != null) {
                    ViewModelEmailInputIs.value = emailInputEmailInput
                }
            }
        }
    }

    init {
        // Type checks of the views that are not kept as fields
        bindings[7] as Guideline
        bindings[6] as Guideline
        bindings[5] as TextInputLayout
        bindings[4] as AppCompatTextView
        // Clears the layout tags on the bound views, then tags the root with this binding.
        button.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        emailInput = bindings[2] as TextInputEditText
        emailInput.setTag(null)
        label.setTag(null)
        setRootTag(view)
        clickListener = ClickListener(this, 2)
        editorActionListener = EditorActionCallback(this, 1)
        // Schedules the first bind with bit 0x08.
        invalidateAll()
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()


        init {
            sViewsWithIds.put(R.id.label, 4)
            sViewsWithIds.put(R.id.inputLayout, 5)
            sViewsWithIds.put(R.id.leftGuideline, 7)
            sViewsWithIds.put(R.id.rightGuideline, 6)
        }
    }
}
