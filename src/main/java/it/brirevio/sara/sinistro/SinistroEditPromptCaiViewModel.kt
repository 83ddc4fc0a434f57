/*
 * Turns the camera or gallery choice into a CaptureSource posted to the repository's claimState,
 * then fires a per-choice event that the fragment uses to close.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroEditPromptCaiViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val cameraEvent = SingleLiveEvent<Unit?>()
    val galleryEvent = SingleLiveEvent<Unit?>()

    fun getFromCamera() {
        // The choice is posted before the event fires; the fragment only closes on the event and
        // reads nothing back.
        sinistroRepository.claimState.postValue(CaptureSource.CAMERA)
        cameraEvent.value = null
    }

    fun getFromGallery() {
        sinistroRepository.claimState.postValue(CaptureSource.GALLERY)
        galleryEvent.value = null
    }

}
