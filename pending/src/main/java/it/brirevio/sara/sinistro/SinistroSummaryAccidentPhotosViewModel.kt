package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import common.EventSignal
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
     * Both derived values are recomputed on every assignment to photos, and the list starts empty,
     * so hasPhotos starts false and photoCount starts at 0.
     */
    val hasPhotos = photos.map { count ->
        count.size > 0
    }

    val photoCount = photos.map { list ->
        list.size
    }

    val openCameraEvent = SingleLiveEvent<EventSignal>()
    val openGalleryEvent = SingleLiveEvent<EventSignal>()
    val deletePhotoEvent = SingleLiveEvent<EventSignal>()
    val navigateBackEvent = SingleLiveEvent<EventSignal>()
    val confirmEvent = SingleLiveEvent<EventSignal>()
    val errorEvent = SingleLiveEvent<EventSignal>()

    /**
     * Only LOADING and INITIAL come out of this mapping, so a finished coordinate lookup looks the
     * same as one never started.
     */
    val coordinatesLoadingState = sinistroRepository.loadingCoordinates.map { id ->
        when(id) {
            true -> SinistroState.LOADING
            false -> SinistroState.INITIAL
        }
    }

    val claimStateScreen = sinistroRepository.claimState.map { mapper ->
        when(mapper) {
            true -> SinistroState.SUCCESS
            false -> SinistroState.ERROR
        }
    }

    val uploadResultState = sinistroRepository.uploadResult.map { resultState ->
        when(resultState) {
            is SinistroResultState.Success -> SinistroState.UPLOAD_SUCCESS
            is SinistroResultState.Error -> SinistroState.UPLOAD_ERROR
        }
    }

    /**
     * Only a Success whose esito is StatusClaim.Done gives UPLOAD_ESITO; any other success and
     * every error give UPLOAD_ESITO_NOT_DONE.
     */
    val uploadEsitoState = sinistroRepository.uploadEsito.map { esitoState ->
        when(esitoState) {
            is SinistroResultState.Success -> if(esitoState.esito == StatusClaim.Done) SinistroState.UPLOAD_ESITO else SinistroState.UPLOAD_ESITO_NOT_DONE
            is SinistroResultState.Error -> SinistroState.UPLOAD_ESITO_NOT_DONE

        }
    }

    companion object {
        const val TAG = "SinistroSummaryAccidentPhotosViewModel"
    }
}

/**
 * Screen states shared by the summary view models; each mapping emits only its own subset.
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
