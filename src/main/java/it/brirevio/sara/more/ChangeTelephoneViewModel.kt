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
import android.util.Patterns
import it.brirevio.sara.network.NetworkError

class ChangeTelephoneViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val anagraficaRepository: CustomerRepository
) : AndroidViewModel(application) {

    val telephoneInput: MutableLiveData<String> = MutableLiveData("");
    val telephoneValid: LiveData<Boolean> =
        telephoneInput.map { telephone -> !telephone.isNullOrBlank() && Patterns.PHONE.matcher(telephone).matches() };

    val customerData: LiveData<Boolean> = anagraficaRepository.utente.map { it != null };

    /**
     * A refused save's error (the fragment's observer shows it): this page's own, so the pages that
     * map the profile's shared error event (the home's card) don't take it for theirs.
     */
    val updateLoading = MutableLiveData<NetworkError?>()

    /** A saved telephone (the fragment's observer calls [onSaved]). */
    val updateResult: LiveData<Unit> = anagraficaRepository.profileUpdateData.map { }

    /** A saved telephone reloads the profile, which then shows it, and leaves the screen. */
    fun onSaved() {
        anagraficaRepository.fetchCustomer(viewModelScope, true)
        liveEventManager.backEvent.value = null
    }

    init {
        // Prefill the input with the customer's current telephone
        val customerTel = anagraficaRepository.utente;
        // Read once at construction. If customer data is still null, the input starts empty, and a
        // later load does not refill it.
        telephoneInput.value = customerTel.value?.telephone ?: "";
    }

    fun submitTelephone() {
        // Clears any earlier error before a new attempt.
        liveEventManager.error.value = null;
        // May be null. Trimming happens only here, so telephoneValid judges the untrimmed text.
        val phone = telephoneInput.value?.trim();
        liveEventManager.loading.value = true;

        anagraficaRepository.updateProfile(viewModelScope, telefono = phone, errorEvent = updateLoading)

    }

    override fun onCleared() {
        // Resets the repository's shared sources when this screen goes away.
        anagraficaRepository.profileUpdateErrorEvent.clear();
        anagraficaRepository.profileUpdateData.clear();
        super.onCleared();
    }

    companion object {
        const val ZERO = 0;
    }

}
