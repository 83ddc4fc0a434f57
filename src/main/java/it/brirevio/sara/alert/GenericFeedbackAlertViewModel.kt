/*
 * Holds the alert's display state as LiveData for the bound layout, and SingleLiveEvent streams
 * that the fragment observes for the primary and negative buttons, link dismissal and close. The
 * two event type fields are plain vars that the fragment fills from its arguments.
 */
package it.brirevio.sara.alert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class GenericFeedbackAlertViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val iconRes = MutableLiveData<Int>()
    val animatedIconRes = MutableLiveData<Int>()
    val title = MutableLiveData("")
    val description = MutableLiveData<CharSequence>("")
    val link = MutableLiveData<String?>()
    val buttonText = MutableLiveData<String?>()
    /**
     * Carries the FeedbackAction to apply; the fragment runs handleButtonEvent on it, then the
     * primary callback.
     */
    val primaryEvent = SingleLiveEvent<FeedbackAction>()
    val negativeButtonText = MutableLiveData<String?>()
    val negativeEvent = SingleLiveEvent<FeedbackAction>()
    val dismissEvent = SingleLiveEvent<Unit?>()
    /**
     * Starts at NONE and is read by the back-press path after onViewCreated sets it.
     */
    var buttonEventType = FeedbackAction.NONE
    var negativeButtonEventType = FeedbackAction.NONE
    val closeEvent = SingleLiveEvent<Unit?>()

    companion object {
        private val TAG = GenericFeedbackAlertViewModel::class.simpleName
    }
}
