/*
 * Binds a ChangeTelephoneViewModel to a phone-number screen. The number is two-way: telephoneInput
 * fills the field, and typing writes back through telephoneListener. The confirm button follows
 * telephoneValid, and confirmText is shown per customerData. These three LiveData are observed in
 * slots 0, 1 and 2, and their changes reach onFieldChange, which sets bits 1, 2 and 4. The view
 * model setter adds bit 8 and invalidateAll sets bit 16. Clicks arrive by listener index (1 clears
 * the input, 3 updates the profile, 4 submits), and the keyboard Done action submits only when the
 * number is valid.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.callback.EditorActionCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import it.brirevio.sara.R
import it.brirevio.sara.more.ChangeTelephoneViewModel
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.utils.binding.BindingAdapters

class TelephoneChangeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ChangeTelephoneBinding(
    root,
    bindings[1] as AppCompatImageView,
    bindings[4] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindingComponent,
    bindings[5] as MaterialButton
),
    ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {
    // writes the edited number back into the view model
    val telephoneListener = object : InverseBindingListener {
        // Runs on each text change once executeBindings installs the watcher; with no view model
        // or no telephoneInput, the edit is dropped.
        override fun onChange() {
            val telephoneNumberText = TextViewBindingAdapter.getTextString(telephoneNumber)
            val viewModel = changeTelephoneViewModel
            if (viewModel != null) {
                val viewModelPhone = viewModel.telephoneInput
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(telephoneNumberText)
                }
            }
        }
    }
    /**
     * Bits: 1 phone, 2 customerData, 4 telephoneValid, 8 view model, 16 full rebind; 32 and 64
     * only record the visibility branch.
     */
    var mDirtyFlags: Long = -1
    val boundView0: ConstraintLayout
    val telephoneNumber: TextInputEditText
    val callbackclick3: ClickListener
    val callbackandroidEditorAction:
            EditorActionCallback
    val buttonNewPhoneandroidClick:
            ClickListener
    val callbackclick1: ClickListener

    /**
     * Listener indexes route events: 1 is the icon, 2 the editor action, 3 confirmText and 4 the
     * confirm button.
     */
    init {
        this.confirmButton.tag = null
        this.icon.tag = null
        this.boundView0 = bindings[0] as ConstraintLayout
        this.boundView0.tag = null
        this.telephoneNumber = bindings[3] as TextInputEditText
        this.telephoneNumber.tag = null
        this.confirmText.tag = null
        this.titleText.tag = null
        setRootTag(root)
        callbackclick3 = ClickListener(this, 4)
        callbackandroidEditorAction =
            EditorActionCallback(this, 2)
        buttonNewPhoneandroidClick = ClickListener(this, 3)
        callbackclick1 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills nine slots; the private constructor reads 0 to 5, while 6 to 8 come from
     * VIEW_ID_INDEX.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 9,
            null, VIEW_ID_INDEX
        )
    )

    /**
     * Bit 8 is in masks 25 (16+8+1), 26 (16+8+2) and 28 (16+8+4), so a new view model re-reads and
     * re-registers all three LiveData.
     */
    override fun setChangeTelephoneViewModel(viewModel: ChangeTelephoneViewModel?) {
        changeTelephoneViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Only fieldId 0 (the LiveData value itself) marks bit 2; returning true reports that a rebind
     * is needed.
     */
    fun onChangeViewModelVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Same rule as for visibility, with bit 1 for the phone input.
     */
    fun onChangeViewModelPhone(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun onClick(listenerIndex: Int) {
        when (listenerIndex) {
            1 -> {
                val vm = changeTelephoneViewModel
                if (vm != null) vm.telephoneInput.value = ""
            }
            // Clears the error, shows loading, then asks the repository to update the profile with
            // an empty telefono in the view model's scope, reporting through updateLoading.
            3 -> {
                val vm = changeTelephoneViewModel
                if (vm != null) {
                    val eventsManager = vm.liveEventManager
                    eventsManager.error.value = null
                    eventsManager.loading.value = true
                    val coroutineScope = vm.viewModelScope
                    vm.anagraficaRepository.updateProfile(
                        coroutineScope, telefono = "", errorEvent = vm.updateLoading
                    )
                }
            }
            4 -> {
                val vm = changeTelephoneViewModel
                if (vm != null) vm.submitTelephone()
            }
        }
    }

    /**
     * actionId 6 is EditorInfo.IME_ACTION_DONE. Boolean.TRUE.equals counts a null telephoneValid
     * as false. The action is consumed only when it submits; otherwise false leaves the default
     * handling.
     */
    override fun onEditorAction(sourceId: Int, keyEvent: KeyEvent?, actionId: Int): Boolean {
        val viewModel = changeTelephoneViewModel
        if (viewModel != null && actionId == 6) {
            if (java.lang.Boolean.TRUE.equals(viewModel.telephoneValid.value)) {
                viewModel.submitTelephone()
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = changeTelephoneViewModel
        var telephoneValid = false
        var telephoneInput: String? = null
        var viewVisibility = 0
        // 31 covers bits 1 to 16, so any pending change enters this block.
        if (dirtyFlags and 31L != 0L) {
            if (dirtyFlags and 25L != 0L) {
                val viewModelPhone = viewModel?.telephoneInput
                // Registration swaps slot 0's observer to the current LiveData, so one from a
                // replaced view model no longer sets bits.
                updateLiveDataRegistration(0, viewModelPhone)
                telephoneInput = viewModelPhone?.getValue()
            }
            if (dirtyFlags and 26L != 0L) {
                val viewModelVisibility = viewModel?.customerData
                updateLiveDataRegistration(1, viewModelVisibility)
                // safeUnbox turns a null customerData value into false, which gives visibility 8
                // (gone).
                val viewVisibility1 = safeUnbox(viewModelVisibility?.value as Boolean?)
                if (dirtyFlags and 26L != 0L) {
                    dirtyFlags = if (viewVisibility1) dirtyFlags or 64L
                    else dirtyFlags or 32L
                }
                viewVisibility = if (!viewVisibility1) 8
                else 0
            }
            if ((dirtyFlags and 28L) != 0L) {
                val viewModelTelephoneValid = viewModel?.telephoneValid
                updateLiveDataRegistration(2, viewModelTelephoneValid)
                // A null telephoneValid unboxes to false, which keeps the confirm button disabled.
                telephoneValid = safeUnbox(viewModelTelephoneValid?.value as Boolean?)
            }
        }
        // Only bit 16 from invalidateAll reaches here: one-time wiring of listeners, the text
        // watcher, accessibility roles, insets and focus.
        if (dirtyFlags and 16L != 0L) {
            this.confirmButton.setOnClickListener(callbackclick3)
            this.icon.setOnClickListener(callbackclick1)
            BindingAdapters.setAccessibilityRole(
                this.icon,
                null, R.string.action_cancel_input
            )
            BindingAdapters.applyWindowInsetsPadding(boundView0, true, true)
            telephoneNumber.setOnEditorActionListener(callbackandroidEditorAction)
            BindingAdapters.disableSelectionActionMenu(telephoneNumber, true)
            TextViewBindingAdapter.setTextWatcher(this.telephoneNumber, null, null, null, telephoneListener
            )
            this.confirmText.setOnClickListener(buttonNewPhoneandroidClick)
            BindingAdapters.setStrikeThrough(this.confirmText, true)
            BindingAdapters.setAccessibilityRole(
                this.confirmText,
                null, R.string.action_info_more
            )
            BindingAdapters.requestFocusDelayed(
                titleText,
                true
            )
            // inputType 3 is InputType.TYPE_CLASS_PHONE, which gives a phone keypad.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                telephoneNumber.inputType = 3
            }
        }
        if (dirtyFlags and 28L != 0L) {
            this.confirmButton.isEnabled = telephoneValid
        }
        // TextViewBindingAdapter.setText leaves the view alone when the contents are equal, so the
        // watcher's write-back does not loop.
        if (dirtyFlags and 25L != 0L) {
            TextViewBindingAdapter.setText(
                this.telephoneNumber,
                telephoneInput as CharSequence?
            )
        }
        if (dirtyFlags and 26L != 0L) {
            this.confirmText.visibility = viewVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 16 }
        requestRebind()
    }

    /**
     * localFieldId matches the registration slots in executeBindings: 0 phone, 1 customerData, 2
     * telephoneValid.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelPhone(fieldId)
            1 -> onChangeViewModelVisibility(fieldId)
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Only variable 173, the view model, is handled here.
     */
    override fun setVariable(variable: Int, `object`: Any?): Boolean {
        return when (variable) {
            173 -> {
                setChangeTelephoneViewModel(`object` as ChangeTelephoneViewModel?)
                true
            }
            else -> false
        }
    }

    companion object {
        val VIEW_ID_INDEX: SparseIntArray = SparseIntArray()

        /**
         * These ids fill slots 6 to 8, which the private constructor does not read.
         */
        init {
            VIEW_ID_INDEX.put(R.id.confirm_text, 6)
            VIEW_ID_INDEX.put(R.id.telephone_number, 7)
            VIEW_ID_INDEX.put(R.id.titleText, 8)
        }
    }
}
