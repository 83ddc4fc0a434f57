/*
 * Binds the e-mail step of sign-up: the e-mail field is two-way bound to the view model's
 * inputText, the button's enabled state follows displayText, and inputInvalid switches the field's
 * error text and background. The three LiveData are observed in slots 0 to 2. A change arrives in
 * onFieldChange, which sets dirty bit 0x1, 0x2 or 0x4 so that executeBindings updates only the
 * views whose masks include that bit. Taps and the keyboard Done action reach onClick or
 * onEditorAction by callback id, and both forward to the view model.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.callback.EditorActionCallback
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.brirevio.sara.R
import it.brirevio.sara.signup.SignUpStep3ViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class SignUpStep3Binding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SignUpStep3Binding(
    root,
    bindings[2] as AppCompatImageView,
    bindings[1] as AppCompatTextView,
    bindingComponent,
    bindings[5] as MaterialButton,
    bindings[3] as TextInputLayout
), EditorActionCallback.EditorActionHandler, ClickListener.ClickHandler {

    /**
     * mapBindings fills a 9-slot array from the tagged views and the three ids in viewIdIndex.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex)
    )

    // Writes the edited e-mail text back into the view model
    val mInverseBindingAdapterTextStringAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // The field's current text is stored in inputText; nothing is written when the view model
        // or inputText is null. Setting the value notifies the slot 0 observer, which marks bit
        // 0x1, so the next pass sets the same text back on the field.
        override fun onChange() {
            val emailFieldH = TextViewBindingAdapter.getTextString(emailField)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelGetInputText = viewModel.inputText
                if (viewModelGetInputText != null) {
                    viewModelGetInputText.value = emailFieldH
                }
            }
        }
    }

    // Dirty bits: 0x1 input text, 0x2 display text, 0x4 input invalid, 0x8 view model, 0x10 initial bind
    var mDirtyFlags: Long = -1
    val mboundView0: ScrollView
    val emailField: TextInputEditText
    /**
     * Callback ids: 1 is the title click, 2 the editor action and 3 the button click; onClick
     * branches only on 1 and 3.
     */
    val mCallback17: EditorActionCallback
    val mCallback16: ClickListener
    val mCallback18: ClickListener

    init {
        title.tag = null
        button.tag = null
        inputLayout.tag = null
        mboundView0 = bindings[0] as ScrollView
        mboundView0.tag = null
        emailField = bindings[4] as TextInputEditText
        emailField.tag = null
        title.tag = null
        setRootTag(root)
        mCallback17 = EditorActionCallback(this, 2)
        mCallback16 = ClickListener(this, 1)
        mCallback18 = ClickListener(this, 3)
        // The initial -1 is replaced by just bit 0x10, and every mask in executeBindings includes
        // 0x10, so the first pass fills all views and wires the listeners.
        invalidateAll()
    }

    /**
     * Bit 0x8 is part of all three LiveData masks, so the next pass re-registers the new view
     * model's LiveData and refreshes every view tied to them.
     */
    override fun setViewModel(viewModel: SignUpStep3ViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Id 1 posts a fixed navigation address for the support screen. Id 3 calls onNextClicked
     * without checking displayText, though the button is disabled while displayText is not true.
     */
    override fun onClick(_internalCallbackViewClick17: Int) {
        // localize variables for thread safety
        val viewModel = viewModel
        if (_internalCallbackViewClick17 == 1) {
            if (viewModel != null) {
                viewModel.liveEventManager.navigationUrlEvent.value =
                    "app://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
            }
        }
        else if (_internalCallbackViewClick17 == 3) {
            if (viewModel != null) {
                viewModel.onNextClicked()
            }
        }
    }

    /**
     * Only the Done action is consumed, and only while displayText is true, the same value that
     * enables the button. Returning false otherwise leaves the key to the field's default
     * handling.
     */
    override fun onEditorAction(
        _internalCallbackOnEditorAction16: Int, _internalCallbackOnEditorActionKey16: KeyEvent?,
        _internalCallbackOnEditorActionActionId16: Int
    ): Boolean {
        // localize variables for thread safety
        val viewModel = viewModel
        if (viewModel != null &&
            _internalCallbackOnEditorActionActionId16 == EditorInfo.IME_ACTION_DONE &&
            viewModel.displayText.value == true
        ) {
            viewModel.onNextClicked()
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a change arriving mid-pass marks a new
        // pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = viewModel
        var emailFieldT: String? = null
        var buttonEnabled = false
        var inputLayoutError: String? = null
        var emailFieldBackground: Drawable? = null
        // Each mask is its field bit plus view model 0x8 and initial bind 0x10: 0x19 for input
        // text, 0x1a for display text, 0x1c for invalid. If only inputInvalid changes, the flags
        // are 0x4, so just the error text and background are recomputed.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val viewModelGetInputText = viewModel?.inputText
                // Registering in slot 0 replaces any earlier observer there, so an old view
                // model's inputText stops triggering rebinds. The slot numbers must match the
                // cases in onFieldChange.
                updateLiveDataRegistration(0, viewModelGetInputText)
                if (viewModelGetInputText != null) {
                    emailFieldT = viewModelGetInputText.value
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val viewModelGetDisplayText = viewModel?.displayText
                updateLiveDataRegistration(1, viewModelGetDisplayText)
                // safeUnbox turns a null value into false, so the button stays disabled until
                // displayText is true.
                buttonEnabled = ViewDataBinding.safeUnbox(viewModelGetDisplayText?.value)
            }
            val inputInvalidFlags = dirtyFlags and 0x1cL
            if (inputInvalidFlags != 0L) {
                val viewModelGetInputInvalid = viewModel?.inputInvalid
                updateLiveDataRegistration(2, viewModelGetInputInvalid)
                val inputInvalid = ViewDataBinding.safeUnbox(viewModelGetInputInvalid?.value)
                if (inputInvalidFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (inputInvalid) 320L else 160L
                }
                // A true inputInvalid gives the invalid e-mail message and the error background;
                // false clears the helper text and restores the normal background.
                inputLayoutError = if (inputInvalid) inputLayout.resources.getString(R.string.sign_up_email_invalid) else null
                emailFieldBackground = AppCompatResources.getDrawable(
                    emailField.context,
                    if (inputInvalid) R.drawable.bg_sign_up_field_error else R.drawable.bg_sign_up_field
                )
            }
        }
        // One-time setup on the initial pass: listeners, insets padding, delayed focus, the text
        // watcher that feeds the inverse binding, heading semantics and the e-mail input type.
        if ((dirtyFlags and 0x10L) != 0L) {
            title.setOnClickListener(mCallback16)
            button.setOnClickListener(mCallback18)
            BindingAdapters.applyWindowInsetsPadding(mboundView0, false, true)
            emailField.setOnEditorActionListener(mCallback17)
            BindingAdapters.requestFocusDelayed(emailField, true)
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, mInverseBindingAdapterTextStringAttrChanged)
            BindingAdapters.setAccessibilityHeading(title, true)
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                emailField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            button.isEnabled = buttonEnabled
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            BindingAdapters.setHelperText(inputLayout, inputLayoutError)
            emailField.background = emailFieldBackground
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(emailField, emailFieldT)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, localFieldId1: Int): Boolean {
        // localFieldId is the observation slot passed to updateLiveDataRegistration; an unknown
        // slot returns false and schedules nothing.
        when (localFieldId) {
            0 -> return onChangeViewModelZam(localFieldId1)
            1 -> return onChangeViewModelDisplayText(localFieldId1)
            2 -> return onChangeViewModelZamgetInputInvalid(localFieldId1)
        }
        return false
    }

    /**
     * Only field id 0, the whole-value change LiveData observers report, sets the bit. Returning
     * true makes the base class request a rebind.
     */
    fun onChangeViewModelZam(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDisplayText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelZamgetInputInvalid(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Only id 173, the view model, is handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as SignUpStep3ViewModel?)
            return true
        }
        return false
    }

    companion object {
        /**
         * Untagged views map to binding slots 6 to 8; none of these slots is read by the
         * constructors.
         */
        val viewIdIndex = SparseIntArray().apply {
            put(R.id.inputLayout, 6)
            put(R.id.scroll, 7)
            put(R.id.system, 8)
        }
    }
}
