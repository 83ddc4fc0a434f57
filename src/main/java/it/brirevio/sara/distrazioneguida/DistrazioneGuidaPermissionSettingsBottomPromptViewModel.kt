/*
 * Holds the state of the permission bottom sheet: title and description text that the fragment
 * fills from its arguments, and a one-shot event that the fragment answers by dismissing itself.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class DistrazioneGuidaPermissionSettingsBottomPromptViewModel @Inject constructor(
    application: Application, distrazioneGuidaRepository: DistrazioneGuidaRepository, liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    /**
     * Stays empty until the fragment copies its argument in during onViewCreated.
     */
    val title = MutableLiveData<String>("")

    val description = MutableLiveData<String>("")

    val liveEventManager = liveEventManager

    val event = SingleLiveEvent<Unit>()

    companion object
}
