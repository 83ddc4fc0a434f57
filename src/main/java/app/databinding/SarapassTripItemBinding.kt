/*
 * Binds one trip row: three text values come from the trip, and a tap on the row hands the trip's
 * id to the view model's navigationEvents. setVariable and setViewModel store their data, set a
 * dirty bit and request a rebind. executeBindings reads and clears the bits and refreshes only the
 * views they cover. Nothing is observed, so the texts change only when a new trip is set or
 * everything is invalidated.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.sarapass.SarapassToChargeViewModel

class SarapassTripItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : SarapassToChargeBinding(bindingComponent, view, (os[4] as AppCompatTextView), (os[2] as AppCompatTextView), (os[3] as AppCompatTextView), (os[1] as AppCompatTextView), (os[5] as AppCompatTextView)), ClickListener.ClickHandler {

    // Dirty bits: 1 = trip, 2 = view model, 4 = full rebind
    var dirtyFlags: Long

    val rooter: ConstraintLayout

    val clickListener: ClickListener

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.divider, 6)
            put(R.id.textView, 7)
            put(R.id.clockView, 8)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds))

    init {
        dirtyFlags = -1L
        departureView!!.setTag(null)
        arrivalView!!.setTag(null)
        rooter = (os[0] as ConstraintLayout)
        rooter.setTag(null)
        durationView!!.setTag(null)
        priceView!!.setTag(null)
        statusView!!.setTag(null)
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    fun setViewModel(viewModel: SarapassToChargeViewModel?) {
        this.viewModel = viewModel
    synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun onClick(index: Int) {
        val vm = viewModel
        if (vm != null) {
            // Once a view model is set, trip must be non-null or this throws, while a null id
            // simply ignores the tap.
            val trip = trip!!
            val number = trip.id
            if (number != null) {
                val id = number.toInt()
                val navigationEvents = vm!!.navigationEvents
                // postValue hands the id over asynchronously, so observers receive it on a later
                // main-thread pass instead of inside this click.
                navigationEvents.postValue(id)
            }
        }
    }

    override fun executeBindings() {
        var flags = 0L
        var dataUscita: String? = null
        var directory2: String? = null
        var directory3: String? = null
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val directory = trip
        // Mask 5 means the trip changed or a full rebind is due, and the view model bit 2 on its
        // own changes no view. A null trip leaves all three strings null, which clears those
        // texts.
        if (flags and 5L != 0L) {
            if (directory != null) {
                directory2 = directory!!.importoOriginale
                dataUscita = directory!!.formatDataUscita()
                directory3 = directory!!.getRouteLabel()
            }
        }
        if (flags and 5L != 0L) {
            TextViewBindingAdapter.setText(departureView, directory2)
            TextViewBindingAdapter.setText(arrivalView, dataUscita)
            TextViewBindingAdapter.setText(priceView, directory3)
        }
        // The click listener and the two fixed literal texts never depend on data, so they are set
        // only on the full rebind that invalidateAll requests.
        if (flags and 4L != 0L) {
            rooter.setOnClickListener(clickListener)
            TextViewBindingAdapter.setText(durationView, "\u00b7")
            TextViewBindingAdapter.setText(statusView, "\u20ac")
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, directory: Any?, fieldId: Int): Boolean {
        // Returning false here means no field change can ever trigger a rebind.
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        // Variable 169 holds the trip and 173 the view model, and any other id returns false.
        if (169 == variableId) {
            trip = value as SarapassTripDTO?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(169)
            requestRebind()
            return handled
        } else if (173 == variableId) {
            setViewModel(value as SarapassToChargeViewModel?)
            return handled
        }
        return false
    }
}
