/*
 * Holds the asset id for the not-available screen. Each new id is looked up in the asset
 * repository to get its availability details.
 */
package it.brirevio.sara.polizze

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject

class PolizzaRenewalNoAvailableViewModel @Inject constructor(
		application: Application,
		private val walletRepository: BeniRepository,
		val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
	val beneId = MutableLiveData<String>()
	
	/**
	 * This is recomputed only while something, such as the bound layout, observes it.
	 */
	val beneAvailability = beneId.map {
		walletRepository.getBeneAvailabilityDetails(it)
	}
	
	companion object
}
