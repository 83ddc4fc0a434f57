/*
 * Holds the movements filter state: a start and end date, their display text, two picker events
 * and two flags derived from the dates. The dates start from the repository's current min and max
 * values, and init formats them into the text fields. The fragment fills the events' results back
 * into the date and text fields.
 */
package it.brirevio.sara.ruotalibera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date
import javax.inject.Inject

class RuotaLiberaMovementsFilterViewModel @Inject constructor(
        application: Application,
        @JvmField val liveEventManager: LiveEventManager,
        @JvmField val ruotaLiberaRepository: RuotaLiberaRepository,
        saraAnalytics: AnalyticsTracker,
) : AndroidViewModel(application) {
    @JvmField
    val fromDateText = MutableLiveData<String?>(null)

    @JvmField
    val toDateText = MutableLiveData<String?>(null)

    @JvmField
    val fromDateEvent = SingleLiveEvent<Date?>()

    @JvmField
    val toDateEvent = SingleLiveEvent<Date?>()

    @JvmField
    val fromDate = MutableLiveData(ruotaLiberaRepository.minDateLiveData.value)

    @JvmField
    val toDate = MutableLiveData(ruotaLiberaRepository.maxDateLiveData.value)

    @JvmField
    val searchEnabled = combineTwo(fromDate, toDate) { from, to -> from != null && to != null && !from.after(to) }

    /**
     * A missing date gives false in both flags: search stays disabled without an error.
     */
    @JvmField
    val rangeError = combineTwo(fromDate, toDate) { from, to -> from != null && to != null && from.after(to) }


    companion object {}

    init {
        // Runs after the field initializers, so fromDate already holds the repository value, which
        // may be null.
        fromDateText.value = DateFormatUtils.formatDayMonthAndYearWithSlash(fromDate.value?.time)
        toDateText.value = DateFormatUtils.formatDayMonthAndYearWithSlash(toDate.value?.time)
    }


}
