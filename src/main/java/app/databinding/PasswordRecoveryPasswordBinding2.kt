/*
 * Binds the password recovery screen to PasswordRecoveryPasswordViewModel. The two text inputs are
 * two-way bound to the password and confirmPassword LiveData, six checkboxes mirror boolean
 * LiveData, and the submit button follows submitEnabled. Both the button and the keyboard Done
 * action call resetPassword. Each of the nine observed LiveData owns one bit of mDirtyFlags, with
 * 512 for a new view model and 1024 for a full invalidation. Listeners and onFieldChange only set
 * bits; executeBindings consumes them, re-registers the observers it needs and updates only the
 * views whose inputs changed.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import app.callback.ClickListener
import app.callback.EditorActionCallback

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import it.brirevio.sara.R
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class PasswordRecoveryPasswordBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PasswordRecoveryPasswordBinding(
    bindingComponent, root,
    bindings[11] as MaterialButton,
    bindings[10] as CheckBox,
    bindings[5] as CheckBox,
    bindings[7] as CheckBox,
    bindings[8] as CheckBox,
    bindings[9] as CheckBox,
    bindings[6] as CheckBox,
    bindings[1] as AppCompatTextView
), ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {

    /**
     * mapBindings fills 18 slots: indices 0 to 11 hold views with binding tags, and 12 to 17 come
     * from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds)
    )

    /**
     * Bits 1 to 256 follow localFieldId 0 to 8 in onFieldChange, 512 marks a new view model and
     * 1024 a full invalidation. The value -1 keeps everything pending until init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout
    val scrollView: NestedScrollView
    val passwordInput: TextInputEditText
    val confirmInput: TextInputEditText

    /**
     * Both inverse listeners copy typed text back into the view model. They are attached only
     * during the full-invalidation pass of executeBindings.
     */
    val newPasswordWatcher: InverseBindingListener = NewPasswordWatcher()

    val confirmPasswordWatcher: InverseBindingListener = ConfirmPasswordWatcher()

    val clickCallback: ClickListener

    val firstEditorCallback: EditorActionCallback

    val secondEditorCallback: EditorActionCallback

    /**
     * Bit 512 is in every per-field mask, so a new view model re-reads and re-observes all nine
     * LiveData. 173 is the same id that setVariable dispatches on.
     */
    override fun setViewModel(viewModel: PasswordRecoveryPasswordViewModel?) {
        fieldViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    init {

        // The tags served only to let mapBindings locate the views and are cleared once each view
        // is held in a field.
        submitButton.tag = null
        lengthCheck.tag = null
        uppercaseCheck.tag = null
        lowercaseCheck.tag = null
        digitCheck.tag = null
        specialCheck.tag = null
        matchCheck.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        this.scrollView = bindings[2] as NestedScrollView
        scrollView.tag = null
        this.passwordInput = bindings[3] as TextInputEditText
        passwordInput.tag = null
        this.confirmInput = bindings[4] as TextInputEditText
        confirmInput.tag = null
        titleText.tag = null
        setRootTag(root)
        // Source ids: 3 is the submit click, 1 the password input's editor action and 2 the
        // confirmation input's; onEditorAction dispatches on the last two.
        clickCallback = ClickListener(this, 3)
        firstEditorCallback = EditorActionCallback(this, 1)
        secondEditorCallback = EditorActionCallback(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only 1024 is set, but every mask in executeBindings includes it, so one pass refreshes all
     * views and also runs the one-time setup under 0x400.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L
        }
        requestRebind()
    }

    /**
     * Each localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings;
     * for example, 2 is viewModel.password and 8 is submitEnabled. Only fieldId 0 sets a bit.
     * Anything else returns false and schedules no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelNewPassword(fieldId)
            1 -> return onChangeViewModelConfirm(fieldId)
            2 -> return onChangeViewModelPassword(fieldId)
            3 -> return onChangeViewModelEnabled(fieldId)
            4 -> return onChangeViewModelLoading(fieldId)
            5 -> return onChangeViewModelVisible(fieldId)
            6 -> return onChangeViewModelError(fieldId)
            7 -> return onChangeViewModelSuccess(fieldId)
            8 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 256L
                }
                return true
            }
        }
        return false
    }

    /**
     * Each onChangeViewModel helper sets its single bit under the lock and returns true. Returning
     * true lets data binding request the rebind.
     */
    fun onChangeViewModelNewPassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelConfirm(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelPassword(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSuccess(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            return true
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (173 == variableId) {
            setViewModel(variable as PasswordRecoveryPasswordViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Taking and clearing the flags under the lock means a change that arrives mid-pass sets fresh
     * bits and triggers another pass rather than being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = fieldViewModel
        var newPasswordVisibleChecked = false
        var confirmPasswordVisibleChecked = false
        var password: String? = null
        var enabledChecked = false
        var loadingChecked = false
        var visibleChecked = false
        var errorChecked = false
        var confirmPassword: String? = null
        var submitEnabled = false
        // 0x7ff covers every bit. Each block below reads its LiveData only when its own bit, 512
        // or 1024 is set. For example, a password change sets 4, and 4 & 0x604 is nonzero, so only
        // password and passwordInput are refreshed. safeUnbox turns a missing view model or a null
        // value into false.
        if (dirtyFlags and 0x7ffL != 0L) {
            if (dirtyFlags and 0x601L != 0L) {
                val viewModelNewPasswordVisible = viewModel?.passwordLabel
                updateLiveDataRegistration(0, viewModelNewPasswordVisible)
                newPasswordVisibleChecked = ViewDataBinding.safeUnbox(viewModelNewPasswordVisible?.value)
            }
            if (dirtyFlags and 0x602L != 0L) {
                val viewModelConfirmPasswordVisible = viewModel?.actionLambda
                updateLiveDataRegistration(1, viewModelConfirmPasswordVisible)
                confirmPasswordVisibleChecked = ViewDataBinding.safeUnbox(viewModelConfirmPasswordVisible?.value)
            }
            if (dirtyFlags and 0x604L != 0L) {
                val viewModelPassword = viewModel?.password
                updateLiveDataRegistration(2, viewModelPassword)
                password = viewModelPassword?.value
            }
            if (dirtyFlags and 0x608L != 0L) {
                val viewModelEnabled = viewModel?.passwordAction
                updateLiveDataRegistration(3, viewModelEnabled)
                enabledChecked = ViewDataBinding.safeUnbox(viewModelEnabled?.value)
            }
            if (dirtyFlags and 0x610L != 0L) {
                val viewModelLoading = viewModel?.passwordsMatch
                updateLiveDataRegistration(4, viewModelLoading)
                loadingChecked = ViewDataBinding.safeUnbox(viewModelLoading?.value)
            }
            if (dirtyFlags and 0x620L != 0L) {
                val viewModelVisible = viewModel?.alertAction
                updateLiveDataRegistration(5, viewModelVisible)
                visibleChecked = ViewDataBinding.safeUnbox(viewModelVisible?.value)
            }
            if (dirtyFlags and 0x640L != 0L) {
                val viewModelError = viewModel?.passwordAlert
                updateLiveDataRegistration(6, viewModelError)
                errorChecked = ViewDataBinding.safeUnbox(viewModelError?.value)
            }
            if (dirtyFlags and 0x680L != 0L) {
                val viewModelConfirmPassword = viewModel?.confirmPassword
                updateLiveDataRegistration(7, viewModelConfirmPassword)
                confirmPassword = viewModelConfirmPassword?.value
            }
            if (dirtyFlags and 0x700L != 0L) {
                val viewModelSubmitEnabled = viewModel?.submitEnabled
                updateLiveDataRegistration(8, viewModelSubmitEnabled)
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled?.value)
            }
        }
        if (dirtyFlags and 0x700L != 0L) {
            this.submitButton.setEnabled(submitEnabled)
        }
        // This is bit 1024 alone, so listeners, watchers, inset padding, the disabled selection
        // menu and the delayed focus on titleText are applied once per full invalidation, not on
        // each value change.
        if (dirtyFlags and 0x400L != 0L) {
            this.submitButton.setOnClickListener(clickCallback)
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true)
            BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
            this.passwordInput.setOnEditorActionListener(firstEditorCallback)
            BindingAdapters.disableSelectionActionMenu(passwordInput, true)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, newPasswordWatcher)
            this.confirmInput.setOnEditorActionListener(secondEditorCallback)
            BindingAdapters.disableSelectionActionMenu(confirmInput, true)
            TextViewBindingAdapter.setTextWatcher(confirmInput, null, null, null, confirmPasswordWatcher)
            BindingAdapters.requestFocusDelayed(titleText, true)
        }
        // Checkbox sources: passwordLabel drives lengthCheck, passwordAlert uppercaseCheck,
        // passwordAction lowercaseCheck, alertAction digitCheck, actionLambda specialCheck and
        // passwordsMatch matchCheck.
        if (dirtyFlags and 0x601L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.lengthCheck, newPasswordVisibleChecked)
        }
        if (dirtyFlags and 0x640L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.uppercaseCheck, errorChecked)
        }
        if (dirtyFlags and 0x608L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.lowercaseCheck, enabledChecked)
        }
        if (dirtyFlags and 0x620L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.digitCheck, visibleChecked)
        }
        if (dirtyFlags and 0x602L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.specialCheck, confirmPasswordVisibleChecked)
        }
        if (dirtyFlags and 0x610L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.matchCheck, loadingChecked)
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged. The value a
        // watcher has just written back therefore does not reset the input or its cursor.
        if (dirtyFlags and 0x604L != 0L) {
            TextViewBindingAdapter.setText(passwordInput, password)
        }
        if (dirtyFlags and 0x680L != 0L) {
            TextViewBindingAdapter.setText(confirmInput, confirmPassword)
        }
    }

    /**
     * Only the submit button uses clickCallback, so sourceId is not checked. With no view model
     * the click does nothing.
     */
    override fun onClick(sourceId: Int) {
        val viewModel = fieldViewModel
        viewModel?.resetPassword()
    }

    companion object {
        // Views without binding expressions, mapped to their index in the bindings array
        val sViewsWithIds = SparseIntArray()

        init {
            // Indices 12 to 17 follow the twelve tagged views at 0 to 11, giving the 18 slots used
            // in the constructor.
            sViewsWithIds.put(R.id.appBarLayout, 12)
            sViewsWithIds.put(R.id.titleText, 13)
            sViewsWithIds.put(R.id.newPasswordWrapper, 14)
            sViewsWithIds.put(R.id.newPasswordHint, 15)
            sViewsWithIds.put(R.id.confirmWrapper, 16)
            sViewsWithIds.put(R.id.confirmHint, 17)
        }
    }

    /**
     * Only IME_ACTION_DONE with submitEnabled exactly true submits and consumes the event. A null
     * submitEnabled, another action or a missing view model returns false, leaving the keyboard to
     * its default handling. Both inputs follow the same rule.
     */
    override fun onEditorAction(sourceId: Int, event: KeyEvent?, actionId: Int): Boolean {
        when (sourceId) {
            1 -> {
                val viewModel = fieldViewModel
                if (viewModel != null) {
                    if (actionId != EditorInfo.IME_ACTION_DONE || viewModel.submitEnabled.value != true) {
                        return false
                    }
                    viewModel.resetPassword()
                    return true
                }
                return false
            }
            2 -> {
                val viewModel = fieldViewModel
                if (viewModel != null) {
                    if (actionId != EditorInfo.IME_ACTION_DONE || viewModel.submitEnabled.value != true) {
                        return false
                    } else {
                        viewModel.resetPassword()
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    /**
     * Runs on each text change of passwordInput and writes the text into password. That change
     * sets bit 4 through onFieldChange and leads to a rebind.
     */
    private inner class NewPasswordWatcher : InverseBindingListener {
        override fun onChange() {
            val viewModelOnTextChange = TextViewBindingAdapter.getTextString(this@PasswordRecoveryPasswordBinding2.passwordInput)
            val viewModel = this@PasswordRecoveryPasswordBinding2.fieldViewModel
            if (viewModel != null) {
                val password = viewModel.password
                password?.setValue(viewModelOnTextChange)
            }
        }
    }

    /**
     * Does the same for confirmInput and confirmPassword, whose change sets bit 128.
     */
    private inner class ConfirmPasswordWatcher : InverseBindingListener {
        override fun onChange() {
            val viewModelOnTextChange = TextViewBindingAdapter.getTextString(this@PasswordRecoveryPasswordBinding2.confirmInput)
            val viewModel = this@PasswordRecoveryPasswordBinding2.fieldViewModel
            if (viewModel != null) {
                val confirmPassword = viewModel.confirmPassword
                confirmPassword?.setValue(viewModelOnTextChange)
            }
        }
    }

}
