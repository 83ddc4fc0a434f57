package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.livedata.LiveEventManager
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import text.StringUtils

class ChangeTelephoneViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val anagraficaRepository: CustomerRepository
) : AndroidViewModel(application) {

    val telephoneInput: MutableLiveData<String> = MutableLiveData("");
    val telephoneValid: LiveData<Boolean> =
        telephoneInput.map { telephone -> StringUtils.isTelephoneValid(telephone) };

    val customerData: LiveData<Boolean> = anagraficaRepository.customerData.map { it != null };

    /**
     * Mapped LiveData is lazy, so each loading value reaches the event only while something
     * observes updateLoading. The mapped value itself is Unit.
     */
    val updateLoading: LiveData<Unit> = anagraficaRepository.loadingSource.map {
        liveEventManager.chageTelephoneLoadingEvent.value = it
    }

    val updateResult: LiveData<Unit> = anagraficaRepository.resultSource.map {
        liveEventManager.chageTelephoneResultEvent.value = it
    }

    init {
        // Prefill the input with the customer's current telephone
        val customerTel = anagraficaRepository.customerData;
        // Read once at construction. If customer data is still null, the input starts empty, and a
        // later load does not refill it.
        telephoneInput.value = customerTel.value ?: "";
    }

    fun submitTelephone() {
        // Clears any earlier error before a new attempt.
        liveEventManager.chageTelephoneErrorEvent.value = null;
        // May be null. Trimming happens only here, so telephoneValid judges the untrimmed text.
        val phone = telephoneInput.value?.trim();
        liveEventManager.chageTelephoneLoadingEvent.value = true;

        anagraficaRepository.updateCustomer(viewModelScope, phone)

    }

    override fun onCleared() {
        // Resets the repository's shared sources when this screen goes away.
        anagraficaRepository.loadingSource.clear();
        anagraficaRepository.resultSource.clear();
        super.onCleared();
    }

    companion object {
        const val ZERO = 0;
    }

}
