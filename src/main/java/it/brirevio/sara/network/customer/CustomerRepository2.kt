/*
 * Runs the customer password-reset, registration and PDF-document flows and publishes their
 * outcomes to observers through LiveData holders. A flow's success holder is paired with an error
 * holder and a CoroutineExceptionHandler that posts GENERIC_ERROR when a coroutine launched with
 * it throws. PDFs reach pdfFileResult either from a Retrofit download written to a temporary file
 * or from decoded base64 text. pdfFileDownloadManager instead hands the URL to the system
 * DownloadManager and only signals the chosen DocumentAction. Callers pass in the CoroutineScope,
 * so cancelling that scope also cancels any download still running.
 */
package it.brirevio.sara.network.customer

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.webkit.WebSettings
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.locale.ErrorLogger
import app.storage.ResponseHelper
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.main.activity.DocumentAction
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.PreRegistrazioneResponse
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import it.brirevio.sara.network.model.response.ResetPasswordConfirmResponse
import it.brirevio.sara.network.model.response.ResetPasswordResponse
import it.brirevio.sara.recaptcha.RecaptchaRepository
import it.brirevio.sara.utils.FileUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

open class CustomerRepository2(
    application: Application,
    val retrofitWorker: RetrofitClient,
    val recaptchaRepository: RecaptchaRepository,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {
    val resetPasswordResponse = EventLiveData<ResetPasswordResponse>()
    val resetPasswordError = EventLiveData<NetworkError>()
    val resetPasswordResult = MutableLiveData<EsitoDTO>()
    /**
     * Runs only for exceptions that escape a coroutine launched with it. It ignores the throwable,
     * so the cause is neither logged nor passed on, and observers see only GENERIC_ERROR.
     */
    val resetPasswordErrorHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            resetPasswordError.postValue(NetworkError.GENERIC_ERROR)
        }

    val resetPasswordConfirmResponse = EventLiveData<ResetPasswordConfirmResponse>()
    val resetPasswordConfirmError = EventLiveData<NetworkError>()
    val resetPasswordConfirmResult = MutableLiveData<EsitoDTO>()
    val resetPasswordConfirmErrorHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            resetPasswordConfirmError.postValue(NetworkError.GENERIC_ERROR)
        }


    val preRegistrazioneResponse = EventLiveData<PreRegistrazioneResponse>()
    val preRegistrazioneResult = EventLiveData<EsitoDTO>()


    val registrazioneResponse = EventLiveData<RegistrazioneResponse>()
    val registrazioneError = EventLiveData<NetworkError>()
    val registrazioneErrorHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            registrazioneError.postValue(NetworkError.GENERIC_ERROR)
        }


    val registrazioneConfermaResponse = EventLiveData<RegistrazioneConfermaResponse>()
    val registrazioneConfermaError = EventLiveData<NetworkError>()
    val registrazioneConfermaResult = MutableLiveData<EsitoDTO>()
    val registrazioneConfermaErrorHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            registrazioneConfermaError.postValue(NetworkError.GENERIC_ERROR)
        }


    /**
     * Carries the written temporary file together with what the UI should do with it. A download
     * always sends SHOW, and the base64 path sends the caller's action.
     */
    val pdfFileResult = EventLiveData<Pair<File, DocumentAction>>()
    val pdfFileError = EventLiveData<NetworkError>()
    val pdfFileErrorHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            pdfFileError.postValue(NetworkError.GENERIC_ERROR)
        }

    /**
     * This is a var, so it can be replaced as a whole. It starts as an empty SignUpCustomerData.
     */
    var state = SignUpCustomerData()

    companion object {
        @JvmField val TAG: String = CustomerRepository2::class.java.simpleName
    }

    /**
     * Runs on Dispatchers.IO. It breaks the URL into a path and query map for the Retrofit
     * service. Every failure ends in exactly one post to pdfFileError.
     */
    fun pdfFileDownload(application: Application, url: String, scope: CoroutineScope) {
        scope.launch(pdfFileErrorHandler + Dispatchers.IO) {
            // A parse failure is logged and reported here, and the null result then ends the
            // coroutine through return@launch.
            val uri = try {
                url.toUri()
            } catch (t: Throwable) {
                ErrorLogger.log("pdfFileDownload: ", t.message, TAG)
                pdfFileError.postValue(NetworkError.GENERIC_ERROR)
                null
            } ?: return@launch

            val path = uri.path.orEmpty()
            val params = mutableMapOf<String, String>()
            uri.queryParameterNames.forEach {
                params[it] = uri.getQueryParameter(it).orEmpty()
            }

            val apiProvider = retrofitWorker.createService(CustomerRegistrationApi::class.java)
            val result = apiProvider.fetchUrl(path, params)
            if (ResponseHelper.isSuccessful(result)) {
                val stream = result?.body()?.source()?.inputStream()
                // use closes the response stream on every exit, including the early return when no
                // temporary file can be created.
                if (stream != null) stream.use {
                    // return@launch with postValue posts the error and leaves the coroutine in one
                    // expression.
                    val tmpPdfFile = FileUtils.createPdfFile(application) ?: return@launch pdfFileError.postValue(NetworkError.GENERIC_ERROR)
                    FileUtils.writeStreamToFile(stream, tmpPdfFile)

                    pdfFileResult.postValue(
                        Pair(tmpPdfFile, DocumentAction.SHOW)
                    )
                } else {
                    pdfFileError.postValue(NetworkError.GENERIC_ERROR)
                }
            } else {
                // A null response gives a null code, which falls through to the generic error.
                val errorCode = result?.raw()?.code
                // Code 710 sends SPECIFIC_ERROR and also posts a dismissable alert with the
                // provisional-policy strings, so observers can tell it apart from GENERIC_ERROR.
                if (errorCode == 710) {
                    pdfFileError.postValue(NetworkError.SPECIFIC_ERROR)
                    val alert = AlertBody(
                        title = application.getString(R.string.message_provisional_policy_error_title),
                        message = application.getString(R.string.message_provisional_policy_error),
                        positiveButtonText = application.getString(R.string.ok),
                        cancelable = true
                    )
                    liveEventManager.alertEvent.postValue(alert)
                } else {
                    pdfFileError.postValue(NetworkError.GENERIC_ERROR)
                }
            }
        }
    }

    /** Saves a PDF a web page hands over in base64 and posts it with [action], as a download does. */
    fun savePdfFromBase64(application: Application, action: DocumentAction, base64: String) {
        // Runs on the caller's thread with no exception handler. Malformed base64 makes
        // Base64.decode throw IllegalArgumentException out of this method, and nothing is posted
        // to pdfFileError.
        val file = FileUtils.createPdfFile(application) ?: return pdfFileError.postValue(NetworkError.GENERIC_ERROR)
        FileUtils.writeStreamToFile(Base64.decode(base64, Base64.DEFAULT).inputStream(), file)
        pdfFileResult.postValue(Pair(file, action))
    }

    fun pdfFileDownloadManager(
        scope: CoroutineScope,
        application: Application,
        filePath: String,
        reason: DocumentAction = DocumentAction.SHOW
    ) {

        // A new handler is created for each call. It logs the throwable and posts false to
        // pdfDownloadEvent, which is the only failure signal this method sends.
        val downloadPdfErrorHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Log.e(TAG, "downloadPdfFile: $throwable")
                liveEventManager.pdfDownloadEvent.postValue(false)
            }

        scope.launch(downloadPdfErrorHandler + Dispatchers.IO) {


            with(liveEventManager) {

                // The action is posted before the request is built, so observers get it even if
                // the later steps fail.
                documentActionEvent.postValue(reason)

                // Gives the download the same User-Agent string that a WebView on this device
                // sends.
                val defaultUserAgent = WebSettings.getDefaultUserAgent(application)

                // The token is read once, when the coroutine runs. A token set after that point
                // does not reach this request.
                val authHeader = retrofitWorker.headerInterceptor.authToken


                val request = DownloadManager.Request(Uri.parse(filePath))
                    .apply {

                        // Set User-Agent
                        addRequestHeader("User-Agent", defaultUserAgent)

                        // Set Accept header
                        addRequestHeader("Accept", "*/*")

                        // Add authorization if needed
                        if (!authHeader.isNullOrEmpty()) {
                            // The header is added only when a login token is set.
                            addRequestHeader("Authorization", authHeader)
                        }

                        setMimeType("application/pdf")
                    }

                // The safe cast turns a missing service into null. In that case nothing is
                // enqueued and no error is posted.
                val downloadManager =
                    (application.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)

                // The download id returned by enqueue is dropped, so this method does not track
                // whether the download completes.
                downloadManager?.enqueue(request)
            }
        }
    }
}
