/*
 * Wraps the appointment web API for the booking screens. Each call method builds a suspend lambda
 * that creates an AppointmentApi service, then hands it to ResponseHelper.launchCall with the
 * scope, liveEventManager, and that call's response and EsitoDTO streams. Between calls, the
 * repository keeps the booking state that the screens read and write: the chosen agency, the
 * OpenAppointment and the step flags. ErrorHandler turns uncaught coroutine failures into a
 * generic error on errorEvent. clear() resets the flags, fields and event streams (setReasonEvent
 * aside) so a new booking starts fresh.
 */
package it.brirevio.sara.network.appointment

import app.livedata.EventLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.storage.ResponseHelper
import app.ui.model.OpenAppointment
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.CreateAppointmentRequest
import it.brirevio.sara.network.model.request.DeleteAppointmentRequest
import it.brirevio.sara.network.model.request.GetAppointmentAvailabilityRequest
import it.brirevio.sara.network.model.response.CreateAppointmentResponse
import it.brirevio.sara.network.model.response.DeleteAppointmentResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetAppointmentListResponse
import it.brirevio.sara.network.model.response.GetAppointmentReasonsResponse
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AppointmentRepository(
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {
    /**
     * Every API call has a pair of streams, its response body and the EsitoDTO of the same call,
     * and both are passed to launchCall together.
     */
    val calendarAvailability = EventLiveData<GetCalendarAvailabilityResponse>()
    val calendarAvailabilityResult = EventLiveData<EsitoDTO>()
    val appointmentList = EventLiveData<GetAppointmentListResponse>()
    val appointmentListResult = EventLiveData<EsitoDTO>()
    val appointmentReasons = EventLiveData<GetAppointmentReasonsResponse>()
    val appointmentReasonsResult = EventLiveData<EsitoDTO>()

    val deleteAppointment = EventLiveData<DeleteAppointmentResponse>()
    val deleteAppointmentResult = EventLiveData<EsitoDTO>()

    val createAppointment = EventLiveData<CreateAppointmentResponse>()
    val createAppointmentResult = EventLiveData<EsitoDTO>()

    /**
     * downloadAppointment posts the saved calendar file here, and its failures go to errorEvent.
     */
    val downloadedFile = EventLiveData<File>()
    val errorEvent = EventLiveData<NetworkError>()


    /**
     * A coroutine whose context holds this handler reports its uncaught failures on errorEvent.
     */
    val errorHandler = ErrorHandler()
    val isLoadingCalendar = EventLiveData(false)
    val isLoadingAppointments = EventLiveData(false)
    val isLoadingDelete = EventLiveData(false)
    val isLoadingCreate = EventLiveData(false)

    /**
     * The agency code picked for this booking; when set, loadAvailability uses it instead of
     * state.agency.
     */
    var selectedAgency: String? = null

    /**
     * clear() replaces this with a fresh instance rather than editing it, so references held
     * elsewhere keep the old object.
     */
    var state = OpenAppointment()

    /** Set when the booking must start its date choice over; the date step clears it. */
    val reset = MutableLiveData(false)

    /** Set when the date of a booking being reviewed changed, so its reason is asked again. */
    val modifyReason = MutableLiveData(false)

    /** Set when an agency is chosen on the agencies map: the agency step's Continua keeps it, and clears this. */
    val isEditingAgency = MutableLiveData(false)

    /** Fires when the reason step must clear its choice. */
    val setReasonEvent = SingleLiveEvent<Unit?>()

    /** Simple class name of the step the summary sent the user back to edit. */
    var fragmentToEdit: String? = null

    /** Class name of the step the summary replaced last. */
    var replacedFragment: String? = null


    /**
     * Inner so it can reach errorEvent. It registers under CoroutineExceptionHandler.Key, so a
     * context holding it treats it as the exception handler. The exception's details are dropped
     * and only GENERIC_ERROR is posted.
     */
    inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because the handler can run on any worker thread, and LiveData
            // delivers the value on the main thread.
            errorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    fun clear() {
        isLoadingCalendar.emitEmpty()
        isLoadingAppointments.emitEmpty()
        isLoadingDelete.emitEmpty()
        isLoadingCreate.emitEmpty()
        selectedAgency = null
        state = OpenAppointment()
        // postValue only schedules the change on the main thread. Right after clear() these
        // MutableLiveData may still read their old values, while the plain fields above are reset
        // at once.
        reset.postValue(false)
        modifyReason.postValue(false)
        isEditingAgency.postValue(false)
        slotConfirmed.postValue(false)
        fragmentToEdit = null
        replacedFragment = null
        calendarAvailability.emitEmpty()
        calendarAvailabilityResult.emitEmpty()
        appointmentList.emitEmpty()
        appointmentListResult.emitEmpty()
        appointmentReasons.emitEmpty()
        appointmentReasonsResult.emitEmpty()
        deleteAppointment.emitEmpty()
        deleteAppointmentResult.emitEmpty()
        createAppointment.emitEmpty()
        createAppointmentResult.emitEmpty()
        downloadedFile.emitEmpty()
        errorEvent.emitEmpty()
    }

    fun createAppointment(scope: CoroutineScope, request: CreateAppointmentRequest) {
        // The service is created inside the lambda, so no service is built and no request is sent
        // until the lambda is invoked.
        val serviceCall: suspend () -> Response<CreateAppointmentResponse> = {
            retrofitWorker.createService(AppointmentApi::class.java).createAppointment(request)
        }
        ResponseHelper.launchCall(
            scope,
            serviceCall,
            liveEventManager,
            createAppointment,
            createAppointmentResult
        )
    }

    /**
     * Wraps the bare id in a DeleteAppointmentRequest; the response and its outcome use the
     * deleteAppointment and deleteAppointmentResult streams.
     */
    fun deleteAppointment(scope: CoroutineScope, idAppointment: String) {
        val serviceCall: suspend () -> Response<DeleteAppointmentResponse> = {
            retrofitWorker.createService(AppointmentApi::class.java)
                .deleteAppointment(DeleteAppointmentRequest(idAppointment))
        }
        ResponseHelper.launchCall(
            scope,
            serviceCall,
            liveEventManager,
            deleteAppointment,
            deleteAppointmentResult
        )
    }

    fun getAppointmentList(scope: CoroutineScope) {
        val serviceCall: suspend () -> Response<GetAppointmentListResponse> = {
            retrofitWorker.createService(AppointmentApi::class.java).getAppointmentList()
        }
        ResponseHelper.launchCall(
            scope,
            serviceCall,
            liveEventManager,
            appointmentList,
            appointmentListResult
        )
    }

    /**
     * Reasons depend on the agency, so its code must be passed in; appointmentReasons and
     * appointmentReasonsResult are the streams given for this call.
     */
    fun getAppointmentReasons(scope: CoroutineScope, agencyCode: String) {
        val serviceCall: suspend () -> Response<GetAppointmentReasonsResponse> = {
            retrofitWorker.createService(AppointmentApi::class.java)
                .getAppointmentReasons(agencyCode)
        }
        ResponseHelper.launchCall(
            scope,
            serviceCall,
            liveEventManager,
            appointmentReasons,
            appointmentReasonsResult
        )
    }

    /** The availability of the agency chosen for this booking (selectedAgency, else state.agency). */
    fun loadAvailability(scope: CoroutineScope) {
        (selectedAgency ?: state.agency?.codiceAgenzia)?.let { getCalendarAvailability(scope, it) }
    }

    /**
     * loadAvailability calls this with selectedAgency, or with state.agency's code when
     * selectedAgency is null. If both are null, no request is made. The code is sent wrapped in a
     * GetAppointmentAvailabilityRequest.
     */
    fun getCalendarAvailability(scope: CoroutineScope, agencyCode: String) {
        val serviceCall: suspend () -> Response<GetCalendarAvailabilityResponse> = {
            retrofitWorker.createService(AppointmentApi::class.java)
                .getAppointmentAvailability(GetAppointmentAvailabilityRequest(agencyCode))
        }
        ResponseHelper.launchCall(
            scope,
            serviceCall,
            liveEventManager,
            calendarAvailability,
            calendarAvailabilityResult
        )
    }

    /** Whether the chosen time slot has been confirmed; cleared when the slot is dropped. */
    val slotConfirmed = MutableLiveData(false)
}
