package it.brirevio.sara.polizze

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineThree
import app.livedata.LiveEventManager
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.PaymentDTO
import it.brirevio.sara.network.polizza.PolizzaRepository
import javax.inject.Inject

class PolizzaRenewalListViewModel @Inject constructor(
	application: Application,
	val liveEventManager: LiveEventManager,
	private val polizzaRepository: PolizzaRepository,
	val walletRepository: BeniRepository
) : AndroidViewModel(application) {
	val beneId = MutableLiveData<String>()
	val expired = MutableLiveData<Boolean>()
	
	val beneSummary = beneId.map {
		walletRepository.getBene(it)
	}
	
	val pagerPages = beneId.map { walletRepository.getAllBeni() }
	
	val polizzaList = beneId.map {
		listOfNotNull(walletRepository.getBene(it)?.polizza)
	}
	init {
		beneId.map {
			polizzaList.value
		}
	}
	
	val polizzaCount = polizzaList.map { it.size }
	// polizza (layout item_polizza_renewal): the asset's policy, whose expiry state decides whether a payment can be renewed
	val polizza = beneSummary.map { it?.polizza }
	/**
	 * Starts false, before any policy list or payment result has arrived.
	 */
	val loading = MutableLiveData(false)
	val renewalInfo = polizzaList.map {
		// No error left from before: the empty page shows only once the error flag says none.
		polizzaRepository.paymentsError.setValue(null)
		loading.setValue(it.isNotEmpty())
		// The payments of each policy are read (from the cache when already read).
		it.forEach { p -> polizzaRepository.payments(p.idSara ?: "", p.divisione ?: "", p.polizzaInTrattenuta, viewModelScope) }
		it
	}
	
	// Sorts payments by collection date, newest first
	private class PaymentComparator<T> : Comparator<T> {
		/**
		 * The arguments are swapped to reverse the order. compareValues ranks null dates lowest,
		 * so they end up last. Elements that are not PaymentDTO throw ClassCastException.
		 */
		override fun compare(o1: T, o2: T): Int {
			return compareValues((o2 as PaymentDTO).dataIncasso, (o1 as PaymentDTO).dataIncasso)
		}
	}
	
	
	val paymentSource = polizzaRepository.payments.map {
		loading.setValue(false)
		// sortedWith is stable, so payments with equal dates keep their source order, and the
		// source list is left as is.
		it.sortedWith(PaymentComparator())
	}
	
	/** Whether reading the payments failed. */
	val renewalSource = polizzaRepository.paymentsError.map {
		loading.setValue(false)
		it != null
	}
	val canRenew = combineThree(paymentSource, renewalSource, loading, RenewalEmptyPredicate())
	
	
	companion object {
		const val TAG = "PolizzaRenewalListViewModel"
	}
}
