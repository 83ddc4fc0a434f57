/*
 * Binds the injured-present question screen. Two included radio-style sections toggle three
 * boolean LiveData values of the view model, an add button is enabled once an answer exists, and
 * three click targets lead to support, yes and no navigation. Changes arrive through setViewModel
 * or through LiveData observers registered in executeBindings, and each one sets a dirty bit.
 * executeBindings then snapshots and clears the bits, re-reads only the values whose bits are set,
 * and pushes them into the views and the two included bindings. Bit 0x80 marks the view model,
 * 0x100 the one-time setup from invalidateAll, and bits 0x1 to 0x40 the observed fields by local
 * id.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.SinistroInjuredPrensentViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

class InjuredPresentBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    varArgs: Array<Any?>
) :
    InjuredPresentBinding(bindingComponent, view, varArgs[3] as AppCompatImageView, varArgs[4] as MaterialButton, varArgs[5] as MaterialButton, varArgs[6] as OptionItemBinding, varArgs[7] as OptionItemBinding, varArgs[2] as AppCompatTextView), ClickListener.ClickHandler {
    /**
     * Initialised to -1 but replaced with 0x100 by invalidateAll at the end of construction; every
     * access goes through synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    /**
     * Cached across passes so the included sections keep the same callback objects; only their
     * viewModel is reassigned when the view model changes.
     */
    var toggleCheckboxOneAction: ToggleCheckboxOneAction? = null

    var toggleCheckboxTwoAction: ToggleCheckboxTwoAction? = null
    val scrollView: ScrollView
    val noClickListener: ClickListener
    val yesClickListener: ClickListener
    val supportClickListener: ClickListener

    /**
     * mapBindings fills ten slots: 0 is the scroll view, 1 the layout holding the includes, 2 the
     * label, 3 the image, 4 and 5 the buttons, 6 and 7 the included sections, and 8 and 9 the
     * guidelines.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, sViewsWithIds)
    )

    /**
     * Every mask checked in executeBindings contains 0x80, so a new view model re-reads all
     * observed values and re-registers their observers; for example, flags of 0x80 pass 0x181,
     * 0x180, 0x188, 0x190, 0x1a0 and 0x1c0 alike.
     */
    override fun setViewModel(viewModel: SinistroInjuredPrensentViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Each onChangeField handler accepts only field id 0, which marks the whole observed value as
     * changed; any other id returns false and leaves the flags untouched.
     */
    fun onChangeFieldTwo(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeFieldFour(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }

    fun onChangeFieldOne(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    fun onChangeFieldTwenty(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            return true
        }
        return false
    }

    fun onChangeFieldSixteen(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            return true
        }
        return false
    }

    fun onChangeFieldEight(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            return true
        }
        return false
    }

    /**
     * sourceId comes from the ClickListeners created in init: 1 for the image, 2 for the add
     * button and 3 for the remove button. Each branch is a no-op while no view model is set.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel: SinistroInjuredPrensentViewModel? = viewModel
                if (viewModel != null) {
                    val navigationEvents = viewModel.liveEventManager.navigationEvent
                    val fragment = SupportFragment.newInstance(true)
                    navigationEvents
                        .setValue(createNavigationBundle(fragment, NavigationType.NAVIGATION_MODAL))
                }
            }
            2 -> {
                val viewModel: SinistroInjuredPrensentViewModel? = viewModel
                if (viewModel != null) {
                    viewModel.navigateYes.postValue(null)
                }
            }
            3 -> {
                val viewModel: SinistroInjuredPrensentViewModel? = viewModel
                if (viewModel != null) {
                    viewModel.confirmInjuredPresent()
                    viewModel.navigateNo.postValue(null)
                }
            }
        }
    }

    public override fun executeBindings() {
        //Load data
        var toggleCheckboxOneAction1: ToggleCheckboxOneAction? = null
        var toggleCheckboxTwoAction1: ToggleCheckboxTwoAction? = null
        var isYesSelectedValue: Boolean? = null
        var injuredAnswerValue: Boolean? = null
        var visibility = 0
        var hasInjuredPresentValue = false
        var injuredMediatorValue: String? = null
        var dirtyFlags: Long
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: SinistroInjuredPrensentViewModel? = viewModel
        // 0x1f9 is the union of every mask below that reads from the view model.
        if (dirtyFlags and 0x1f9L != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                val injuredMediator = viewModel?.injuredMediator
                // Registers the observer for local id 0, or clears it when the view model is null,
                // so later value changes come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, injuredMediator)
                if (injuredMediator != null) {
                    injuredMediatorValue = injuredMediator.value as? String
                }
            }
            // The callbacks are refreshed only when a view model is present; otherwise both locals
            // stay null and the sections receive null callbacks further down.
            if (dirtyFlags and 0x180L != 0L && viewModel != null) {
                toggleCheckboxOneAction1 = toggleCheckboxOneAction
                if (toggleCheckboxOneAction1 == null) {
                    toggleCheckboxOneAction1 = ToggleCheckboxOneAction()
                    toggleCheckboxOneAction = toggleCheckboxOneAction1
                }
                toggleCheckboxOneAction1.viewModel = viewModel
                toggleCheckboxTwoAction1 = toggleCheckboxTwoAction
                if (toggleCheckboxTwoAction1 == null) {
                    toggleCheckboxTwoAction1 = ToggleCheckboxTwoAction()
                    toggleCheckboxTwoAction = toggleCheckboxTwoAction1
                }
                toggleCheckboxTwoAction1.viewModel = viewModel
            }
            if (dirtyFlags and 0x188L != 0L) {
                val isLoading = viewModel?.isLoading
                updateLiveDataRegistration(3, isLoading)
                // safeUnbox turns a missing or null value into false, so a null view model hides
                // the remove button.
                val isLoadingValue = ViewDataBinding.safeUnbox(isLoading?.value)
                if (dirtyFlags and 0x188L != 0L) {
                    dirtyFlags = dirtyFlags or if (isLoadingValue) 0x400L else 0x200L
                }
                // For example, isLoading true gives VISIBLE and false or null gives GONE; the
                // default 0 is used only when this block is skipped, and then the visibility is
                // not applied either.
                visibility = if (isLoadingValue) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x190L != 0L) {
                val injuredAnswer = viewModel?.injuredAnswer
                updateLiveDataRegistration(4, injuredAnswer)
                if (injuredAnswer != null) {
                    injuredAnswerValue = injuredAnswer.value
                }
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                val hasInjuredPresent = viewModel?.hasInjuredPresent
                updateLiveDataRegistration(5, hasInjuredPresent)
                hasInjuredPresentValue =
                    ViewDataBinding.safeUnbox(hasInjuredPresent?.value)
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                val isYesSelected = viewModel?.isYesSelected
                updateLiveDataRegistration(6, isYesSelected)
                if (isYesSelected != null) {
                    isYesSelectedValue = isYesSelected.value
                }
            }
        }
        // The setup bit 0x100 is set only by invalidateAll, so listeners, labels, insets and focus
        // are applied on the first pass and after full invalidations, not on every change.
        if (dirtyFlags and 0x100L != 0L) {
            this.photoImage.setOnClickListener(supportClickListener)
            this.addButton.setOnClickListener(yesClickListener)
            this.removeButton.setOnClickListener(noClickListener)
            leftSection.setLabel(root.resources.getString(R.string.injured_page_answer_yes))
            BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
            rightSection.setLabel(root.resources.getString(R.string.injured_page_answer_no))
            BindingAdapters.requestFocusDelayed(photoLabel, true)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            // The add button stays disabled until one of the two toggles has stored true in
            // hasInjuredPresent.
            addButton.setEnabled(hasInjuredPresentValue)
        }
        if (dirtyFlags and 0x181L != 0L) {
            TextViewBindingAdapter.setText(removeButton, injuredMediatorValue)
        }
        if (dirtyFlags and 0x188L != 0L) {
            removeButton.setVisibility(visibility)
        }
        if (dirtyFlags and 0x180L != 0L) {
            leftSection.setCallback(toggleCheckboxOneAction1)
            rightSection.setCallback(toggleCheckboxTwoAction1)
        }
        if (dirtyFlags and 0x190L != 0L) {
            leftSection.setSelected(injuredAnswerValue)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            rightSection.setSelected(isYesSelectedValue)
        }
        // The included sections are executed after their callback, label and selection are set, so
        // they show the new inputs in this same pass.
        executeBindingsOn(leftSection)
        executeBindingsOn(rightSection)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either included section also counts as pending for this binding.
        if (leftSection.hasPendingBindings()) {
            return true
        }
        if (rightSection.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, the setup bit, and every mask in executeBindings contains it, so the
            // next pass reads all values once.
            mDirtyFlags = 256L
        }
        leftSection.invalidateAll()
        rightSection.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, and field n maps to bit 1 shl n;
     * for example, 3 gives 0x8 and 6 gives 0x40.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFieldOne(fieldId)
            1 -> return onChangeFieldTwo(fieldId)
            2 -> return onChangeFieldFour(fieldId)
            3 -> return onChangeFieldEight(fieldId)
            4 -> return onChangeFieldSixteen(fieldId)
            5 -> return onChangeFieldTwenty(fieldId)
            6 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                return true
            }
        }
        return false
    }

    /**
     * The owner is forwarded so the included sections observe their LiveData under the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        leftSection.setLifecycleOwner(lifecycleOwner)
        rightSection.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 173 is accepted; every other id returns false.
        if (173 == variableId) {
            setViewModel(variable as SinistroInjuredPrensentViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Left-section action: a true injuredAnswer sets all three values false, a false one sets
     * injuredAnswer true, isYesSelected false and hasInjuredPresent true, and null changes
     * nothing. After either action changes anything, at most one answer is true and
     * hasInjuredPresent says whether one is.
     */
    class ToggleCheckboxOneAction : () -> Unit {
        /**
         * Assigned in executeBindings before the action is handed to a section; invoking the
         * action before that throws UninitializedPropertyAccessException.
         */
        lateinit var viewModel: SinistroInjuredPrensentViewModel

        override fun invoke() {
            val viewModel: SinistroInjuredPrensentViewModel = this.viewModel
            val injuredAnswer = viewModel.injuredAnswer
            val injuredAnswerValue = injuredAnswer.value
            val hasInjuredPresent = viewModel.hasInjuredPresent
            val isYesSelected = viewModel.isYesSelected
            if (injuredAnswerValue == true) {
                // setValue requires the main thread, as the LiveData contract demands.
                injuredAnswer.setValue(false)
                isYesSelected.setValue(false)
                hasInjuredPresent.setValue(false)
            } else if (injuredAnswerValue == false) {
                injuredAnswer.setValue(true)
                isYesSelected.setValue(false)
                hasInjuredPresent.setValue(true)
            }
            return
        }
    }

    /**
     * Right-section action: a true isYesSelected sets all three values false, a false one selects
     * it, clears injuredAnswer and sets hasInjuredPresent, and null changes nothing.
     */
    class ToggleCheckboxTwoAction : () -> Unit {
        lateinit var viewModel: SinistroInjuredPrensentViewModel

        override fun invoke() {
            val viewModel: SinistroInjuredPrensentViewModel = this.viewModel
            val isYesSelected = viewModel.isYesSelected
            val isYesSelectedValue = isYesSelected.value
            val hasInjuredPresent = viewModel.hasInjuredPresent
            val injuredAnswer = viewModel.injuredAnswer
            if (isYesSelectedValue == true) {
                injuredAnswer.setValue(false)
                isYesSelected.setValue(false)
                hasInjuredPresent.setValue(false)
            } else if (isYesSelectedValue == false) {
                injuredAnswer.setValue(false)
                isYesSelected.setValue(true)
                hasInjuredPresent.setValue(true)
            }
            return
        }
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(10)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 1, the constraint layout, hosts two copies of the radio button layout, mapped
            // into slots 6 and 7, which become leftSection and rightSection.
            INCLUDES.setIncludes(1, arrayOf("layout_generic_radio_button", "layout_generic_radio_button"), intArrayOf(6, 7), intArrayOf(R.layout.layout_generic_radio_button, R.layout.layout_generic_radio_button))
            // The guidelines have no binding expressions, so they are located only by id, into
            // slots 8 and 9.
            sViewsWithIds.put(R.id.right_column, 8)
            sViewsWithIds.put(R.id.left_column, 9)
        }
    }

    init {
        // These casts only check the slot types; the guideline views are not kept.
        varArgs[9] as Guideline
        varArgs[8] as Guideline
        photoImage.setTag(null)
        addButton.setTag(null)
        removeButton.setTag(null)
        // Registering each included binding as contained ties it to this binding for rebinding.
        setContainedBinding(leftSection)
        scrollView = varArgs[0] as ScrollView
        scrollView.setTag(null)
        (varArgs[1] as ConstraintLayout).setTag(null)
        setContainedBinding(rightSection)
        photoLabel.setTag(null)
        setRootTag(view)
        // The source ids given here must match the branches of onClick.
        noClickListener = ClickListener(this, 3)
        yesClickListener = ClickListener(this, 2)
        supportClickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
