/*
 * Turns the repository's calendar availability into two booleans: whether appointment types exist
 * and whether weekly times exist. Each mapping sets the error and empty flags as a side effect.
 * Both mappings read one source and write the same flags, so the last to run wins. LiveData.map is
 * lazy, so the flags change only while a result is observed.
 */
package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.BeniRepository
import app.storage.ResponseHelper
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class AppointmentChooseTypeViewModel @Inject constructor(
  application: Application,
  val liveEventManager: LiveEventManager,
  walletRepository: BeniRepository,
  val appointmentRepository: AppointmentRepository
) : AndroidViewModel(application) {

  /* boolean */
  val isCalendarLoading = MutableLiveData(false)
  val isSlotsLoading = MutableLiveData(false)
  val isTypeSelected = MutableLiveData(false)
  val isEmpty = MutableLiveData(false)
  val isError = MutableLiveData(false)
  val isReady = MutableLiveData(false)

  val confirmEvent = SingleLiveEvent<Unit>()

  init {
    // instance is created and discarded
    SingleLiveEvent<Unit>()
  }

  val cancelEvent = SingleLiveEvent<Unit>()

  val typesAvailable = appointmentRepository.calendarAvailability.map {
    // Any result code other than ESITO_OK, including a missing esito, counts as an error and
    // yields false.
    if (it.esito?.codice != ResponseHelper.ESITO_OK) {
      isError.value = true
      isEmpty.value = false

      false
    } else {
      val emptyTypes = it.body?.appointmentType.isNullOrEmpty()

      // An empty or missing type list leaves isError and isEmpty as they were.
      if (!emptyTypes) {
        isError.value = false
        isEmpty.value = false
      }

      !emptyTypes
    }
  }

  val timesAvailable = appointmentRepository.calendarAvailability.map {
    if (it.esito?.codice != ResponseHelper.ESITO_OK) {
      isError.value = true
      isEmpty.value = false

      false
    } else {
      val emptyTimes = it.body?.week.isNullOrEmpty() == true

      if (!emptyTimes) {
        isError.value = false
        isEmpty.value = false
      }

      // Only a successful response clears the slots spinner.
      isSlotsLoading.value = false

      !emptyTimes
    }
  }

  companion object {
    const val DEFAULT_TYPE = 0
  }
}
