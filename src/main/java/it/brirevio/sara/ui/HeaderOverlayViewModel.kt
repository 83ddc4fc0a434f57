/*
 * Holds header state as LiveData flags (menu closed, back hidden, title shown at start), plus
 * separate SingleLiveEvent streams for back and menu clicks.
 */
package it.brirevio.sara.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class HeaderOverlayViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {
    companion object

    val isMenuOpen = MutableLiveData(false)
    val isBackVisible = MutableLiveData(false)
    val isTitleVisible = MutableLiveData(true)

    val onBackClicked = SingleLiveEvent<Unit>()
    val onMenuClicked = SingleLiveEvent<Unit>()
}
