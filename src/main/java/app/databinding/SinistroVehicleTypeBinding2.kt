/*
 * Binds a vehicle-type selection screen to a SinistroVehicleTypeViewModel: two included
 * radio-button layouts act as mutually exclusive options, one button is enabled by canContinue,
 * and the other shows the buttonLabel text and is hidden unless isPending is true. LiveData
 * changes reach onFieldChange, which sets dirty bits, and executeBindings then reads the view
 * model and writes only the views that those bits cover. Click callbacks from the icon and both
 * buttons all return through onClick and are told apart by their ids.
 */
package app.databinding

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
import androidx.databinding.adapters.TextViewBindingAdapter as TextAdapter
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * The private constructor takes the view array from mapBindings, in which slot 2 is the icon,
 * slots 3 and 4 are the buttons and slots 5 and 6 are the two included radio layouts.
 */
class SinistroVehicleTypeBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SinistroVehicleTypeBinding(
    bindingComponent,
    view,
    os[2] as AppCompatImageView?,
    os[3] as MaterialButton?,
    os[4] as MaterialButton?,
    os[5] as OptionItemBinding?,
    os[6] as OptionItemBinding?
), ClickListener.ClickHandler {
    /**
     * The two toggle actions are created lazily and then reused across rebinds, with only their
     * viewModel reassigned.
     */
    var toggleFirstAction: ToggleFirstAction? = null
    var toggleSecondAction: ToggleSecondAction? = null

    // Dirty flag bits; 0x100 requests a full rebind.
    var dirtyFlags: Long = -1L
    /**
     * The remaining fields are assigned in init; each ClickListener carries an id from 1 to 3 that
     * onClick uses to pick the action.
     */
    val scrollView: ScrollView
    val secondCallback: ClickListener
    val thirdCallback: ClickListener
    val firstCallback: ClickListener

    /**
     * mapBindings walks the inflated tree into an array of 10 slots, using INCLUDES and
     * VIEWS_WITH_IDS to decide which view goes in which slot.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS)
    )

    init {
        // Slots 7 to 9 (the title and the two guidelines) are read here only as locals.
        val guideline = os[9] as Guideline?
        val guideline2 = os[8] as Guideline?
        val appCompatTextView = os[7] as AppCompatTextView?
        vehicleTypeIcon.tag = null
        firstButton.tag = null
        secondButton.tag = null
        // Registering each include as a contained binding ties its lifecycle and rebinds to this
        // one.
        setContainedBinding(firstIncludedLayout)
        scrollView = os[0] as ScrollView
        scrollView.tag = null
        (os[1] as ConstraintLayout).tag = null
        setContainedBinding(secondIncludedLayout)
        setRootTag(view)
        secondCallback = ClickListener(this, 2)
        thirdCallback = ClickListener(this, 3)
        firstCallback = ClickListener(this, 1)
        // This initial invalidateAll sets only bit 0x100, which forces the first executeBindings
        // to set listeners and labels and to read every LiveData.
        invalidateAll()
    }

    /**
     * Bit 0x80 marks the view model as changed; every mask in executeBindings contains it, so a
     * new view model refreshes every bound view and re-registers every LiveData observer.
     */
    override fun setSinistroVehicleTypeViewModel(
        sinistromodel: SinistroVehicleTypeViewModel?
    ) {
        sinistroVehicleTypeViewModel = sinistromodel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Pending work counts here if this binding has dirty bits or if either include does.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return ((firstIncludedLayout.hasPendingBindings()
                || secondIncludedLayout.hasPendingBindings()))
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        firstIncludedLayout.invalidateAll()
        secondIncludedLayout.invalidateAll()
        requestRebind()
    }

    /**
     * The owner is passed on to both includes so their LiveData bindings observe with the same
     * lifecycle.
     */
    override fun setLifecycleOwner(
        lifecycleOwner: LifecycleOwner?
    ) {
        super.setLifecycleOwner(lifecycleOwner)
        firstIncludedLayout.setLifecycleOwner(lifecycleOwner)
        secondIncludedLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 173 is the only one accepted; any other id returns false so the caller knows it
     * was not handled.
     */
    override fun setVariable(
        variableId: Int,
        obj: Any?
    ): Boolean {
        if (173 == variableId) {
            setSinistroVehicleTypeViewModel(obj as SinistroVehicleTypeViewModel?)
        }
        else {
            return false
        }
        return true
    }

    /**
     * Each onChange handler accepts only fieldId 0, which means the whole observed value changed,
     * and records that change as a single dirty bit.
     */
    fun onChangePendingButton(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onChangeCompleteButton(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeCanProceed(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onChangeCanContinue(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeIsAlternative(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onChangeIsPending(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Local field ids match the first argument of the updateLiveDataRegistration calls in
     * executeBindings: 0 is buttonLabel, 2 isPending, 3 isAlternative, 5 canContinue and 6
     * isSelected.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCanProceed(fieldId)
            1 -> return onChangePendingButton(fieldId)
            2 -> return onChangeIsPending(fieldId)
            3 -> return onChangeIsAlternative(fieldId)
            4 -> return onChangeCompleteButton(fieldId)
            5 -> return onChangeCanContinue(fieldId)
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val viewModel = sinistroVehicleTypeViewModel
        var toggleSecond: ToggleSecondAction? = null
        var visibility = View.VISIBLE
        var isAlternativeValue: Boolean? = null
        var canContinueValue = false
        var toggleFirst: ToggleFirstAction? = null
        var text: String? = null
        var isSelectedValue: Boolean? = null
        // Mask 0x1ed joins every bit that leads to a view-model read. For example, flags of 0x4
        // from an isPending change match it and then match only the 0x184 checks, so only the
        // secondButton visibility is recomputed.
        if ((flags and 0x1edL) != 0L) {
            if ((flags and 0x181L) != 0L) {
                val canProceed = viewModel?.buttonLabel
                updateLiveDataRegistration(0, canProceed)
                text = canProceed?.getValue()
            }
            // The toggle actions need a non-null view model because their viewModel property is
            // lateinit, so with a null model both callbacks stay null.
            if ((flags and 0x180L) != 0L && viewModel != null) {
                var first = toggleFirstAction
                if (first == null) {
                    first = ToggleFirstAction()
                    toggleFirstAction = first
                }
                first.viewModel = viewModel
                toggleFirst = first
                var second = toggleSecondAction
                if (second == null) {
                    second = ToggleSecondAction()
                    toggleSecondAction = second
                }
                second.viewModel = viewModel
                toggleSecond = second
            }
            val pendingFlags = flags and 0x184L
            if (pendingFlags != 0L) {
                val isPending = viewModel?.isPending
                updateLiveDataRegistration(2, isPending)
                // safeUnbox turns a null or missing value into false, which hides the button.
                val pending = ViewDataBinding.safeUnbox(isPending?.getValue())
                if (pendingFlags != 0L) {
                    flags = flags or (if (pending) 1024L else 512L)
                }
                visibility = if (!pending) View.GONE else View.VISIBLE
            }
            if ((flags and 0x188L) != 0L) {
                val isAlternative = viewModel?.isAlternative
                updateLiveDataRegistration(3, isAlternative)
                isAlternativeValue = isAlternative?.getValue()
            }
            if ((flags and 0x1a0L) != 0L) {
                val canContinue = viewModel?.canContinue
                updateLiveDataRegistration(5, canContinue)
                canContinueValue = ViewDataBinding.safeUnbox(canContinue?.getValue())
            }
            if ((flags and 0x1c0L) != 0L) {
                val isSelected = viewModel?.isSelected
                updateLiveDataRegistration(6, isSelected)
                isSelectedValue = isSelected?.getValue()
            }
        }
        if ((flags and 0x100L) != 0L) {
            vehicleTypeIcon.setOnClickListener(firstCallback)
            firstButton.setOnClickListener(secondCallback)
            secondButton.setOnClickListener(thirdCallback)
            // The labels come from string resources and depend on no LiveData, so they are set
            // only on a full rebind.
            firstIncludedLayout.setLabel(getRoot().getResources().getString(R.string.radio_field_hint_primary))
            BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
            secondIncludedLayout.setLabel(getRoot().getResources().getString(R.string.radio_field_hint_secondary))
        }
        // The write blocks below use the same masks as the reads above, so a view is written only
        // when the values it depends on were recomputed in this pass.
        if ((flags and 0x1a0L) != 0L) {
            firstButton.isEnabled = canContinueValue
        }
        if ((flags and 0x181L) != 0L) {
            TextAdapter.setText(secondButton, text)
        }
        if ((flags and 0x184L) != 0L) {
            secondButton.visibility = visibility
        }
        if ((flags and 0x180L) != 0L) {
            firstIncludedLayout.setCallback(toggleFirst)
            secondIncludedLayout.setCallback(toggleSecond)
        }
        if ((flags and 0x1c0L) != 0L) {
            firstIncludedLayout.setSelected(isSelectedValue)
        }
        if ((flags and 0x188L) != 0L) {
            secondIncludedLayout.setSelected(isAlternativeValue)
        }
        // Included layouts are executed last so they see the label, callback and selection just
        // pushed into them.
        executeBindingsOn(firstIncludedLayout)
        executeBindingsOn(secondIncludedLayout)
    }

    /**
     * Id 1 is the icon, which opens a support fragment as a modal navigation; id 2 is firstButton,
     * which sets navigationEvent to null; id 3 is secondButton, which calls saveVehicleType and
     * then sets errorEvent to null. Each action is skipped when no view model is bound.
     */
    override fun onClick(
        id: Int
    ) {
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    val viewModel = sinistroVehicleTypeViewModel
                    if (viewModel != null) {
                        viewModel.saveVehicleType()
                        viewModel.errorEvent.value = null
                    }
                }
            } else {
                val viewModel2 = sinistroVehicleTypeViewModel
                viewModel2?.navigationEvent?.value = null
            }
        } else {
            val viewModel3 = sinistroVehicleTypeViewModel
            if (viewModel3 != null) {
                val navigationEvent = viewModel3.liveEventManager.navigationEvent
                navigationEvent.setValue(
                        createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL)
                )
            }
        }
    }

    // Toggles the first option and always clears the second one.
    class ToggleFirstAction : () -> Unit {
        lateinit var viewModel: SinistroVehicleTypeViewModel
        /**
         * If isSelected holds null, neither branch runs and both values stay as they are.
         * Otherwise true becomes false/false and false becomes true/false.
         */
        override fun invoke() {
            val sinistroVehicleTypeViewModel = viewModel
            val isSelected = sinistroVehicleTypeViewModel.isSelected
            val selected = isSelected.getValue()
            val isAlternative = sinistroVehicleTypeViewModel.isAlternative
            if (selected == true) {
                isSelected.setValue(false)
                isAlternative.setValue(false)
            } else if (selected == false) {
                isSelected.setValue(true)
                isAlternative.setValue(false)
            }
            return
        }
    }

    // Toggles the second option and always clears the first one.
    class ToggleSecondAction : () -> Unit {
        lateinit var viewModel: SinistroVehicleTypeViewModel
        /**
         * This mirrors ToggleFirstAction with the roles swapped: true becomes both false, false
         * selects the alternative only, and null changes nothing.
         */
        override fun invoke() {
            val sinistroVehicleTypeViewModel = viewModel
            val isAlternative = sinistroVehicleTypeViewModel.isAlternative
            val alternative = isAlternative.getValue()
            val isSelected = sinistroVehicleTypeViewModel.isSelected
            if (alternative == true) {
                isSelected.setValue(false)
                isAlternative.setValue(false)
            } else if (alternative == false) {
                isSelected.setValue(false)
                isAlternative.setValue(true)
            }
            return
        }
    }

    companion object {
        /**
         * Both tables are sized for the same 10 slots that mapBindings fills.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)
        private val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            // Both radio layouts are included under the view in slot 1, the ConstraintLayout, and
            // are placed in slots 5 and 6.
            INCLUDES.setIncludes(
                1,
                arrayOf("layout_generic_radio_button", "layout_generic_radio_button"),
                intArrayOf(5, 6),
                intArrayOf(R.layout.layout_generic_radio_button, R.layout.layout_generic_radio_button)
            )
            // Views that have ids but no binding expressions are mapped to slots 7, 8 and 9 so
            // they still take part in mapping.
            VIEWS_WITH_IDS.put(
                R.id.title,
                7
            )
            VIEWS_WITH_IDS.put(
                R.id.guidelineMiddle,
                8
            )
            VIEWS_WITH_IDS.put(
                R.id.guideline,
                9
            )
        }
    }
}
