/*
 * Prefills the number to confirm from the registered user's telephoneRegistrazione, with
 * whitespace removed. formattedNumber re-evaluates the validity rule each time numberText changes.
 * If the user or the number is missing at construction, numberText is never set and
 * formattedNumber holds no value.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroConfirmNumberViewModel  @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    anagraficaRepository: CustomerRepository,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    val numberText: MutableLiveData<String> = MutableLiveData()
    val navigationEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    /** Whether the number can be sent: digits only, with an optional leading plus. */
    val formattedNumber = numberText.map { !it.isNullOrBlank() && it.removePrefix("+").let { digits -> digits.isNotEmpty() && digits.all { char -> char.isDigit() } } }

    init {
        // Read once at construction, so later changes to the user are not picked up here.
        val num = anagraficaRepository.utente.value?.telephoneRegistrazione
        num?.let {
            val builder = StringBuilder()
            num.forEach { char ->
                if (!char.isWhitespace()) {
                    builder.append(char)
                }
            }

            // For example, "+39 333 123 4567" becomes "+393331234567", which makes formattedNumber
            // true. "333-123" would make it false, because '-' is not a digit.
            numberText.value = builder.toString()
        }
    }

}
