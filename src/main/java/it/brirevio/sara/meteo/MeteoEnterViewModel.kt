/*
 * Holds the state of the meteo alert entry screen. It turns the repository's enter response and
 * result into display strings, keeps the alert toggle for the layout, and exposes the one-shot
 * event that the fragment dispatches. Both labels are built with map, so they recompute whenever
 * the repository LiveData changes while observed. Navigation is logged once per instance, and
 * onCleared calls the repository's clearAll.
 */
package it.brirevio.sara.meteo

import android.app.Application
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.meteo.MeteoRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class MeteoEnterViewModel  @Inject constructor (application: Application,
                                                    val liveEventManager: LiveEventManager,
                                                    private val anagraficaRepository: CustomerRepository,
                                                    val meteoRepository: MeteoRepository,
                                                    val customerRepository: CustomerRepository2,
    private val saraAnalytics: AnalyticsTracker) : AndroidViewModel(application){

    /**
     * The string resource is parsed as HTML once, at construction.
     */
    val spannedMessage = MutableLiveData<Spanned>(HtmlCompat.fromHtml(getStringResource(R.string.meteo_csv_requested_header), HtmlCompat.FROM_HTML_MODE_COMPACT))

    companion object

    val singleLiveEvents = SingleLiveEvent<Unit>()

    private val alertEnabledInitial = MutableLiveData(false)
    /**
     * The toggle is two-way bound and starts off; alertLabel mirrors it.
     */
    val alertEnabled = MutableLiveData(false)


    // The binding enables the confirm button from this value, so it is the accepted flag itself.
    val alertLabel = alertEnabled.map { it }

    /**
     * Only an answer whose esito is OK reads "Attivo"; anything else reads "Non Attivo".
     */
    val meteoStatusLabel = meteoRepository.enterResponse.map {
        // A null response or esito makes the safe-call chain yield null, which is not 200, so it
        // also reads "Non Attivo"; codice 500 gives the same.
        if (it?.esito?.codice == 200) "Attivo" else "Non Attivo"
    }

    /**
     * Any esito other than OK maps to "fail".
     */
    val meteoDataLabel = meteoRepository.enterResult.map { esito ->
        if (esito?.codice == 200) "success" else "fail"
    }

    init {
        // A configuration change reuses this view model, so the navigation is not logged again.
        saraAnalytics.logNavigation(null, "alert_meteo_attivazione")
    }

    override fun onCleared() {
        // This runs only when the owning fragment is finally destroyed, not on rotation.
        meteoRepository.clearAll()
        super.onCleared()
    }
}
