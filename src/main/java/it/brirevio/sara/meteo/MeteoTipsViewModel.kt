/*
 * Holds the three weather tips as styled text for the tips layout. Each string resource is parsed
 * as HTML once, when the view model is built, and wrapped in LiveData that the binding reads.
 */
package it.brirevio.sara.meteo

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.home.combine.getStringResource as getString
import it.brirevio.sara.R
import it.brirevio.sara.network.meteo.MeteoRepository
import javax.inject.Inject

class MeteoTipsViewModel @Inject constructor(application: Application,
                                             liveEventManager: LiveEventManager,
                                             meteoRepository: MeteoRepository) : AndroidViewModel(application) {

    companion object

    /**
     * Compact mode separates block elements with single line breaks rather than blank lines.
     */
    val firstTip = MutableLiveData(HtmlCompat.fromHtml(getString(R.string.tips_l1), HtmlCompat.FROM_HTML_MODE_COMPACT))
    val secondTip = MutableLiveData(HtmlCompat.fromHtml(getString(R.string.tips_l2), HtmlCompat.FROM_HTML_MODE_COMPACT))
    val thirdTip =  MutableLiveData(HtmlCompat.fromHtml(getString(R.string.tips_l3), HtmlCompat.FROM_HTML_MODE_COMPACT))
}
