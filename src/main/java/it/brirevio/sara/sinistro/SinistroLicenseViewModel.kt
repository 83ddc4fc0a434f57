/*
 * Backs the form where the user enters the licence details of another vehicle in a claim. The text
 * and flag fields are writable LiveData, and error texts, form validity and the busy state are
 * derived from them and from state held in the shared SinistroRepository. The repository's
 * plate-check answer and its esito are combined. When both show an accepted plate, and the
 * repository's responseHandled flag is still false, a Veicolo is built from the answer body and
 * the entered licence fields and appended to claimForm.altriVeicoli. goBack then raises the back
 * event and calls clearResponse, which resets the answer, the statuses and the flag so the next
 * check starts clean.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineFour
import app.home.combine.combineTwo
import app.home.combine.getStringResource
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.storage.ResponseHelper
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.ValidaTargaResponse
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroLicenseViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val licenseNumber: MutableLiveData<String?> =
        MutableLiveData<String?>("")
    val licenseIssuer: MutableLiveData<String?> =
        MutableLiveData<String?>("")
    val licenseCategory: MutableLiveData<String?> =
        MutableLiveData<String?>("")
    val licenseReleaseDate: MutableLiveData<String?> =
        MutableLiveData<String?>("")
    val licenseIssueDate: MutableLiveData<String?> =
        MutableLiveData<String?>("")
    val isLicenseValid: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(false)
    val isLicenseFrontSet: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(false)
    /**
     * The repository's upload counter feeds both field errors and isBusy, so all three change
     * together.
     */
    private val uploadCount = sinistroRepository.uploadCount
    /**
     * The error depends only on the upload count, not on the typed number. The repository turns
     * the count into a singular or plural message.
     */
    val licenseNumberError: LiveData<String?> = uploadCount.map { count: Int? ->
        sinistroRepository.getErrorMessageSingularOrPlural(count)
    }
    val licenseIssuerError: LiveData<String?> = uploadCount.map { count: Int? ->
        sinistroRepository.getErrorMessageSingularOrPlural(count)
    }
    val title: MutableLiveData<String?> =
        MutableLiveData<String?>(getStringResource(R.string.sinistro_license_title))
    /**
     * This is recomputed only when licenseNumber emits, and the lambda ignores its argument. It
     * reads licenseCategory at that moment, so changing the category alone does not re-emit this
     * error.
     */
    val licenseCategoryError: LiveData<String?> =
        licenseNumber.map { licenseNumber: String? ->
            if (licenseCategory.value.isNullOrEmpty()) {
                return@map getApplication<Application>().getString(R.string.sinistro_license_category_number_error)
            }
            null
        }
    private val validaTargaResult = sinistroRepository.validaTargaResult
    /**
     * For example, an answer with a null body gives the invalid-date text, and so does a non-ok
     * esito even if no answer has arrived yet. An ok esito with a body present gives null.
     */
    val licenseDateError: LiveData<String?> = validaTargaResult.combineTwo(sinistroRepository.esitoStatus) { result: ValidaTargaResponse?, esito: EsitoDTO? ->
        // An answer without a vehicle, or a check that refused the plate, means the plate was not
        // recognised.
        if ((result != null && result.body == null) || (esito != null && !ResponseHelper.isEsitoOk(esito))) {
            getApplication<Application>().getString(R.string.sinistro_date_invalid)
        } else {
            null
        }
    }
    private val statusEvent = sinistroRepository.eventStatus
    private val statusEsito = sinistroRepository.esitoStatus

    val licenseResponse: LiveData<Unit> =
        // The answer is posted after its esito, so the answer (not the error kind) is the source
        // that completes the pair.
        validaTargaResult.combineTwo(statusEsito) { checked: ValidaTargaResponse?, esito: EsitoDTO? ->
            // A plate the check accepted joins the other vehicles of the claim, then the step
            // closes; the answer is cleared so it is not handled twice.
            if (ResponseHelper.isEsitoOk(esito) && checked?.body != null && !sinistroRepository.responseHandled) {
                // The flag is set before the list is changed. Later emissions of either source
                // then skip this block until clearResponse sets the flag back to false.
                sinistroRepository.responseHandled = true
                sinistroRepository.claimForm.altriVeicoli.add(
                    Veicolo(
                        true, checked.body.targa,
                        licenseIssuer.value, licenseCategory.value,
                        licenseReleaseDate.value, licenseIssueDate.value,
                        checked.body.idTpTarga, checked.body.idTpVeicolo,
                        checked.body.marcaModello, checked.body.codiceCompagnia, checked.body.descrizioneCompagnia
                    )
                )
                // goBack also calls clearResponse, so the answer that was just consumed is posted
                // back to null.
                goBack()
            }
        }

    /**
     * For example, number "AB123", issuer "X", category "B" and a null number error give true.
     * While uploads are counted, the number error can be a message, and then the result is false
     * even with every field filled.
     */
    val isFormValid: LiveData<Boolean> = licenseNumber.combineFour(
        licenseIssuer,
        licenseCategory,
        licenseNumberError
    ) { number: String?, issuer: String?, category: String?, numberError: String? ->
        !number.isNullOrEmpty() && !issuer.isNullOrEmpty() && !category.isNullOrEmpty() && numberError == null
    }

    /**
     * A null count counts as zero, so the screen is busy only while at least one upload is
     * counted.
     */
    val isBusy: LiveData<Boolean> = uploadCount.map { count: Int? ->
        (count ?: 0) > 0
    }

    /**
     * The name of the licence type picked in the type prompt, shown in the type field; null while
     * none is picked.
     */
    val licenseTypeName: LiveData<String?> = sinistroRepository.licenseType.map { code: Int? ->
        sinistroRepository.options.value?.firstOrNull { it.code == code }?.name
    }

    val showBottomSheetEvent: SingleLiveEvent<BottomSheetDialogFragment> =
        SingleLiveEvent()

    val dismissEvent: EventLiveData<Unit> = EventLiveData()

    /**
     * postValue delivers the three nulls on a later main-thread pass, while responseHandled goes
     * back to false at once.
     */
    fun clearResponse() {
        Log.d(TAG, "SINISTR0 LICENSE: CLEARING RESPONSE...")
        sinistroRepository.validaTargaResult.postValue(null)
        sinistroRepository.eventStatus.postValue(null)
        sinistroRepository.esitoStatus.postValue(null)
        sinistroRepository.responseHandled = false
    }

    fun goBack() {
        Log.d(TAG, "SINISTR0 LICENSE: GOING BACK...")
        liveEventManager.backEvent.setValue(null)
        clearResponse()
    }

    companion object {
        const val TAG = "SinistroLicenseViewModel"
    }
}
