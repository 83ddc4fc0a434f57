/*
 * Holds the state the feedback alert layout binds to and the fragment fills from its arguments. It
 * keeps LiveData for the icons, texts and button labels, one-shot events for clicks and dismissal,
 * and plain fields for the actions to run.
 */
package it.brirevio.sara.alert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

internal class CustomFeedbackAlertViewModel @Inject constructor(application: Application, val liveEventManager: LiveEventManager) : AndroidViewModel(application) {

    companion object {
        const val DEFAULT_VALUE = 0
        private val TAG = GenericFeedbackAlertViewModel::class.simpleName
    }

    val feedbackIcon = MutableLiveData<Int>()
    val feedbackAnimatedIcon = MutableLiveData<Int>()
    val feedbackTitle = MutableLiveData<String>("")
    val feedbackDescription = MutableLiveData<CharSequence>("")
    val feedbackButtonText = MutableLiveData<String>()

    val buttonClickEvent = SingleLiveEvent<FeedbackAction>()
    val extraButtonClickEvent = SingleLiveEvent<FeedbackAction>()

    /**
     * A plain field, not LiveData: the fragment reads it directly on back press, and a
     * dismissEvent overwrites it with CLOSE.
     */
    var buttonEvent = FeedbackAction.NONE

    var extraButtonEvent = FeedbackAction.NONE

    val primaryButtonText = MutableLiveData<String>()
    val secondaryButtonText = MutableLiveData<String>()
    val tertiaryButtonText = MutableLiveData<String>()
    /**
     * True when either the primary or the secondary label is non-empty; the tertiary label is
     * ignored. For example, primary "" and secondary "Call" give true. The flags live in this
     * initializer, and the value updates only while the mediator is observed.
     */
    val buttonsEnabled = MediatorLiveData<Boolean>().apply {
        var primaryFilled = false
        var secondaryFilled = false

        addSource(primaryButtonText) { value ->
            primaryFilled = !value.isNullOrEmpty()
            this.value = primaryFilled || secondaryFilled
        }

        addSource(secondaryButtonText) { value ->
            secondaryFilled = !value.isNullOrEmpty()
            this.value = secondaryFilled || primaryFilled
        }
    }
    val dismissEvent = SingleLiveEvent<Unit>()
    /** The address the tertiary button writes to; none is given, so that button does nothing. */
    val emailAddress = MutableLiveData<String>()

}
