/*
 * Implements a three-argument function whose meaning depends on kind. Kind 0 returns a Boolean
 * telling whether the vehicle list is empty while not loading and with the skeleton explicitly
 * hidden. Any other kind turns a document list into adapter rows: it keeps documents dated within
 * the selected month, adds a section header when any remain, and maps each one to a DocumentItem.
 * Arguments are cast without checks, so callers must pass the types each kind expects.
 */
package it.brirevio.sara.ruotalibera

import android.util.Log
import it.brirevio.sara.network.model.response.DocumentoDTO
import it.brirevio.sara.services.AllDocumentsViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import model.DocumentItem
import java.util.Calendar
import java.util.Date

class BindingFunction3(private val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            0 -> {
                // A null loading counts as not loading, but a null showSkeleton makes the result
                // false because it must equal false exactly.
                val vehicles = first as List<*>?
                val loading = second as Boolean?
                val showSkeleton = third as Boolean?
                return vehicles.isNullOrEmpty() && loading != true && showSkeleton == false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val documents = first as List<DocumentoDTO>?
                val sectionTitle = second as String?
                val month = third as Date?
                Log.d(AllDocumentsViewModel.TAG, "allDocumentsItems: $documents")
                val items = ArrayList<Any>()
                // Keep only documents dated within the selected month, if one is selected
                val filtered = documents?.filter { dto ->
                    if (month != null) {
                        // The bounds cover whole days, from the 1st at 00:00:00.000 to the last
                        // day of the month at 23:59:59.999, whatever the time of day of month.
                        val calendar = Calendar.getInstance()
                        calendar.time = month
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        val monthStart = calendar.timeInMillis
                        // The maximum is taken for the month set above, for example 30 for April
                        // or 29 for a leap-year February.
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                        calendar.set(Calendar.HOUR_OF_DAY, 23)
                        calendar.set(Calendar.MINUTE, 59)
                        calendar.set(Calendar.SECOND, 59)
                        calendar.set(Calendar.MILLISECOND, 999)
                        val monthEnd = calendar.timeInMillis
                        val documentDate = dto.date
                        // Documents without a date are kept even when a month is selected; dated
                        // ones are compared in epoch milliseconds.
                        if (documentDate != null) {
                            val range = monthStart..monthEnd
                            if (documentDate !in range) return@filter false
                        }
                    }
                    true
                }
                if (!filtered.isNullOrEmpty()) {
                    // The title, or an empty string when it is null, is stored under key 152.
                    items.add(BindingListAdapter.Header(hashMapOf(152 to (sectionTitle ?: ""))))
                }
                // index is the position in the filtered list while total is the size of the
                // unfiltered list, so 5 documents with 2 in the month give indices 0 and 1, each
                // with total 5.
                items.addAll(
                    filtered?.mapIndexed { index, dto ->
                        DocumentItem(
                            dto.title,
                            sectionTitle,
                            dto.date,
                            dto.url,
                            dto.type,
                            index = index,
                            total = documents?.size ?: 0
                        )
                    } ?: emptyList()
                )
                return items
            }
        }
    }
}
