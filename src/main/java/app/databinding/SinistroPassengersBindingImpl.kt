/*
 * Binds a two-option step screen to SinistroPassengersViewModel. Three LiveData fields are
 * observed in slots 0 to 2, their changes set dirty bits, and executeBindings reads them back into
 * the two included option items, the confirm button's enabled state and the edit button's
 * visibility. Clicks go through three ClickListener ids into onClick, which posts a modal support
 * navigation or sets navigateBack. The two included bindings follow this binding's invalidation,
 * lifecycle owner and pending state, and are executed at the end of each pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.SinistroPassengersViewModel
import it.brirevio.sara.support.SupportFragment

/**
 * The claim's "other people involved?" step (fragment_sinistro_passengers): the yes and no options
 * flip isPassengerSelected and isValid, the confirm button goes on once one is chosen, the edit
 * button shows while the step is edited from the summary. Dirty bits: 1 isPassengerSelected, 2
 * isValid, 4 isConfirmed, 8 view model, 16 full rebind.
 */
class SinistroPassengersBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : SinistroPassengersBinding(component, view, bindings[3] as AppCompatImageView, bindings[4] as MaterialButton,
    bindings[5] as MaterialButton, bindings[6] as OptionItemBinding, bindings[7] as OptionItemBinding, bindings[2] as AppCompatTextView),
    ClickListener.ClickHandler {

    /**
     * mapBindings fills 10 slots: includedLayouts places the two radio-button includes in slots 6
     * and 7, and viewsWithIds maps two ids to slots 8 and 9.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 10, includedLayouts, viewsWithIds))

    private val scrollView = bindings[0] as ScrollView
    /**
     * Ids 1, 2 and 3 are the cases in onClick, so each listener must keep the id its case expects.
     */
    private val supportListener = ClickListener(this, 1)
    private val confirmListener = ClickListener(this, 2)
    private val editListener = ClickListener(this, 3)
    /**
     * -1 marks every bit until invalidateAll, called in init, assigns 16.
     */
    private var dirtyFlags = -1L

    init {
        backIcon.tag = null
        addButton.tag = null
        removeButton.tag = null
        scrollView.tag = null
        (bindings[1] as ConstraintLayout).tag = null
        titleText.tag = null
        // The included bindings are attached as children of this binding.
        setContainedBinding(firstPassengerItem)
        setContainedBinding(secondPassengerItem)
        setRootTag(view)
        invalidateAll()
    }

    override fun setViewModel(viewModel: SinistroPassengersViewModel?) {
        mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 8 }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 173) return false
        setViewModel(variable as SinistroPassengersViewModel?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only fieldId 0 on slots 0 to 2 counts. Slot n sets bit 1 shl n, so slot 0 gives 1, slot
        // 1 gives 2 and slot 2 gives 4.
        if (fieldId != 0 || localFieldId !in 0..2) return false
        synchronized(this) { dirtyFlags = dirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included items observe with the same lifecycle owner as this binding.
        firstPassengerItem.setLifecycleOwner(lifecycleOwner)
        secondPassengerItem.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        // Pending work in either include counts too, even when this binding's own flags are clear.
        return firstPassengerItem.hasPendingBindings() || secondPassengerItem.hasPendingBindings()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, dropping pending bits. 16 enables the one-time listener and
        // label block and, through mask 24, the callbacks.
        synchronized(this) { dirtyFlags = 16 }
        firstPassengerItem.invalidateAll()
        secondPassengerItem.invalidateAll()
        requestRebind()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = mViewModel
        // All three registrations run on every pass, whatever the flags. With a null view model
        // each registers null, which drops the old observer.
        val selected = viewModel?.isPassengerSelected
        updateLiveDataRegistration(0, selected)
        val valid = viewModel?.isValid
        updateLiveDataRegistration(1, valid)
        val confirmed = viewModel?.isConfirmed
        updateLiveDataRegistration(2, confirmed)
        if (flags and 16L != 0L) {
            backIcon.setOnClickListener(supportListener)
            addButton.setOnClickListener(confirmListener)
            removeButton.setOnClickListener(editListener)
            firstPassengerItem.setLabel(root.resources.getString(R.string.sinistro_option_yes))
            secondPassengerItem.setLabel(root.resources.getString(R.string.sinistro_option_no))
        }
        // 24 is 16 + 8, so the callbacks are rebuilt on a full rebind or a new view model and
        // capture that model. With no model both callbacks are null.
        if (flags and 24L != 0L) {
            firstPassengerItem.setCallback(viewModel?.let { { choose(it, true) } })
            secondPassengerItem.setCallback(viewModel?.let { { choose(it, false) } })
        }
        // Selection state is written on every pass, and a null value is passed on as null.
        firstPassengerItem.setSelected(selected?.value)
        secondPassengerItem.setSelected(valid?.value)
        // Going on needs an answer; the edit button shows only for a step edited from the summary.
        addButton.isEnabled = selected?.value == true || valid?.value == true
        // Example: confirmed true shows the edit button, while false or null gives GONE, so it
        // takes no layout space.
        removeButton.visibility = if (confirmed?.value == true) View.VISIBLE else View.GONE
        executeBindingsOn(firstPassengerItem)
        executeBindingsOn(secondPassengerItem)
    }

    /** Yes sets isPassengerSelected and clears isValid, no the other way round; a second tap clears it. */
    private fun choose(viewModel: SinistroPassengersViewModel, yes: Boolean) {
        val chosen = if (yes) viewModel.isPassengerSelected else viewModel.isValid
        val other = if (yes) viewModel.isValid else viewModel.isPassengerSelected
        // Example with yes: false becomes true and isValid becomes false. Tapping yes again flips
        // it back to false, leaving neither chosen and the confirm button disabled.
        chosen.value = chosen.value != true
        other.value = false
    }

    override fun onClick(sourceId: Int) {
        // Without a view model every click is dropped.
        val viewModel = mViewModel ?: return
        when (sourceId) {
            // Id 1 belongs to the back icon, which opens SupportFragment as a modal.
            1 -> viewModel.liveEventManager.navigationEvent.value =
                createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL)
            // Both the confirm and the edit button hand the answer to the fragment, which saves it and goes on.
            2, 3 -> viewModel.navigateBack.value = null
        }
    }

    companion object {
        /**
         * Slot 1, the ConstraintLayout, holds both radio-button includes, which are bound into
         * slots 6 and 7.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(10).apply {
            setIncludes(1, arrayOf("layout_generic_radio_button", "layout_generic_radio_button"), intArrayOf(6, 7),
                intArrayOf(R.layout.layout_generic_radio_button, R.layout.layout_generic_radio_button))
        }
        private val viewsWithIds = SparseIntArray().apply {
            put(2131362547, 8)
            put(2131362543, 9)
        }
    }
}
