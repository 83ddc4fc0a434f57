/*
 * Backs the accident-photos summary screen by exposing a photo list, values derived from it,
 * one-shot SingleLiveEvent triggers, and SinistroRepository LiveData translated into SinistroState
 * values. The class has no methods of its own, and each mapped value is recomputed only while
 * something observes it.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.storage.ResponseHelper
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroSummaryAccidentPhotosViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {
    val uiState = MutableLiveData<PhotoItem>(PhotoItem())
    val photos = MutableLiveData<List<PhotoItem>>(ArrayList())

    /**
     * Any non-empty list gives true, so with three photos hasPhotos is true and photoCount is 3.
     * Both refresh only when photos is given a new value.
     */
    val hasPhotos = photos.map { count ->
        count.size > 0
    }

    val photoCount = photos.map { list ->
        list.size
    }

    val openCameraEvent = SingleLiveEvent<Unit?>()
    val openGalleryEvent = SingleLiveEvent<Unit?>()
    val deletePhotoEvent = SingleLiveEvent<Unit?>()
    val navigateBackEvent = SingleLiveEvent<Unit?>()
    val confirmEvent = SingleLiveEvent<Unit?>()
    val errorEvent = SingleLiveEvent<Unit?>()
    /** A photo card was tapped; its index is in the repository's selectedPhotoIndex. */
    val photoClickEvent = SingleLiveEvent<Unit?>()

    /**
     * A true loading flag becomes LOADING and false becomes INITIAL.
     */
    val coordinatesLoadingState = sinistroRepository.loadingCoordinates.map { id ->
        when(id) {
            true -> SinistroState.LOADING
            false -> SinistroState.INITIAL
        }
    }

    /**
     * Any non-null claim state counts as SUCCESS and null counts as ERROR, so clearing claimState
     * in the repository switches the screen to the error state.
     */
    val claimStateScreen = sinistroRepository.claimState.map { mapper ->
        if (mapper != null) SinistroState.SUCCESS else SinistroState.ERROR
    }

    /**
     * A null upload result passes a null esito to isEsitoOk, so that helper's handling of null
     * decides between UPLOAD_SUCCESS and UPLOAD_ERROR.
     */
    val uploadResultState = sinistroRepository.uploadResult.map { resultState ->
        if (ResponseHelper.isEsitoOk(resultState?.esito)) SinistroState.UPLOAD_SUCCESS else SinistroState.UPLOAD_ERROR
    }

    /**
     * Only an OK esito gives UPLOAD_ESITO; any other esito gives UPLOAD_ESITO_NOT_DONE.
     */
    val uploadEsitoState = sinistroRepository.uploadEsito.map { esitoState ->
        if (ResponseHelper.isEsitoOk(esitoState)) SinistroState.UPLOAD_ESITO else SinistroState.UPLOAD_ESITO_NOT_DONE
    }

    companion object {
        const val TAG = "SinistroSummaryAccidentPhotosViewModel"
    }
}

/**
 * The states form a closed set of singleton objects, so observers can branch on them exhaustively
 * with when.
 */
sealed class SinistroState {
    object INITIAL : SinistroState()
    object LOADING : SinistroState()
    object SUCCESS : SinistroState()
    object ERROR : SinistroState()
    object UPLOAD_SUCCESS : SinistroState()
    object UPLOAD_ESITO_NOT_DONE : SinistroState()
    object UPLOAD_ESITO : SinistroState()
    object UPLOAD_ERROR : SinistroState()
}
