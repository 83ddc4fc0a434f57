package it.brirevio.sara.guidobene

import androidx.lifecycle.map
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

internal class GuidoBeneDiscountInfoViewModel @Inject constructor(application: Application,
                                                         liveEventManager: LiveEventManager,
                                                         guidoBeneRepository: GuidoBeneRepository)
    : AndroidViewModel(application) {

    /**
     * One-shot event. The fragment dismisses itself when it fires.
     */
    val dismissEvent = SingleLiveEvent<Unit?>()
    /**
     * Emits the repository result's data, or null when the result or its data is null.
     */
    val info = guidoBeneRepository.discountBodyEvent.map {
        it?.let {
            it
        }
    }

    /**
     * The sheet's text from the discount answer: the premiums' band, the score and km of the period, the
     * premium they give, then the premium to reach in the first year, else the previous year's premium.
     */
    @JvmField
    val description: LiveData<Spanned?> = info.map { body ->
        body?.let {
            val caption = if (it.firstYear == true) it.firstYearDescription else it.description
            val text = getApplication<Application>().getString(R.string.drive_discount_info_text, it.minPremiumText, it.maxPremiumText,
                it.periodText, it.frozenScoreText, it.frozenKmText, it.currentPremiumText, caption)
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
