package it.brirevio.sara.more

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class ChangeEmailContainerViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

    var title: String? = null

    /**
     * Offset added to page numbers before they are shown in the overlay.
     */
    var startIndex: Int = 0

    /**
     * Count of child screens pushed onto the back stack; goBack lowers it on each pop.
     */
    var index: Int = 0

    /** Simple class name of the child screen on top, kept by the container's back-stack listener. */
    var currentFragmentName: String? = null

    init {
        MutableLiveData(false)
    }

    val email = MutableLiveData("")

    val fragmentEvent = SingleLiveEvent<Pair<Fragment, Int>>()

    val confirmEvent = SingleLiveEvent<Fragment>()

    val cancelEvent = SingleLiveEvent<Fragment>()

    val resetEvent = SingleLiveEvent<Unit>()

    val backEvent = SingleLiveEvent<Unit>()

    val pageEvent = SingleLiveEvent<Int>()

    companion object

    /** Shows [fragment] as the next step, on the back stack (second value 1). */
    fun navigateTo(fragment: Fragment) {
        fragmentEvent.value = Pair(fragment, 1)
    }
}
