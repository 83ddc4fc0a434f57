/*
 * Binds an event type selection screen with two radio style options, an image, two buttons and a
 * card to its view model's LiveData. Each observed LiveData has a registration slot and a dirty
 * bit: navigation 1, progress 4, loading 8, disabled 0x20, switch 0x40, consensus 0x80, while 2
 * and 0x10 mark changes in the two included option bindings, 0x100 a new view model and 0x200 a
 * full pass. executeBindings reads each value whose bit or 0x300 is set and then pushes it into
 * the matching view. The two nested toggle actions act as the option callbacks and keep consensus,
 * progress and switch state consistent, which in turn marks those bits again.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.sinistro.SinistroEventTypeViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters
import app.callback.ClickListener
import app.deeplink.createNavigationBundle
import app.deeplink.NavigationType

/**
 * Slots 2 to 8 of the mapped array go to the superclass; slots 7 and 8 hold the two included
 * option bindings, and slot 0 is the scroll view.
 */
class SinistroEventTypeBinding2 private constructor(
        component: DataBindingComponent?, root: View, bindings: Array<Any?>
) : EventTypeBinding(
        component, root,
        bindings[3] as AppCompatImageView?,
        bindings[5] as MaterialButton?,
        bindings[6] as MaterialButton?,
        bindings[4] as MaterialCardView?,
        bindings[7] as OptionItemBinding?,
        bindings[8] as OptionItemBinding?,
        bindings[2] as AppCompatTextView?
), ClickListener.ClickHandler {
    /**
     * Cached between passes so each option keeps the same callback object, and only its viewModel
     * is updated.
     */
    var enabledAction: ToggleEnabledAction? = null
    var selectedAction: ToggleSelectedAction? = null
    var mDirtyFlags = -1L
    val scrollView: ScrollView
    val resetClickListener: ClickListener
    val dismissClickListener: ClickListener
    val navigateClickListener: ClickListener

    /**
     * Maps thirteen slots; sIncludes adds the two option layouts and sViewsWithIds adds views into
     * slots 9 to 12, which get no fields here.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
            component, root,
            ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds)
    )

    init {
        imageView.setTag(null)
        firstButton.setTag(null)
        secondButton.setTag(null)
        card.setTag(null)
        val firstItemBinding: ViewDataBinding? = firstItem
        if (firstItemBinding != null) {
            // Registers the included binding as a child of this one, so its rebinds and pending
            // state are tied to this binding.
            setContainedBinding(firstItemBinding)
        }
        scrollView = bindings[0] as ScrollView
        scrollView.setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        val secondItemBinding: ViewDataBinding? = secondItem
        if (secondItemBinding != null) {
            setContainedBinding(secondItemBinding)
        }
        titleText.setTag(null)
        setRootTag(root)
        // The numbers are the sourceId values onClick handles: 3 updates the event type, 2 posts
        // the forward event, 1 opens the support screen.
        resetClickListener = ClickListener(this, 3)
        dismissClickListener = ClickListener(this, 2)
        navigateClickListener = ClickListener(this, 1)
        // Must run after the listeners exist, because the full pass it triggers attaches them.
        invalidateAll()
    }

    override fun setViewModel(viewModel: SinistroEventTypeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x100 is part of every read mask, so a new model makes the next pass re-read all
            // seven LiveData and rebuild the callbacks.
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Passes the owner on so the included option bindings observe with the same lifecycle as this
     * one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        firstItem.setLifecycleOwner(lifecycleOwner)
        secondItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Each onChange method follows the same rule: only fieldId 0, a value change, ORs its bit and
     * returns true; other ids return false and leave the flags alone.
     */
    fun onChangeFirstItem(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeSecondItem(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeProgressState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeNavigationState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeSwitchState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeLoadingState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeDisabledState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Each branch does nothing when no view model is set; branch 1 uses setValue, so it is
     * expected on the main thread, while branches 2 and 3 use postValue.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            3 -> {
                val model = viewModel
                if (model != null) {
                    model.updateEventType()
                    // errorState is cleared right after updateEventType is called, on the same
                    // tap.
                    model.errorState.postValue(null)
                    return
                }
            }
            2 -> {
                val model = viewModel
                if (model != null) {
                    model.forwardEvent.postValue(null)
                    return
                }
            }
            1 -> {
                val model = viewModel
                if (model != null) {
                    model.sharedViewModel.navigationEvent.setValue(
                            createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL)
                    )
                }
            }
        }
    }

    override fun executeBindings() {
        // Flags are taken and reset under the lock, so changes arriving during the pass schedule a
        // new one; the local copy can still gain bits below.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val model = viewModel
        var enabledActionValue: ToggleEnabledAction? = null
        var selectedActionValue: ToggleSelectedAction? = null
        var navigationText: String? = null
        var progressChecked: Boolean? = null
        var loadingVisibility = 0
        var disabledVisibility = 0
        var switchEnabled = false
        var consensusChecked: Boolean? = null
        // 0x3ed covers every own LiveData bit plus 0x100 and 0x200, but not 2 or 0x10, since
        // included item changes need only executeBindingsOn at the end.
        if ((dirtyFlags and 0x3edL) != 0L) {
            // The actions are only created or given a model when one exists, so their lateinit
            // viewModel is always set before they are handed to the items.
            if ((dirtyFlags and 0x300L) != 0L && model != null) {
                var toggleEnabled = enabledAction
                if (toggleEnabled == null) {
                    toggleEnabled = ToggleEnabledAction()
                    enabledAction = toggleEnabled
                }
                toggleEnabled.viewModel = model
                enabledActionValue = toggleEnabled
                var toggleSelected = selectedAction
                if (toggleSelected == null) {
                    toggleSelected = ToggleSelectedAction()
                    selectedAction = toggleSelected
                }
                toggleSelected.viewModel = model
                selectedActionValue = toggleSelected
            }
            if ((dirtyFlags and 0x301L) != 0L) {
                val navigationState = model?.navigationState
                updateLiveDataRegistration(0, navigationState)
                // Each read registers its LiveData under the slot that onFieldChange later
                // reports, such as slot 0 here for navigation, which maps to bit 1.
                navigationText = navigationState?.value as String?
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val progressState = model?.progressState
                updateLiveDataRegistration(2, progressState)
                progressChecked = progressState?.value
            }
            val loadingFlags = dirtyFlags and 0x308L
            if (loadingFlags != 0L) {
                val loadingState = model?.loadingState
                updateLiveDataRegistration(3, loadingState)
                // safeUnbox turns a null or missing value into false, so with no model the button
                // ends up with visibility 8, which is View.GONE.
                val loading = ViewDataBinding.safeUnbox(loadingState?.value)
                if (loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (loading) 2048L else 1024L)
                }
                // For example, a loading change sets bit 8; 8 and 0x308 is nonzero, and loading
                // true gives visibility 0, which is View.VISIBLE, and false gives 8, which is
                // View.GONE.
                loadingVisibility = if (!loading) 8 else 0
            }
            val disabledFlags = dirtyFlags and 0x320L
            if (disabledFlags != 0L) {
                val disabledState = model?.disabledState
                updateLiveDataRegistration(5, disabledState)
                val disabled = ViewDataBinding.safeUnbox(disabledState?.value)
                if (disabledFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (disabled) 8192L else 4096L)
                }
                // Same rule for the card: disabled true shows it, while false or null hides it
                // with 8.
                disabledVisibility = if (!disabled) 8 else 0
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val switchState = model?.switchState
                updateLiveDataRegistration(6, switchState)
                switchEnabled = ViewDataBinding.safeUnbox(switchState?.value)
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val consensusState = model?.viewModelConsensusState
                updateLiveDataRegistration(7, consensusState)
                consensusChecked = consensusState?.value
            }
        }
        // Only the full pass sets 0x200, so click listeners, option labels, insets padding and the
        // delayed title focus are applied once.
        if ((dirtyFlags and 0x200L) != 0L) {
            imageView.setOnClickListener(navigateClickListener)
            firstButton.setOnClickListener(dismissClickListener)
            secondButton.setOnClickListener(resetClickListener)
            firstItem.setLabel(getRoot().getResources().getString(2131888023))
            BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
            secondItem.setLabel(getRoot().getResources().getString(2131888022))
            BindingAdapters.requestFocusDelayed(titleText, true)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            firstButton.setEnabled(switchEnabled)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            // The navigation value becomes the second button's text, and a null model sets a null
            // text.
            TextViewBindingAdapter.setText(secondButton, navigationText)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            secondButton.setVisibility(loadingVisibility)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            card.setVisibility(disabledVisibility)
        }
        // With no model both values are null here, so both items lose their callbacks.
        if ((dirtyFlags and 0x300L) != 0L) {
            firstItem.setCallback(enabledActionValue)
            secondItem.setCallback(selectedActionValue)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            // The first option reflects consensus state and the second option reflects progress
            // state.
            firstItem.setSelected(consensusChecked)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            secondItem.setSelected(progressChecked)
        }
        // Runs the included bindings after their labels, callbacks and selection have been set
        // above.
        executeBindingsOn(firstItem)
        executeBindingsOn(secondItem)
    }

    /**
     * Pending if this binding or either included binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true
        }
        if (secondItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 512, which matches every mask, so the next pass re-reads all
            // state and redoes the one-time setup; the items are invalidated too.
            mDirtyFlags = 512L
        }
        firstItem.invalidateAll()
        secondItem.invalidateAll()
        requestRebind()
    }

    /**
     * Slots 1 and 4 belong to the included items and the rest to LiveData registered in
     * executeBindings; an unknown slot, or slot 7 with fieldId other than 0, returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeNavigationState(fieldId)
            1 -> return onChangeFirstItem(fieldId)
            2 -> return onChangeProgressState(fieldId)
            3 -> return onChangeLoadingState(fieldId)
            4 -> return onChangeSecondItem(fieldId)
            5 -> return onChangeDisabledState(fieldId)
            6 -> return onChangeSwitchState(fieldId)
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Accepts only id 173, the same id setViewModel notifies; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as SinistroEventTypeViewModel?)
            return true
        }
        return false
    }

    // Selecting the first option: clears everything when it was on, otherwise turns it on and enables continuing.
    class ToggleEnabledAction : () -> Unit {
        /**
         * Set by executeBindings before the action is given to an item, and reassigned on every
         * pass that sees a new model.
         */
        lateinit var viewModel: SinistroEventTypeViewModel

        override fun invoke() {
            val model = viewModel
            val consensusState = model.viewModelConsensusState
            val current = consensusState.value
            val switchState = model.switchState
            val progressState = model.progressState
            // A null consensus value matches neither branch, so the tap changes nothing; for
            // example false leads to consensus true, progress false and switch true, which marks
            // bits 0x80, 4 and 0x40 and updates both items and the first button.
            if (current == true) {
                consensusState.setValue(false)
                progressState.setValue(false)
                switchState.setValue(false)
            } else if (current == false) {
                consensusState.setValue(true)
                // Clearing progress keeps the two options exclusive, because turning this one on
                // always turns the other off.
                progressState.setValue(false)
                switchState.setValue(true)
            }
            return
        }
    }

    // Selecting the second option: clears everything when it was on, otherwise turns it on and enables continuing.
    class ToggleSelectedAction : () -> Unit {
        lateinit var viewModel: SinistroEventTypeViewModel

        override fun invoke() {
            val model = viewModel
            val progressState = model.progressState
            val current = progressState.value
            val switchState = model.switchState
            val consensusState = model.viewModelConsensusState
            // A null progress value matches neither branch and changes nothing; for example false
            // leads to progress true, consensus false and switch true.
            if (current == true) {
                consensusState.setValue(false)
                progressState.setValue(false)
                switchState.setValue(false)
            } else if (current == false) {
                consensusState.setValue(false)
                progressState.setValue(true)
                switchState.setValue(true)
            }
            return
        }
    }

    companion object {
        /**
         * Sized for the thirteen mapped slots, with include data set only for slot 1.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(13)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Both entries use the same layout name and id, placed into slots 7 and 8 inside the
            // layout in slot 1.
            sIncludes.setIncludes(1, arrayOf(
                    "layout_generic_radio_button",
                    "layout_generic_radio_button"
            ), intArrayOf(7, 8), intArrayOf(2131558953, 2131558953)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362605, 9)
            sViewsWithIds.put(2131363330, 10)
            sViewsWithIds.put(2131362547, 11)
            sViewsWithIds.put(2131362543, 12)
        }
    }
}
