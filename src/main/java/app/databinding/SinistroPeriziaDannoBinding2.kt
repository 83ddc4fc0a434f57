/*
 * Binds a two-choice damage screen to a SinistroPeriziaDannoViewModel. isConfirmed drives the
 * first card, its radio and the primary button's selected state; isLoading drives the second card
 * and radio; and isValid enables the secondary button. Four ClickListener callbacks route back
 * into onClick by id: the card taps rewrite those three LiveData so at most one choice stays
 * selected, and the icon and secondary button emit navigation events. dirtyFlags uses bit 1 for
 * isConfirmed, 2 for isValid, 4 for isLoading, 8 for a new view model and 16 for a full
 * invalidate.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.callback.ClickListener
import it.brirevio.sara.sinistro.SinistroPeriziaDannoViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.livedata.SingleLiveEvent
import app.deeplink.NavigationEvent

class SinistroPeriziaDannoBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : SinistroPeriziaDannoBinding(bindingComponent, view, os[2] as AppCompatImageView, os[4] as MaterialButton, os[8] as MaterialButton, os[6] as MaterialCardView, os[5] as RadioButton, os[7] as RadioButton, os[3] as MaterialCardView, os[1] as AppCompatTextView), ClickListener.ClickHandler {
    
    /**
     * Fifteen slots are mapped: the nine bound views take indexes 0 to 8, and includedViews adds
     * six more ids at 9 to 14.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, includedViews))
    
    /**
     * Starts with every bit set; init then narrows it to 16 via invalidateAll, so the first
     * executeBindings runs every step, including the one-time listener setup.
     */
    var dirtyFlags: Long = -1L
    val scrollView: ScrollView = os[0] as ScrollView
    val clearCallback: ClickListener
    val firstToggleCallback: ClickListener
    val secondToggleCallback: ClickListener
    val navigateCallback: ClickListener
    
    init {
        this.iconView.setTag(null)
        this.primaryButton.setTag(null)
        this.scrollView.setTag(null)
        this.secondaryButton.setTag(null)
        this.secondCard.setTag(null)
        this.titleText.setTag(null)
        this.firstCard.setTag(null)
        this.firstRadio.setTag(null)
        this.secondRadio.setTag(null)
        setRootTag(view)
        this.firstToggleCallback = ClickListener(this, 2)
        this.secondToggleCallback = ClickListener(this, 3)
        this.clearCallback = ClickListener(this, 4)
        // These ids are the sourceId values onClick dispatches on: 1 from the icon, 2 and 3 from
        // the first and second card, 4 from the secondary button.
        this.navigateCallback = ClickListener(this, 1)
        invalidateAll()
    }
    
    override fun setViewModel(viewModel: SinistroPeriziaDannoViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }
    
    fun onChangeFirstField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }
    
    /**
     * Handles slot 1, the isValid LiveData; bit 2 only refreshes the secondary button's enabled
     * state.
     */
    fun onChangeSecondField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }
    
    override fun onClick(sourceId: Int) {
        // Every branch reads this.mViewModel at click time; with no view model the click is
        // ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    // Id 4, from the secondary button: postValue queues navigateBack with a null
                    // payload, delivered later rather than during this click.
                    if (sourceId == 4) {
                        val viewModel = this.mViewModel
                        if (viewModel != null) {
                            viewModel.navigateBack.postValue(null)
                            return
                        }
                    }
                }
                else {
                    // Toggles the second choice; selecting one clears the other.
                    val viewModel = this.mViewModel
                    if (viewModel != null) {
                        val secondSelected = viewModel.isLoading
                        val value = secondSelected.value
                        val confirmEnabled = viewModel.isValid
                        val firstSelected = viewModel.isConfirmed
                        // A null value, as before the LiveData is first set, matches neither
                        // branch and changes nothing. For example, with first true and second
                        // false, tapping the second card gives first false, second true and
                        // isValid true.
                        if (value == true) {
                            firstSelected.setValue(false)
                            secondSelected.setValue(false)
                            confirmEnabled.setValue(false)
                            return
                        }
                        if (value == false) {
                            firstSelected.setValue(false)
                            secondSelected.setValue(true)
                            confirmEnabled.setValue(true)
                            return
                        }
                    }
                }
            }
            else {
                // Toggles the first choice; selecting one clears the other.
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    val firstSelected = viewModel.isConfirmed
                    val value = firstSelected.value
                    val confirmEnabled = viewModel.isValid
                    val secondSelected = viewModel.isLoading
                    // With isConfirmed already true, a tap clears both choices and sets isValid
                    // false, so tapping a selected card again leaves nothing chosen and disables
                    // the secondary button.
                    if (value == true) {
                        firstSelected.setValue(false)
                        secondSelected.setValue(false)
                        confirmEnabled.setValue(false)
                        return
                    }
                    if (value == false) {
                        firstSelected.setValue(true)
                        secondSelected.setValue(false)
                        confirmEnabled.setValue(true)
                        return
                    }
                }
            }
        }
        else {
            val viewModel = this.mViewModel
            if (viewModel != null) {
                val navigationEvents: SingleLiveEvent<NavigationEvent> = viewModel.liveEventManager.navigationEvent
                // Id 1, from the icon: the event is set at once, unlike navigateBack's postValue.
                // It carries a new SupportFragment built with true and the modal navigation type.
                navigationEvents.setValue(createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL))
            }
        }
    }
    
    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var firstSelected: Boolean? = null
        var firstChecked = false
        var confirmEnabled = false
        var secondSelected: Boolean? = null
        var secondChecked = false
        // Mask 0x1F means any input bit; 0x19, 0x1A and 0x1C each combine one LiveData bit with
        // bits 8 and 16. So a LiveData change rereads only itself: for example, flags 4 reads only
        // isLoading.
        if ((flags and 0x1FL) != 0L) {
            if ((flags and 0x19L) != 0L) {
                val firstLiveData = viewModel?.isConfirmed
                // Each registration subscribes to the current model's LiveData in a fixed slot,
                // which is how later changes return through onFieldChange with that slot number.
                updateLiveDataRegistration(0, firstLiveData)
                firstSelected = firstLiveData?.value
                // A null value, or no view model, unboxes to false, so the radio shows unchecked
                // while setSelectedState still receives the raw null.
                firstChecked = ViewDataBinding.safeUnbox(firstSelected)
            }
            if ((flags and 0x1AL) != 0L) {
                val confirmLiveData = viewModel?.isValid
                updateLiveDataRegistration(1, confirmLiveData)
                confirmEnabled = ViewDataBinding.safeUnbox(confirmLiveData?.value)
            }
            if ((flags and 0x1CL) != 0L) {
                val secondLiveData = viewModel?.isLoading
                updateLiveDataRegistration(2, secondLiveData)
                secondSelected = secondLiveData?.value
                secondChecked = ViewDataBinding.safeUnbox(secondSelected)
            }
        }
        // Only invalidateAll sets bit 16, so listeners, inset padding and the delayed focus
        // request are applied on the first bind and after full invalidations, not on each LiveData
        // change.
        if ((flags and 0x10L) != 0L) {
            this.iconView.setOnClickListener(this.navigateCallback)
            this.secondaryButton.setOnClickListener(this.clearCallback)
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true)
            this.secondCard.setOnClickListener(this.secondToggleCallback)
            this.firstCard.setOnClickListener(this.firstToggleCallback)
            BindingAdapters.requestFocusDelayed(this.titleText, true)
        }
        if ((flags and 0x19L) != 0L) {
            BindingAdapters.setSelectedState(this.primaryButton, firstSelected)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, firstChecked)
            BindingAdapters.setSelectedState(this.firstCard, firstSelected)
        }
        if ((flags and 0x1AL) != 0L) {
            this.secondaryButton.isEnabled = confirmEnabled
        }
        if ((flags and 0x1CL) != 0L) {
            BindingAdapters.setSelectedState(this.secondCard, secondSelected)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, secondChecked)
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }
    
    /**
     * Slot 2, isLoading, marks bit 4. Only fieldId 0 counts as a change; any other combination
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFirstField(fieldId)
            }
            1 -> {
                return onChangeSecondField(fieldId)
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                        return true
                    }
                }
            }
        }
        return false
    }
    
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var returnValue: Boolean
        if (173 == variableId) {
            setViewModel(value as SinistroPeriziaDannoViewModel?)
            returnValue = true
        }
        else {
            returnValue = false
        }
        return returnValue
    }
    
    /**
     * Extra view ids passed to mapBindings, each paired with the slot index (9 to 14) at which its
     * view is stored in the mapped array.
     */
    companion object {
        @JvmField
        val includedViews: SparseIntArray = SparseIntArray()
        
        init {
            val i = 9
            includedViews.put(2131362132, i)
            includedViews.put(2131362678, 10)
            includedViews.put(2131362133, 11)
            includedViews.put(2131362679, 12)
            includedViews.put(2131362547, 13)
            includedViews.put(2131362543, 14)
        }
    }
}
