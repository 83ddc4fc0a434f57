/*
 * Collects when and where a claim happened and sends a coverage check for that moment. The date,
 * time and place texts feed two mediators, each keeping its own copy of the latest values to
 * derive an error message and a filled-in flag. submitLocation fills the place either by looking
 * up the selected asset's label or from the claim form's stored position. verifyCoverage merges
 * the date and time texts into one timestamp and sends the request off the main thread. Results
 * return through the repository's LiveData, and the shared loading flag set before each request is
 * cleared by completionEvent or searchedAddress.
 */
package it.brirevio.sara.sinistro

import android.annotation.SuppressLint
import android.app.Application
import android.location.Address
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineTwo
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.request.VerificaCoperturaRequest
import it.brirevio.sara.network.sinistro.SinistroRepository
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.BeneType
import app.ui.model.Position

class SinistroWhereHappenedViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository,
) : AndroidViewModel(application) {

    val startDateEvent = SingleLiveEvent<Date?>()
    val endDateEvent = SingleLiveEvent<Date?>()
    val placeEvent = SingleLiveEvent<Position?>()
    val addressLiveData = MutableLiveData<Address?>()
    val confirmEvent = SingleLiveEvent<Unit?>()
    val cancelEvent = SingleLiveEvent<Unit?>()

    val dateMillis = MutableLiveData<Long?>()
    val addressText = MutableLiveData("")
    val dateText = MutableLiveData("")
    val cityText = MutableLiveData("")

    val dateValid = MutableLiveData(false)
    val placeValid = MutableLiveData(false)
    /**
     * Each source first stores its new text and then re-evaluates all three, so the message
     * follows the latest value of every field: with all three empty it is the fill-all-fields
     * string, and with any one filled it is the field-not-valid string.
     */
    val validationErrors = MediatorLiveData<String>().apply {
        var address: String? = null
        var date: String? = null
        var city: String? = null
        addSource(addressText) {
            address = it
            value = errorMessageFor(!address.isNullOrEmpty(), !date.isNullOrEmpty(), !city.isNullOrEmpty())
        }
        addSource(dateText) {
            date = it
            value = errorMessageFor(!address.isNullOrEmpty(), !date.isNullOrEmpty(), !city.isNullOrEmpty())
        }
        addSource(cityText) {
            city = it
            value = errorMessageFor(!address.isNullOrEmpty(), !date.isNullOrEmpty(), !city.isNullOrEmpty())
        }
    }
    /**
     * A null response, a missing dataoraAccadimento or a string that localizedDateFormat cannot
     * parse all give null; otherwise the same instant is rendered again with slashDateFormat.
     */
    val formattedCoverageDate = sinistroRepository.coverageResponse.map { response ->
        if (response != null) {
            val result = response.body?.dataoraAccadimento
            if (result != null) {
                try {
                    val inputFormat = DateFormatUtils.localizedDateFormat
                    val date = inputFormat.parse(result)
                    DateFormatUtils.slashDateFormat.format(date)
                } catch (ex: Exception) {
                    null
                }
            } else null
        } else null
    }
    /**
     * Taken once when the view model is built and not refreshed afterwards.
     */
    val currentDate = Calendar.getInstance().time
    /**
     * Same parsing and null cases as formattedCoverageDate, but the instant is rendered with
     * hourDateAndMinuteFormat.
     */
    val formattedDate = sinistroRepository.coverageResponse.map { response ->
        if (response != null) {
            val result = response.body?.dataoraAccadimento

            if (result != null) {
                try {
                    val inputFormat = DateFormatUtils.localizedDateFormat
                    val date = inputFormat.parse(result)
                    DateFormatUtils.hourDateAndMinuteFormat.format(date)
                } catch (ex: Exception) {
                    null
                }
            } else null
        } else null
    }

    /**
     * The combining lambda ignores both values; its only effect is to clear the shared loading
     * flag that verifyCoverage sets.
     */
    val completionEvent = sinistroRepository.eventResult.combineTwo(sinistroRepository.esitoIssue) { _, _ ->
        liveEventManager.loading.value = false
    }

    /**
     * The emitted asset list itself is ignored; each emission just re-evaluates isHomeClaim
     * against the current claim form.
     */
    val hasHomeClaim = walletRepository.beniListEvent.map { isHomeClaim() }

    // True once time, date and city have all been filled in
    val fieldsFilled = MediatorLiveData<Boolean>().apply {
        // These copies are separate from the ones validationErrors keeps; with time and date set
        // but city still empty, the value is false.
        var address: String? = null
        var date: String? = null
        var city: String? = null
        addSource(addressText) {
            address = it
            value = !address.isNullOrEmpty() && !date.isNullOrEmpty() && !city.isNullOrEmpty()
        }
        addSource(dateText) {
            date = it
            value = !address.isNullOrEmpty() && !date.isNullOrEmpty() && !city.isNullOrEmpty()
        }
        addSource(cityText) {
            city = it
            value = !address.isNullOrEmpty() && !date.isNullOrEmpty() && !city.isNullOrEmpty()
        }
    }

    /**
     * Passes the looked-up address through unchanged and clears the loading flag that
     * submitLocation set before the lookup.
     */
    val searchedAddress = sinistroRepository.addressListResult.map { address ->
        liveEventManager.loading.value = false
        address
    }

    /**
     * True either while the repository is still submitting and the form already has a position, or
     * whenever the selected asset is of type CASA, whatever submitting is.
     */
    fun isHomeClaim(): Boolean {
        return (sinistroRepository.submitting && sinistroRepository.claimForm.posizione != null) || sinistroRepository.claimForm.beneItem?.type == BeneType.CASA
    }

    fun submitLocation() {
        // Cleared first, so after this call isHomeClaim depends only on the asset type.
        sinistroRepository.submitting = false
        if (sinistroRepository.claimForm.beneItem?.type == BeneType.CASA) {
            // A CASA asset with no label does nothing here, and the loading flag stays untouched.
            sinistroRepository.claimForm.beneItem?.label?.let {
                liveEventManager.loading.value = true
                sinistroRepository.getAddressFromName(getApplication(), it, viewModelScope)
            }
        } else {
            // For any other asset the stored position is used directly, and its address is shown
            // as the city text.
            cityText.value = sinistroRepository.claimForm.posizione?.address
            placeEvent.value = sinistroRepository.claimForm.posizione
        }
    }

    fun verifyCoverage() {

        // An empty or unparsable dateText leaves this calendar at the current instant, so today's
        // date is used.
        val startDateCalendar = Calendar.getInstance().apply {
            @SuppressLint("SimpleDateFormat") val dateFormat = DateFormatUtils.localizedDateFormat
            val date = dateText.value?.let {
                try {
                    DateFormatUtils.slashDateFormat.parse(it)
                } catch (exception: Throwable) {
                    Log.d("DateParser", "dayMonthAndYearWithSlashDateFormat Error on formatting the string")
                    null
                }
            }
            if (date != null) time = date
        }

        val startTimeCalendar = Calendar.getInstance().apply {
            @SuppressLint("SimpleDateFormat") val dateFormat = DateFormatUtils.localizedDateFormat
            // addressText holds the time here; if parsing yields null, the current hour and minute
            // are kept.
            val date = DateFormatUtils.parseHourAndMinute(addressText.value)
            if (date != null) time = date
        }

        // Day fields come from the date calendar and hour and minute from the time calendar, while
        // seconds and milliseconds stay those of the current instant; for example, a failed date
        // parse with a valid time gives today at that time.
        val date = Calendar.getInstance().apply {
            set(Calendar.YEAR, startDateCalendar.get(Calendar.YEAR))
            set(Calendar.MONTH, startDateCalendar.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, startDateCalendar.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, startTimeCalendar.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, startTimeCalendar.get(Calendar.MINUTE))
        }


        // postValue hands the value to the main thread, so observers may see it only after the
        // request below has been built.
        dateMillis.postValue(date.timeInMillis)


        val request = VerificaCoperturaRequest(
            date.timeInMillis, sinistroRepository.claimForm.beneItem?.policy?.idSara, numeroSinistroApp = sinistroRepository.claimForm.numeroSinistroApp
        )

        Log.d(TAG, request.toString())

        // Set before launching; completionEvent is what sets it back to false.
        liveEventManager.loading.value = true
        // Runs on the IO dispatcher with the repository's error handler in the same context, and
        // is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(sinistroRepository.genericErrorHandler + Dispatchers.IO) {
            sinistroRepository.verificaCopertura(request)
        }
    }

    /**
     * The three flags only matter as a group: all three false gives the fill-all-fields string,
     * and any other mix gives the not-valid string.
     */
    fun errorMessageFor(
        dateValid: Boolean, timeValid: Boolean, cityValid: Boolean,
    ): String {
        return if (!dateValid && !timeValid && !cityValid) {
            getStringResource(R.string.error_when_and_where_fill_all_fields)
        } else
            getStringResource(R.string.error_when_and_where_field_not_valid)
    }

    // Read by the screen's binding. The continue button is enabled once date, time and place are
    // all filled in; the option rows ask for a picker on the shared event bus, naming this screen as
    // the source and the key the picked value comes back under.
    @JvmField val validationResult: androidx.lifecycle.LiveData<Boolean> = fieldsFilled
    @JvmField val sharedViewModel: LiveEventManager = liveEventManager
    @JvmField val pickerSource: String = TAG
    @JvmField val datePickerKey: String = "date"
    @JvmField val placePickerKey: String = "time"

    companion object {
        /**
         * Also serves as the log tag for the coverage request and as pickerSource on the shared
         * event bus.
         */
        const val TAG = "SinistroWhereHappenedViewModel"
    }
}
