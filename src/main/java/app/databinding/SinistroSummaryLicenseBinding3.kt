/*
 * Binds one VehicleItem row to a card holding a MaterialButton, a title showing the vehicle's
 * targa and a value line showing marcaModello. The value line is hidden when marcaModello is null
 * or empty. Item changes set bit 1, view model changes bit 2 and invalidateAll bit 4.
 * executeBindings reads these once and updates the texts only when the item or a full rebind is
 * pending. The button click stores the item and its index in the view model and repository, then
 * fires showDetailEvent.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel
import it.brirevio.sara.sinistro.VeicoloItem as VehicleItem

class SinistroSummaryLicenseBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActionRowBinding(
    bindingComponent, view,
    bindings[3] as MaterialButton,
    bindings[1] as TextView,        // titleView
    bindings[2] as TextView         // valueView
), ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, bindings(bindingComponent, view))

    private val clickListener: ClickListener
    /**
     * Bits: 1 for the item, 2 for the view model, 4 for a full rebind. Within a pass, 8 or 16
     * records whether marcaModello was non-null, and 32 or 64 whether it was non-empty.
     */
    private var dirtyFlags: Long = -1L

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var isVariableSet = true
        when (variableId) {
            87 -> {
                primaryVariable = variable as VehicleItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                notifyPropertyChanged(87)
                requestRebind()
            }

            173 -> {
                setViewModel(variable as SinistroSummaryLicenseViewModel?)
            }

            else -> isVariableSet = false
        }
        return isVariableSet
    }

    fun setViewModel(viewModel: SinistroSummaryLicenseViewModel?) {
        secondaryVariable = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * No observables are registered, so only setVariable and invalidateAll trigger rebinds.
     */
    override fun onFieldChange(localFieldId: Int, rootObservable: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bit 2 alone (a new view model) changes no view here, because every text mask is 0b101.
     */
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val item = primaryVariable as VehicleItem?
        var hasMakeModelIsNullOrEmptyBool = false
        var hasMakeModelIsNullOrEmptyValueTxtValueInt = 0
        var plateAsTxtValue: String? = null
        var makeModelAsTxtValue: String? = null

        // A null item, a null veicolo or a null marcaModello all count as missing.
        if (flags and 0b101L != 0L) {
            val vehicle = item?.veicolo
            plateAsTxtValue = vehicle?.targa
            makeModelAsTxtValue = vehicle?.marcaModello
            hasMakeModelIsNullOrEmptyBool = makeModelAsTxtValue == null

            if (flags and 0b101L != 0L) {
                flags = if (hasMakeModelIsNullOrEmptyBool) {
                    flags or 16L
                } else {
                    flags or 8L
                }
            }
        }
        var hasMakeModelAnduhhEmptyBoolInt = false
        // Bit 8 is set only when marcaModello was non-null, so isEmpty is never reached with null.
        if (flags and 8L != 0L && makeModelAsTxtValue != null) {
            hasMakeModelAnduhhEmptyBoolInt = makeModelAsTxtValue.isEmpty()
        }
        // Examples: null gives true and GONE; "" gives true and GONE; "abc" gives false and
        // VISIBLE.
        if (flags and 0b101L != 0L) {
            // a missing make/model hides the value row just like an empty one
            hasMakeModelAnduhhEmptyBoolInt = if (hasMakeModelIsNullOrEmptyBool) true else hasMakeModelAnduhhEmptyBoolInt
            if (flags and 0b101L != 0L) {
                flags = if (hasMakeModelAnduhhEmptyBoolInt) {
                    flags or 64L
                } else {
                    flags or 32L
                }
            }
            hasMakeModelIsNullOrEmptyValueTxtValueInt =
                if (hasMakeModelAnduhhEmptyBoolInt) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // The listener is attached only on a full rebind.
        if (flags and 4L != 0L) {
            (this.iconView as View).setOnClickListener(clickListener)
        }
        if (flags and 0b101L != 0L) {
            TextViewBindingAdapter.setText(this.titleView as TextView, plateAsTxtValue)
            TextViewBindingAdapter.setText(this.valueView as TextView, makeModelAsTxtValue)
            (this.valueView as TextView).visibility = hasMakeModelIsNullOrEmptyValueTxtValueInt
        }
    }

    /**
     * item!! throws if a view model is set but no item is bound. The index and the item are
     * written before showDetailEvent fires, so observers of the event can read them.
     */
    override fun onClick(sourceId: Int) {
        val item = primaryVariable as VehicleItem?
        val viewModel = secondaryVariable as SinistroSummaryLicenseViewModel?
        if (null != viewModel)
            viewModel.also {
                val index = item!!.index
                it.selectedLicense.value = index
                it.sinistroRepository.selectedCoverage = item
                // Logs the item's string form at debug level under the view model's TAG.
                val msg = "Sending item: $item"
                Log.d(SinistroSummaryLicenseViewModel.TAG, msg)
                it.showDetailEvent.setValue(null)
            }
    }

    companion object {
        /**
         * There are no id-only views; all four slots come from tags.
         */
        private val sViewsWithIds: SparseIntArray?
        private fun bindings(bindingComponent: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds)
        }

        init {
            sViewsWithIds = null
        }
    }

    /**
     * Tags are cleared once the mapping has read them, and the listener exists before
     * invalidateAll schedules the first full bind.
     */
    init {
        (this.iconView as View).tag = null
        (bindings[0] as MaterialCardView).tag = null
        (this.titleView as View).tag = null
        (this.valueView as View).tag = null
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
