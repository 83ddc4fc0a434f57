/*
 * Turns an error key from MultiTransactionKeys into a localized message through two chained map
 * steps on errorMessageSource. The first step picks a string resource, and the second writes a
 * limit value into the first placeholder for two keys. Unlike the bottom prompt's view model, this
 * one has no close event and does not touch the session.
 */
package it.brirevio.sara.octo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject

class OctoErrorViewModel @Inject constructor(
    application: Application,
    val walletRepository: BeniRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * errorMessage is derived from this lazily, so it only updates while something observes it.
     */
    val errorMessageSource = MutableLiveData<String>()
    val errorMessage = errorMessageSource
        .map {
            // TRIP1 to TRIP4 reuse the ENG1 to ENG4 texts, and any unmatched key falls back to the
            // ENG5 text, so ENG5 and unknown keys look the same to the user.
            when (it) {
                MultiTransactionKeys.ENG5 -> application.getString(R.string.octo_error_ENG5)
                MultiTransactionKeys.ENG6 -> application.getString(R.string.octo_error_ENG6)
                MultiTransactionKeys.ENG7 -> application.getString(R.string.octo_error_ENG7)
                MultiTransactionKeys.ENG8 -> application.getString(R.string.octo_error_ENG8)
                MultiTransactionKeys.TRIP1 -> application.getString(R.string.octo_error_ENG1)
                MultiTransactionKeys.TRIP2 -> application.getString(R.string.octo_error_ENG2)
                MultiTransactionKeys.TRIP3 -> application.getString(R.string.octo_error_ENG3)
                MultiTransactionKeys.TRIP4 -> application.getString(R.string.octo_error_ENG4)
                MultiTransactionKeys.ENG9 -> application.getString(R.string.octo_error_ENG9)

                MultiTransactionKeys.CALCOLO_ERROR -> application.getString(R.string.octo_error_CALCOLO_ERROR)

                else -> application.getString(R.string.octo_error_ENG5)
            }
        }.map {
            // Branches on the current source value, not on the mapped text. replaceFirst fills
            // only the first %s, literally, so for TRIP1 "limit %s" becomes "limit +/-130". Further
            // placeholders stay as they are.
            when (errorMessageSource.value) {
                MultiTransactionKeys.TRIP1 -> {
                    it.replaceFirst("%s", "+/-130")
                }
                MultiTransactionKeys.TRIP2 -> {
                    it.replaceFirst("%s", "+/-90")
                }

                else -> it
            }
        }

}
