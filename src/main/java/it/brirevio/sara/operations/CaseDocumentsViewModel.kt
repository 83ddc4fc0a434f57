/*
 * Holds the state of a screen that attaches documents to an open case. The lists and flags are
 * mapped from the repository's photo stream, so they update whenever that stream emits. The
 * pending selection lives here in selectedDocument. Camera or picker results come in through
 * addDocument, and onCameraFailure resets the selection. One-shot screen actions go out through
 * the SingleLiveEvent fields.
 */
package it.brirevio.sara.operations

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.constants.AlertType
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

import it.brirevio.sara.network.caseopen.CasePhotoItem
import it.brirevio.sara.network.caseopen.CaseRepository
import it.brirevio.sara.network.customer.BeniRepository

import javax.inject.Inject

class CaseDocumentsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val caseRepository: CaseRepository,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val alertType = MutableLiveData<AlertType>()

    init {
        MutableLiveData(true)
    }

    /**
     * Recomputed with the application context each time an alert type is set; it emits nothing
     * until one is set.
     */
    val alertMessage = alertType.map { it.message(getApplication()) }


    val documentList = caseRepository.photosLiveData.map { it }
    val selectedDocument = MutableLiveData(CasePhotoItem())
    val isUploading = MutableLiveData(false)


    /**
     * Always the opposite of documentsEmpty, since both are read from the same stream.
     */
    val hasDocuments = caseRepository.photosLiveData.map {
         it.isNotEmpty()
    }

    val documentsEmpty = caseRepository.photosLiveData.map { it.isEmpty() }

    /** Read by the screen's binding: while no document is attached the options show, else the list. */
    val emptyState = documentsEmpty

    val canUpload = MutableLiveData(false)

    val isLoading = MutableLiveData(false)

    fun addDocument(newDocPath: String?) {
        Log.d(TAG, "addDocument: $newDocPath")
        // A null path is ignored. Otherwise the path is written into the item already held, so
        // selectedDocument keeps the same object and no new value is set.
        newDocPath?.let { selectedDocument.value?.path = it }
    }


    /** No photo was taken: the path kept for it is dropped with the selection. */
    fun onCameraFailure() {
        selectedDocument.value = CasePhotoItem()
    }

    val toolbarTitle = caseRepository.photosLiveData.map {
        // Emits the photo count; for example, three attached photos give 3.
        it.size
    }


    private val documentPreview = caseRepository.previewLiveData.map { it }
    val documentPickedEvent = SingleLiveEvent<Unit>()
    /** The name the screen's binding posts [documentPickedEvent] under. */
    val documentPicked get() = documentPickedEvent
    val cameraRequest = SingleLiveEvent<Int>()

    val cameraEvent = SingleLiveEvent<Unit>()
    val galleryEvent = SingleLiveEvent<Unit>()
    val uploadEvent = SingleLiveEvent<Unit>()
    val deleteEvent = SingleLiveEvent<Unit>()

    companion object {
        private const val TAG = "CaseDocumentsViewModel"
    }
}
