/*
 * Keeps one agency row in step with an AgencyItem: the agency's name and city fill two text views,
 * and the item's selected LiveData drives the checkbox and the card's selected look. Each input
 * sets a bit in dirtyFlags and requests a rebind, and executeBindings then refreshes only the
 * views those bits touch. User input flows back two ways: a checkbox tick writes into selected,
 * and a card click runs onClick, which keeps the selection exclusive across the view model's
 * customerData list.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import app.locale.TextFormatter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import it.brirevio.sara.appointment.AgencyItem
import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class AgencyChoiceItemBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : ButtonPairBinding(bindingComponent, view, bindings[3] as MaterialCheckBox, bindings[2] as TextView, bindings[1] as TextView), ClickListener.ClickHandler {

    /**
     * mapBindings collects 4 views from the inflated layout: the card at index 0, text views at 1
     * and 2, and the checkbox at 3.
     */
    constructor(
            bindingComponent: DataBindingComponent?,
            view: View
    ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

    // Bit flags of the bindings that still have to be evaluated
    var dirtyFlags: Long = -1
    /**
     * Receives both the selected-state styling and the click listener that leads to onClick.
     */
    val cardView: MaterialCardView

    val clickListener: ClickListener
    /**
     * Reverse direction of the checkbox binding: it copies the checked state into the bound item's
     * selected LiveData.
     */
    val checkedChangeCallback: InverseBindingListener
    /**
     * Bits: 0x01 means selected changed, 0x02 a new item, 0x04 a new view model and 0x08 a full
     * invalidation. The flags are copied and zeroed under the lock, so any change made during this
     * pass sets fresh bits for the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var agencyItemAgencyAddressGetValue: String? = null
        var agencyItemSelectedGetValue: Boolean? = null
        var agencyItemAgencyNameGetValue: String? = null
        var agencyItemSelected: LiveData<Boolean>? = null
        var agencyItemSelectedGetValueInt0: Boolean = false
        val agencyItem: AgencyItem? = pendingData as AgencyItem?
        if ((dirtyFlags and 0x0fL) != 0L) {
            // 0x0a means a new item or a full invalidation, which are the only inputs the two
            // texts depend on.
            if ((dirtyFlags and 0x0aL) != 0L) {
                if (agencyItem != null) {
                    agencyItemAgencyNameGetValue = agencyItem.agency.nome
                    // A null agency name shows as empty text.
                    if (agencyItemAgencyNameGetValue == null) {
                        agencyItemAgencyNameGetValue = ""
                    }
                    agencyItemAgencyAddressGetValue = TextFormatter.concat("Agenzia di ", agencyItem.agency.city)
                }
            }
            // 0x0b adds the selected change. Example: a selected change alone leaves dirtyFlags at
            // 0x01, which matches here but not 0x0a, so only the checkbox and the card are
            // refreshed.
            if ((dirtyFlags and 0x0bL) != 0L) {
                if (agencyItem != null) {
                    agencyItemSelected = agencyItem.selected
                }
                // Points observer slot 0 at the current item's selected LiveData, or drops it when
                // there is no item; later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, agencyItemSelected)
                if (agencyItemSelected != null) {
                    agencyItemSelectedGetValue = agencyItemSelected.value
                }
                // A null value unboxes to false for the checkbox, while setSelectedState receives
                // the raw value.
                agencyItemSelectedGetValueInt0 = ViewDataBinding.safeUnbox(agencyItemSelectedGetValue)
            }
        }
        if ((dirtyFlags and 0x0bL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(firstView as MaterialCheckBox, agencyItemSelectedGetValueInt0)
            BindingAdapters.setSelectedState(cardView, agencyItemSelectedGetValue)
        }
        if ((dirtyFlags and 0x0aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdView as TextView, agencyItemAgencyNameGetValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondView as TextView, agencyItemAgencyAddressGetValue)
        }
        // Listeners are attached only on a full invalidation. They read pendingData when they
        // fire, so a new item needs no new listeners.
        if ((dirtyFlags and 0x08L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(firstView as MaterialCheckBox, null, checkedChangeCallback)
            cardView.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns instead of OR-ing. Nothing is lost, because 0x08 lies inside every update mask, so
     * all views and listeners refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 is the selected LiveData. For fieldId 0 the method sets bit 0x01 and returns true,
     * which lets the binding schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x01L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only onClick reads the view model. Its bit 0x04 lies in no view-update mask, so this rebind
     * changes no view.
     */
    fun setViewModel(viewModel: AppointmentChooseAgencyViewModel?) {
        this.boundData = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x04L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Does nothing unless both the item and the view model exist. The item's index is used as a
     * position in customerData.
     */
    override fun onClick(sourceId: Int) {
        val agencyItem: AgencyItem? = pendingData as AgencyItem?
        val viewModel: AppointmentChooseAgencyViewModel? = boundData as AppointmentChooseAgencyViewModel?
        if (viewModel != null && agencyItem != null) {
            val customerData = viewModel.customerData
            var customerDataIs: List<AgencyItem>? = customerData.value
            val index: Int = agencyItem.index

            if (customerDataIs != null) {
                val customerIndex: AgencyItem? = customerDataIs.get(index)
                if (customerIndex != null) {
                    val selected = customerIndex.selected
                    if (selected != null) {
                        val selectedValue: Boolean? = customerData.value?.get(index)?.selected?.value
                        // Example: three agencies with index 1 selected. Clicking 1 flips it to
                        // false, the loop clears 0 and 2, isEnabled becomes false and
                        // selectedIndex stays 1. Clicking 2 instead sets 2 to true, clears 1 and
                        // leaves isEnabled true.
                        selected.value = !selectedValue!!
                    }
                }
            }
            customerDataIs = customerData.value
            if (customerDataIs != null) {
                for (agency in customerDataIs) {
                    if (agency.index != index) {
                        agency.selected.value = false
                    }
                }
            }

            val enabled = viewModel.isEnabled
            val customerDataIsAnySelected = customerData.value?.any {
                it.selected.value == true
            }
            enabled.value = customerDataIsAnySelected
            viewModel.selectedIndex.value = index
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        variableSet = true
        if (87 == variableId) {
            // Bit 0x02 refreshes the texts, the checkbox and the card on the next pass.
            this.pendingData = variable as AgencyItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x02L
            }
            notifyPropertyChanged(87)
            requestRebind()
        } else if (173 == variableId) {
            setViewModel(variable as AppointmentChooseAgencyViewModel?)
        } else {
            variableSet = false
        }
        return variableSet

    }

    init {
        (this.firstView as MaterialCheckBox).setTag(null)
        (this.thirdView as TextView).setTag(null)
        (this.secondView as TextView).setTag(null)
        cardView = bindings[0] as MaterialCardView
        this.cardView.setTag(null)
        setRootTag(view)

        this.clickListener = ClickListener(this, 1)
        this.checkedChangeCallback = object : InverseBindingListener {
            override fun onChange() {
                // Only this item changes here; unlike onClick, it leaves the other items,
                // isEnabled and selectedIndex as they are.
                val checkBoxChecked: Boolean = (firstView as MaterialCheckBox).isChecked()
                val agencyItem: AgencyItem? = pendingData as AgencyItem?

                if (agencyItem != null) {
                    val agencyItemSelectedIs = agencyItem.selected
                    if (agencyItemSelectedIs != null) {
                        agencyItemSelectedIs.value = checkBoxChecked
                    }
                }
            }

        }

        // Replaces the initial -1 with 0x08 and schedules the first bind, which attaches the
        // listeners created above.
        this.invalidateAll()

    }
}
