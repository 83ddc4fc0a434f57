package it.brirevio.sara.guidobene

import androidx.lifecycle.map
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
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

    /** The sheet's text: the premium to reach in the first year, else the previous year's premium. */
    @JvmField
    val description: LiveData<Spanned?> = info.map { body ->
        body?.let { HtmlCompat.fromHtml(if (it.firstYear == true) it.firstYearDescription else it.description, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
