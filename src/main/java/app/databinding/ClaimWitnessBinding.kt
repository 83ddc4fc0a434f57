/*
 * Binds the witness question screen: two included radio options, a yes and a no button, an image
 * that opens support, and a title. The view model comes in through setVariable. executeBindings
 * registers its LiveData into local slots 0, 1, 3, 4 and 6. When one of them changes,
 * onFieldChange sets that slot's dirty bit, and the next pass recomputes only the values whose
 * masks overlap the pending bits. The option callbacks toggle isSelected, isValidated and
 * isEditable, which flow back into the options' selected state and the yes button. The two
 * included bindings share invalidation, pending state and lifecycle owner with this one.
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
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.sinistro.SinistroWitnessViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

class ClaimWitnessBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : SinistroWitnessBinding(component, view, bindings[3] as AppCompatImageView, bindings[4] as MaterialButton, bindings[5] as MaterialButton, bindings[6] as OptionItemBinding, bindings[7] as OptionItemBinding, bindings[2] as AppCompatTextView), ClickListener.ClickHandler {
    val scrollView: ScrollView
    /**
     * Lambda objects are cached and reused across rebinds; only their viewModel is reassigned.
     */
    var toggleOneAction: ToggleOneAction? = null
    var toggleTwoAction: ToggleTwoAction? = null
    /**
     * Dirty bits: 1 isValidated, 2 switchedSelection, 8 isFormComplete, 16 isSelected, 64
     * isEditable, 128 view model and 256 full rebind. The value starts at -1 until init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1

    val cancelListener: ClickListener
    val navigateListener: ClickListener
    val confirmListener: ClickListener

    init {
        val guideline: Guideline = bindings[9] as Guideline
        val guideline2: Guideline = bindings[8] as Guideline
        image.setTag(null)
        yesButton.setTag(null)
        noButton.setTag(null)
        val first: OptionItemBinding? = firstInclude
        if (first != null) {
            setContainedBinding(first)
        }
        scrollView = bindings[0] as ScrollView
        scrollView.setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        val second: OptionItemBinding? = secondInclude
        if (second != null) {
            setContainedBinding(second)
        }
        title.setTag(null)
        setRootTag(view)
        // Source ids: 1 is the image (navigate), 2 the yes button (confirm) and 3 the no button
        // (save and dismiss). onClick branches on these ids.
        cancelListener = ClickListener(this, 3)
        navigateListener = ClickListener(this, 1)
        confirmListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Bit 128 is in every view-model mask, so a new view model makes the next pass re-read and
     * re-register all of its LiveData.
     */
    override fun setWhoFaultViewModel(witnessViewModel: SinistroWitnessViewModel?) {
        this.whoFaultViewModel = witnessViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 128
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Each onChange helper accepts only fieldId 0, the id reported when a LiveData value changes,
     * sets one dirty bit and returns true.
     */
    fun onChangeDismissed(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        return true
    }

    fun onChangeLoading(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        return true
    }

    /**
     * Handles slot 1, which executeBindings registers to switchedSelection.
     */
    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        return true
    }

    fun onChangeVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        return true
    }

    /**
     * Handles slot 0, which executeBindings registers to isValidated, not isSelected.
     */
    fun onChangeSelected(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        return true
    }

    fun onChangeEnabled(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        return true
    }

    // Flips the first option and clears the second one.
    class ToggleOneAction : () -> Unit {
        override fun invoke() {
            val isSelected = this.viewModel.isSelected
            val value: Boolean? = isSelected.value
            val isEditable = this.viewModel.isEditable
            val isValidated = this.viewModel.isValidated
            // If isSelected is true, all three become false. If it is false, isSelected and
            // isEditable become true and isValidated false. If it is null, nothing changes.
            if (value == true) {
                isSelected.setValue(false)
                isValidated.setValue(false)
                isEditable.setValue(false)
            } else if (value == false) {
                isSelected.setValue(true)
                isValidated.setValue(false)
                isEditable.setValue(true)
            }
        }

        /**
         * executeBindings assigns this before handing the action to the include. Reading it while
         * still unset throws, as with any lateinit.
         */
        lateinit var viewModel: SinistroWitnessViewModel
    }

    // Flips the second option and clears the first one.
    class ToggleTwoAction : () -> Unit {
        override fun invoke() {
            val isValidated = this.viewModel.isValidated
            val value: Boolean? = isValidated.value
            val isEditable = this.viewModel.isEditable
            val isSelected = this.viewModel.isSelected
            // The check is keyed on isValidated. True clears all three; false makes isValidated
            // and isEditable true and isSelected false; null changes nothing.
            if (value == true) {
                isSelected.setValue(false)
                isValidated.setValue(false)
                isEditable.setValue(false)
            } else if (value == false) {
                isSelected.setValue(false)
                isValidated.setValue(true)
                isEditable.setValue(true)
            }
        }

        lateinit var viewModel: SinistroWitnessViewModel
    }

    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val sinistroWitnessViewModel: SinistroWitnessViewModel? = this.whoFaultViewModel
                if (sinistroWitnessViewModel != null) {
                    // When isSelected is not true (false or null), the claim form's testimoni list
                    // is emptied first. In either case confirmEvent fires once.
                    val selected: Boolean = sinistroWitnessViewModel.isSelected.value == true
                    val confirmEventLiveData = sinistroWitnessViewModel.confirmEvent
                    if (selected) {
                        confirmEventLiveData.setValue(null)
                        return
                    }
                    sinistroWitnessViewModel.sinistroRepository.claimForm.testimoni.clear()
                    confirmEventLiveData.setValue(null)
                    return
                }
                return
            } else if (sourceId == 3) {
                val sinistroWitnessViewModel: SinistroWitnessViewModel? = this.whoFaultViewModel
                if (sinistroWitnessViewModel != null) {
                    sinistroWitnessViewModel.saveSelection()
                    // postValue hands the value to the main thread asynchronously, unlike the
                    // setValue calls elsewhere in onClick.
                    sinistroWitnessViewModel.dismissEvent.postValue(null)
                    return
                }
                return
            } else {
                return
            }
        }
        // Source 1 opens SupportFragment as a modal through the shared navigation event.
        val sinistroWitnessViewModel: SinistroWitnessViewModel? = this.whoFaultViewModel
        if (sinistroWitnessViewModel != null) {
            sinistroWitnessViewModel.liveEventManager.navigationEvent.setValue(createNavigationBundle(SupportFragment.Companion.newInstance(true), NavigationType.NAVIGATION_MODAL))
        }
    }

    override fun executeBindings() {
        val toggleOne: ToggleOneAction?
        val toggleTwo: ToggleTwoAction?
        val enabled: Boolean
        val title: String?
        val visibility: Int
        val validated: Boolean?
        val selected: Boolean?
        var flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val sinistroWitnessViewModel = this.whoFaultViewModel
        // 475 is the union of bits 1, 2, 8, 16, 64, 128 and 256. When none of them is set, no
        // view-model value is read at all.
        if (flags and 475 != 0L) {
            // Each inner mask is the field's own bit plus 384 (view-model bit 128 and full-rebind
            // bit 256). For example, 385 = 1 + 128 + 256 for isValidated.
            if (flags and 385 != 0L) {
                val isValidated = sinistroWitnessViewModel?.isValidated
                // Registering slot 0 makes a later isValidated change arrive as onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, isValidated)
                validated = isValidated?.value
            } else {
                validated = null
            }
            if (flags and 386 != 0L) {
                val switchedSelection = sinistroWitnessViewModel?.switchedSelection
                updateLiveDataRegistration(1, switchedSelection)
                title = switchedSelection?.value as String?
            } else {
                title = null
            }
            // Actions are built only when a view model exists; otherwise both callbacks become
            // null.
            if (flags and 384 != 0L && sinistroWitnessViewModel != null) {
                toggleOne = toggleOneAction ?: ToggleOneAction().also {
                    toggleOneAction = it
                }
                toggleOne.viewModel = sinistroWitnessViewModel
                toggleTwo = toggleTwoAction ?: ToggleTwoAction().also { toggleTwoAction = it }
                toggleTwo.viewModel = sinistroWitnessViewModel
            } else {
                toggleOne = null
                toggleTwo = null
            }
            if (flags and 392 != 0L) {
                val isFormComplete = sinistroWitnessViewModel?.isFormComplete
                updateLiveDataRegistration(3, isFormComplete)
                // safeUnbox turns null into false. True gives visibility 0 (VISIBLE), while false
                // or null gives 8 (GONE), so the no button stays hidden until the form is
                // complete.
                val formComplete = ViewDataBinding.safeUnbox(isFormComplete?.value)
                if ((flags and 392) != 0L) {
                    flags = if (formComplete) flags or 1024 else flags or 512
                }
                visibility = if (formComplete) 0 else 8
            } else {
                visibility = 0
            }
            if (flags and 400 != 0L) {
                val isSelected = sinistroWitnessViewModel?.isSelected
                updateLiveDataRegistration(4, isSelected)
                selected = isSelected?.value
            } else {
                selected = null
            }
            if (flags and 448 != 0L) {
                val isEditable = sinistroWitnessViewModel?.isEditable
                updateLiveDataRegistration(6, isEditable)
                // A null isEditable value unboxes to false and disables the yes button.
                enabled = ViewDataBinding.safeUnbox(isEditable?.value)
            } else {
                enabled = false
            }
        } else {
            // Every view update below is guarded by a mask contained in 475, so these defaults
            // never reach a view.
            enabled = false
            visibility = 0
            title = null
            validated = null
            toggleOne = null
            toggleTwo = null
            selected = null
        }
        // This block runs only on a full rebind. It sets the listeners, option labels, insets
        // padding and the delayed focus request once.
        if (flags and 256 != 0L) {
            this.image.setOnClickListener(this.navigateListener)
            this.yesButton.setOnClickListener(this.confirmListener)
            this.noButton.setOnClickListener(this.cancelListener)
            this.firstInclude.setLabel(getRoot().getResources().getString(2131887914))
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true)
            this.secondInclude.setLabel(getRoot().getResources().getString(2131887913))
            BindingAdapters.requestFocusDelayed(this.title, true)
        }
        if (flags and 448 != 0L) {
            this.yesButton.setEnabled(enabled)
        }
        if (flags and 386 != 0L) {
            // The no button's text is the current switchedSelection value.
            TextViewBindingAdapter.setText(this.noButton, title)
        }
        if (flags and 392 != 0L) {
            this.noButton.setVisibility(visibility)
        }
        if (flags and 384 != 0L) {
            this.firstInclude.setCallback(toggleOne)
            this.secondInclude.setCallback(toggleTwo)
        }
        if (flags and 400 != 0L) {
            // The first option mirrors isSelected and the second mirrors isValidated, so the two
            // toggle actions show as a pair.
            this.firstInclude.setSelected(selected)
        }
        if (flags and 385 != 0L) {
            this.secondInclude.setSelected(validated)
        }
        // Included bindings run after this pass has pushed labels, callbacks and selection into
        // them.
        executeBindingsOn(this.firstInclude)
        executeBindingsOn(this.secondInclude)
    }

    /**
     * Reports pending work if this binding or either included option has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.firstInclude.hasPendingBindings()) {
            return true
        }
        return if (this.secondInclude.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 256 is set, and every mask in executeBindings contains it, so the next pass
            // rebuilds everything.
            this.dirtyFlags = 256
        }
        this.firstInclude.invalidateAll()
        this.secondInclude.invalidateAll()
        requestRebind()
    }

    // Marks the dirty bit that belongs to the observed field that changed.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The slot-to-bit map is 0→1, 1→2, 2→4, 3→8, 4→16, 5→32 and 6→64. Returning true asks the
        // base class to schedule a rebind.
        if (localFieldId == 0) {
            return onChangeSelected(fieldId)
        }
        if (localFieldId == 1) {
            return onChangeTitle(fieldId)
        }
        if (localFieldId == 2) {
            return onChangeDismissed(fieldId)
        }
        if (localFieldId == 3) {
            return onChangeVisible(fieldId)
        }
        if (localFieldId == 4) {
            return onChangeEnabled(fieldId)
        }
        if (localFieldId != 5) {
            if (localFieldId == 6 && fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64
                }
                return true
            }
            return false
        }
        return onChangeLoading(fieldId)
    }

    /**
     * Both includes get the same owner, so their LiveData bindings follow the same lifecycle as
     * this one.
     */
    override fun setLifecycleOwner(viewLifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(viewLifecycleOwner)
        this.firstInclude.setLifecycleOwner(viewLifecycleOwner)
        this.secondInclude.setLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * Only variable 173, the view model, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (173 != variableId) {
            return false
        }
        setWhoFaultViewModel(obj as SinistroWitnessViewModel?)
        return true
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        val viewsWithIds: SparseIntArray
        init {
            // Ten binding slots are used. Slot 1 (the ConstraintLayout) holds two copies of the
            // same radio-button layout, placed in slots 6 and 7.
            val includes = ViewDataBinding.IncludedLayouts(10)
            includedLayouts = includes
            includes.setIncludes(1, arrayOf("layout_generic_radio_button", "layout_generic_radio_button"), intArrayOf(6, 7), intArrayOf(2131558953, 2131558953))
            val sparseIntArray = SparseIntArray()
            viewsWithIds = sparseIntArray
            // Two views found by id go into slots 8 and 9, which init reads as the guidelines.
            sparseIntArray.put(2131362547, 8)
            sparseIntArray.put(2131362543, 9)
        }
    }

    /**
     * Maps the view tree into the ten slots using the include and id tables above.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 10, includedLayouts, viewsWithIds))

}
