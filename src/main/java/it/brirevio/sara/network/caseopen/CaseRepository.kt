package it.brirevio.sara.network.caseopen

import android.app.Application
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.storage.ResponseHelper
import com.google.gson.Gson
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.CaseOpenRequest
import it.brirevio.sara.network.model.response.CaseOpenResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The support request (case) being opened: what it is about, its attachments, and its submission.
 * Closing the account is a case too.
 */
class CaseRepository(
    val application: Application,
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {
    enum class CaseOpenMediaType { PHOTO, DOCUMENT }

    enum class PhotoSource { CAMERA, GALLERY }

    var openCaseData = OpenCaseData()

    /** Attachments by their number; [photoCounter] numbers the next one. */
    val photos = linkedMapOf<Int, CasePhotoItem>()
    var photoCounter = 0
    /** The attachments shown by the documents step; empty until the first is added. */
    val photosLiveData = EventLiveData<List<CasePhotoItem>>(emptyList())
    val previewLiveData = EventLiveData<CasePhotoItem>()
    val photoSource = EventLiveData<PhotoSource>()
    val mediaRequest = EventLiveData<Unit?>()

    val caseIdLiveData = EventLiveData<String>()
    val branchLiveData = EventLiveData<String>()

    val resultSource = EventLiveData<CaseOpenResponse>()
    val esitoSource = EventLiveData<EsitoDTO>()
    val errorSource = EventLiveData<NetworkError>()

    /**
     * Sends the case with its attachments: the request as JSON in the "body" part, each file in an
     * "allegati" part.
     */
    fun createCase(scope: CoroutineScope) {
        val data = openCaseData
        val request = CaseOpenRequest(
            description = data.description,
            numeroPolizza = data.numeroPolizza,
            origin = "App",
            type = data.action?.name,
            categoria = data.tipoBene?.name,
            subject = data.nomePolizza ?: data.description
        )
        val form = MultipartBody.Part.createFormData("body", Gson().toJson(request))
        val files = data.pathList.map { File(it) }.filter { it.exists() }.map {
            MultipartBody.Part.createFormData("allegati", it.name, it.asRequestBody("image/jpg".toMediaTypeOrNull()))
        }
        ResponseHelper.launchCall(
            scope,
            { retrofitWorker.createService(CaseOpenApi::class.java).createCase(form, files) },
            liveEventManager,
            resultSource,
            esitoSource,
            errorSource
        )
    }

    /** Asks the cancellation of the account (the view model has set the case's type and text). */
    fun closeAccount(scope: CoroutineScope) = createCase(scope)

    /** Forgets the case, so the next one starts empty. */
    fun clear() {
        openCaseData = OpenCaseData()
        photos.clear()
        photoCounter = 0
        photosLiveData.postValue(emptyList())
        previewLiveData.emitEmpty()
        caseIdLiveData.emitEmpty()
        branchLiveData.emitEmpty()
    }
}
