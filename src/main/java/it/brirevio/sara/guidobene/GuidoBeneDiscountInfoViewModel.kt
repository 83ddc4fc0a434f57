package it.brirevio.sara.guidobene

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

internal class GuidoBeneDiscountInfoViewModel @Inject constructor(application: Application,
                                                         liveEventManager: LiveEventManager,
                                                         guidoBeneRepository: GuidoBeneRepository)
    : AndroidViewModel(application) {

    /**
     * One-shot event. The fragment dismisses itself when it fires.
     */
    val dismissEvent = SingleLiveEvent<Unit>()
    /**
     * Emits the repository result's data, or null when the result or its data is null.
     */
    val info = guidoBeneRepository.discountBodyEvent.map {
        it?.let {
            it
        }
    }
}
