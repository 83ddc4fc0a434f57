/*
 * Supplies a fixed legend of six claim-status rows. Each row pairs a status title with a body text
 * and a status-bar drawable. The first three rows each use a different drawable, and rows two and
 * three also have their own in-progress and closed bodies. The last three rows all use the default
 * body with the inactive bar.
 */
package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class PolizzaSinistriStatusLegendViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {
    companion object

    /**
     * Row order matches display order: sinistro_stato_1 to 4, then v01 and v02. The strings are
     * resolved once, when the view model is constructed.
     */
    val items = listOf(
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_stato_1),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_expiring
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_stato_2),
            body = getStringResource(R.string.sinistro_status_body_in_progress),
            idDrawable = R.drawable.policy_status_bar_active
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_stato_3),
            body = getStringResource(R.string.sinistro_status_body_closed),
            idDrawable = R.drawable.policy_status_bar_expiring_late
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_stato_4),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_stato_v01),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_stato_v02),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        )
    )

    init {
        MutableLiveData(items)
    }
}
