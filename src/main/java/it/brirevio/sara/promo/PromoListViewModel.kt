/*
 * Holds the list screen's promos as LiveData, seeded once at construction with a copy of the
 * repository's cached promos, so later cache changes reach it only if posted.
 */
package it.brirevio.sara.promo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.model.response.PromoDTO
import it.brirevio.sara.network.promo.PromoRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

class PromoListViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    promoRepository: PromoRepository
) : AndroidViewModel(application) {

    val promoList: MutableLiveData<List<PromoDTO>> =
        MutableLiveData(promoRepository.promos.toList())

    companion object
}
