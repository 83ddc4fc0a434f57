/*
 * Binds one passenger row: a card whose title shows the passenger's full name and whose button
 * hands that passenger to the summary view model when tapped. setVariable stores the passenger in
 * labelOne and the view model in labelTwo, sets a dirty bit for each and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and updates only the views they
 * cover. The view model is read only when the button is clicked, so changing it updates no view.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.callback.ClickListener
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.sinistro.Passenger
import it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel

class ClaimPassengersBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : GenericLabelBinding(component, view, bindings[2] as MaterialButton, bindings[1] as TextView), ClickListener.ClickHandler {
    /**
     * Dirty bits: 1 is the passenger, 2 the view model and 4 a full rebind. It starts at -1 until
     * init calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    val clickListener: ClickListener

    init {
        val label: TextView = bindings[3] as TextView
        (this.container as MaterialButton).setTag(null)
        (bindings[0] as MaterialCardView).setTag(null)
        (this.title as TextView).setTag(null)
        setRootTag(view)
        // Source id 1 comes back to onClick, which ignores it because this row has only one
        // clickable view.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    fun setViewModel(selectPassengerViewModel: SinistroSummaryPassengersViewModel?) {
        this.labelTwo = selectPassengerViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Marks the passenger as selected by index, makes it the repository's current claim, then
     * fires showDetailEvent. Nothing happens if no view model is set.
     */
    override fun onClick(sourceId: Int) {
        val passenger: Passenger? = this.labelOne as Passenger?
        val selectPassengerViewModel: SinistroSummaryPassengersViewModel? = this.labelTwo as SinistroSummaryPassengersViewModel?
        if (selectPassengerViewModel != null) {
            selectPassengerViewModel.selectedPassenger.setValue(passenger!!.index)
            selectPassengerViewModel.sinistroRepository.currentClaim = passenger
            selectPassengerViewModel.showDetailEvent.setValue(null)
        }
    }

    override fun executeBindings() {
        var name: String? = null
        // Bits are copied and cleared under the lock, so a change that arrives during the update
        // sets new bits and is applied on the next pass.
        var flags: Long = 0
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val passenger: Passenger? = this.labelOne as Passenger?
        if (flags and 5 != 0L && passenger != null) {
            // For example, nome "A" and cognome "B" give "A B". A null passenger leaves name null,
            // which clears the title.
            name = passenger.nome + " " + passenger.cognome
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached once per full rebind.
        if (flags and 4 != 0L) {
            (this.container as MaterialButton).setOnClickListener(this.clickListener)
        }
        // Mask 5 covers bits 1 and 4, so the title updates on a passenger change or a full rebind.
        if (flags and 5 != 0L) {
            TextViewBindingAdapter.setText(this.title as TextView, name)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable is registered, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variable 87 is the passenger and 173 the view model. Any other id returns false, so the
     * caller knows the value was not consumed.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (87 == variableId) {
            this.labelOne = obj as Passenger?
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1
            }
            notifyPropertyChanged(87)
            requestRebind()
            return true
        }
        if (173 != variableId) {
            return false
        }
        setViewModel(obj as SinistroSummaryPassengersViewModel?)
        return true
    }

    companion object {
        val viewsWithIds: SparseIntArray
        init {
            val sparseIntArray = SparseIntArray()
            viewsWithIds = sparseIntArray
            sparseIntArray.put(2131363344, 3)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds))
}
