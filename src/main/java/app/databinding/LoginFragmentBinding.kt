/*
 * Binds a login screen's views to a LoginViewModel. Seven LiveData fields each own one bit of
 * mDirtyFlags, with 0x80 for a new view model and 0x100 for full invalidation. Changes set bits
 * under the object's lock and request a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-registers only the affected LiveData, and updates only the matching views. User
 * input flows back through inverse watchers that write into the view model, and through callbacks
 * that route clicks and the editor action to onClick and onEditorAction, which post events or
 * start login.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.callback.EditorActionCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.deeplink.createNavigationBundle
import app.deeplink.NavigationType
import it.brirevio.sara.customercode.CustomerCodeFragment
import it.brirevio.sara.login.BiometricAccessFragment
import it.brirevio.sara.login.LoginViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class LoginFragmentBinding : LoginBinding, ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {
    /**
     * Routes a change from an observed LiveData to its bit. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings: 0 passwordValid, 1 rememberMe, 2 formVisible,
     * 3 emailValid, 4 password, 5 username, 6 loginEnabled. Returning true tells the base class a
     * rebind is needed, and an unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
        0 -> return onChangePasswordValid(fieldId)
        1 -> return onChangeRememberMe(fieldId)
        2 -> return onChangeFormVisible(fieldId)
        3 -> return onChangeEmailValid(fieldId)
        4 -> return onChangePasswordText(fieldId)
        5 -> return onChangeEmailText(fieldId)
        6 -> return onChangeLoginEnabled(fieldId)
        }
        return false
    }
    /**
     * Each onChange method follows one rule: only a fieldId of 0 marks its bit and returns true,
     * and any other fieldId leaves the flags alone. The bit is ORed in under the same lock
     * executeBindings takes, so a change during a pass is kept for the next one.
     */
    fun onChangePasswordValid(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeRememberMe(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    fun onChangeFormVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    fun onChangeEmailValid(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    fun onChangePasswordText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    /**
     * Marks 0x40, which executeBindings tests with mask 0x1c0 to refresh the login button's
     * enabled state.
     */
    private fun onChangeLoginEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * Marks 0x20, which with mask 0x1a0 makes the next pass re-read username and rewrite the email
     * field.
     */
    fun onChangeEmailText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131362915, 17)
            sViewsWithIds.put(2131363040, 18)
            sViewsWithIds.put(2131362001, 19)
            sViewsWithIds.put(2131362547, 20)
            sViewsWithIds.put(2131362543, 21)
        }
    }
    // listeners
    val EmailWatcher = object : androidx.databinding.InverseBindingListener {
        // Runs on each change to the email field's text once the first pass has attached it
        // through setTextWatcher. It writes the text into username, whose observer then sets 0x20,
        // so the next pass writes the same text back. With no view model or a null username, the
        // input is dropped.
        override fun onChange() {
            // Inverse of viewModel.email
            val text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput)
            val viewModel = fieldViewModel
            if (viewModel != null) {
                val viewModelEmail = viewModel.username
                if (viewModelEmail != null) {
                    viewModelEmail.value = text
                }
            }
        }
    }
    val PasswordWatcher = object : androidx.databinding.InverseBindingListener {
        // Works like EmailWatcher, but for the password field and password, which feeds bit 0x10.
        override fun onChange() {
            // Inverse of viewModel.password
            val text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput)
            val viewModel = fieldViewModel
            if (viewModel != null) {
                val viewModelPassword = viewModel.password
                if (viewModelPassword != null) {
                    viewModelPassword.value = text
                }
            }
        }
    }
    val RememberMeWatcher = object : androidx.databinding.InverseBindingListener {
        // Attached as the checkbox's checked-change listener; it copies isChecked into rememberMe,
        // so a toggle started by tapping captionText also reaches the view model.
        override fun onChange() {
            // Inverse of viewModel.rememberMe
            val checked = rememberMeCheckBox.isChecked
            val viewModel = fieldViewModel
            if (viewModel != null) {
                val viewModelRememberMe = viewModel.rememberMe
                if (viewModelRememberMe != null) {
                    viewModelRememberMe.value = checked
                }
            }
        }
    }
    /**
     * Starts with every bit set, then invalidateAll() in the constructor replaces it with 0x100 so the first
     * pass runs only the full-rebind path.
     */
    var mDirtyFlags: Long = -1L
    // views
    val mboundView0: ConstraintLayout
    val scrollView: ScrollView
    val emailInput: TextInputEditText
    val passwordInput: TextInputEditText
    val rememberMeCheckBox: MaterialCheckBox
    val captionText: AppCompatTextView
    /**
     * Each callback holds the id it passes back to onClick or onEditorAction. Ids 1, 2 and 4 to 8
     * are clicks, and 3 is the password field's editor action.
     */
    val mCallback6: ClickListener
    val mCallback2: ClickListener
    val mCallback7: ClickListener
    val mCallback3: EditorActionCallback
    val mCallback8: ClickListener
    val mCallback4: ClickListener
    val mCallback5: ClickListener
    val mCallback1: ClickListener
    /**
     * mapBindings walks the inflated tree into a 22-slot array, using sViewsWithIds for views
     * found by id, and hands the array to the private constructor.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds))
    /**
     * Casts each slot to its view type and clears the views' tags, so a layout whose slot order or
     * view types differ fails here with a cast error.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>)
     : super(bindingComponent, root
            , bindings[4] as AppCompatImageView
            , bindings[12] as AppCompatTextView
            , bindings[11] as MaterialButton
            , bindings[13] as MaterialButton
            , bindings[14] as AppCompatTextView
            , bindings[15] as Group
            , bindings[1] as ConstraintLayout
            , bindings[10] as AppCompatTextView
            , bindings[3] as AppCompatTextView
            , bindings[5] as TextInputLayout
            ) {
        this.logoImage.setTag(null)
        this.titleText.setTag(null)
        this.loginButton.setTag(null)
        this.registerButton.setTag(null)
        this.subtitleText.setTag(null)
        this.formGroup.setTag(null)
        this.rootLayout.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        // view 16 is a plain view with no binding of its own, kept untagged like the others
        val includedView = bindings[16]
        if (includedView != null) {
            (includedView as View).setTag(null)
        }
        this.scrollView = bindings[2] as ScrollView
        this.scrollView.setTag(null)
        this.emailInput = bindings[6] as TextInputEditText
        this.emailInput.setTag(null)
        this.passwordInput = bindings[7] as TextInputEditText
        this.passwordInput.setTag(null)
        this.rememberMeCheckBox = bindings[8] as MaterialCheckBox
        this.rememberMeCheckBox.setTag(null)
        this.captionText = bindings[9] as AppCompatTextView
        this.captionText.setTag(null)
        this.helpText.setTag(null)
        this.forgotText.setTag(null)
        this.passwordLayout.setTag(null)
        // The click and editor callbacks are created after the views are in place and before invalidateAll()
        // requests the first pass, because i() attaches them.
        setRootTag(root)
        // Each callback captures this binding as its handler, so onClick and onEditorAction below
        // receive the id given here.
        mCallback6 = ClickListener(this, 6)
        mCallback2 = ClickListener(this, 2)
        mCallback7 = ClickListener(this, 7)
        mCallback3 = EditorActionCallback(this, 3)
        mCallback8 = ClickListener(this, 8)
        mCallback4 = ClickListener(this, 4)
        mCallback5 = ClickListener(this, 5)
        mCallback1 = ClickListener(this, 1)
        // Leaves only bit 0x100 set and schedules the first executeBindings.
        invalidateAll()
    }
    /**
     * Replaces the flags rather than ORing into them. 0x100 alone falls inside every mask in
     * executeBindings, so one pass re-reads every LiveData, redoes the one-time listener setup and
     * refreshes every bound view.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L
        }
        requestRebind()
    }
    /**
     * Stays true from construction until the first pass clears the flags, and again whenever any
     * change sets a bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Only variable id 173 is accepted and routed to setViewModel. Anything else returns false so
     * the caller knows the variable does not belong here, and a value of the wrong type fails the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (173 == variableId) {
                setViewModel(variable as LoginViewModel?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }
    /**
     * Stores the model and sets 0x80, which sits in every LiveData mask, so the next pass
     * re-registers observers on the new model's LiveData in place of the old ones. Passing null
     * leaves every value at its default: null text, unchecked, form GONE and login disabled.
     */
    override fun setViewModel(ViewModel: LoginViewModel?) {
        this.fieldViewModel = ViewModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }
    /**
     * Takes and clears the flags in one locked step, so bits set while the pass runs survive for
     * the next pass. The locals hold the defaults used when the view model or a value is null.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = fieldViewModel
        var passwordBackground: Drawable? = null
        var rememberMeChecked = false
        var rememberMeValue = 0
        var formVisibility = 0
        var emailBackground: Drawable? = null
        var viewModelPasswordText: String? = null
        var viewModelEmailText: String? = null
        var loginEnabled = false

        // 0x1ff covers the seven LiveData bits plus 0x80 and 0x100, and each block below tests its
        // own bit plus 0x180. For example, a new passwordValid value sets only 0x1, so only the
        // 0x181 block re-reads and only the password background is reset further down.
        if ((dirtyFlags and 0x1ffL) != 0L) {

            val passwordValidFlags = dirtyFlags and 0x181L
            if (passwordValidFlags != 0L) {
                val viewModelPasswordValid = viewModel?.passwordValid
                // Observing this LiveData under slot 0 is why its later changes come back to
                // onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelPasswordValid)
                // safeUnbox turns a null Boolean, from a missing view model or value, into false.
                val passwordValid = ViewDataBinding.safeUnbox(viewModelPasswordValid?.value)
                if (passwordValidFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (passwordValid) 16384L else 8192L)
                }
                val context = passwordInput.context
                // Picks one of two drawables by validity, and a null view model or value reads as
                // false and gets the second one.
                passwordBackground = if (passwordValid) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231457) else androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231456)
            }
            val rememberMeFlags = dirtyFlags and 0x182L
            if (rememberMeFlags != 0L) {
                val viewModelRememberMe = viewModel?.rememberMe
                updateLiveDataRegistration(1, viewModelRememberMe)
                rememberMeChecked = ViewDataBinding.safeUnbox(viewModelRememberMe?.value)
                // Holds the same flag as 0 or 1 for setTextBold on the caption.
                rememberMeValue = if (rememberMeChecked) 1 else 0
                if (rememberMeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (rememberMeValue != 0) 4096L else 2048L)
                }
            }
            val formVisibleFlags = dirtyFlags and 0x184L
            if (formVisibleFlags != 0L) {
                val viewModelFormVisible = viewModel?.formVisible
                updateLiveDataRegistration(2, viewModelFormVisible)
                val formVisible = ViewDataBinding.safeUnbox(viewModelFormVisible?.value as Boolean?)
                if (formVisibleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (formVisible) 1024L else 512L)
                }
                // A missing or false formVisible hides the whole form group with GONE instead of
                // leaving its space.
                formVisibility = if (!formVisible) View.GONE else View.VISIBLE
            }
            val emailValidFlags = dirtyFlags and 0x188L
            if (emailValidFlags != 0L) {
                val viewModelEmailValid = viewModel?.emailValid
                updateLiveDataRegistration(3, viewModelEmailValid)
                val emailValid = ViewDataBinding.safeUnbox(viewModelEmailValid?.value)
                if (emailValidFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (emailValid) 65536L else 32768L)
                }
                emailBackground = if (emailValid) androidx.appcompat.content.res.AppCompatResources.getDrawable(emailInput.context, 2131231457) else androidx.appcompat.content.res.AppCompatResources.getDrawable(emailInput.context, 2131231456)
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val viewModelPassword = viewModel?.password
                updateLiveDataRegistration(4, viewModelPassword)
                // A null password LiveData leaves the text null, and that null is still written to
                // the field below.
                if (viewModelPassword != null) {
                    viewModelPasswordText = viewModelPassword.value
                }
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val viewModelEmail = viewModel?.username
                updateLiveDataRegistration(5, viewModelEmail)
                if (viewModelEmail != null) {
                    viewModelEmailText = viewModelEmail.value
                }
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val viewModelLoginEnabled = viewModel?.loginEnabled
                updateLiveDataRegistration(6, viewModelLoginEnabled)
                // The login button ends up enabled only when loginEnabled is exactly true.
                loginEnabled = ViewDataBinding.safeUnbox(viewModelLoginEnabled?.value)
            }
        }
        // one-time setup after invalidation
        if ((0x100L and dirtyFlags) != 0L) {
            // Runs only on a pass after invalidateAll and attaches callbacks, inverse watchers and
            // accessibility settings once, since 0x80 or a LiveData bit alone never reaches this
            // block.
            logoImage.setOnClickListener(mCallback1)
            titleText.setOnClickListener(mCallback6)
            BindingAdapters.setAccessibilityButton(titleText, true)
            BindingAdapters.setAccessibilityRole(titleText, null, 2131886109)
            loginButton.setOnClickListener(mCallback5)
            registerButton.setOnClickListener(mCallback7)
            subtitleText.setOnClickListener(mCallback8)
            BindingAdapters.setAccessibilityButton(subtitleText, true)
            BindingAdapters.setAccessibilityRole(subtitleText, null, 2131886109)
            BindingAdapters.applyWindowInsetsPadding(mboundView0, true, false)
            BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
            BindingAdapters.disableSelectionActionMenu(emailInput, false)
            // The watcher goes in the last argument so typing feeds the view model; the other
            // listener arguments are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, EmailWatcher)
            passwordInput.setOnEditorActionListener(mCallback3)
            BindingAdapters.disableSelectionActionMenu(passwordInput, false)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, PasswordWatcher)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(rememberMeCheckBox, null, RememberMeWatcher)
            // Tapping the caption toggles the checkbox, which fires RememberMeWatcher just as a
            // direct tap would.
            captionText.setOnClickListener { rememberMeCheckBox.toggle() }
            helpText.setOnClickListener(mCallback4)
            BindingAdapters.setAccessibilityButton(helpText, true)
            BindingAdapters.setAccessibilityRole(helpText, null, 2131886109)
            BindingAdapters.setAccessibilityHeading(forgotText, true)
            passwordLayout.setEndIconOnClickListener(mCallback2)
        }

        if ((0x1c0L and dirtyFlags) != 0L) {
            // Each update from here down is gated by the same mask that read its value, so a view
            // is touched only when its value was recomputed in this pass.
            loginButton.isEnabled = loginEnabled
        }

        if ((0x184L and dirtyFlags) != 0L) {
            formGroup.visibility = formVisibility
        }

        if ((0x188L and dirtyFlags) != 0L) {
            emailInput.background = emailBackground
        }

        if ((0x1a0L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, viewModelEmailText)
        }

        if ((0x181L and dirtyFlags) != 0L) {
            passwordInput.background = passwordBackground
        }

        if ((0x190L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordInput, viewModelPasswordText)
        }

        if ((0x182L and dirtyFlags) != 0L) {
            // The checkbox and the caption's weight both follow rememberMe under mask 0x182; for
            // example, true gives a checked box and setTextBold with 1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(rememberMeCheckBox, rememberMeChecked)
            BindingAdapters.setTextBold(captionText, rememberMeValue)
        }
    }
    /**
     * Starts login only for action 6 with loginEnabled exactly true. A null or false value, or any
     * other action, returns false and leaves the key to default handling.
     */
    override fun onEditorAction(sourceId: Int, event: KeyEvent?, actionId: Int): Boolean {
        val viewModel = fieldViewModel
        // 6 is the IME "done" action
        if (viewModel != null && actionId == 6 && viewModel.loginEnabled.value == true) {
            viewModel.login()
            return true
        }
        return false
    }

    override fun onClick(sourceId: Int) {
        // Dispatches on the id each callback was built with, and 3 is absent because it belongs to
        // the editor callback. Every case does nothing without a view model, and events go out
        // with postValue, so delivery happens later on the main thread.
        when (sourceId) {
        1 -> {
            val viewModel = fieldViewModel
            if (viewModel != null) {
                // A logo tap asks for the support screen by URL; the recovery and sign-up URLs
                // carry the same query flags.
                viewModel.liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
            }
        }
        2 -> {
            val viewModel = fieldViewModel
            if (viewModel != null) {
                // The password layout's end icon opens CustomerCodeFragment as a modal through a
                // navigation bundle rather than a URL.
                viewModel.liveEventManager.navigationEvent.postValue(createNavigationBundle(CustomerCodeFragment(), NavigationType.NAVIGATION_MODAL))
            }
        }
        4 -> {
            val viewModel = fieldViewModel
            if (viewModel != null) {
                viewModel.liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/passwordRecovery?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
            }
        }
        5 -> {
            val viewModel = fieldViewModel
            if (viewModel != null) {
                // Calls login() without checking loginEnabled; the button's isEnabled, bound from
                // loginEnabled, is what blocks taps while login is not allowed.
                viewModel.login()
            }
        }
        6 -> {
            val viewModel = fieldViewModel
            if (viewModel != null) {
                // A title tap opens BiometricAccessFragment as a modal.
                viewModel.liveEventManager.navigationEvent.postValue(createNavigationBundle(BiometricAccessFragment(), NavigationType.NAVIGATION_MODAL))
            }
        }
        7 -> {
            val viewModel = fieldViewModel
            if (viewModel != null) {
                viewModel.liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/signUp?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
            }
        }
        8 -> {
            val viewModel = fieldViewModel
            if (viewModel != null) {
                // A subtitle tap posts a close event whose value is null.
                viewModel.liveEventManager.closeEvent.postValue(null)
            }
        }
        }
    }
}
