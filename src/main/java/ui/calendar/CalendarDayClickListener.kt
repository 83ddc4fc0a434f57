/*
 * Click handler for one calendar day cell: it ignores days outside the shown month or unavailable,
 * otherwise bolds the day, shows its marker and reports the selection to the parent listener.
 */
package ui.calendar

import android.graphics.Typeface
import android.view.View
import it.brirevio.sara.utils.calendar.MyCalendarView
import it.brirevio.sara.utils.calendar.MyCalendarView.DayAdapter
import it.brirevio.sara.utils.calendar.MyCalendarView.DayItem
import it.brirevio.sara.utils.calendar.MyCalendarView.DayViewHolder

class CalendarDayClickListener(

        val state: DayItem,
        val holder: DayViewHolder,
        val adapter: DayAdapter,
        val position: Int,
        val calendarView: MyCalendarView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!state.inCurrentMonth || !state.available) {
            return
        }
        holder.binding.dayText.setTypeface(null, Typeface.BOLD)
        holder.binding.selectedMarker.visibility = View.VISIBLE
        adapter.parentAdapterListener.onSelectionChanged(position, adapter.days, adapter)
        // The first accepted click, before preSelected is true, skips the item refresh; every
        // later click rebinds the cell at position.
        if (calendarView.preSelected == true) {
            adapter.notifyItemChanged(position)
        }
        calendarView.preSelected = true
    }
}
