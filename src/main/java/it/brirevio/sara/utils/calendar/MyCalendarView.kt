/*
 * Shows an appointment calendar as a custom view: an outer horizontal RecyclerView holds one page
 * per month, and each page holds a week-day header list and a grid of day cells. MonthAdapter maps
 * a page position to a month and builds that month's DayItem list. For each date it checks the
 * unavailable and taken dates from customCalendarInterface and the single stored selection, then
 * hands the list to a new DayAdapter, which styles each cell and attaches a click listener.
 * Selection state lives in the view's selectedAppointment and appointmentToDelete fields and is
 * read back on every bind, so rebinding a page is how a change of selection reaches its cells.
 * Pages cannot be moved by touch; months change only through scrollToPosition or jumpToPosition,
 * and onDataChanged asks for every page to be rebound.
 */
package it.brirevio.sara.utils.calendar

import app.databinding.DayItemBinding
import app.databinding.ItemCardBinding
import app.databinding.RecyclerBinding2
import app.databinding.RecyclerListBinding
import ui.calendar.CalendarDayClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.MonthDisplayHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import it.brirevio.sara.R
import it.brirevio.sara.appointment.TakenAndUnavailableDates
import it.brirevio.sara.ui.CalendarDataSource
import it.brirevio.sara.ui.CalendarSelectionListener
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the month pager and the selection state shared by the inner adapters, which read and write
 * these fields directly rather than receiving them as parameters.
 */
class MyCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Kept so onDataChanged and the scroll methods can reach the outer RecyclerView after init.
     */
    var calendarContainerBinding: RecyclerBinding2? = null
    /**
     * Index of the month page treated as shown; onSelectionChanged dereferences it with !! and
     * stamps it into each new selection, so it must be set, which init does.
     */
    var currentCalendarPosition : Int? = null
    /**
     * Read at bind time. When it is null, no day is unavailable or taken, and only the Sunday and
     * two-days-ago rules decide availability.
     */
    var customCalendarInterface: CalendarDataSource? = null
    /**
     * Only the value false turns on preselection: MonthAdapter then moves the resumed date past
     * unavailable days and DayAdapter clicks the matching cell. With null or true, today is used
     * and nothing is clicked.
     */
    var preSelected: Boolean? = null


    /**
     * The one current selection, with its index in its month's day list and its page index;
     * onBindViewHolder marks the matching date as selected on every rebuild.
     */
    var selectedAppointment: SelectedAppointment? = null
    /**
     * The previous selection, set by onSelectionChanged when the new day is in a different month;
     * it is cleared only in onBindViewHolder, when a cell's date matches both it and
     * selectedAppointment.
     */
    var appointmentToDelete: SelectedAppointment? = null


    init {
        val inflater = LayoutInflater.from(context)
        val binding = RecyclerBinding2.inflate(inflater, this, true)
        calendarContainerBinding = binding
        // Both scroll directions are refused, so users cannot swipe between months;
        // scrollToPosition on this layout manager still jumps directly, and that is how every
        // month change happens.
        val customLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
            override fun canScrollVertically(): Boolean = false
        }
        customLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // customCalendarInterface is still null while init runs, so null is passed here; the
        // adapter reads customCalendarInterface again at each bind.
        val monthAdapter = MonthAdapter(customCalendarInterface?.appointment)
        binding.recyclerView.apply {
            adapter = monthAdapter
        }
        // Finds the page of the current month. Page p shows the month p+1 months after January of
        // minCalendar's year, and maxCalendar's year is as far after today as minCalendar's is
        // before it (100 years). So the page is 1200 plus today's zero-based month minus one: for
        // March, 1200 + 2 - 1 = 1201, which onBindViewHolder maps to March of this year.
        val yearDifference =
            (monthAdapter.maxCalendar.get(Calendar.YEAR) - monthAdapter.today.get(Calendar.YEAR)) * 12
        val monthDifference =
            monthAdapter.today.get(Calendar.MONTH) + yearDifference - 1
        val initialPosition =
            if (monthDifference > 0) {
                monthDifference
            } else {
                0
            }
        currentCalendarPosition = initialPosition
        binding.recyclerView.apply {
            layoutManager = customLayoutManager
            // The layout manager is assigned in this block before the call, so the jump has a
            // manager to act on.
            layoutManager?.scrollToPosition(currentCalendarPosition!!)
        }
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Builds one page per month. It is also the CalendarSelectionListener passed into every
     * DayAdapter it creates, so a DayAdapter can report back through parentAdapterListener.
     */
    inner class MonthAdapter(
        appointment: TakenAndUnavailableDates? = null
    ) : RecyclerView.Adapter<MonthViewHolder>(), CalendarSelectionListener{

        /**
         * The Italian locale makes Monday the first week day and supplies the month and week-day
         * names.
         */
        private val locale = Locale.ITALIAN
        val today: Calendar = Calendar.getInstance()
        /**
         * Today shifted back and forward by 100 years, keeping the current time of day; these
         * bounds make getItemCount 2400, and minCalendar anchors page 0.
         */
        val minCalendar: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }
        val maxCalendar: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, 100) }
        private val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
        /**
         * Maps java.time week days to the java.util.Calendar day constants that MonthDisplayHelper
         * expects for its week start; Monday maps to 2.
         */
        private val dayNumbers =
            mapOf(
                DayOfWeek.SUNDAY to 1,
                DayOfWeek.MONDAY to 2,
                DayOfWeek.TUESDAY to 3,
                DayOfWeek.WEDNESDAY to 4,
                DayOfWeek.THURSDAY to 5,
                DayOfWeek.FRIDAY to 6,
                DayOfWeek.SATURDAY to 7
            )
        private val weekDayNames: ArrayList<String> = ArrayList()

        /**
         * Adds seven short names starting at firstDayOfWeek, wrapping past Sunday via plus(1), so
         * the header order matches the grid columns; the list is built once and shared by every
         * page's WeekDayAdapter.
         */
        init {
            var day = firstDayOfWeek
            for (i in DayOfWeek.values().indices) {
                weekDayNames.add(day.getDisplayName(TextStyle.SHORT, locale))
                day = day.plus(1)
            }
        }

        /**
         * Moves the single selection to days[position] and unmarks the old one. The old mark is
         * cleared at its stored index when it is in the same month. Otherwise it is cleared by a
         * month-and-day search of this grid when its page is adjacent, plus a rebind of its page
         * with appointmentToDelete set.
         */
        override fun onSelectionChanged(
            position: Int,
            days: MutableList<DayItem>,
            dayAdapter: DayAdapter
        ) {
            // The previous selection is cleared before the new one is recorded. If it is in the
            // same month (compared by YEAR and MONTH), it is in this grid at its stored position.
            if (selectedAppointment != null) {
                selectedAppointment?.let { selected ->
                    var dayToDelete = Calendar.getInstance()
                    val selectedTime = selected.dayItem.day
                    dayToDelete.time = selectedTime
                    var selectedDate = Calendar.getInstance()
                    selectedDate.time = days[position].day
                    if (dayToDelete.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR) &&
                        dayToDelete.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)) {
                        days[selected.position].selected = false
                        dayAdapter.notifyItemChanged(selected.position)
                    } else {
                        // Remembered so a rebind can show that date unselected once; see
                        // isSelected in onBindViewHolder.
                        appointmentToDelete = SelectedAppointment(selected.dayItem, selected.position, selected.calendarPosition)
                        var dayPos: Int? = null
                        // Adjacent months can appear in this grid as leading or trailing cells.
                        // The search compares month and day of month only and keeps the last
                        // match; for pages further away dayPos stays null and only the rebind
                        // below applies.
                        if (currentCalendarPosition!! + 1 == selected.calendarPosition || currentCalendarPosition!! - 1 == selected.calendarPosition) {
                            dayToDelete = Calendar.getInstance()
                            dayToDelete.time = selectedTime
                            for (i in days.indices) {
                                selectedDate = Calendar.getInstance()
                                selectedDate.time = days[i].day
                                if (selectedDate.get(Calendar.MONTH) == dayToDelete.get(Calendar.MONTH) && selectedDate.get(Calendar.DAY_OF_MONTH) == dayToDelete.get(Calendar.DAY_OF_MONTH)) {
                                    dayPos = i
                                }
                            }
                        }
                        if (dayPos != null) {
                            days[dayPos].selected = false
                            dayAdapter.notifyItemChanged(dayPos)
                        }
                        // notifyItemChanged schedules the rebind for a later layout pass, so the
                        // old page is rebuilt after the new selection below has been stored.
                        notifyItemChanged(selected.calendarPosition)
                    }
                }
            }
            val clickedDay = days[position]
            // The page recorded is currentCalendarPosition, not a value supplied by the caller.
            selectedAppointment = SelectedAppointment(clickedDay, position, currentCalendarPosition!!)
            // The data source is told before the item's selected flag is set to true on the next
            // line.
            customCalendarInterface?.getDayValue(days[position], position)
            days[position].selected = true
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RecyclerListBinding.inflate(inflater, parent, false)
            return MonthViewHolder(binding)
        }

        /**
         * Rebuilds the whole month on every bind: it resolves the month, fills a 7-column grid
         * including spill-over days, derives each cell's flags, picks the day to preselect and
         * installs new header and day adapters.
         */
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val calendarInterface = customCalendarInterface
            Log.d("CALENDAR ADAPTER", "SETTING UP CALENDAR ADAPTER ${calendarInterface?.appointment}")

            // Month index 12 is passed through unchanged, and Calendar's lenient set rolls it into
            // January of the next year. Page 11 gives 12 % 12 = 0, so month 12, which becomes
            // January of minYear+1. Page 12 adds one year and gives month 1, which is February of
            // minYear+1.
            val monthOffset = (position + 1) % 12
            val month = if (monthOffset == 0) 12 else monthOffset
            val calendar = Calendar.getInstance()
            calendar.time = Date(minCalendar.timeInMillis)
            calendar.add(Calendar.YEAR, position / 12)
            // start from the first day so that setting the month cannot overflow into the next one
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, month)
            // Read back after any rollover, so year is January's real year.
            val year = calendar.get(Calendar.YEAR)
            val calendarMonth = calendar.get(Calendar.MONTH)
            val binding = holder.binding
            binding.firstTitle.text = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
            binding.secondTitle.text = year.toString()
            val weekDayAdapter = WeekDayAdapter(weekDayNames)
            binding.secondList.adapter = weekDayAdapter
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // *NB* the MonthDisplayHelper counts Sundays as the first day
            val startDay = dayNumbers[firstDayOfWeek]!!
            // calendarMonth is zero-based, as MonthDisplayHelper takes it; the helper's offset is
            // the count of leading cells that belong to the previous month.
            val monthDisplayHelper = MonthDisplayHelper(year, calendarMonth, startDay)
            val dayList = mutableListOf<DayItem>()
            // Cells needed are the days plus the leading offset. maxRowIndex is the last row
            // index, lowered by one when the count is an exact multiple of 7. For example, 31 days
            // with offset 3 give 34, which is 4 with remainder 6, so rows 0..4; 28 days with
            // offset 0 give remainder 0, so rows 0..3.
            val daysInMonth = monthDisplayHelper.numberOfDaysInMonth + monthDisplayHelper.offset
            var maxRowIndex = daysInMonth / 7
            if (daysInMonth - (maxRowIndex * 7) <= 0) {
                maxRowIndex--
            }
            for (row in 0..maxRowIndex) {
                for (col in 0 until 7) {
                    // For cells outside this month getDayAt returns the neighbouring month's day
                    // number, so the month is corrected below.
                    val dayNumber = monthDisplayHelper.getDayAt(row, col)
                    // YearMonth months are one-based, hence the +1.
                    val daysInCurrentMonth = YearMonth.of(year, calendar.get(Calendar.MONTH) + 1).lengthOfMonth()
                    val dayAddCalendar = Calendar.getInstance()
                    val offset = monthDisplayHelper.offset
                    var dayCalendarMonth = calendar.get(Calendar.MONTH)
                    // Leading cells belong to the previous month and cells past the last day to
                    // the next. Month values -1 and 12 are rolled by the lenient set into December
                    // of the previous year or January of the next.
                    if (row == 0 && col < offset) {
                        dayCalendarMonth -= 1
                    } else if (row * 7 + col - offset + 1 > daysInCurrentMonth) {
                        dayCalendarMonth += 1
                    }
                    // Only year, month and day are set, so dayAddCalendar keeps the current time
                    // of day from getInstance; the comparisons below depend on that.
                    dayAddCalendar.set(year, dayCalendarMonth, dayNumber)
                    // True when any non-null unavailable date has the same year, month and day;
                    // null when there is no data source, appointment or list, which counts as not
                    // unavailable below.
                    val isOverDate = calendarInterface?.appointment?.unavailableDates?.let { unavailableDates ->
                        val unavailableTime = unavailableDates.map { it?.time }
                        val unavailableCount = unavailableDates.size
                        Log.d("CALENDAR ADAPTER", "CALENDAR ADAPTER UNAVAILABLE DATES = $unavailableTime /nSIZE = $unavailableCount")
                        unavailableDates.any { unavailableDate ->
                            unavailableDate?.let {
                                it.get(Calendar.YEAR) == dayAddCalendar.get(Calendar.YEAR) &&
                                        it.get(Calendar.MONTH) == dayAddCalendar.get(Calendar.MONTH) &&
                                        it.get(Calendar.DAY_OF_MONTH) == dayAddCalendar.get(Calendar.DAY_OF_MONTH)
                            } ?: false
                        }
                    }
                    val dayTime = dayAddCalendar.time
                    val withinCurrentMonth = monthDisplayHelper.isWithinCurrentMonth(row, col)
                    // A day is available unless it is unavailable, a Sunday, not after now minus
                    // two days, or, when a data source exists, not before its calendar. The cell
                    // is built before the bound with the same clock time, so a cell dated two days
                    // ago falls just short and fails, while yesterday and today pass.
                    val notExcluded = if (isOverDate == true) {
                        false
                    } else {
                        val twoDateBeforeToday = Calendar.getInstance().apply {
                            add(Calendar.DATE, -2)
                        }
                        val calendarAfterTwoDateBeforeToday = dayAddCalendar.after(twoDateBeforeToday)
                        val calendarBeforeLastIterationDate = customCalendarInterface?.let {
                            dayAddCalendar.before(it.calendar)
                        }
                        val lastIterationDate = customCalendarInterface?.calendar?.time
                        Log.d("CALENDAR ADAPTER", "LAST AVAILABLE DATE = $lastIterationDate")
                        if (dayAddCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                            if (calendarBeforeLastIterationDate != null) {
                                calendarAfterTwoDateBeforeToday && calendarBeforeLastIterationDate
                            } else {
                                calendarAfterTwoDateBeforeToday
                            }
                        } else {
                            false
                        }
                    }
                    // True when any non-null taken date has the same year, month and day; false
                    // without data.
                    val isPreviouslyTaken =
                        calendarInterface?.appointment?.takenDates?.filter { takenDate ->
                            takenDate?.let {
                                it.get(Calendar.YEAR) == dayAddCalendar.get(Calendar.YEAR) &&
                                        it.get(Calendar.MONTH) == dayAddCalendar.get(Calendar.MONTH) &&
                                        it.get(Calendar.DAY_OF_MONTH) == dayAddCalendar.get(Calendar.DAY_OF_MONTH)
                            } ?: false
                        }?.isNotEmpty() ?: false
                    // A cell is selected when its date equals selectedAppointment's. If
                    // appointmentToDelete has that date too, the cell shows unselected this once
                    // and appointmentToDelete is cleared, so a later bind marks it again.
                    val isSelected = if (selectedAppointment != null) {
                        val calendarSelected = Calendar.getInstance()
                        calendarSelected.time = selectedAppointment!!.dayItem.day
                        val isSelectedDateSelectable =
                            dayAddCalendar.get(Calendar.YEAR) == calendarSelected.get(Calendar.YEAR) &&
                                    dayAddCalendar.get(Calendar.MONTH) == calendarSelected.get(Calendar.MONTH) &&
                                    dayAddCalendar.get(Calendar.DAY_OF_MONTH) == calendarSelected.get(Calendar.DAY_OF_MONTH)
                        if (isSelectedDateSelectable) {
                            val isApplicableDateToRemove = appointmentToDelete?.let { toDelete ->
                                val calendarToRemove = Calendar.getInstance()
                                calendarToRemove.time = toDelete.dayItem.day
                                dayAddCalendar.get(Calendar.YEAR) == calendarToRemove.get(Calendar.YEAR) &&
                                        dayAddCalendar.get(Calendar.MONTH) == calendarToRemove.get(Calendar.MONTH) &&
                                        dayAddCalendar.get(Calendar.DAY_OF_MONTH) == calendarToRemove.get(Calendar.DAY_OF_MONTH)
                            }
                            if (isApplicableDateToRemove == true) {
                                appointmentToDelete = null
                            }
                            isApplicableDateToRemove != true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // Cells are added row by row, so dayList is in date order; the preselection
                    // loop below relies on that.
                    val dayItem = DayItem(dayTime, withinCurrentMonth, notExcluded, isPreviouslyTaken, isSelected)
                    dayList.add(dayItem)
                }
            }
            Log.d("CALENDAR_ADAPTER", "SETTING DAYADAPTER")
            // Collected only for the log below.
            val preSelectableDays = ArrayList<Date>(dayList.size)
            for (dayItem in dayList) {
                preSelectableDays.add(dayItem.day)
            }
            Log.d("PRESELECTABLE DAYS", preSelectableDays.toString())
            // The resumed date from the data source, or now when there is none.
            val interfaceDate = customCalendarInterface?.appointment?.resumedSelectedDate
            var resumedSelectedDate = if (interfaceDate != null) {
                customCalendarInterface?.appointment?.resumedSelectedDate!!
            } else {
                Calendar.getInstance()
            }
            // Advances the resumed date past unavailable days. Because dayList is in date order,
            // each step can match the next cell: from the 14th, with the 14th and 15th unavailable
            // and the 16th available, it moves to the 15th, then the 16th, and stops. Matching
            // uses month and day, not year.
            if (preSelected == false) {
                for (dayItem in dayList) {
                    val displayedCalendar = Calendar.getInstance()
                    displayedCalendar.time = dayItem.day
                    Log.d("PRESELECTDATE", "PRESELECTDATE = ${resumedSelectedDate.time}")
                    if (resumedSelectedDate.get(Calendar.MONTH) == displayedCalendar.get(Calendar.MONTH)
                        && resumedSelectedDate.get(Calendar.DAY_OF_MONTH) == displayedCalendar.get(Calendar.DAY_OF_MONTH)
                        && !dayItem.available
                    ) {
                        resumedSelectedDate.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
            } else {
                // With preselection off, DayAdapter gets now; it clicks nothing, since its own
                // check also needs preSelected == false.
                resumedSelectedDate = Calendar.getInstance()
            }
            // dayList is passed by reference, so selected flags later set on its items are seen by
            // this DayAdapter; this MonthAdapter is its listener.
            val dayAdapter = DayAdapter(
                dayList,
                this,
                resumedSelectedDate
            )
            binding.firstList.adapter = dayAdapter
        }

        /**
         * 200 years between the bounds give 2400 pages; the fallback is 12 pages.
         */
        override fun getItemCount(): Int {
            val yearDifference = (maxCalendar.get(Calendar.YEAR) - minCalendar.get(Calendar.YEAR)) * 12
            return if (yearDifference > 0) {
                yearDifference
            } else {
                12
            }
        }
    }

    class MonthViewHolder(val binding: RecyclerListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One grid cell: its date carrying the build time of day, whether it lies in the page's month,
     * whether it passed the availability rules, whether it is taken, and the mutable selection
     * mark.
     */
    inner class DayItem(
        val day: Date,
        val inCurrentMonth: Boolean,
        val available: Boolean,
        val taken: Boolean,
        var selected: Boolean,
    )

    class DayViewHolder(val binding: DayItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows one page's cells from the list MonthAdapter built; besides styling, it installs click
     * listeners and performs the preselection click.
     */
    inner class DayAdapter(
        val days: MutableList<DayItem>,
        val parentAdapterListener: CalendarSelectionListener,
        val preselectedDay: Calendar
    ) :
        RecyclerView.Adapter<DayViewHolder>() {
        /**
         * Set in onCreateViewHolder, which runs before any bind of its holders, and used for
         * colour lookup in onBindViewHolder.
         */
        lateinit var context: Context
        private val firstDayOfWeek = WeekFields.of(Locale.ITALIAN).firstDayOfWeek

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            context = parent.context
            val binding =
                DayItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.day_item, parent, false)
                )
            return DayViewHolder(binding)
        }

        override fun getItemCount(): Int {
            val currentDayList = days
            return currentDayList.size
        }

        /**
         * Styles one cell from its DayItem and the next item, attaches the click listener and, in
         * preselection mode, clicks the cell whose month and day match preselectedDay.
         */
        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            data class DateStatus(
                val taken: List<Date>,
                val available: List<Date>,
                val selected: List<Date>
                )
            val currentItemCollection = days
            // These three lists feed only the log below; the cell is styled from dayItem alone.
            val dateStatus = let {
                // CLASSIFY DATES IN CATEGORIES
                val takenDays = currentItemCollection.filter { it.taken }.map { it.day }
                val avDays = currentItemCollection.filter { it.available}.map { it.day }
                val selDay = currentItemCollection.filter { it.selected}.map { it.day }

                DateStatus(takenDays, avDays, selDay)
            }
            Log.d(
                "DAY ADAPTER", "DAY ADAPTER DAY LIST: " +
                        "\n TAKEN DAYS: ${dateStatus.taken} " +
                        "\n AVAILABLE DAYS: ${dateStatus.available}}" +
                        " \n SELECTED DAYS: ${dateStatus.selected}}"
            )

            val dayItem = currentItemCollection[position]
            val calendar = Calendar.getInstance()
            calendar.time = dayItem.day
            with(holder) {
                // DAY NUMBER AS ONLY THE NUMBERS WITHOUT MONTH GET
                binding.dayText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                // GET THE CURRENT ITERATION DAY ITEM AND THE NEXT ONE TO DETERMINE THE LAYOUT TYPE
                val current = currentItemCollection[position]
                // The last cell has no next item, so its layout params are not reassigned.
                val next =
                    if (position == currentItemCollection.size - 1) {
                        null
                    } else {
                        currentItemCollection[position + 1]
                    }
                // GET THE CURRENT ITERATION DAY OF WEEK
                val calendarToCheck = Calendar.getInstance()
                calendarToCheck.time = current.day
                val isSunday = calendarToCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY

                val layout = binding.dayLayout
                if (next != null) {
                    // WRAP THE LAYOUT WHEN AN UNAVAILABLE DAY IS FOLLOWED BY AN AVAILABLE ONE
                    // (EXCEPT ON SUNDAYS)
                    layout.layoutParams =
                        if (!current.available && next.available && !isSunday) {
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                        } else {
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                        }
                }
                // FILTER THE DAYS NOT IN THE CURRENT MONTH BY SETTING OPACITY  TO 50%
                if (dayItem.inCurrentMonth) {
                    binding.dayText.alpha = 1.0f
                } else {
                    binding.dayText.alpha = 0.5f
                }
                // SET THE LAYOUT BACKGROUND FOR AVAILABLE/UNAVAILABLE DAYS
                layout.setBackgroundResource(if (current.available) R.drawable.available_background else R.drawable.unavailable_background)
                // SET TEXT COLOR FOR AVAILABLE/UNAVAILABLE DAYS
                binding.dayText.setTextColor(
                    ContextCompat.getColor(context, if (current.available) R.color.black else R.color.white)
                )
                // SET SELECTED/UNSELECTED MARKED DAYS STYLE
                binding.dayText.setTypeface(null, if (current.selected) Typeface.BOLD else Typeface.NORMAL)
                // SET THE MARKER AS INVISIBLE OR VISIBLE BASED ON TAKEN AND SELECTED DATES
                binding.takenMarker.visibility = if (current.taken) View.VISIBLE else View.INVISIBLE
                binding.selectedMarker.visibility = if (current.selected) View.VISIBLE else View.INVISIBLE
                // ON DAY-LAYOUT CLICK
                layout.setOnClickListener(CalendarDayClickListener(dayItem, this, this@DayAdapter, position, this@MyCalendarView))
                // performClick runs the listener just attached, so this click repeats each time
                // the cell is bound while preSelected is false; the match ignores the year.
                if (preSelected == false) {
                    val preselected = calendar.get(Calendar.MONTH) == preselectedDay.get(Calendar.MONTH) &&
                            calendar.get(Calendar.DAY_OF_MONTH) == preselectedDay.get(Calendar.DAY_OF_MONTH)
                    if (preselected) {
                        Log.d("DAY_ADAPTER", "PRESELECTED DAY IS: $preselectedDay")
                        layout.performClick()
                    }
                }
            }
        }
    }

    inner class WeekDayViewHolder(val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Shows the week-day header names given by MonthAdapter, one per position.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class WeekDayAdapter(private val weekDays: List<String>) :
        RecyclerView.Adapter<WeekDayViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDayViewHolder {
            val binding =
                ItemCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
                )
            return WeekDayViewHolder(binding)
        }

        override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int) {
            val weekDay = weekDays[position]
            holder.binding.textView.text = weekDay
        }

        override fun getItemCount(): Int = weekDays.size
    }

    /**
     * A true argument turns on preselection for all later binds; false leaves preSelected
     * unchanged. Rebinding every page is requested only when the outer list is idle and not in a
     * layout pass; otherwise no rebind is requested.
     */
    fun onDataChanged(preSelect: Boolean){
        Log.d("DATA CHANGE", "DATA CHANGED with PRESELECT = $preSelect")
        if (preSelect) {
            preSelected = false
        }
                calendarContainerBinding?.let { calendarBinding ->
                    calendarBinding.recyclerView.let { innerRecycler ->
                        if (!innerRecycler.isComputingLayout) {
                            if (innerRecycler.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                innerRecycler.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }


    }

    /**
     * Stores a non-null position and jumps there without animation; null re-applies the stored
     * position.
     */
    fun scrollToPosition(newPosition: Int?) {
        newPosition?.let { currentCalendarPosition = newPosition}
        val outerRecyclerView = calendarContainerBinding?.recyclerView
        if (currentCalendarPosition != null && outerRecyclerView != null) {
            outerRecyclerView.layoutManager?.scrollToPosition(currentCalendarPosition!!)
        }
    }

    /**
     * Performs the same steps as scrollToPosition.
     */
    fun jumpToPosition(newPosition: Int?) {
        newPosition?.let { currentCalendarPosition = newPosition}
        val outerRecyclerView = calendarContainerBinding?.recyclerView
        if (currentCalendarPosition != null && outerRecyclerView != null) {
            outerRecyclerView.layoutManager?.scrollToPosition(currentCalendarPosition!!)
        }
    }

    /**
     * Returns the stored currentCalendarPosition, which after a scroll call is no longer the value
     * computed in init.
     */
    val initialPosition : Int?
    get() { return currentCalendarPosition }
}
