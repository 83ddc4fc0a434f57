/*
 * Maps an error code set by the fragment to a localized message and offers a close event that the
 * fragment observes. errorMessageSource feeds two chained map steps. The first picks a string
 * resource per known code, with a fallback, and the second fills placeholders. Creating the view
 * model sets the session's initialized flag.
 */
package it.brirevio.sara.octo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject

class OctoErrorBottomPromptViewModel @Inject constructor(
    application: Application,
    val walletRepository: BeniRepository,
    octoRepository: AppSession,
    preferencesRepository: PreferencesRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        octoRepository.initialized = true
    }

    val errorMessageSource = MutableLiveData<String>()
    val errorMessage =
        errorMessageSource
            .map {

                // Matching is exact and case-sensitive, so any other code, for example "eng1" or
                // "RT1", gets the IMPOSSIBLE text.
                when (it) {
                    "ENG1" -> application.getString(R.string.octo_error_ENG1)
                    "ENG2" -> application.getString(R.string.octo_error_ENG2)
                    "ENG3" -> application.getString(R.string.octo_error_ENG3)
                    "ENG4" -> application.getString(R.string.octo_error_ENG4)
                    "ENG5" -> application.getString(R.string.octo_error_ENG5)
                    "ENG6" -> application.getString(R.string.octo_error_ENG6)
                    "ENG7" -> application.getString(R.string.octo_error_ENG7)
                    "ENG8" -> application.getString(R.string.octo_error_ENG8)
                    "RT5" -> application.getString(R.string.octo_error_RT5)
                    "RC1" -> application.getString(R.string.octo_error_RC1)
                    "RC2" -> application.getString(R.string.octo_error_RC2)
                    "RC3" -> application.getString(R.string.octo_error_RC3)
                    else -> application.getString(R.string.octo_error_IMPOSSIBLE)
                }

            }.map { errorMessage ->
                if (errorMessage.contains("%s")) {

                    // Reads the current source value, not the mapped text, and both branches pass
                    // "50" and "140" in order, so "between %s and %s" becomes "between 50 and
                    // 140".
                    when (errorMessageSource.value) {
                        "ANGLE" -> String.format(errorMessage, "50", "140")
                        else -> String.format(errorMessage, "50", "140")
                    }

                } else {
                    errorMessage
                }
            }

    /**
     * The fragment dismisses the sheet whenever this fires.
     */
    val closeEvent = SingleLiveEvent<Unit>()
}
