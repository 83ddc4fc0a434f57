/*
 * Backs the license summary step of a claim by showing the other vehicles from the repository's
 * claim form and keeping the form's other-vehicles-involved flag in step with that list. licenses
 * is seeded from the form once, and the other LiveData derive from it. toggleTestimony and
 * resetLicenseState write back into SinistroRepository, clearing later claim data, the selection
 * and the coordinate loading flag.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.model.SinistroStep
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroSummaryLicenseViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {
    /**
     * Seeded once from claimForm.altriVeicoli when the view model is built, so observers see later
     * changes only when licenses is set again.
     */
    val licenses = MutableLiveData<List<Veicolo>>(sinistroRepository.claimForm.altriVeicoli)

    val hasLicenses = licenses.map { list ->
        list.isNotEmpty()
    }

    val coordinatesLoading = sinistroRepository.loadingCoordinates.map {
        it
    }

    val isLoading = MutableLiveData(false)
    // Label of the third button, shown while the step is being edited.
    val licenseLabel = MutableLiveData<String>()
    /**
     * The emitted hasLicenses value is ignored, and the flag is read from the claim form on each
     * emission, so a change to the flag alone does not refresh this.
     */
    val testimonyVisible = hasLicenses.map {
        sinistroRepository.claimForm.altriVeicoliCoinvolti == true
    }

    val selectedLicense = MutableLiveData<Int?>()

    val navigateNextEvent = SingleLiveEvent<Unit?>()
    val navigateBackEvent = SingleLiveEvent<Unit?>()
    val showDetailEvent = SingleLiveEvent<Unit?>()

    // Brings the "other vehicles involved" flag in line with the license list,
    // clearing the later steps of the claim whenever the flag flips.
    fun toggleTestimony() {
        // Example: an empty list with the flag true clears the claim up to TESTIMONI, sets the
        // flag false and drops the claim number, and the reverse case sets it true. A null flag
        // matches neither branch, so nothing changes.
        if (licenses.value.isNullOrEmpty() && sinistroRepository.claimForm.altriVeicoliCoinvolti == true) {
            // The flag is assigned after clearUpTo, so its new value stands whatever clearUpTo
            // resets.
            sinistroRepository.claimForm.clearUpTo(SinistroStep.TESTIMONI)
            sinistroRepository.claimForm.altriVeicoliCoinvolti = false

            sinistroRepository.claimNumber = null
        } else if (!licenses.value.isNullOrEmpty() && sinistroRepository.claimForm.altriVeicoliCoinvolti == false) {
            sinistroRepository.claimForm.clearUpTo(SinistroStep.TESTIMONI)
            sinistroRepository.claimForm.altriVeicoliCoinvolti = true

            sinistroRepository.claimNumber = null
        }
    }

    fun resetLicenseState() {
        Log.d("SINISTRO_SUMMARY_LICENSE", sinistroRepository.claimForm.toString())
        // The flag comes from the form's own list rather than from licenses and is always non-null
        // afterwards, so toggleTestimony's branches can match later.
        sinistroRepository.claimForm.altriVeicoliCoinvolti = sinistroRepository.claimForm.altriVeicoli.isNotEmpty()
        selectedLicense.value = null
        sinistroRepository.selectedCoverage = null
        // LiveData setValue must run on the main thread.
        sinistroRepository.loadingCoordinates.value = false
    }

    companion object {
        const val TAG = "SinistroSummaryLicenseViewModel"
    }
}
