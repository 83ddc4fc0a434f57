/*
 * Binds a consents screen to a PolizzaConsentsViewModel: it holds an included vita-consents
 * layout, two RadioOptionBinding2 option cards (e-mail and the other channel) and the action
 * views. Eight LiveData fields of the view model are observed in slots 0–7; each change sets its
 * own bit in dirtyFlags, and executeBindings later reads and clears those bits and pushes only the
 * affected values to views and child bindings. Clicks on the views come back through onClick or
 * onAction, keyed by the ids the listeners were made with, and each one either calls the view
 * model or posts one of its events. setViewModel or invalidateAll must run before anything is
 * bound.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.Spanned
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.callback.ActionListener
import app.callback.ClickListener
import app.home.combine.getStringResource
import app.storage.ResponseHelper
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.customer.SetConsensiComunicazioniCall
import it.brirevio.sara.network.model.request.SetConsensiComunicazioniRequest
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * The binding array from mapBindings is indexed by slot: slots 2, 3, 5, 6 and 7 go to the parent's
 * views, 0, 1, 4, 8 and 9 are views handled here, and 10–12 hold the included child bindings.
 * Slots 13–16 get views by id but keep no field.
 */
open class PolizzaConsentsBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : PolizzaConsentsBinding2(
    bindingComponent, root,
    bindings[7] as AppCompatImageView,
    bindings[6] as MaterialButton,
    bindings[2] as AppCompatImageView,
    bindings[5] as AppCompatTextView,
    bindings[3] as AppCompatTextView
),
    ClickListener.ClickHandler,
    ActionListener.ActionHandler {
    /**
     * Child binding of the included vita-consents layout; it gets the same view model, and its
     * root is shown or hidden according to vitaPolicy.
     */
    @JvmField
    val layoutVitaConsents: PolizzaConsentsBinding
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Option card whose subtitle comes from combinedTextA, whose selection comes from
     * emailConsentEnabled and whose callbacks pick the e-mail channel.
     */
    @JvmField
    val consentEmailItem: RadioOptionBinding2
    /**
     * Option card whose subtitle comes from combinedTextB, whose selection comes from
     * phoneConsentEnabled and whose callbacks pick the "AR" channel.
     */
    @JvmField
    val consentScItem: RadioOptionBinding2


    // views
    val descriptionText: AppCompatTextView
    /**
     * Gets onSubmitClickListener on a full rebind and is enabled only while postalConsentEnabled
     * is true.
     */
    val actionButton: MaterialButton

    /**
     * The six listener fields start null and are created lazily the first time executeBindings
     * runs with a view model. After that they are reused, and each rebind only points their
     * viewModel at the current one.
     */
    @JvmField
    var confirmDialogListener: ShowConfirmDialogListener? = null
    @JvmField
    var cancelDialogListener: ShowCancelDialogListener? = null
    @JvmField
    var resetConsentsListener: ResetConsentsListener? = null
    @JvmField
    var reloadConsentsListener: ReloadConsentsListener? = null
    @JvmField
    var emailChannelListener: SelectEmailChannelListener? = null
    @JvmField
    var arChannelListener: SelectArChannelListener? = null

    // dirty flags: one bit per observed LiveData, 0x100 for the view model, 0x200 for a full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * These are made once in init with fixed source ids, 3, 4, 5, 1 and 2, which onClick and
     * onAction switch on. They are attached only when bit 0x200 is set.
     */
    val onActionClickListener: ClickListener
    val onLinkClickListener: ActionListener
    val onSubmitClickListener: ClickListener
    val onEmailClickListener: ClickListener
    val onResetClickListener: ClickListener

    /**
     * mapBindings fills 17 slots. Included layouts and the extra id-only views come from the
     * companion tables.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 17, includedLayouts, VIEW_BINDING_VIEW_IDS)
    )

    init {
        this.icon.setTag(null)
        this.consentButton.setTag(null)
        this.secondIcon.setTag(null)
        (bindings[0]!! as FrameLayout).setTag(null)
        // Tags are cleared on every bound view so the binding framework does not treat them as
        // still needing a lookup.
        this.rootLayout = bindings[1]!! as ConstraintLayout
        this.rootLayout.setTag(null)
        (bindings[4]!! as LinearLayout).setTag(null)
        this.descriptionText = bindings[8]!! as AppCompatTextView
        this.descriptionText.setTag(null)
        this.actionButton = bindings[9]!! as MaterialButton
        this.actionButton.setTag(null)
        this.firstText.setTag(null)
        this.secondText.setTag(null)

        // setContainedBinding links each child to this binding so that its pending state and
        // lifecycle follow this one.
        layoutVitaConsents = bindings[10] as PolizzaConsentsBinding
        setContainedBinding(layoutVitaConsents)

        consentEmailItem = bindings[11] as RadioOptionBinding2
        setContainedBinding(consentEmailItem)

        consentScItem = bindings[12] as RadioOptionBinding2
        setContainedBinding(consentScItem)
        // Tags the root so this binding can be found again from the view.
        setRootTag(root)
        // listeners
        onActionClickListener = ClickListener(this, 3)
        // Links in descriptionText report through onAction with id 4, not through onClick.
        onLinkClickListener = ActionListener(this, 4)
        onSubmitClickListener = ClickListener(this, 5)
        onEmailClickListener = ClickListener(this, 1)
        onResetClickListener = ClickListener(this, 2)
        // Sets 0x200 and invalidates the children, so the first executeBindings attaches the
        // static listeners and texts.
        invalidateAll()
    }

    /**
     * Only variable id 173 is taken; it goes to setViewModel. Any other id returns false, so the
     * caller knows it was not consumed.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when(variableId) {
            173 -> {
                setViewModel(value as PolizzaConsentsViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * ORs in 0x100 rather than replacing the flags, so LiveData bits still pending are kept. The
     * next pass re-registers all eight observers against the new model.
     */
    override fun setViewModel(
        viewModel: PolizzaConsentsViewModel?,
    ) {
        this.viewModel = viewModel
        // dirtyFlags is written under this lock from observer callbacks and setters and read in
        // executeBindings, so every update of it stays inside synchronized(this).
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    /**
     * Own flags are checked first under the lock. Then each child is asked, and any pending child
     * makes the whole binding pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (layoutVitaConsents.hasPendingBindings()) {
            return true
        }
        if (consentEmailItem.hasPendingBindings()) {
            return true
        }
        if (consentScItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x200 outright, dropping other bits, since 0x200 alone already selects every block
     * in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed.
            dirtyFlags = 0x200L
        }
        layoutVitaConsents.invalidateAll()
        consentEmailItem.invalidateAll()
        consentScItem.invalidateAll()
        super.requestRebind()
    }

    /**
     * The seven onChangeViewModelFlag methods share one rule: only fieldId 0, a whole-value change
     * of the LiveData, marks a bit. Any other id returns false and nothing is set. The suffix is
     * the bit in hex, so Flag40 sets 0x40.
     */
    fun onChangeViewModelFlag40(
        index: Int,
    ): Boolean {
        when(index) {
            0 -> {
            }
            else -> return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }
    fun onChangeViewModelFlag1(
        index: Int,
    ): Boolean {
        when(index) {
            0 -> {
            }
            else -> return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }
    fun onChangeViewModelFlag8(
        index: Int,
    ): Boolean {
        when(index) {
            0 -> {
            }
            else -> return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }
    fun onChangeViewModelFlag16(
        index: Int,
    ): Boolean {
        when(index) {
            0 -> {
            }
            else -> return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }
    fun onChangeViewModelFlag32(
        index: Int,
    ): Boolean {
        when(index) {
            0 -> {
            }
            else -> return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }
    fun onChangeViewModelFlag2(
        index: Int,
    ): Boolean {
        when(index) {
            0 -> {
            }
            else -> return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }
    fun onChangeViewModelFlag4(
        index: Int,
    ): Boolean {
        when(index) {
            0 -> {
            }
            else -> return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }
    /**
     * Maps an observer slot to its bit: slot n sets 1 shl n, so slot 3 (combinedTextB) sets 0x8.
     * Slot 7 is handled inline and sets 0x80. Unknown slots, or slot 7 with another fieldId,
     * return false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFlag1(fieldId)
            }
            1 -> {
                return onChangeViewModelFlag2(fieldId)
            }
            2 -> {
                return onChangeViewModelFlag4(fieldId)
            }
            3 -> {
                return onChangeViewModelFlag8(fieldId)
            }
            4 -> {
                return onChangeViewModelFlag16(fieldId)
            }
            5 -> {
                return onChangeViewModelFlag32(fieldId)
            }
            6 -> {
                return onChangeViewModelFlag40(fieldId)
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Passes the owner on to the three children as well, so LiveData bound inside them follows the
     * same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutVitaConsents.setLifecycleOwner(lifecycleOwner)
        consentEmailItem.setLifecycleOwner(lifecycleOwner)
        consentScItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Holds a lateinit viewModel that is set in executeBindings before the card gets this
     * callback. It posts a pair of strings to secondaryPairEvent and returns null.
     */
    class ShowConfirmDialogListener : Function0<Any?> {
        lateinit var viewModel: PolizzaConsentsViewModel

        override fun invoke(): Any? {
            viewModel.run {
                val popupTexts = Pair(
                    getStringResource(2131887461),
                    getStringResource(2131887460)
                )
                secondaryPairEvent.postValue(popupTexts)
            }
            return null
        }
    }
    /**
     * Like ShowConfirmDialogListener, but with a different pair of string resources. It is handed
     * to consentScItem as its contact callback.
     */
    class ShowCancelDialogListener : Function0<Any?> {
        lateinit var viewModel: PolizzaConsentsViewModel

        override fun invoke(): Any? {
            viewModel.run {
                val popupTexts = Pair(
                    getStringResource(2131887465),
                    getStringResource(2131887464)
                )
                secondaryPairEvent.postValue(popupTexts)
            }
            return null
        }
    }
    /**
     * Calls selectEmailMode on the view model. It is wired as consentEmailItem's tryAgain
     * callback.
     */
    class ResetConsentsListener : Function0<Any?> {
        lateinit var viewModel: PolizzaConsentsViewModel

        override fun invoke(): Any? {
            viewModel.selectEmailMode()
            return null
        }
    }
    /**
     * Calls selectArMode on the view model. It is wired as consentScItem's tryAgain callback.
     */
    class ReloadConsentsListener : Function0<Any?> {
        lateinit var viewModel: PolizzaConsentsViewModel

        override fun invoke(): Any? {
            viewModel.selectArMode()
            return null
        }
    }
    /**
     * Selects e-mail mode, sets modeText to "EM" and posts a pair of the e-mail card's subtitle
     * and that tag to pairEvent.
     */
    class SelectEmailChannelListener : Function0<Any?> {
        lateinit var viewModel: PolizzaConsentsViewModel

        override fun invoke(): Any? {
            viewModel.apply {
                selectEmailMode()
                modeText.setValue("EM")
                // A null combinedTextA value becomes "", so the pair never holds null. modeText
                // uses setValue, which updates right away on the main thread; pairEvent uses
                // postValue, which delivers later.
                val popupTexts = Pair(combinedTextA.value.orEmpty(), "EM")
                pairEvent.postValue(popupTexts)
            }
            return null
        }
    }
    /**
     * Mirrors SelectEmailChannelListener with selectArMode, tag "AR" and combinedTextB as the
     * text.
     */
    class SelectArChannelListener : Function0<Any?> {
        lateinit var viewModel: PolizzaConsentsViewModel

        override fun invoke(): Any? {
            viewModel.apply {
                selectArMode()
                modeText.setValue("AR")
                val popupTexts = Pair(combinedTextB.value.orEmpty(), "AR")
                pairEvent.postValue(popupTexts)
            }
            return null
        }
    }

    /**
     * Every block tests its LiveData bit together with 0x300, so a new view model (0x100) or a
     * full rebind (0x200) refreshes all values. A single LiveData change refreshes only its own
     * views. Example: smsConsentEnabled changes, slot 1 sets 0x2, 0x2 and 0x302 is nonzero, and
     * only consentButton is updated.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // Flags are copied and cleared under the lock. A change that arrives while binding runs
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        var dialogListener: ShowConfirmDialogListener? = null
        var dialogListener1: ShowCancelDialogListener? = null
        var dialogListener2: ResetConsentsListener? = null
        var dialogListener3: ReloadConsentsListener? = null
        var dialogListener4: SelectEmailChannelListener? = null
        var dialogListener5: SelectArChannelListener? = null
        var bottomLabel1: String? = null
        val viewModel1: PolizzaConsentsViewModel? = viewModel
        var smsConsentEnabledValue: Boolean? = null
        var smsConsentFlag = false
        var phoneConsentEnabledFlag1: Boolean? = null
        var postalConsentFlag = false
        var bottomLabel: String? = null
        var conditionalDescription: Spanned? = null
        var emailConsentEnabledFlag1: Boolean? = null
        var vitaVisibility = 0
        var rootVisibility = 0
        // 0x3ff covers bits 0x1 to 0x200. With no bits set, all reads are skipped and the locals
        // keep their null, false or 0 defaults.
        if (0x3ffL and dirtyFlagsLocal != 0L) {
            if (dirtyFlagsLocal and 0x301L != 0L) {

                val combinedTextADirect = if (viewModel1 != null) {
                    viewModel1.combinedTextA
                } else {
                    null
                }
                // Called even when the source is null, so the slot-0 observer moves to the current
                // model's LiveData or is dropped.
                updateLiveDataRegistration(0, combinedTextADirect)

                if (combinedTextADirect != null) {
                    bottomLabel1 = combinedTextADirect.value
                }
            }
            // Listener callbacks are rebuilt only on a view model change or a full rebind. With a
            // null view model the locals stay null, and the cards then get null callbacks.
            if (dirtyFlagsLocal and 0x300L != 0L) {
                if (viewModel1 != null) {
                    dialogListener = confirmDialogListener
                    // Each listener is made once and cached in its field, then pointed at the
                    // current view model.
                    if (dialogListener == null) {
                        dialogListener = ShowConfirmDialogListener()
                        confirmDialogListener = dialogListener
                    }
                    dialogListener.viewModel = viewModel1

                    dialogListener1 = cancelDialogListener
                    if (dialogListener1 == null) {
                        dialogListener1 = ShowCancelDialogListener()
                        cancelDialogListener = dialogListener1
                    }
                    dialogListener1.viewModel = viewModel1

                    dialogListener2 = resetConsentsListener
                    if (dialogListener2 == null) {
                        dialogListener2 = ResetConsentsListener()
                        resetConsentsListener = dialogListener2
                    }
                    dialogListener2.viewModel = viewModel1

                    dialogListener3 = reloadConsentsListener
                    if (dialogListener3 == null) {
                        dialogListener3 = ReloadConsentsListener()
                        reloadConsentsListener = dialogListener3
                    }
                    dialogListener3.viewModel = viewModel1

                    dialogListener4 = emailChannelListener
                    if (dialogListener4 == null) {
                        dialogListener4 = SelectEmailChannelListener()
                        emailChannelListener = dialogListener4
                    }
                    dialogListener4.viewModel = viewModel1

                    dialogListener5 = arChannelListener
                    if (dialogListener5 == null) {
                        dialogListener5 = SelectArChannelListener()
                        arChannelListener = dialogListener5
                    }
                    dialogListener5.viewModel = viewModel1
                }
            }
            if (dirtyFlagsLocal and 0x302L != 0L) {

                val smsConsentEnabledDirect = if (viewModel1 != null) {
                    viewModel1.smsConsentEnabled
                } else {
                    null
                }
                updateLiveDataRegistration(1, smsConsentEnabledDirect)

                if (smsConsentEnabledDirect != null) {
                    smsConsentEnabledValue = smsConsentEnabledDirect.value
                }
                // safeUnbox turns a null or unset value into false, so the button shows unchecked.
                smsConsentFlag = safeUnbox(smsConsentEnabledValue)
            }
            if (dirtyFlagsLocal and 0x304L != 0L) {
                val styledTextDirect = if (viewModel1 != null) {
                    viewModel1.selectedValueSpanned
                } else {
                    null
                }
                updateLiveDataRegistration(2, styledTextDirect)

                if (styledTextDirect != null) {
                    conditionalDescription = styledTextDirect.value
                }
            }
            if (dirtyFlagsLocal and 0x308L != 0L) {
                val combinedTextBDirect = if (viewModel1 != null) {
                    viewModel1.combinedTextB
                } else {
                    null
                }
                updateLiveDataRegistration(3, combinedTextBDirect)

                if (combinedTextBDirect != null) {
                    bottomLabel = combinedTextBDirect.value
                }
            }
            if (dirtyFlagsLocal and 0x310L != 0L) {
                val emailConsentEnabledDirect = if (viewModel1 != null) {
                    viewModel1.emailConsentEnabled
                } else {
                    null
                }
                updateLiveDataRegistration(4, emailConsentEnabledDirect)

                if (emailConsentEnabledDirect != null) {
                    emailConsentEnabledFlag1 = emailConsentEnabledDirect.value
                }
            }
            if (dirtyFlagsLocal and 0x320L != 0L) {
                val formattedLabelDirect = if (viewModel1 != null) {
                    viewModel1.vitaPolicy
                } else {
                    null
                }
                updateLiveDataRegistration(5, formattedLabelDirect)

                // The value is cast to Boolean? and unboxed, so null counts as false. Example:
                // true gives rootVisibility 8 (GONE) and vitaVisibility 0 (VISIBLE), and false
                // gives the reverse.
                val formattedLabelFlag = safeUnbox(
                    if (formattedLabelDirect != null) formattedLabelDirect.value as Boolean? else null
                )
                if (dirtyFlagsLocal and 0x320L != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (formattedLabelFlag) 0x400L else 0x800L)
                }
                rootVisibility = if (formattedLabelFlag) 8 else 0
                if (dirtyFlagsLocal and 0x320L != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (formattedLabelFlag) 0x2000L else 0x1000L)
                }
                vitaVisibility = if (formattedLabelFlag) 0 else 8
            }
            if (dirtyFlagsLocal and 0x340L != 0L) {
                val postalConsentEnabledDirect = if (viewModel1 != null) {
                    viewModel1.postalConsentEnabled
                } else {
                    null
                }
                updateLiveDataRegistration(6, postalConsentEnabledDirect)

                postalConsentFlag = safeUnbox(
                    if (postalConsentEnabledDirect != null) postalConsentEnabledDirect.value else null
                )
            }
            if (dirtyFlagsLocal and 0x380L != 0L) {

                val phoneConsentEnabledDirect = if (viewModel1 != null) {
                    viewModel1.phoneConsentEnabled
                } else {
                    null
                }
                updateLiveDataRegistration(7, phoneConsentEnabledDirect)

                if (phoneConsentEnabledDirect != null) {
                    phoneConsentEnabledFlag1 = phoneConsentEnabledDirect.value
                }
            }
        }
        // Work that does not depend on the view model: click listeners, accessibility role, insets
        // padding, the fixed card texts and the link text. It runs only when 0x200 is set, which
        // invalidateAll does.
        if (dirtyFlagsLocal and 0x200L != 0L) {

            this.icon.setOnClickListener(onActionClickListener)
            this.consentButton.setOnClickListener(onResetClickListener)
            this.secondIcon.setOnClickListener(onEmailClickListener)
            BindingAdapters.setAccessibilityRole(this.secondIcon, null, 2131886108)
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true)
            // Both cards get their title and label texts from string resources; the secondary
            // label uses the same resource on both.
            val js: String? = root.resources.getString(2131886569)
            val js1: String? = root.resources.getString(2131886571)
            val js2: String? = root.resources.getString(2131886570)
            consentEmailItem.setTitle(js)
            consentEmailItem.setLabel(js1)
            consentEmailItem.setSecondaryLabel(js2)
            val js3: String? = root.resources.getString(2131886572)
            val js4: String? = root.resources.getString(2131886573)
            consentScItem.setTitle(js3)
            consentScItem.setLabel(js4)
            consentScItem.setSecondaryLabel(root.resources.getString(2131886570))

            val view = descriptionText
            val string = view.resources.getString(2131887456)
            // descriptionText gets linked text coloured from a resource; link taps go to
            // onLinkClickListener and then to onAction.
            BindingAdapters.setLinkedText(onLinkClickListener, view, getColorFromResource(descriptionText, 2131100741), 2131296256, string)
            this.actionButton.setOnClickListener(onSubmitClickListener)
            BindingAdapters.setLinksEnabled(this.secondText, true)
        }
        // The vita layout and rootLayout are always set opposite to each other, so only one of
        // them is visible.
        if (dirtyFlagsLocal and 0x320L != 0L) {
            this.layoutVitaConsents.root.setVisibility(vitaVisibility)
            this.rootLayout.setVisibility(rootVisibility)
        }
        // setChecked and the binding adapter get the same unboxed flag.
        if (dirtyFlagsLocal and 0x302L != 0L) {
            this.consentButton.setChecked(smsConsentFlag)
            BindingAdapters.bindCheckedState(this.consentButton, smsConsentFlag)
        }
        if (dirtyFlagsLocal and 0x308L != 0L) {
            consentScItem.setSubtitle(bottomLabel)
        }
        if (dirtyFlagsLocal and 0x380L != 0L) {
            consentScItem.setSelected(phoneConsentEnabledFlag1)
        }
        if (dirtyFlagsLocal and 0x310L != 0L) {
            consentEmailItem.setSelected(emailConsentEnabledFlag1)
        }
        if (dirtyFlagsLocal and 0x301L != 0L) {
            consentEmailItem.setSubtitle(bottomLabel1)
        }
        // The child binding gets the view model even when it is null. The callbacks are handed to
        // the cards cast to Function0<Unit>?.
        if (dirtyFlagsLocal and 0x300L != 0L) {
            this.layoutVitaConsents.setViewModel(viewModel1)
            consentEmailItem.setTryAgain(dialogListener2 as Function0<Unit>?)
            consentEmailItem.setGoToWallet(dialogListener4 as Function0<Unit>?)
            consentEmailItem.setContact(dialogListener as Function0<Unit>?)
            consentScItem.setTryAgain(dialogListener3 as Function0<Unit>?)
            consentScItem.setGoToWallet(dialogListener5 as Function0<Unit>?)
            consentScItem.setContact(dialogListener1 as Function0<Unit>?)
        }
        if (dirtyFlagsLocal and 0x340L != 0L) {
            this.actionButton.setEnabled(postalConsentFlag)
        }
        if (dirtyFlagsLocal and 0x304L != 0L) {
            TextViewBindingAdapter.setText(this.firstText, conditionalDescription)
        }
        // Children run their own pending bindings after this one's, so the values set on them just
        // before are applied in the same pass.
        executeBindingsOn(this.layoutVitaConsents)
        executeBindingsOn(consentEmailItem)
        executeBindingsOn(consentScItem)
    }

    /**
     * Ids 1, 2, 3 and 5 come from the ClickListeners made in init. Every branch does nothing while
     * viewModel is null, and any other id is ignored.
     */
    override fun onClick(sourceId: Int) {
        val viewModel1 = viewModel
        when(sourceId) {
            1 -> {
                if (viewModel1 != null) {
                    viewModel1.toastEvent.postValue(viewModel1.inputText.value)
                }
            }
            // Id 2 is the consentButton listener; it toggles SMS consent in the view model. The
            // checked state then changes through smsConsentEnabled and bit 0x2.
            2 -> {
                if (viewModel1 != null) {
                    viewModel1.toggleSmsConsent()
                }
            }
            3 -> {
                if (viewModel1 != null) {
                    viewModel1.secondaryPairEvent.postValue(
                        Pair(
                            viewModel1.getStringResource(2131887463),
                            viewModel1.getStringResource(2131887462)
                        )
                    )
                }
            }
            5 -> {
                // The chosen channel (and, for e-mail, the address) is saved as the policy's consents.
                viewModel1?.saveConsents()
            }
        }
    }

    /**
     * Taps on links in descriptionText arrive here with id 4.
     */
    override fun onAction(sourceId: Int, mail: String?) {
        val viewModel1 = viewModel
        // With a null view model, or a null or blank address, nothing happens; otherwise a mailto:
        // URL is set on the navigation event.
        if (viewModel1 != null && !mail.isNullOrBlank()) {
            viewModel1.liveEventManager.navigationUrlEvent.setValue("mailto:$mail")
        }
    }

    /**
     * Static tables shared by every instance and passed to mapBindings.
     */
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        @JvmField
        val VIEW_BINDING_VIEW_IDS: SparseIntArray

        init {
            // setIncludes(0, …) puts the vita layout inside the slot-0 FrameLayout as slot 10.
            // setIncludes(4, …) puts the same card layout twice inside the slot-4 LinearLayout as
            // slots 11 and 12.
            includedLayouts = ViewDataBinding.IncludedLayouts(17)
            includedLayouts.setIncludes(0, arrayOf("layout_polizza_consents_vita"), intArrayOf(10), intArrayOf(2131558995))
            includedLayouts.setIncludes(4, arrayOf("item_card_consent_type", "item_card_consent_type"), intArrayOf(11, 12), intArrayOf(2131558807, 2131558807))
            // Views with these ids fill slots 13 to 16 of the binding array but keep no field.
            VIEW_BINDING_VIEW_IDS = SparseIntArray()
            VIEW_BINDING_VIEW_IDS.put(R.id.firstLine, 13)
            VIEW_BINDING_VIEW_IDS.put(R.id.cancelConsent, 14)
            VIEW_BINDING_VIEW_IDS.put(R.id.confirmConsent, 15)
            VIEW_BINDING_VIEW_IDS.put(R.id.consentLinearLayout, 16)
        }
    }
}
