/*
 * Binds a screen offering a choice between two options to an AppointmentChooseTypeViewModel: a
 * back image, a continue button, a title and two included option items inside a scroll view.
 * Changes to the view model, or to LiveData it registered, set bits in mDirtyFlags.
 * executeBindings then reads and clears those bits and re-evaluates only the expressions whose
 * mask overlaps them. Clicks on the image and the button reach onClick through two ClickListener
 * instances. Taps on the options run FirstToggleAction or SecondToggleAction, which rewrite the
 * view model's flags so that a tap selects one option and clears the other.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentChooseTypeViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters
import kotlin.Function0

class FragmentAppointmentChooseTypeBinding :
    AppointmentChooseTypeBinding,
    ClickListener.ClickHandler {
    /**
     * Sets bit 0x80, which every view-model mask (0x180 and up) contains, so the next
     * executeBindings re-reads all LiveData and refreshes the toggle actions; requestRebind only
     * schedules that pass.
     */
    override fun setViewModel(flag: AppointmentChooseTypeViewModel?) {
        this.viewModel = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        // 173 is the id of the view model variable
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    /**
     * Handles local field 0. Only a BR._all notification sets its bit (0x1) and returns true; any
     * other field id returns false, so no rebind follows. The handlers below follow the same
     * pattern, one bit per local id.
     */
    fun onFirstFieldChanged(i: Int): Boolean =
        when (i) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                true
            }
            else -> false
        }

    /**
     * Local id 1 is the isTypeSelected registration; its bit 0x2 is in mask 0x182, which drives
     * the second option's selected state.
     */
    fun onSecondFieldChanged(i: Int): Boolean =
        when (i) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                true
            }
            else -> false
        }

    fun onThirdFieldChanged(i: Int): Boolean =
        when (i) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                true
            }
            else -> false
        }

    /**
     * Local id 3 is isCalendarLoading; bit 0x8 is in mask 0x188, which drives whether the continue
     * button is enabled.
     */
    fun onFourthFieldChanged(i: Int): Boolean =
        when (i) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                true
            }
            else -> false
        }

    /**
     * Local id 4 is isSlotsLoading; bit 0x10 is in mask 0x190, which drives the first option's
     * selected state.
     */
    fun onFifthFieldChanged(i: Int): Boolean =
        when (i) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                true
            }
            else -> false
        }

    /**
     * Local id 5 is isEmpty; bit 0x20 is in mask 0x1a0, which drives the first option's
     * visibility.
     */
    fun onSixthFieldChanged(i: Int): Boolean =
        when (i) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                true
            }
            else -> false
        }

    /**
     * Id 1 comes from mCallback1 on the image view and id 2 from mCallback2 on the continue
     * button; with no view model set, both clicks do nothing.
     */
    override fun onClick(i: Int) {
        when (i) {
            1 -> {
                // Sets navigationEvent's value directly to open SupportFragment as a modal, so
                // this runs on the main thread as LiveData requires.
                viewModel?.let { viewModel ->
                    viewModel.liveEventManager.navigationEvent.value = createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL)
                }
            }
            2 -> {
                viewModel?.let { viewModel ->
                    // confirm only when at least one day of the calendar is enabled
                    if (viewModel.appointmentRepository.calendarAvailability.value?.body?.week?.any { week -> week.days?.any { day -> day.state == "ABILITATO" } == true } == true) {
                        // postValue only signals the event; observers receive it later on the main
                        // thread.
                        viewModel.confirmEvent.postValue(null)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Created once and reused across passes; executeBindings only refreshes its viewModel.
     */
    var mFirstToggleAction: FirstToggleAction? = null

    var mSecondToggleAction: SecondToggleAction? = null

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. Bits
     * 0x1 to 0x40 are local LiveData ids 0 to 6, 0x80 is the view model variable and 0x100 is a
     * full invalidate.
     */
    var mDirtyFlags: Long = -0x1

    /**
     * Slot 0 of the mapped views; it receives window-insets padding on a full invalidate.
     */
    val scrollView: android.widget.ScrollView

    // The base names the views back, continue, option one, option two and title.
    private val appCompatImageView7 get() = backButton
    private val materialButton4 get() = continueButton
    private val firstOption get() = optionOne
    private val secondOption get() = optionTwo
    private val appCompatTextView6 get() = titleLabel

    val mCallback1: ClickListener

    val mCallback2: ClickListener

    /**
     * Maps the inflated layout into nine slots: 0 scroll view, 1 constraint layout, 2 title, 3
     * image, 4 button, 5 and 6 the included options, 7 and 8 the views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root_: View?,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root_,
        (bindings[3] as androidx.appcompat.widget.AppCompatImageView),
        (bindings[4] as com.google.android.material.button.MaterialButton),
        (bindings[5] as app.databinding.OptionItemBinding),
        (bindings[6] as app.databinding.OptionItemBinding),
        (bindings[2] as androidx.appcompat.widget.AppCompatTextView)
    ) {
        scrollView = bindings[0] as android.widget.ScrollView
        val view = bindings[1] as androidx.constraintlayout.widget.ConstraintLayout
        // Binding tags are cleared once mapBindings has used them to locate the views.
        appCompatImageView7.tag = null
        materialButton4.tag = null
        // Attaches the included option binding to this one; its pending work is then run from
        // executeBindings via executeBindingsOn.
        setContainedBinding(firstOption)
        scrollView.tag = null
        view.tag = null
        setContainedBinding(secondOption)
        appCompatTextView6.tag = null
        setRootTag(root_)
        // The ids 1 and 2 given here are the cases onClick dispatches on.
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Pending work exists while any dirty bit is set or while either included option has bindings
     * of its own to run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (firstOption.hasPendingBindings()) {
            return true
        }
        if (secondOption.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags instead of ORing them. 0x100 alone suffices because every mask tested in
     * executeBindings contains it, so every expression is re-evaluated; both included options are
     * invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        firstOption.invalidateAll()
        secondOption.invalidateAll()

        requestRebind()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration, and ids 0 to 6 map to bits 0x1
     * to 0x40. Example: a change in isCalendarLoading arrives as id 3 and sets 0x8. The next pass
     * then runs only the blocks whose mask contains 0x8, that is the outer 0x1fa and 0x188.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any,
        fieldId: Int
    ): Boolean =
        when (localFieldId) {
            0 -> {
                onFirstFieldChanged(fieldId)
            }
            1 -> {
                onSecondFieldChanged(fieldId)
            }
            2 -> {
                onThirdFieldChanged(fieldId)
            }
            3 -> {
                onFourthFieldChanged(fieldId)
            }
            4 -> {
                onFifthFieldChanged(fieldId)
            }
            5 -> {
                onSixthFieldChanged(fieldId)
            }
            6 -> {
                onSixthFieldChangedCase2Bis(fieldId)
            }
            else -> false
        }

    /**
     * Local id 6 is isError; bit 0x40 is in mask 0x1c0, which drives the second option's
     * visibility.
     */
    private fun onSixthFieldChangedCase2Bis(fieldId: Int): Boolean =
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                true
            }
            else -> false
        }

    /**
     * Passes the owner to both included bindings so their LiveData observation follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        firstOption.lifecycleOwner = lifecycleOwner
        secondOption.lifecycleOwner = lifecycleOwner
    }

    /**
     * Reads values from the view model inside 0x1fa, the union of all view-model masks. It then
     * writes each view under the same mask and finally runs the included options' own bindings.
     */
    override fun executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        val viewModel = this.viewModel
        var typeSelected: Boolean? = null
        var firstToggleAction: FirstToggleAction? = null
        var secondToggleAction: SecondToggleAction? = null
        var calendarLoading = false
        var slotsLoading: Boolean? = null
        var firstOptionVisibility = 0
        var secondOptionVisibility = 0

        if ((dirtyFlags and 0x1faL) != 0L) {
            if ((dirtyFlags and 0x182L) != 0L) {
                val isTypeSelected = viewModel?.isTypeSelected
                // Registers this LiveData under local id 1, so its later changes come back through
                // onFieldChange as id 1.
                updateLiveDataRegistration(1, isTypeSelected)
                typeSelected = isTypeSelected?.value
            }
            // The toggle actions are filled in only for a non-null view model; otherwise both stay
            // null and the options get a null callback below.
            if ((dirtyFlags and 0x180L) != 0L && viewModel != null) {
                firstToggleAction = mFirstToggleAction ?: FirstToggleAction().also { mFirstToggleAction = it }
                firstToggleAction.viewModel = viewModel
                secondToggleAction = mSecondToggleAction ?: SecondToggleAction().also { mSecondToggleAction = it }
                secondToggleAction.viewModel = viewModel
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val isCalendarLoading = viewModel?.isCalendarLoading
                updateLiveDataRegistration(3, isCalendarLoading)
                // safeUnbox turns a null value into false, so the continue button stays disabled
                // until isCalendarLoading holds true.
                calendarLoading = safeUnbox(isCalendarLoading?.value)
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val isSlotsLoading = viewModel?.isSlotsLoading
                updateLiveDataRegistration(4, isSlotsLoading)
                slotsLoading = isSlotsLoading?.value
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val isEmpty = viewModel?.isEmpty
                updateLiveDataRegistration(5, isEmpty)
                // A null isEmpty unboxes to false, so the first option is shown.
                val showFirstOption = !safeUnbox(isEmpty?.value)
                dirtyFlags = dirtyFlags or (if (showFirstOption) 0x1000L else 0x800L)
                // 0 is View.VISIBLE and 8 is View.GONE; a true isEmpty hides the first option,
                // while null keeps it shown.
                firstOptionVisibility = if (showFirstOption) 0 else 8
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val isError = viewModel?.isError
                updateLiveDataRegistration(6, isError)
                // Likewise a true isError hides the second option, and null keeps it visible.
                val showSecondOption = !safeUnbox(isError?.value)
                dirtyFlags = dirtyFlags or (if (showSecondOption) 0x400L else 0x200L)
                secondOptionVisibility = if (showSecondOption) 0 else 8
            }
        }
        // Listeners, labels, insets padding and the heading flag don't depend on the view model,
        // so they are applied only on a full invalidate.
        if ((dirtyFlags and 0x100L) != 0L) {
            appCompatImageView7.setOnClickListener(mCallback1)
            materialButton4.setOnClickListener(mCallback2)
            firstOption.setLabel(root.getResources().getString(R.string.ag_msg_choice_first_type))
            BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
            secondOption.setLabel(root.getResources().getString(R.string.ag_msg_choice_second_type))
            BindingAdapters.setAccessibilityHeading(appCompatTextView6, true)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            materialButton4.isEnabled = calendarLoading
        }
        if ((dirtyFlags and 0x180L) != 0L) {
            // The callbacks are crossed on purpose to match the selected states. The first option
            // runs SecondToggleAction, which flips isSlotsLoading, the value it shows as selected.
            // The second option runs FirstToggleAction, which flips isTypeSelected.
            firstOption.setCallback(secondToggleAction as Function0<Unit>?)
            secondOption.setCallback(firstToggleAction as Function0<Unit>?)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            firstOption.setSelected(slotsLoading)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            firstOption.root.visibility = firstOptionVisibility
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            secondOption.setSelected(typeSelected)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            secondOption.root.visibility = secondOptionVisibility
        }
        // The included options execute last, so they apply the labels, callbacks and selected
        // states set above.
        executeBindingsOn(firstOption)
        executeBindingsOn(secondOption)
    }

    /**
     * 173 is the only variable id this binding accepts; any other id returns false, telling the
     * caller the variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            173 -> {
                setViewModel(variable as AppointmentChooseTypeViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Tap handler of the second option. If isTypeSelected is false, it sets slots false, type true
     * and calendar true, which selects the second option, deselects the first and enables
     * continue. If it is true, all three are cleared, disabling continue. If it is null, nothing
     * changes. viewModel is assigned by executeBindings before the action is handed out.
     */
    class FirstToggleAction : Function0<Any?> {
        lateinit var viewModel: AppointmentChooseTypeViewModel

        override operator fun invoke(): Any? {
            viewModel.let { viewModel ->
                viewModel.isTypeSelected.let { typeSelected ->
                    typeSelected.value.let { selected ->
                        viewModel.isCalendarLoading.let { calendarLoading ->
                            viewModel.isSlotsLoading.let { slotsLoading ->
                                if (selected == true) {
                                    slotsLoading.value = false
                                    typeSelected.value = false
                                    calendarLoading.value = false
                                } else {
                                    if (selected == false) {
                                        slotsLoading.value = false
                                        typeSelected.value = true
                                        calendarLoading.value = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Tap handler of the first option, mirroring FirstToggleAction on isSlotsLoading. False gives
     * slots true, type false and calendar true; true clears all three; null does nothing. The
     * values are set directly, so invoke runs on the main thread.
     */
    class SecondToggleAction : Function0<Any?> {
        lateinit var viewModel: AppointmentChooseTypeViewModel

        override operator fun invoke(): Any? {
            viewModel.let { viewModel ->
                viewModel.isSlotsLoading.let { slotsLoading ->
                    slotsLoading.value.let { loading ->
                        viewModel.isTypeSelected.let { selected ->
                            viewModel.isCalendarLoading.let { calendarLoading ->
                                if (loading == true) {
                                    slotsLoading.value = false
                                    selected.value = false
                                    calendarLoading.value = false
                                } else {
                                    if (loading == false) {
                                        slotsLoading.value = true
                                        selected.value = false
                                        calendarLoading.value = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return null
        }
    }

    companion object {
        /**
         * Inside slot 1, the constraint layout, two layout_generic_radio_button includes fill
         * binding slots 5 and 6.
         */
        private val sIncludes: IncludedLayouts =
            IncludedLayouts(9).apply {
                setIncludes(
                    1,
                    arrayOf("layout_generic_radio_button", "layout_generic_radio_button"),
                    intArrayOf(5, 6),
                    intArrayOf(R.layout.layout_generic_radio_button, R.layout.layout_generic_radio_button)
                )
            }

        /**
         * Views located by id rather than by binding tag, placed in slots 7 and 8; no field keeps
         * them.
         */
        val sViewsWithIds: SparseIntArray =
            android.util.SparseIntArray().apply {
                put(R.id.contentContainer, 7)
                put(R.id.modalTitle, 8)
            }
    }
}
