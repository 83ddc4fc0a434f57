package app.session

import java.util.Date

/** A screen that takes the date picked in a date prompt. */
fun interface DateListener {
    fun onDate(date: Date)
}
