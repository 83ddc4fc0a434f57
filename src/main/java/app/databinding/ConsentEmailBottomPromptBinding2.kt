/*
 * Binds a bottom prompt for choosing a consent e-mail to a ConsentEmailBottomPromptViewModel,
 * through three included card bindings (anagrafica, contract and selected e-mail) and a text field
 * for a new address. LiveData changes reach onFieldChange, which ORs one bit per field into
 * dirtyFlags. requestRebind later leads to executeBindings, which takes and clears those bits and
 * updates only the views whose masks match. User input goes back the other way through the two-way
 * text listener, the editor-action handler and the click handler, each of which writes into the
 * view model. Until setViewModel supplies a view model, every bound value resolves to null or
 * false.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.callback.EditorActionCallback
import app.home.combine.getStringResource
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.brirevio.sara.more.clearFocusCoroutine
import it.brirevio.sara.more.ConsentEmailBottomPromptViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import kotlinx.coroutines.launch

/**
 * Receives the array filled by mapBindings and passes each slot, cast to its view type, to the
 * base. Slot 0 is the root layout, slots 1 to 4 the input layout, input, button and text, slots 5
 * to 7 the included card bindings and slot 8 a plain view. A slot holding another type fails the
 * cast at construction.
 */
public class ConsentEmailBottomPromptBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ConsentEmailBottomPromptBinding(component, view, bindings[4] as AppCompatTextView,
        bindings[3] as MaterialButton,
        bindings[7] as RadioOptionBinding, bindings[6] as RadioOptionBinding, bindings[2] as TextInputEditText,
        bindings[1] as TextInputLayout, bindings[5] as RadioOptionBinding, bindings[8] as View),
    EditorActionCallback.EditorActionHandler, ClickListener.ClickHandler {

    /**
     * Public entry point: mapBindings walks the inflated view tree into 15 slots, using sIncludes
     * for the three included cards and sViewsWithIds for the views located by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 15, sIncludes, sViewsWithIds)
    )

    /**
     * Cached handler objects passed to the cards' setOnSelect. executeBindings creates each one
     * once and afterwards only re-points it at the current view model, so the cards keep the same
     * handler instances across rebinds.
     */
    var clearEmailAction: ClearEmailAction? = null
    var selectEmailAction: SelectEmailAction? = null
    var selectArAction: SelectArAction? = null

    // Two-way binding: pushes the typed text back into the view model
    val emailInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs on every text change from the watcher attached in the 0x4000 setup; with no view
        // model the typed text is dropped. Writing errorMessage sets bit 0x1, and the next pass
        // writes the same text back into emailInput.
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(emailInput)
            val model = viewModel
            if (model != null) {
                val emailText = model.errorMessage
                if (emailText != null) {
                    emailText.value = text
                }
            }
        }
    }
    /**
     * Bit set of pending updates, guarded by this object's lock. Bits 0x1 to 0x1000 mirror local
     * field ids 0 to 12, 0x2000 marks a new view model and 0x4000 a full invalidation. The initial
     * -1 is replaced when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    // The base names the close link title, the three cards anagraficaItem, contractItem and
    // thirdItem, and the input layout emailLayout.
    private val closeText get() = title
    private val anagraficaCard get() = anagraficaItem
    private val contractCard get() = contractItem
    private val selectedEmailCard get() = thirdItem
    private val emailInputLayout get() = emailLayout
    /**
     * Root ConstraintLayout taken from slot 0; it receives the window-insets padding in the
     * one-time setup.
     */
    val rootLayout: ConstraintLayout
    /**
     * Each listener is built with this binding as handler plus an id: onClick receives 2 for
     * confirmButton and 3 for closeText, and the editor listener uses 1.
     */
    val editorActionListener: EditorActionCallback
    val secondaryClickListener: ClickListener
    val primaryClickListener: ClickListener

    /**
     * Clears the tags mapBindings used to locate views and registers the three cards as contained
     * bindings, so their rebinds run under this one. invalidateAll comes last, so the first pass
     * runs with the listeners already built.
     */
    init {
        closeText.tag = null
        confirmButton.tag = null
        setContainedBinding(selectedEmailCard)
        setContainedBinding(contractCard)
        emailInput.tag = null
        emailInputLayout.tag = null
        setContainedBinding(anagraficaCard)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(view)
        editorActionListener = EditorActionCallback(this, 1)
        secondaryClickListener = ClickListener(this, 2)
        primaryClickListener = ClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Resets the flags to exactly 0x4000. Every mask in executeBindings includes that bit, so the
     * next pass refreshes every view and repeats the one-time setup; the included cards are
     * invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16384L
        }
        anagraficaCard.invalidateAll()
        contractCard.invalidateAll()
        selectedEmailCard.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work when this binding has dirty bits or any included card has pending
     * bindings; the lock covers only the read of dirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (anagraficaCard.hasPendingBindings()) {
            return true
        }
        if (contractCard.hasPendingBindings()) {
            return true
        }
        return if (selectedEmailCard.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Passes the owner on to each card, so LiveData observed inside the included layouts follows
     * the same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        anagraficaCard.setLifecycleOwner(lifecycleOwner)
        contractCard.setLifecycleOwner(lifecycleOwner)
        selectedEmailCard.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Dispatches a LiveData change by the local id given at registration in executeBindings. Each
     * branch accepts only fieldId 0 and sets bit 1 shl localFieldId. Example: a change to
     * contractEmail, registered as id 7, sets 0x80, so the next pass runs only the 0x6080 blocks
     * and retitles contractCard. Returning false leaves the flags unchanged.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeEmailText(fieldId)
            1 -> return onChangeItemCardBinding(fieldId)
            2 -> return onChangeConsentState(fieldId)
            3 -> return onChangeSecondaryCardBinding(fieldId)
            4 -> return onChangeStatusFlag(fieldId)
            5 -> return onChangeEmailFlag(fieldId)
            6 -> return onChangeArFlag(fieldId)
            7 -> return onChangeEmailTextBinding(fieldId)
            8 -> return onChangeEmailErrorFlag(fieldId)
            9 -> return onChangeErrorState(fieldId)
            10 -> return onChangeValidFlag(fieldId)
            11 -> return onChangeArText(fieldId)
            // Handled inline by the same rule: id 12 is anagraficaSelected and maps to 0x1000, and
            // any other fieldId falls through to false.
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Bit 0x1 feeds the 0x6001 blocks, which reread errorMessage and write it into emailInput.
     */
    fun onChangeEmailText(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeItemCardBinding(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x4 makes the next pass reread contractEditable and set selectedEmailCard's selected
     * state.
     */
    fun onChangeConsentState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeSecondaryCardBinding(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Bit 0x10 is contractSelected, which drives contractCard's selected state.
     */
    fun onChangeStatusFlag(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Bit 0x20 is selectedEmail, which retitles selectedEmailCard and hides it when the text is
     * empty.
     */
    fun onChangeEmailFlag(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Bit 0x40 is anagraficaEditable, which enables or disables confirmButton.
     */
    fun onChangeArFlag(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Bit 0x80 is contractEmail, the title of contractCard.
     */
    fun onChangeEmailTextBinding(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    fun onChangeEmailErrorFlag(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Bit 0x200 is canSubmit, which shows or hides contractCard.
     */
    fun onChangeErrorState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Bit 0x400 is isLoading, which picks the input background and helper text.
     */
    fun onChangeValidFlag(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Bit 0x800 is anagraficaEmail, the title of anagraficaCard.
     */
    fun onChangeArText(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Accepts only variable id 173 and casts it to the view model; a non-null value of another
     * type throws ClassCastException, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as ConsentEmailBottomPromptViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Stores the view model, then sets 0x2000, which every data mask contains. The next pass
     * therefore re-registers every LiveData against the new instance and re-points the cached
     * actions; notifyPropertyChanged(173) informs observers of that property.
     */
    override fun setViewModel(
        viewModel: ConsentEmailBottomPromptViewModel?
    ) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Only callbacks 2 (confirmButton) and 3 (closeText) are handled; any other id, or a null view
     * model, does nothing.
     */
    override fun onClick(callbackId: Int) {
        when (callbackId) {
            2 -> {
                val vm = viewModel
                if (vm != null) {
                    val customer = vm.consentsRepository
                    // A newly typed e-mail is selected
                    if (vm.contractEditable.value == true) {
                        if (customer.emailData.value == vm.selectedEmail.value) {
                            val consentType = vm.consent
                            if (consentType == "EM") {
                                customer.emConsentEmail.postValue(vm.selectedEmail.value)
                            } else if (consentType == "AR") {
                                customer.arConsentEmail.postValue(vm.selectedEmail.value)
                            }
                        } else {
                            customer.newEmail.postValue(vm.selectedEmail.value)
                        }
                        // navigateEvent is set at once, while the postValue calls above are
                        // delivered later on the main thread, so observers of navigateEvent see
                        // the null first.
                        vm.navigateEvent.value = null
                        return
                    }
                    // Otherwise the address comes from the selected card in priority order:
                    // anagrafica, then contract, then emailData as the fallback. A consent other
                    // than "EM" or "AR" posts nothing but still clears navigateEvent.
                    val consentType = vm.consent
                    if (consentType == "EM") {
                        customer.emConsentEmail.postValue(
                            if (vm.anagraficaSelected.value == true) vm.anagraficaEmail.value
                            else if (vm.contractSelected.value == true) vm.contractEmail.value
                            else customer.emailData.value
                        )
                    } else if (consentType == "AR") {
                        customer.arConsentEmail.postValue(
                            if (vm.anagraficaSelected.value == true) vm.anagraficaEmail.value
                            else if (vm.contractSelected.value == true) vm.contractEmail.value
                            else customer.emailData.value
                        )
                    }
                    vm.navigateEvent.value = null
                }
            }
            // The close link only clears navigateEvent.
            3 -> {
                val vm1 = viewModel
                if (vm1 != null) {
                    vm1.navigateEvent.value = null
                }
            }
        }
    }

    /**
     * Acts on the keyboard Done action or an Enter key-down. Other keys, or a missing view model,
     * return false so default handling runs. errorMessage holds the typed text here because the
     * two-way listener writes it there.
     */
    override fun onEditorAction(sourceId: Int, event: KeyEvent?, actionId: Int): Boolean {
        val viewModel = this.viewModel
        if (viewModel != null) {
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val emailText = viewModel.errorMessage.value
                // isLoading becomes true when the trimmed text fails to match the pattern from the
                // string resource, and also when the text is null. That value then drives the
                // input background and helper text in the 0x6400 blocks.
                viewModel.isLoading.value = !(emailText?.trim()?.matches(Regex(getStringResource(viewModel, 2131886856))) ?: false)
                // Only a matching address is posted as selectedEmail before selectContractEmail is
                // called.
                if (viewModel.isLoading.value == false) {
                    viewModel.selectedEmail.postValue(emailText?.trim())
                    viewModel.selectContractEmail()
                }
                // The field is cleared whether or not the address matched, and returning true
                // consumes the event.
                viewModel.errorMessage.postValue(null)
                viewModel.viewModelScope.launch { viewModel.clearFocusCoroutine() }
                return true
            }
        }
        return false
    }

    /**
     * Takes the flags under the lock and zeroes them, so changes arriving while views update set
     * bits for another pass instead of being lost. The first half rereads values and re-registers
     * LiveData for the bits present; the second half writes views, each write using the same mask
     * as its read.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var selectedEmailValue: String? = null
        var emailInputBackground: Drawable? = null
        var selectedEmailVisibility = 0
        var contractSelectedValue: Boolean? = null
        var contractEditableValue: Boolean? = null
        var selectArActionValue: SelectArAction? = null
        var selectEmailActionValue: SelectEmailAction? = null
        var clearEmailActionValue: ClearEmailAction? = null
        var contractEmailValue: String? = null
        var errorMessageValue: String? = null
        var anagraficaEditableValue = false
        var contractCardVisibility = 0
        var anagraficaSelectedValue: Boolean? = null
        var anagraficaEmailValue: String? = null
        var emailInputHelperText: String? = null
        // 0x7ef5 is the union of every read mask below; if none of those bits is set, all LiveData
        // reads are skipped.
        if (dirtyFlags and 0x7ef5L != 0L) {
            if (dirtyFlags and 0x6001L != 0L) {
                val errorMessageLiveData = viewModel?.errorMessage
                // Observes the LiveData under local id 0, so a later change arrives as
                // onFieldChange(0, ...); with a null view model, null is registered in its place.
                updateLiveDataRegistration(0, errorMessageLiveData)
                errorMessageValue = errorMessageLiveData?.value
            }
            // Runs only with a view model: the three actions are created once, cached in the
            // fields and pointed at the current view model. With a null view model these locals
            // stay null and the cards get null handlers.
            if (dirtyFlags and 0x6000L != 0L && viewModel != null) {
                clearEmailActionValue = clearEmailAction
                if (clearEmailActionValue == null) {
                    clearEmailActionValue = ClearEmailAction()
                    clearEmailAction = clearEmailActionValue
                }
                clearEmailActionValue.value = viewModel
                selectEmailActionValue = selectEmailAction
                if (selectEmailActionValue == null) {
                    selectEmailActionValue = SelectEmailAction()
                    selectEmailAction = selectEmailActionValue
                }
                selectEmailActionValue.value = viewModel
                selectArActionValue = selectArAction
                if (selectArActionValue == null) {
                    selectArActionValue = SelectArAction()
                    selectArAction = selectArActionValue
                }
                selectArActionValue.value = viewModel
            }
            if (dirtyFlags and 0x6004L != 0L) {
                val contractEditableLiveData = viewModel?.contractEditable
                updateLiveDataRegistration(2, contractEditableLiveData)
                contractEditableValue = contractEditableLiveData?.value
            }
            if (dirtyFlags and 0x6010L != 0L) {
                val contractSelectedLiveData = viewModel?.contractSelected
                updateLiveDataRegistration(4, contractSelectedLiveData)
                contractSelectedValue = contractSelectedLiveData?.value
            }
            if (dirtyFlags and 0x6020L != 0L) {
                val selectedEmailLiveData = viewModel?.selectedEmail
                updateLiveDataRegistration(5, selectedEmailLiveData)
                selectedEmailValue = selectedEmailLiveData?.value
                // TextUtils.isEmpty treats null and an empty string alike, so the card hides in
                // both cases.
                val selectedEmailEmpty = TextUtils.isEmpty(selectedEmailValue)
                if (dirtyFlags and 0x6020L != 0L) {
                    dirtyFlags = if (selectedEmailEmpty) dirtyFlags or 0x100000L else dirtyFlags or 0x80000L
                }
                selectedEmailVisibility = if (selectedEmailEmpty) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0x6040L != 0L) {
                val anagraficaEditableLiveData = viewModel?.anagraficaEditable
                updateLiveDataRegistration(6, anagraficaEditableLiveData)
                // safeUnbox maps a null Boolean to false, so confirmButton stays disabled until
                // anagraficaEditable holds true.
                anagraficaEditableValue = ViewDataBinding.safeUnbox(anagraficaEditableLiveData?.value)
            }
            if (dirtyFlags and 0x6080L != 0L) {
                val contractEmailLiveData = viewModel?.contractEmail
                updateLiveDataRegistration(7, contractEmailLiveData)
                contractEmailValue = contractEmailLiveData?.value
            }
            if (dirtyFlags and 0x6200L != 0L) {
                val canSubmitLiveData = viewModel?.canSubmit
                updateLiveDataRegistration(9, canSubmitLiveData)
                val canSubmitValue = ViewDataBinding.safeUnbox(canSubmitLiveData?.value)
                // contractCard is visible only while canSubmit is true; null counts as false.
                contractCardVisibility = if (canSubmitValue) View.VISIBLE else View.GONE
                if (dirtyFlags and 0x6200L != 0L) {
                    dirtyFlags = if (canSubmitValue) dirtyFlags or 0x10000L else dirtyFlags or 0x8000L
                }
            }
            if (dirtyFlags and 0x6400L != 0L) {
                val isLoadingLiveData = viewModel?.isLoading
                updateLiveDataRegistration(10, isLoadingLiveData)
                val isLoadingValue = ViewDataBinding.safeUnbox(isLoadingLiveData?.value)
                if (dirtyFlags and 0x6400L != 0L) {
                    dirtyFlags = if (isLoadingValue) {
                        dirtyFlags or 0x440000L
                    } else {
                        dirtyFlags or 0x220000L
                    }
                }
                // The same isLoading value picks one of two drawables for emailInput and a helper
                // string for the layout; false clears the helper text with null.
                emailInputBackground = if (isLoadingValue) {
                        AppCompatResources.getDrawable(emailInput.context, 2131231457)
                    } else {
                        AppCompatResources.getDrawable(emailInput.context, 2131231456)
                    }
                emailInputHelperText = if (isLoadingValue) emailInputLayout.resources
                        .getString(2131887448) else null
            }
            if (dirtyFlags and 0x6800L != 0L) {
                val anagraficaEmailLiveData = viewModel?.anagraficaEmail
                updateLiveDataRegistration(11, anagraficaEmailLiveData)
                anagraficaEmailValue = anagraficaEmailLiveData?.value
            }
            if (dirtyFlags and 0x7000L != 0L) {
                val anagraficaSelectedLiveData = viewModel?.anagraficaSelected
                updateLiveDataRegistration(12, anagraficaSelectedLiveData)
                anagraficaSelectedValue = anagraficaSelectedLiveData?.value
            }
        }
        // Bit 0x4000 is set by invalidateAll(): one-time setup of listeners and static texts
        if (dirtyFlags and 0x4000L != 0L) {
            BindingAdapters.setStrikeThrough(closeText, true)
            closeText.setOnClickListener(primaryClickListener)
            confirmButton.setOnClickListener(secondaryClickListener)
            selectedEmailCard.setSubtitle(root.resources.getString(2131887451))
            contractCard.setSubtitle(root.resources.getString(2131887452))
            emailInput.setOnEditorActionListener(editorActionListener)
            // Attaches emailInputAttrChanged as the only text-watcher callback, which makes typing
            // write back into errorMessage.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputAttrChanged)
            anagraficaCard.setSubtitle(root.resources.getString(2131887453))
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true)
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                emailInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
        // confirmButton follows anagraficaEditable, which both select actions set to true.
        if (dirtyFlags and 0x6040L != 0L) {
            confirmButton.isEnabled = anagraficaEditableValue
        }
        if (dirtyFlags and 0x6020L != 0L) {
            selectedEmailCard.setTitle(selectedEmailValue)
            selectedEmailCard.root.visibility = selectedEmailVisibility
        }
        // selectedEmailCard shows as selected while contractEditable is true, the same flag
        // onClick checks before taking the typed-address branch.
        if (dirtyFlags and 0x6004L != 0L) {
            selectedEmailCard.setSelected(contractEditableValue)
        }
        // Handlers are replaced only for a new view model or a full invalidation.
        if (dirtyFlags and 0x6000L != 0L) {
            selectedEmailCard.setOnSelect(clearEmailActionValue)
            contractCard.setOnSelect(selectArActionValue)
            anagraficaCard.setOnSelect(selectEmailActionValue)
        }
        if (dirtyFlags and 0x6080L != 0L) {
            contractCard.setTitle(contractEmailValue)
        }
        if (dirtyFlags and 0x6010L != 0L) {
            contractCard.setSelected(contractSelectedValue)
        }
        if (dirtyFlags and 0x6200L != 0L) {
            contractCard.root.visibility = contractCardVisibility
        }
        // Pushes errorMessage into the field; after onEditorAction posts null, the field empties.
        if (dirtyFlags and 0x6001L != 0L) {
            TextViewBindingAdapter.setText(emailInput, errorMessageValue)
        }
        if (dirtyFlags and 0x6400L != 0L) {
            emailInput.background = emailInputBackground
            BindingAdapters.setHelperText(emailInputLayout, emailInputHelperText)
        }
        if (dirtyFlags and 0x6800L != 0L) {
            anagraficaCard.setTitle(anagraficaEmailValue)
        }
        if (dirtyFlags and 0x7000L != 0L) {
            anagraficaCard.setSelected(anagraficaSelectedValue)
        }
        // Runs pending bindings on the included cards after their titles, subtitles, selection and
        // handlers have been set above.
        executeBindingsOn(anagraficaCard)
        executeBindingsOn(contractCard)
        executeBindingsOn(selectedEmailCard)
    }

    /**
     * Handler for selectedEmailCard; value must be set before invoke, which executeBindings does
     * only when a view model exists, or the !! throws.
     */
    public class ClearEmailAction : () -> Unit {
        var value: ConsentEmailBottomPromptViewModel? = null

        override fun invoke() {
            value!!.selectContractEmail()
        }
    }

    /**
     * Handler for anagraficaCard: selects it, unselects the contract card and clears
     * contractEditable, so onClick no longer takes the typed-address branch. It also sets
     * anagraficaEditable, which enables confirmButton.
     */
    public class SelectEmailAction : () -> Unit {
        var value: ConsentEmailBottomPromptViewModel? = null

        override fun invoke() {
            val model = value!!
            model.anagraficaSelected.value = true
            model.contractSelected.value = false
            model.contractEditable.value = false
            model.anagraficaEditable.value = true
        }
    }

    /**
     * Handler for contractCard, the mirror of SelectEmailAction: the contract card becomes
     * selected and the same two editable flags are set, so onClick then posts contractEmail.
     */
    public class SelectArAction : () -> Unit {
        var value: ConsentEmailBottomPromptViewModel? = null

        override fun invoke() {
            val model = value!!
            model.anagraficaSelected.value = false
            model.contractSelected.value = true
            model.contractEditable.value = false
            model.anagraficaEditable.value = true
        }
    }

    companion object {
        /**
         * Describes the three included card layouts under root index 0, filling binding slots 5, 6
         * and 7; 15 matches the slot count passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("item_card_consent_email", "item_card_consent_email", "item_card_consent_email"),
                intArrayOf(5, 6, 7),
                intArrayOf(2131558806, 2131558806, 2131558806)
            )
            // Views found by id rather than by tag get slots 8 to 14; only slot 8 is passed to the
            // base class.
            sViewsWithIds.put(2131362557, 8)
            sViewsWithIds.put(2131363448, 9)
            sViewsWithIds.put(2131362305, 10)
            sViewsWithIds.put(2131362881, 11)
            sViewsWithIds.put(2131363457, 12)
            sViewsWithIds.put(2131362547, 13)
            sViewsWithIds.put(2131362543, 14)
        }
    }
}
