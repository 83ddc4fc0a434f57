/*
 * Holds the free-text answer for the claim's what-happened step, a loading flag and two one-shot
 * events for moving on or dismissing, and derives the field's label and hint strings from how long
 * the text is.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroWhatHappenedViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val navigateEvent = SingleLiveEvent<Unit?>()
    val dismissEvent = SingleLiveEvent<Unit?>()

    val isLoading = MutableLiveData(false)
    val text = MutableLiveData("")
    /**
     * Three characters or fewer, including the initial empty string, picks the short-hint label,
     * while "abcd" or longer picks the full label.
     */
    val textLabel = text.map {
        if (it.length <= 3) {
            getStringResource(R.string.sinistro_raccontaci_cosa_successo_label_short_hint)
        } else {
            getStringResource(R.string.sinistro_raccontaci_cosa_successo_label)
        }
    }
    /**
     * Uses the same threshold as textLabel, so the label and the hint always switch together.
     */
    val textHint = text.map { it ->
        if (it.length <= 3) {
            getStringResource(R.string.sinistro_raccontaci_cosa_successo_short_hint)
        } else {
            getStringResource(R.string.sinistro_raccontaci_cosa_successo_hint)
        }
    }
}
