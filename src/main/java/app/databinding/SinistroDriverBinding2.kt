/*
 * Data binding for a screen where the user picks either the driver option or the other option,
 * then calls or resets. It reads LiveData from SinistroDriverViewModel, writes the values into the
 * views, and forwards clicks back to the view model. The footer is an included OptionItemBinding
 * whose callback is a DriverToggleAction. Each LiveData has its own registration slot, and
 * onFieldChange turns a change in a slot into a dirty bit; setSinistroDriverViewModel sets 0x80
 * and invalidateAll sets 0x100. executeBindings snapshots and clears those bits, re-reads only the
 * LiveData whose own bit, view model bit or full bit is set, updates the matching views, then runs
 * the footer's bindings. When the read value is non-null, each selection handler leaves at most
 * one option selected, with callEnabled true exactly when one is.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.SinistroDriverViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

open class SinistroDriverBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SinistroDriverBinding(component, view, os[2] as AppCompatImageView, os[7] as MaterialButton, os[8] as MaterialButton, os[5] as TextView, os[3] as MaterialCardView, os[6] as TextView, os[4] as RadioButton, os[9] as OptionItemBinding), ClickListener.ClickHandler {

    /**
     * Maps 14 views: the footer layout included at index 9, four views located only by id, and the
     * views passed to the base class.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Created on the first binding pass that has a view model, then reused; only its viewModel is
     * refreshed.
     */
    private var driverToggleAction: DriverToggleAction? = null
    private val mboundView0: ScrollView
    private val mCallback20: ClickListener?
    private val mCallback22: ClickListener?
    private val mCallback18: ClickListener?
    private val mCallback21: ClickListener?
    private var mDirtyFlags = -1L

    // The base class's views under the names this class uses (the base takes them in the same
    // order as the tags are cleared in init).
    private val btnCall: MaterialButton get() = firstButton
    private val btnReset: MaterialButton get() = secondButton
    private val mboundView4: TextView get() = firstText
    private val mboundView5: TextView get() = secondText

    final override fun setSinistroDriverViewModel(model: SinistroDriverViewModel?) {
        sinistroDriverViewModel = model
        synchronized(this) {
            // Every dirty mask in executeBindings includes 0x80, so a new model makes all LiveData
            // be re-read and re-registered.
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Slot numbers here must match those passed to updateLiveDataRegistration: 0
        // resetButtonText, 1 instructionText, 2 driverSelected, 3 otherOptionSelected, 4
        // resetButtonVisible, 6 callEnabled. Slot 5 goes to onChangeFooterLayout. A true result
        // asks for a rebind.
        when (localFieldId) {
            0 -> return onChangeResetButtonText(fieldId)
            1 -> return onChangeInstructionText(fieldId)
            2 -> return onChangeDriverSelected(fieldId)
            3 -> return onChangeOtherOptionSelected(fieldId)
            4 -> return onChangeResetButtonVisible(fieldId)
            5 -> return onChangeFooterLayout(fieldId)
            6 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Every slot follows the same pattern: only when fieldId equals BR._all is a bit (here 0x1)
     * set and true returned; other field ids are ignored.
     */
    fun onChangeResetButtonText(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    fun onChangeInstructionText(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    fun onChangeDriverSelected(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    fun onChangeOtherOptionSelected(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    fun onChangeResetButtonVisible(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    fun onChangeFooterLayout(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        return true
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = sinistroDriverViewModel
        var selectedStyle = 0
        var driverChecked = false
        var resetVisibility = 0
        var callEnabled = false
        var driverLabel: String? = null
        var instructionText: String? = null
        var driverSelected: Boolean? = null
        var footerChecked: Boolean? = null
        var toggle: DriverToggleAction? = null
        // 0x1DF is every bit except 0x20, so a change flagged only by the footer slot skips all
        // view model reads.
        if ((dirtyFlags and 0x1DFL) != 0L) {
            // Each mask adds 0x180, so a new view model or a full invalidation re-reads every
            // value. Flags of 0x1 alone re-read only resetButtonText.
            if ((dirtyFlags and 0x181L) != 0L) {
                val resetButtonText = viewModel?.resetButtonText
                // Registering in slot 0 moves the observer to this LiveData and drops any from an
                // earlier view model; passing null unregisters.
                updateLiveDataRegistration(0, resetButtonText)
                driverLabel = resetButtonText?.value as String?
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                val instructionLiveData = viewModel?.instructionText
                updateLiveDataRegistration(1, instructionLiveData)
                instructionText = instructionLiveData?.value
            }
            // The toggle is created or updated only when a view model exists. With a null model,
            // toggle stays null and the footer's callback is cleared below.
            if ((dirtyFlags and 0x180L) != 0L && viewModel != null) {
                toggle = driverToggleAction
                if (toggle == null) {
                    toggle = DriverToggleAction()
                    driverToggleAction = toggle
                }
                toggle.viewModel = viewModel
            }
            val dirtyDriverSelected = dirtyFlags and 0x184L
            if (dirtyDriverSelected != 0L) {
                val driverSelectedLiveData = viewModel?.driverSelected
                updateLiveDataRegistration(2, driverSelectedLiveData)
                driverSelected = driverSelectedLiveData?.value
                // A null selection unboxes to false, so the radio is unchecked and selectedStyle
                // is 0.
                driverChecked = ViewDataBinding.safeUnbox(driverSelected)
                selectedStyle = if (driverChecked) 1 else 0
                if (dirtyDriverSelected != 0L) {
                    dirtyFlags = dirtyFlags or (if (selectedStyle != 0) 1024L else 512L)
                }
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val otherOptionSelected = viewModel?.otherOptionSelected
                updateLiveDataRegistration(3, otherOptionSelected)
                footerChecked = otherOptionSelected?.value
            }
            val dirtyResetVisible = dirtyFlags and 0x190L
            if (dirtyResetVisible != 0L) {
                val resetButtonVisible = viewModel?.resetButtonVisible
                updateLiveDataRegistration(4, resetButtonVisible)
                val visible = ViewDataBinding.safeUnbox(resetButtonVisible?.value)
                if (dirtyResetVisible != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 4096L else 2048L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a null or false resetButtonVisible
                // hides the reset button without keeping its space.
                resetVisibility = if (!visible) 8 else 0
            }
            if ((dirtyFlags and 0x1C0L) != 0L) {
                val callEnabledLiveData = viewModel?.callEnabled
                updateLiveDataRegistration(6, callEnabledLiveData)
                // A null callEnabled unboxes to false and disables btnCall.
                callEnabled = ViewDataBinding.safeUnbox(callEnabledLiveData?.value)
            }
        }
        // Listeners, insets padding and the footer label are set only on a full invalidation,
        // since none of them depends on the view model.
        if ((dirtyFlags and 0x100L) != 0L) {
            iconView.setOnClickListener(mCallback18)
            btnCall.setOnClickListener(mCallback21)
            btnReset.setOnClickListener(mCallback20)
            driverCard.setOnClickListener(mCallback22)
            BindingAdapters.applyWindowInsetsPadding(mboundView0, false, true)
            footerLayout.setLabel(getRoot().getResources().getString(2131887935))
        }
        if ((dirtyFlags and 0x1C0L) != 0L) {
            btnCall.setEnabled(callEnabled)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(btnReset, driverLabel)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            btnReset.setVisibility(resetVisibility)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            BindingAdapters.setTextBold(mboundView4, selectedStyle)
            // driverCard gets the raw Boolean, null included, while the radio gets the unboxed
            // value.
            BindingAdapters.setSelectedState(driverCard, driverSelected)
            CompoundButtonBindingAdapter.setChecked(driverRadio, driverChecked)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, instructionText)
        }
        if ((dirtyFlags and 0x180L) != 0L) {
            // The footer invokes this action; a null action leaves the footer with no callback.
            footerLayout.setCallback(toggle)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            footerLayout.setSelected(footerChecked)
        }
        // Runs the included footer's own pending bindings on every pass, after its callback and
        // selection have been set above.
        executeBindingsOn(footerLayout)
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the footer also counts, so a rebind is not skipped when only the
        // included binding is dirty.
        return if (footerLayout.hasPendingBindings()) {
            true
        } else false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        // The footer is invalidated together with this binding so its views are rebound too.
        footerLayout.invalidateAll()
        requestRebind()
    }

    final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passing the owner on lets the footer's LiveData observations follow the same lifecycle.
        footerLayout.setLifecycleOwner(lifecycleOwner)
    }

    final override fun onClick(sourceId: Int) {
        // Source ids come from the ClickListeners built in init: 1 iconView, 2 driverCard, 3
        // btnCall, 4 btnReset.
        when (sourceId) {
            1 -> {
                val viewModel = sinistroDriverViewModel
                if (viewModel != null) {
                    // setValue delivers the navigation bundle right away, which needs the main
                    // thread that clicks arrive on.
                    viewModel.navigator.navigationEvent.setValue(
                        createNavigationBundle(
                            SupportFragment.newInstance(true),
                            NavigationType.NAVIGATION_MODAL
                        )
                    )
                }
            }
            2 -> {
                // Toggles the driver card; the other option is always cleared
                val viewModel = sinistroDriverViewModel
                if (viewModel != null) {
                    val driverSelected = viewModel.driverSelected
                    val value = driverSelected.value
                    val callEnabled = viewModel.callEnabled
                    val otherOptionSelected = viewModel.otherOptionSelected
                    // A null driverSelected matches neither branch, so the click does nothing.
                    if (value == true) {
                        driverSelected.setValue(false)
                        otherOptionSelected.setValue(false)
                        callEnabled.setValue(false)
                    } else if (value == false) {
                        driverSelected.setValue(true)
                        otherOptionSelected.setValue(false)
                        callEnabled.setValue(true)
                    }
                }
            }
            3 -> {
                val viewModel = sinistroDriverViewModel
                if (viewModel != null) {
                    // Posts an empty event, so observers learn only that the call button was
                    // pressed.
                    viewModel.callEvent.postValue(null)
                }
            }
            4 -> {
                val viewModel = sinistroDriverViewModel
                if (viewModel != null) {
                    // reset runs before the event is posted, so resetEvent observers see the
                    // already reset state.
                    viewModel.reset()
                    viewModel.resetEvent.postValue(null)
                }
            }
        }
    }

    init {
        iconView.setTag(null)
        btnCall.setTag(null)
        btnReset.setTag(null)
        mboundView4.setTag(null)
        driverCard.setTag(null)
        mboundView5.setTag(null)
        this.mboundView0 = os[0] as ScrollView
        this.mboundView0.setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        driverRadio.setTag(null)
        // setContainedBinding links the footer to this binding so it takes part in this binding's
        // rebinds.
        if (footerLayout != null) {
            setContainedBinding(footerLayout)
        }
        setRootTag(view)
        // Each listener carries the id that onClick switches on. They exist before invalidateAll
        // so the first pass can attach them.
        mCallback22 = ClickListener(this, 2)
        mCallback20 = ClickListener(this, 4)
        mCallback18 = ClickListener(this, 1)
        mCallback21 = ClickListener(this, 3)
        this.invalidateAll()
    }

    final override fun setVariable(
        via: Int,
        viewModel: Any?
    ): Boolean {
        val result: Boolean
        // Only id 173 is accepted, the same id notifyPropertyChanged reports for the view model;
        // any other id returns false.
        if (173 == via) {
            setSinistroDriverViewModel(viewModel as SinistroDriverViewModel?)
            result = true
        } else {
            result = false
        }
        return result
    }

    // Toggles the footer option; the driver card is always cleared
    open class DriverToggleAction : () -> Unit {
        @JvmField
        var viewModel: SinistroDriverViewModel? = null

        final override fun invoke() {
            // Throws if invoked before executeBindings has stored a view model here.
            val vm: SinistroDriverViewModel = viewModel!!
            val otherOptionSelected = vm.otherOptionSelected
            val otherSelected: Boolean? = otherOptionSelected.value
            val btnEnabled = vm.callEnabled
            val driverSelected = vm.driverSelected
            // A null otherOptionSelected matches neither branch and leaves all three values
            // unchanged.
            if (otherSelected == true) {
                driverSelected.setValue(false)
                otherOptionSelected.setValue(false)
                btnEnabled.setValue(false)
            } else if (otherSelected == false) {
                driverSelected.setValue(false)
                otherOptionSelected.setValue(true)
                btnEnabled.setValue(true)
            }
            return
        }
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(14)
        private val sViewsWithIds = SparseIntArray()

        init {
            // The ConstraintLayout at index 1 includes layout_generic_radio_button, which is bound
            // at index 9 as the footer.
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "layout_generic_radio_button"
                ),
                intArrayOf(9),
                intArrayOf(
                    2131558953
                )
            )
            // These views at indices 10 to 13 are only located by id; none is kept as a field
            // here.
            sViewsWithIds.put(R.id.linearLayout5, 10)
            sViewsWithIds.put(R.id.imageCard, 11)
            sViewsWithIds.put(R.id.error_txt, 12)
            sViewsWithIds.put(R.id.error_message, 13)
        }
    }
}
