/*
 * Binds one recorded journey to a detail screen. The title and the start and end times come from
 * the movement's journey dates, and the start and end addresses are resolved from its coordinates
 * by a binding adapter that runs in the view model's scope. Setting either variable records a
 * dirty bit under a lock and requests a rebind, then executeBindings takes the bits and refreshes
 * the matching views. Nothing is observed, so the screen changes only when a variable is set again
 * or everything is invalidated.
 */
package app.databinding

import androidx.lifecycle.viewModelScope
import android.location.Location
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import it.brirevio.sara.R
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingAdapters
import java.util.Date

class MovementDetailBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DistrazioneGuidaMovementDetailBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView
) {
    /**
     * Bits: 0x1 view model, 0x2 movement, 0x4 full rebind. init replaces the initial all-ones
     * value with 0x4.
     */
    var mDirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds)
    )

    init {
        titleView.setTag(null)
        startAddressView.setTag(null)
        startDateView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        endAddressView.setTag(null)
        endDateView.setTag(null)
        this.setRootTag(root)
        invalidateAll()
    }

    override fun setMovement(movement: DistrazioneGuidaMovementDetail?) {
        this.mMovement = movement
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    /**
     * Only the address lookups depend on the view model, through its scope.
     */
    override fun setViewModel(viewModel: DistrazioneGuidaMovementDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        val movement = mMovement
        var title: String? = null
        var movementStartLocation: Location? = null
        var movementEndLocation: Location? = null
        var startTime: String? = null
        var endTime: String? = null
        // The scope is null when no view model is set, and the address adapter then receives a
        // null scope.
        val scope = if ((dirtyFlags and 0x7L) != 0L && viewModel != null) viewModel.viewModelScope else null
        if ((dirtyFlags and 0x7L) != 0L) {
            // Both locations stay null without a movement, so the address views receive null
            // locations.
            if (movement != null) {
                movementStartLocation = Location("")
                val startJourney = movement.journey
                movementStartLocation.setLatitude(startJourney.startLocation.latitude)
                movementStartLocation.setLongitude(startJourney.startLocation.longitude)
                movementEndLocation = Location("")
                val endJourney = movement.journey
                movementEndLocation.setLatitude(endJourney.endLocation.latitude)
                movementEndLocation.setLongitude(endJourney.endLocation.longitude)
            }
            // Example: a changed view model alone gives flags 0x1, so addresses are looked up
            // again with the new scope while the title and times keep their text.
            if ((dirtyFlags and 0x6L) != 0L && movement != null) {
                title = "Viaggio del " + DateFormatUtils.formatDayMonthAndYearWithSlash(movement.journey.startDate)
                val hourMinuteFormat = DateFormatUtils.hourMinuteFormat
                // Date(Long) reads the journey dates as epoch milliseconds, and both times use the
                // same shared hour-minute format.
                startTime = hourMinuteFormat.format(Date(movement.journey.startDate))
                endTime = hourMinuteFormat.format(Date(movement.journey.endDate))
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
            TextViewBindingAdapter.setText(startDateView, startTime)
            TextViewBindingAdapter.setText(endDateView, endTime)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            BindingAdapters.getAddressFromLocation(startAddressView, movementStartLocation, scope)
            BindingAdapters.getAddressFromLocation(endAddressView, movementEndLocation, scope)
        }
    }

    /**
     * There are no included bindings, so only this binding's own bits count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No LiveData or observable is registered, so no field change causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as DistrazioneGuidaMovementDetailViewModel?)
            return true
        }
        if (97 == variableId) {
            setMovement(variable as DistrazioneGuidaMovementDetail?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The divider has no binding expression and is found by id into slot 6, the last of
            // the seven slots.
            sViewsWithIds.put(R.id.divider, 6)
        }
    }
}
