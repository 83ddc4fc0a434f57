/*
 * Downloads an appointment's calendar event and saves it as an .ics file in the app's external
 * documents folder. The saved file is posted on repo.downloadedFile, or a generic error on
 * repo.errorEvent. DownloadAppointmentAction wraps downloadAppointment as a Function2 coroutine
 * body started with the caller's continuation.
 */
package it.brirevio.sara.network.appointment

import android.app.Application
import android.os.Environment
import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.request.DownloadAppointmentRequest
import it.brirevio.sara.utils.FileUtils
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun downloadAppointment(repo: AppointmentRepository, idAppointment: String, application: Application) {
    val request = DownloadAppointmentRequest(idAppointment)

    val insurancePaymentApi = repo.retrofitWorker.createService(AppointmentApi::class.java)
    val response = insurancePaymentApi.downloadCalendarEvent(request)
    // Three cases fail the same way: an unsuccessful response, a missing body stream, or a temp
    // file that cannot be created. Each posts GENERIC_ERROR.
    if (ResponseHelper.isSuccessful(response)) {
        var file: File? = null
        val inputStream = response?.body()?.source()?.inputStream()

        if (inputStream != null) {
            // If this returns null, createTempFile falls back to the system temp directory.
            val externalFilesDir =
                application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            // The timestamp uses the default locale and time zone. createTempFile adds random
            // digits after the trailing underscore, giving names like
            // ICS_<yyyyMMdd_HHmmss>_<digits>.ics, so two downloads in the same second still
            // differ.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            try {
                file = File.createTempFile(
                    "ics".uppercase(Locale.ROOT) + "_" + timeStamp + "_",
                    "." + "ics",
                    externalFilesDir
                )
            } catch (e: IOException) {
                // Error occurred while creating the File
                inputStream.close()
                repo.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                return
            }

            file.let {
                FileUtils.writeStreamToFile(inputStream, it)
            }

            // postValue is used because this suspend function may run off the main thread.
            repo.downloadedFile.postValue(file)
        } else {
            repo.errorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    } else {
        repo.errorEvent.postValue(NetworkError.GENERIC_ERROR)
    }
}

/**
 * The calendar event download of [idAppointment] as the coroutine body that AppointmentSubmitAction launches
 * (a suspend block of the scope, which Java hands to launch as a Function2).
 */
class DownloadAppointmentAction(
    private val idAppointment: String?,
    private val repo: AppointmentRepository,
    private val application: Application,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    /**
     * The scope is ignored. The download starts at once on the caller's thread with completion as
     * its continuation, and returns COROUTINE_SUSPENDED if it suspends or its result otherwise.
     * idAppointment!! throws if the id is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { downloadAppointment(repo, idAppointment!!, application) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
