/*
 * Binds a sign-up step screen with three text fields to a SignUpStep2ViewModel. The constructors
 * map the inflated views into an array, clear their tags and build four click listeners, then
 * invalidateAll asks for a first full rebind. LiveData changes reach onFieldChange, which sets one
 * dirty bit per field. executeBindings reads and clears those bits under the lock and updates only
 * the affected views, while text watchers copy typed text back into the view model. Clicks are
 * routed by a numeric source id through onClick, which writes events and values to the view model
 * or launches the pre-registration call; with no view model set, every branch does nothing and
 * every bound value falls back to null, false or 0.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import it.brirevio.sara.customercode.CustomerCodeFragment
import it.brirevio.sara.network.customer.PreSignUpCallCoroutine
import it.brirevio.sara.network.model.request.PreRegistrazioneRequest
import it.brirevio.sara.signup.SignUpStatus
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import app.storage.ResponseHelper
import androidx.appcompat.content.res.AppCompatResources

/**
 * Receives the array from mapBindings and passes the views at slots 1, 2, 3, 5, 7 and 9 to the
 * base class, keeping slots 0, 4, 6 and 8 here. It also implements ClickHandler so that each
 * ClickListener built with a source id calls back into onClick.
 */
class SignUpStep2Binding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SignUpStep2Binding(
    view,
    bindings[2] as AppCompatImageView,
    bindings[1] as AppCompatTextView,
    bindingComponent,
    bindings[9] as MaterialButton,
    bindings[5] as TextInputLayout,
    bindings[7] as TextInputLayout,
    bindings[3] as TextInputLayout
), ClickListener.ClickHandler {

    /**
     * Asks mapBindings for 12 slots. sViewsWithIds places two id-only views in slots 10 and 11,
     * which this class never reads.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds))

    /**
     * Two-way binding for firstInput: the text watcher attached on a full rebind calls this on
     * each edit and copies the current text into the view model's firstInput LiveData. Edits are
     * dropped while no view model is set. The write comes back through onFieldChange as bit 2;
     * TextViewBindingAdapter.setText skips text equal to what the view already shows, so the round
     * trip does not loop.
     */
    val firstInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(firstInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val liveData = viewModel.firstInput
                if (liveData != null) {
                    liveData.setValue(textString)
                }
            }
        }
    }

    /**
     * Same round trip as firstInput, writing secondInput; its change comes back as bit 4.
     */
    val secondInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(secondInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val liveData = viewModel.secondInput
                if (liveData != null) {
                    liveData.setValue(textString)
                }
            }
        }
    }

    /**
     * Same round trip for thirdInput; its change comes back as bit 8, and this is the text the
     * next-button click trims into the request code.
     */
    val thirdInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(thirdInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val liveData = viewModel.thirdInput
                if (liveData != null) {
                    liveData.setValue(textString)
                }
            }
        }
    }

    // Bits 0x1-0x100 track the observed LiveData fields, 0x200 the view model, 0x400 a full rebind.
    var dirtyFlags: Long = -1L

    /**
     * Root view at slot 0; it gets window-insets padding only on a full rebind.
     */
    val scrollView: ScrollView
    val firstInput: TextInputEditText
    val secondInput: TextInputEditText
    val thirdInput: TextInputEditText
    /**
     * Each listener wraps this handler with a fixed source id (second input 3, next 4, support 1,
     * end icon 2) that onClick switches on.
     */
    val secondInputClickListener: ClickListener
    val navigateNextListener: ClickListener
    val supportListener: ClickListener
    val endIconListener: ClickListener

    // The base class's views under the names this class uses (the base takes them in the same
    // order as the tags are cleared in init).
    private val supportIcon: AppCompatImageView get() = backIcon
    private val errorText: AppCompatTextView get() = titleText
    private val firstInputLayout: TextInputLayout get() = phoneLayout
    private val secondInputLayout: TextInputLayout get() = emailLayout
    private val thirdInputLayout: TextInputLayout get() = passwordLayout

    /**
     * The views must be assigned before setRootTag and the listeners are built. invalidateAll must
     * come last: it sets 0x400, so the first executeBindings attaches every listener and reads
     * every field.
     */
    init {
        supportIcon.tag = null
        errorText.tag = null
        nextButton.tag = null
        scrollView = bindings[0] as ScrollView
        scrollView.tag = null
        firstInput = bindings[4] as TextInputEditText
        firstInput.tag = null
        secondInput = bindings[6] as TextInputEditText
        secondInput.tag = null
        thirdInput = bindings[8] as TextInputEditText
        thirdInput.tag = null
        // Exposes the three edit texts through the base class's own properties as well.
        capInput = firstInput
        professionalDataInput = secondInput
        personalDataInput = thirdInput
        secondInputLayout.tag = null
        thirdInputLayout.tag = null
        firstInputLayout.tag = null
        setRootTag(view)
        secondInputClickListener = ClickListener(this, 3)
        navigateNextListener = ClickListener(this, 4)
        supportListener = ClickListener(this, 1)
        endIconListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Bit 0x200 is part of every group mask in executeBindings, so a new view model makes every
     * block reread its LiveData and move its observer registration to the new object. 173 is the
     * same variable id that setVariable matches.
     */
    override fun setViewModel(viewModel: SignUpStep2ViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * fieldId 0 means the observed LiveData value changed. Returning true tells the framework a
     * rebind is needed, and bit 4 selects the 0x604 block, which rereads the second input's text.
     */
    fun onChangeSecondInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 selects the 0x620 block, which reloads the second input's background drawable.
     */
    fun onChangeSecondInputBackground(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 selects the 0x610 block, which sets or clears the error text's message.
     */
    fun onChangeShowErrorMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 selects the 0x640 block, which swaps the visibility of the error text and the
     * second input layout.
     */
    fun onChangeSecondInputVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 selects the 0x680 block, which picks the third input's background.
     */
    fun onChangeThirdInputError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Bit 1 selects the 0x601 block, which picks the first input's background.
     */
    fun onChangeFirstInputError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 selects the 0x608 block, which rereads the third input's text.
     */
    fun onChangeThirdInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 selects the 0x602 block, which rereads the first input's text.
     */
    fun onChangeFirstInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    // Source ids: 1 support icon, 2 customer code end icon, 3 second input, 4 next button.
    override fun onClick(sourceId: Int) {
        // Unknown ids fall through every branch and do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // Next button (id 4): clears the error and picker flags and any error
                        // message, posts loading, builds the request and hands it to
                        // ResponseHelper in the view model's scope.
                        val viewModel = mViewModel
                        if (viewModel != null) {
                            val firstInputError = viewModel.firstInputError
                            val cleared = false
                            firstInputError.setValue(cleared)
                            viewModel.secondInputError.setValue(cleared)
                            viewModel.showErrorMessage.setValue(cleared)
                            viewModel.pickerOpened.setValue(cleared)
                            viewModel.thirdInputError.setValue(cleared)
                            val events = viewModel.events
                            events.errorMessage.setValue(null)
                            val loading = true
                            // postValue delivers the loading flag to observers later on the main
                            // thread, unlike the setValue calls above, which deliver at once.
                            events.loading.postValue(loading)
                            val scope = viewModel.viewModelScope
                            val customerId = viewModel.customerId()
                            val selectedDate = viewModel.selectedDate()
                            val thirdValue = viewModel.thirdInput.value
                            val trimmed: String?
                            if (thirdValue != null) {
                                trimmed = thirdValue.trim().toString()
                            } else {
                                trimmed = null
                            }
                            // A blank or missing third input sends no code. For example, " x7 "
                            // trims to "x7" and is sent as is, while "   " trims to "" and becomes
                            // null.
                            val code = if (trimmed == null || trimmed.isBlank()) null else trimmed
                            val repository = viewModel.customerRepository
                            val request = PreRegistrazioneRequest(customerId, selectedDate, code)
                            // launchCall gets the coroutine and the repository's event manager,
                            // response and result holders. Any outcome is delivered through those
                            // holders, not returned here.
                            ResponseHelper.launchCall(
                                scope,
                                PreSignUpCallCoroutine(repository, request, null),
                                repository.liveEventManager,
                                repository.preRegistrazioneResponse,
                                repository.preRegistrazioneResult
                            )
                            return
                        }
                    }
                } else {
                    // Opening the picker first clears any error message and resets the status to
                    // ALL. It also marks the picker as opened before asking for it with the date
                    // picked before (or today) and the event the picked date goes to.
                    val viewModel = mViewModel
                    if (viewModel != null) {
                        val events = viewModel.events
                        events.errorMessage.setValue(null)
                        viewModel.status.setValue(SignUpStatus.ALL)
                        viewModel.pickerOpened.setValue(true)
                        val pair = Pair(viewModel.pickerOptions ?: java.util.Date(), viewModel.pickerArgument)
                        // The pair carries the initial date first and the picker argument second.
                        events.datePickerEvent.postValue(pair)
                        return
                    }
                }
            } else {
                // End icon of the first input layout (id 2): emits a navigation bundle that opens
                // CustomerCodeFragment as a modal.
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.events.navigationEvent.setValue(
                        createNavigationBundle(CustomerCodeFragment(), NavigationType.NAVIGATION_MODAL)
                    )
                    return
                }
            }
        } else {
            // Support icon (id 1): emits a fixed support deep link string for the screen's
            // observer to open.
            val viewModel = mViewModel
            if (viewModel != null) {
                viewModel.events.deepLinkEvent.setValue("saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
            }
        }
    }

    /**
     * Flags are copied and zeroed under the lock, so changes arriving while views update are kept
     * for the next pass. Each block tests its field bit together with 0x600 (view model or full
     * rebind). For example, an edit to thirdInput sets only bit 8, so only the 0x608 block runs,
     * and the third input's background, whose mask is 0x680, stays untouched.
     */
    override fun executeBindings() {
        var flags = 0L
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = mViewModel
        val firstInputBackground: Drawable?
        val firstInputText: String?
        val secondInputText: String?
        val thirdInputText: String?
        val errorMessage: String?
        val secondInputBackground: Drawable?
        val errorTextVisibility: Int
        val secondInputLayoutVisibility: Int
        val thirdInputBackground: Drawable?
        val nextEnabled: Boolean
        // 0x7ff covers every bit, so when none is set all values keep their defaults and no setter
        // below runs.
        if ((0x7ffL and flags) != 0L) {
            val firstErrorFlags = flags and 0x601L
            if (firstErrorFlags != 0L) {
                val firstInputError: MutableLiveData<Boolean>? = viewModel?.firstInputError
                // The registration index is the local field id that onFieldChange later receives;
                // here 0 leads back to bit 1.
                updateLiveDataRegistration(0, firstInputError)
                // safeUnbox turns a null value into false, so a missing view model or unset value
                // selects the no-error drawable.
                val hasError = ViewDataBinding.safeUnbox(firstInputError?.getValue())
                if (firstErrorFlags != 0L) {
                    flags = flags or if (hasError) 1048576L else 524288L
                }
                val context = firstInput.context
                // Chooses between two drawable resources by the error flag. The third input uses
                // the same pair.
                firstInputBackground = if (hasError) AppCompatResources.getDrawable(context, 2131231457) else AppCompatResources.getDrawable(context, 2131231456)
            } else {
                firstInputBackground = null
            }
            if ((flags and 0x602L) != 0L) {
                val firstInputLiveData: MutableLiveData<String>? = viewModel?.firstInput
                updateLiveDataRegistration(1, firstInputLiveData)
                if (firstInputLiveData != null) {
                    firstInputText = firstInputLiveData.getValue()
                } else {
                    firstInputText = null
                }
            } else {
                firstInputText = null
            }
            if ((flags and 0x604L) != 0L) {
                val secondInputLiveData: MutableLiveData<String>? = viewModel?.secondInput
                updateLiveDataRegistration(2, secondInputLiveData)
                if (secondInputLiveData != null) {
                    secondInputText = secondInputLiveData.getValue()
                } else {
                    secondInputText = null
                }
            } else {
                secondInputText = null
            }
            if ((flags and 0x608L) != 0L) {
                val thirdInputLiveData: MutableLiveData<String>? = viewModel?.thirdInput
                updateLiveDataRegistration(3, thirdInputLiveData)
                if (thirdInputLiveData != null) {
                    thirdInputText = thirdInputLiveData.getValue()
                } else {
                    thirdInputText = null
                }
            } else {
                thirdInputText = null
            }
            val errorMessageFlags = flags and 0x610L
            if (errorMessageFlags != 0L) {
                val showErrorMessage: MutableLiveData<Boolean>? = viewModel?.showErrorMessage
                updateLiveDataRegistration(4, showErrorMessage)
                // With no message to show, the error text is set to null rather than hidden; its
                // visibility is driven separately by secondInputVisible.
                val showError = ViewDataBinding.safeUnbox(showErrorMessage?.getValue())
                if (errorMessageFlags != 0L) {
                    flags = flags or if (showError) 65536L else 32768L
                }
                if (showError) {
                    errorMessage = errorText.resources.getString(2131887863)
                } else {
                    errorMessage = null
                }
            } else {
                errorMessage = null
            }
            if ((flags and 0x620L) != 0L) {
                val secondBackgroundLiveData: MediatorLiveData<Drawable>? = viewModel?.secondInputBackground
                updateLiveDataRegistration(5, secondBackgroundLiveData)
                if (secondBackgroundLiveData != null) {
                    secondInputBackground = secondBackgroundLiveData.getValue()
                } else {
                    secondInputBackground = null
                }
            } else {
                secondInputBackground = null
            }
            val visibilityFlags = flags and 0x640L
            if (visibilityFlags != 0L) {
                val secondInputVisible: MutableLiveData<Boolean>? = viewModel?.secondInputVisible
                updateLiveDataRegistration(6, secondInputVisible)
                // A null value unboxes to false, which shows the error text and hides the second
                // input layout.
                val visible = ViewDataBinding.safeUnbox(secondInputVisible?.getValue())
                if (visibilityFlags != 0L) {
                    flags = flags or if (visible) 20480L else 10240L
                }
                // The two views swap: when the second input is visible the error text is gone, and
                // the reverse.
                errorTextVisibility = if (visible) View.GONE else View.VISIBLE
                secondInputLayoutVisibility = if (visible) View.VISIBLE else View.GONE
            } else {
                // These placeholders are never applied, because the setter below uses the same
                // 0x640 mask that was just found clear.
                secondInputLayoutVisibility = 0
                errorTextVisibility = 0
            }
            val thirdErrorFlags = flags and 0x680L
            if (thirdErrorFlags != 0L) {
                val thirdInputError: MutableLiveData<Boolean>? = viewModel?.thirdInputError
                updateLiveDataRegistration(7, thirdInputError)
                val hasError = ViewDataBinding.safeUnbox(thirdInputError?.getValue())
                if (thirdErrorFlags != 0L) {
                    flags = flags or if (hasError) 262144L else 131072L
                }
                thirdInputBackground = if (hasError) AppCompatResources.getDrawable(thirdInput.context, 2131231457) else AppCompatResources.getDrawable(thirdInput.context, 2131231456)
            } else {
                thirdInputBackground = null
            }
            if ((flags and 0x700L) != 0L) {
                val nextEnabledLiveData: MediatorLiveData<Boolean>? = viewModel?.nextEnabled
                updateLiveDataRegistration(8, nextEnabledLiveData)
                // nextEnabled is a MediatorLiveData, so the button state follows whatever sources
                // the view model feeds into it; without a view model the button is disabled.
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledLiveData?.getValue())
            } else {
                nextEnabled = false
            }
        } else {
            nextEnabled = false
            secondInputBackground = null
            secondInputLayoutVisibility = 0
            firstInputBackground = null
            errorMessage = null
            errorTextVisibility = 0
            thirdInputBackground = null
            firstInputText = null
            secondInputText = null
            thirdInputText = null
        }
        // Listeners, text watchers and input types are set only on a full rebind (0x400), not on
        // each field change, so they are attached once per invalidateAll() call.
        if ((0x400L and flags) != 0L) {
            supportIcon.setOnClickListener(supportListener)
            nextButton.setOnClickListener(navigateNextListener)
            BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
            val editText = firstInput
            val enabled = true
            BindingAdapters.disableSelectionActionMenu(editText, enabled)
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstInputandroidTextAttrChanged)
            // Tapping the second input goes to source id 3, which opens the date picker instead of
            // relying on typing.
            secondInput.setOnClickListener(secondInputClickListener)
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondInputandroidTextAttrChanged)
            BindingAdapters.disableSelectionActionMenu(thirdInput, enabled)
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdInputandroidTextAttrChanged)
            // Marks the third input layout editable through the shared adapter.
            BindingAdapters.setEditableState(thirdInputLayout, enabled)
            // The end icon goes to source id 2, which opens the customer code screen.
            firstInputLayout.setEndIconOnClickListener(endIconListener)
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                // Both the first and third inputs take numeric input only.
                firstInput.inputType = InputType.TYPE_CLASS_NUMBER
                thirdInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        // Each setter below uses the same mask as the block that computed its value, so a view is
        // written only when its value was actually recomputed.
        if ((flags and 0x640L) != 0L) {
            errorText.visibility = errorTextVisibility
            secondInputLayout.visibility = secondInputLayoutVisibility
        }
        if ((flags and 0x610L) != 0L) {
            TextViewBindingAdapter.setText(errorText, errorMessage)
        }
        if ((flags and 0x700L) != 0L) {
            nextButton.isEnabled = nextEnabled
        }
        if ((flags and 0x601L) != 0L) {
            firstInput.background = firstInputBackground
        }
        if ((flags and 0x602L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, firstInputText)
        }
        if ((flags and 0x620L) != 0L) {
            secondInput.background = secondInputBackground
        }
        if ((flags and 0x604L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, secondInputText)
        }
        if ((flags and 0x680L) != 0L) {
            thirdInput.background = thirdInputBackground
        }
        if ((flags and 0x608L) != 0L) {
            TextViewBindingAdapter.setText(thirdInput, thirdInputText)
        }
    }

    /**
     * Any set bit, including a lone 0x400 from invalidateAll, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x400 alone; since every group mask includes 0x400, the next pass
     * recomputes and applies everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024L
        }
        requestRebind()
    }

    /**
     * Local ids follow the indices passed to updateLiveDataRegistration. Id 8 (nextEnabled) is
     * handled inline by setting 0x100. Unknown ids and nonzero field ids return false, so no
     * rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFirstInputError(fieldId)
            1 -> return onChangeFirstInput(fieldId)
            2 -> return onChangeSecondInput(fieldId)
            3 -> return onChangeThirdInput(fieldId)
            4 -> return onChangeShowErrorMessage(fieldId)
            5 -> return onChangeSecondInputBackground(fieldId)
            6 -> return onChangeSecondInputVisible(fieldId)
            7 -> return onChangeThirdInputError(fieldId)
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only variable id 173 is accepted; the cast expects a SignUpStep2ViewModel or null, and any
     * other id reports false to the caller.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as SignUpStep2ViewModel?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps two view resource ids to the extra slots 10 and 11 of the mapBindings array.
            sViewsWithIds.put(2131362547, 10)
            sViewsWithIds.put(2131362543, 11)
        }
    }
}
