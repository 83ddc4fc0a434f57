/*
 * Decides whether the notification settings differ from the values the view model started with.
 * The four untyped arguments are cast to the day selection list, start time, end time and enabled
 * flag. Each is compared with the view model's initial days, andataTime, ritornoTime and
 * initialized, and the function returns true when anything differs.
 */
package it.brirevio.sara.trafficovervoice

class TrafficOverVoiceFilterFunction(viewModel: TrafficOverVoiceNotificationsViewModel) :
    Function4<Any?, Any?, Any?, Any?, Boolean?> {
    private val viewModel: TrafficOverVoiceNotificationsViewModel

    init {
        this.viewModel = viewModel
    }

    override fun invoke(
        days: Any?,
        start: Any?,
        end: Any?,
        enabledValue: Any?
    ): Boolean? {
        val list: List<*>? = days as List<*>?
        val startTime: TrafficOverVoiceNotificationsViewModel.NotificationTime? =
            start as TrafficOverVoiceNotificationsViewModel.NotificationTime?
        val endTime: TrafficOverVoiceNotificationsViewModel.NotificationTime? =
            end as TrafficOverVoiceNotificationsViewModel.NotificationTime?
        val enabled: Boolean? = enabledValue as Boolean?
        val tag: String = TrafficOverVoiceNotificationsViewModel.Companion.TAG
        var changed = false
        if (list != null) {
            // Days are compared by position with initialDaysSelection, so the list must not be
            // longer than that initial selection. A null list skips this check.
            list.forEachIndexed { index, item ->
                val day = item as Boolean?
                if (viewModel.initialDaysSelection[index] != day) {
                    changed = true
                }
            }
        }
        // A null start time counts as a change. Otherwise hours and minutes are compared, so 07:30
        // against an initial 07:45 marks the settings changed.
        if (startTime != null) {
            val time = viewModel.andataTime
            if (startTime.hours != time.hours || startTime.minutes != time.minutes) {
                changed = true
            }
        } else {
            changed = true
        }
        // The end time only matters when the enabled flag still equals its initial value. In every
        // other case the result is true anyway.
        if (enabled == viewModel.initialized) {
            if (endTime != null) {
                val time2 = viewModel.ritornoTime
                if (endTime.hours != time2.hours || endTime.minutes != time2.minutes) {
                    changed = true
                }
            } else {
                changed = true
            }
        }
        // When the enabled flag differs from its initial value the settings always count as changed
        return if (enabled == viewModel.initialized) changed else true
    }
}
