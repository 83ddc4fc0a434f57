package it.brirevio.sara.sarapass

import androidx.lifecycle.findViewTreeLifecycleOwner
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.utils.binding.BindingListAdapter

/** Trips grouped under their month title ("Marzo 2026"), in the order the backend lists them. */
fun List<SarapassTripDTO>.groupByTitle(): List<Pair<String, List<SarapassTripDTO>>> =
    groupBy { it.formatMonthUscita() }.toList()

/** The number of trips over all groups. */
fun List<Pair<String, List<SarapassTripDTO>>>.reduceDocumentCount(): Int = sumOf { it.second.size }

/** A holder name as printed on the card: trimmed, upper case. */
fun String.formattedAsSaraCard(): String = trim().uppercase()

/** Lists the grouped trips, each group under a section row with its title; [emptyView] is left to the caller; a row's tap opens its trip through [viewModel]. */
fun androidx.recyclerview.widget.RecyclerView.updateWith(groups: List<Pair<String, List<SarapassTripDTO>>>?, emptyView: android.view.View, viewModel: SarapassToChargeViewModel? = null) {
    val rows = groups.orEmpty().flatMap { (title, trips) -> listOf(BindingListAdapter.Section(mapOf(BR.allDocuments to title))) + trips }
    (adapter as? BindingListAdapter)?.updateItems(rows) ?: run {
        adapter = BindingListAdapter(rows, R.layout.item_sarapass_trip_to_charge, BR.trip, findViewTreeLifecycleOwner(), viewModel?.let { mapOf(BR.viewModel to it) }, itemLayoutId = R.layout.item_sarapass_section)
    }
}
