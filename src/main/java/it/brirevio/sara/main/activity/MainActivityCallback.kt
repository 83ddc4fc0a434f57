/*
 * Handles two activity requests, chosen by kind. Kind 0 opens a date picker whose latest allowed
 * date is the given one. Any other kind treats its argument as a loading flag and, when it is
 * true, starts a background fetch of unread notifications. The argument is cast according to kind,
 * so an argument of the wrong type throws ClassCastException.
 */
package it.brirevio.sara.main.activity

import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import it.brirevio.sara.ui.DatePickerFragment
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import it.brirevio.sara.network.notifications.notificationsToReadCoroutine

class MainActivityCallback(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val (currentDate, mLiveEventManager) = p1 as Pair<Date, SingleLiveEvent<*>>
                val mDatePickerFragment = DatePickerFragment()
                mDatePickerFragment.maxDate = currentDate
                // The chosen date goes to the event that asked for it.
                mDatePickerFragment.onDateSelected = { (mLiveEventManager as SingleLiveEvent<Any?>).value = it }
                mDatePickerFragment.show(activity.supportFragmentManager, DatePickerFragment::class.java.name)
            }
            else -> {
                val loading = p1 as Boolean
                if (loading) {
                    val state = activity.viewModel
                    // The fetch runs on the IO dispatcher, and its failures go to the repository's
                    // error handler. The refresh request is reset to false right after the launch,
                    // without waiting for the fetch to finish.
                    state.viewModelScope.launch(state.notificationsRepository.toReadErrorHandler + Dispatchers.IO) {
                        state.notificationsRepository.notificationsToReadCoroutine()
                    }
                    state.liveEventManager.notificationsRefreshRequested.postValue(false)
                }
            }
        }
    }
}
