/*
 * Binds a list of time slots to rows and picks the morning or afternoon layout for each slot. The
 * layout resource id serves as the view type, so onCreateViewHolder inflates exactly the layout
 * that getItemViewType chose. Each bind sets the slot and the shared view model on the row's
 * binding.
 */
package it.brirevio.sara.appointment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import it.brirevio.sara.BR
import it.brirevio.sara.R

/** The time sheet's slots, each on its morning or afternoon row; a tap selects it through [viewModel]. */
class AppointmentTimeAdapter(private val viewModel: AppointmentPromptTimeViewModel) :
    RecyclerView.Adapter<AppointmentTimeAdapter.SlotHolder>() {

    /**
     * Assigning or editing this list does not notify the adapter by itself.
     */
    var items: MutableList<AppointmentItem> = mutableListOf()

    class SlotHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) =
        if (items[position].isMorningItem) R.layout.item_layout_time_morning else R.layout.item_layout_time_afternoon

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlotHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: SlotHolder, position: Int) {
        holder.binding.setVariable(BR.item, items[position])
        holder.binding.setVariable(BR.viewModel, viewModel)
        // The bindings run at once instead of on the next frame, so a recycled row does not keep
        // showing the previous slot's values.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
