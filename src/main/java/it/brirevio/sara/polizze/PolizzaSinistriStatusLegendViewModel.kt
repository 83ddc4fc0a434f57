package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * Claim status legend. It holds six fixed entries and no network state.
 */
class PolizzaSinistriStatusLegendViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {
    companion object

    /**
     * Declared before the init block, so the list is already built when init runs. The first three
     * entries each have their own body and drawable; the last three share one body and one
     * drawable.
     */
    val items = listOf(
        StatoSinistroItem(
            title = getStringResource(2131888060),
            body = getStringResource(2131888072),
            idDrawable = 2131231448
        ),
        StatoSinistroItem(
            title = getStringResource(2131888061),
            body = getStringResource(2131888067),
            idDrawable = 2131231446
        ),
        StatoSinistroItem(
            title = getStringResource(2131888062),
            body = getStringResource(2131888068),
            idDrawable = 2131231449
        ),
        StatoSinistroItem(
            title = getStringResource(2131888063),
            body = getStringResource(2131888072),
            idDrawable = 2131231447
        ),
        StatoSinistroItem(
            title = getStringResource(2131888064),
            body = getStringResource(2131888072),
            idDrawable = 2131231447
        ),
        StatoSinistroItem(
            title = getStringResource(2131888065),
            body = getStringResource(2131888072),
            idDrawable = 2131231447
        )
    )

    init {
        MutableLiveData(items)
    }
}
