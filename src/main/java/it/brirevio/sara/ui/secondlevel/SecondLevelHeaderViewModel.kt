package it.brirevio.sara.ui.secondlevel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SecondLevelHeaderViewModel @Inject constructor(
    app: Application,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(app) {
    /**
     * Titles start empty; the fragment posts its own values once the view is created.
     */
    val backTitle = MutableLiveData("")
    val pageTitle = MutableLiveData("")
    val pageIndex = MutableLiveData<Int>()
    val navigationEvent = SingleLiveEvent<Unit>()
    val titleEvent = SingleLiveEvent<String>()
    /** The tip the hosted list shows on its cards (empty for none). */
    val tipIdentifier = MutableLiveData<String>()
    private val mutableDetailed = MutableLiveData<Boolean>(true)
    private val mutableVisible = MutableLiveData<Boolean>(true)
    val visible: LiveData<Boolean> = mutableVisible

    /**
     * No initial value. After the view is destroyed it holds a rounded value, 0f or 1f.
     */
    val progress = MutableLiveData<Float>()

    fun setVisible(visible: Boolean) {
        mutableVisible.value = visible
    }

    /** A screen that hid the header has been left by back navigation: the header shows again. */
    fun setCurrentStepAfterBackNavigation() {
        mutableVisible.value = true
    }

    companion object {}
}
