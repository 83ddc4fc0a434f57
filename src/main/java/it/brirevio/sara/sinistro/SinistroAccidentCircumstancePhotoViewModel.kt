/*
 * Tracks the capture of two accident form photo pages and links them to uploaded document GUIDs.
 * imageType picks the page that setImagePath and onImageCaptured act on. Camera and gallery
 * callbacks end in onImageCaptured, which enables that page. canSave turns true once both pages
 * are enabled. Upload results arrive through sinistroRepository.uploadResult. While observed, the
 * mapped previews pass each non-null result to handleUploadResponse, which stores the path and
 * GUID pairs in claimForm.
 */
package it.brirevio.sara.sinistro

import android.Manifest
import android.app.Application
import android.net.Uri
import java.io.File
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.UploadDocumentResponse
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

@HiltViewModel
class SinistroAccidentCircumstancePhotoViewModel
@Inject
constructor(
    application: Application,
    val eventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository,) : AndroidViewModel(application) {
    // Only PRIMA_PAGINA targets the first page. Any other value targets the second page, and null
    // only logs an error.
    val imageType = MutableLiveData<AccidentPhotoPage>()
    val firstPageEnabled = MutableLiveData(false)
    val otherPageEnabled = MutableLiveData(false)
    val firstPagePath = MutableLiveData("")
    val secondPagePath = MutableLiveData("")
    val uploadCompleted = SingleLiveEvent<Unit?>()
    val captureRequested = SingleLiveEvent<Unit?>()
    val galleryRequested = SingleLiveEvent<Unit?>()
    val cameraRequested = SingleLiveEvent<Unit?>()
    val pickRequested = SingleLiveEvent<Unit?>()
    val firstPageDeleted = SingleLiveEvent<Unit?>()
    val secondPageDeleted = SingleLiveEvent<Unit?>()
    // Each source stores its latest value in a local variable, so the result is true only when
    // both are true. For example, first true and other false gives false.
    val canSave =
        MediatorLiveData<Boolean>().apply {
            // Latest value seen from each source
            var firstEnabled: Boolean? = null
            var otherEnabled: Boolean? = null
            addSource(firstPageEnabled) {
                firstEnabled = it
                value = firstEnabled == true && otherEnabled == true
            }
            addSource(otherPageEnabled) {
                otherEnabled = it
                value = firstEnabled == true && otherEnabled == true
            }
        }

    // The first returned GUID is paired with firstPagePath and the second with secondPagePath.
    // Nothing is stored unless the body, the GUID list and both paths are non-null. When storing,
    // entries 0 and 1 must exist with non-null guid, or the index or !! throws.
    fun handleUploadResponse(response: UploadDocumentResponse?) {
        response?.body?.guidDocumenti?.let { inner ->
            firstPagePath.value?.let { fpath ->
                secondPagePath.value?.let { spath ->
                    PhotoPathGUID(fpath, inner[0]!!.guid!!)
                    sinistroRepository.claimForm.documentiCAI =
                        Pair(
                            PhotoPathGUID(fpath, inner[0]!!.guid!!),
                            PhotoPathGUID(spath, inner[1]!!.guid!!),
                        )
                }
            }
        }

        Log.d(
            "SINISTRO_ACCIDENT_CIRCUMSTANCE_PHOTOS",
            sinistroRepository.claimForm.documentiCAI.toString(),
        )
        // Setting uploadResult to null makes the mapped previews emit null, which response?.let
        // skips, so the same response is not handled again.
        sinistroRepository.uploadResult.value = null
        uploadCompleted.value = null
    }

    // Gives true only when loadingEvent is exactly true. Both null and false give false.
    val firstPageUrlState =
        sinistroRepository.loadingEvent.map { it == true }


    val secondPageUrlState =
        sinistroRepository.uploadEsito.map { it }

    // The map runs only while observed. Its value is Unit when a result was handled and null
    // otherwise.
    val firstPagePreview =
        sinistroRepository
            .uploadResult
            .map { response -> response?.let { handleUploadResponse(it) } }

    val secondPagePreview =
        sinistroRepository.uploadResult.map { response -> response?.let { handleUploadResponse(it) } }

    fun setImagePath(path: String) {
        when (imageType.value) {
            AccidentPhotoPage.PRIMA_PAGINA -> firstPagePath.value = path
            null -> Log.e(TAG, "NO IMAGETYPE")
            else -> secondPagePath.value = path
        }
    }

    fun onImageCaptured() {
        when (imageType.value) {
            AccidentPhotoPage.PRIMA_PAGINA -> {
                // The enabled flag is posted and lands on a later main-thread pass, so
                // firstPageDeleted fires before canSave changes.
                firstPageEnabled.postValue(true)
                firstPageDeleted.value = null
            }
            null -> Log.e(TAG, "NO IMAGETYPE")
            else -> {
                otherPageEnabled.postValue(true)
                secondPageDeleted.value = null
            }
        }
    }

    /** With the camera allowed, the fragment opens it. */
    fun onPermissionsSelected(result: Map<String, Boolean>) {
        // Only a true CAMERA entry opens the camera. A denied or missing entry does nothing.
        if (result[Manifest.permission.CAMERA] == true) captureRequested.value = null
    }

    /** The camera wrote the page to the path set before it opened. */
    fun onPictureTaken(success: Boolean) {
        // A failed or cancelled capture leaves the path and enabled state unchanged.
        if (success) onImageCaptured()
    }

    /** A page picked from the gallery is copied to a file of the app, then taken as a capture. */
    fun onDocumentSelected(uri: Uri?) {
        if (uri == null) return
        val app = getApplication<Application>()
        // Each pick creates a new cache file with the CAI_ prefix. If no input stream opens, the
        // copy is skipped.
        val file = File.createTempFile("CAI_", ".jpg", app.cacheDir)
        app.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        setImagePath(file.absolutePath)
        onImageCaptured()
    }

    companion object {
        const val TAG = "SinistroAccidentCircumstancePhotoViewModel"
    }
}
