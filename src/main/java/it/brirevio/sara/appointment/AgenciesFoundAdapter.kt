/*
 * Shows agency entities as rows and reports the tapped one through onPick. Assigning items
 * replaces the whole list and redraws every row, and each bind fills the name and address views
 * from the entity at that position.
 */
package it.brirevio.sara.appointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.EntityDTO

/** The agencies found around the map's position, one row each (name, address); a tap picks that agency. */
class AgenciesFoundAdapter(private val onPick: (EntityDTO) -> Unit) : RecyclerView.Adapter<AgenciesFoundAdapter.Row>() {

    var items: List<EntityDTO> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_agency_found, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val entity = items[position]
        holder.itemView.findViewById<TextView>(R.id.item_agency_found_name)!!.text = entity.getNome()
        // The address and the locality are joined with ", " after nulls are dropped. An entity
        // with only a locality shows just that, and an entity with neither shows empty text.
        holder.itemView.findViewById<TextView>(R.id.item_agency_found_address)!!.text =
            listOfNotNull(entity.getIndirizzo(), entity.getLocalita()).joinToString(", ")
        holder.itemView.setOnClickListener { onPick(entity) }
    }
}
