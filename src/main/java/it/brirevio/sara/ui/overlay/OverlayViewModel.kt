package it.brirevio.sara.ui.overlay

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * The setters below assign with value, so they must be called on the main thread; only close()
 * posts.
 */
class OverlayViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    private val closeMutableEvent = SingleLiveEvent<Unit>()
    val closeEvent: LiveData<Unit> = closeMutableEvent

    private val fragmentMutableEvent = SingleLiveEvent<Fragment>()
    val fragmentEvent: LiveData<Fragment> = fragmentMutableEvent

    private val backMutableEvent = SingleLiveEvent<Unit>()
    val backEvent: LiveData<Unit> = backMutableEvent

    private val resetMutableEvent = SingleLiveEvent<Unit>()
    val resetEvent: LiveData<Unit> = resetMutableEvent

    private val mutablePageColor = MutableLiveData<Int>()
    val pageColor: LiveData<Int> = mutablePageColor

    private val mutableActive = MutableLiveData<Boolean>(false)
    val active: LiveData<Boolean> = mutableActive

    private val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Starts as false to 0. showPage always sets the flag to true, and nothing here sets it back
     * to false.
     */
    private val mutablePageState = MutableLiveData<Pair<Boolean, Int>>(false to 0)
    val pageState: LiveData<Pair<Boolean, Int>> = mutablePageState

    private val mutablePageEvent = SingleLiveEvent<Int>()
    val pageEvent: LiveData<Int> = mutablePageEvent

    private val mutableEnabled = MutableLiveData<Boolean>(false)
    val enabled: LiveData<Boolean> = mutableEnabled

    private val mutableHidden = MutableLiveData<Boolean>(false)
    val hidden: LiveData<Boolean> = mutableHidden

    /** The second line of the overlay's header (the claim wizard shows the chosen item there). */
    val subtitle = MutableLiveData<String?>()

    private val mutableNumberEvent = SingleLiveEvent<Int>()
    val numberEvent: LiveData<Int> = mutableNumberEvent

    /** Whether the header's back control shows the way back to the search (toggled by the header's back). */
    private val mutableGoToSearchVisible = MutableLiveData<Boolean>(false)
    val goToSearchVisible: LiveData<Boolean> = mutableGoToSearchVisible

    // Posted so it can be triggered from any thread
    fun close() {
        closeMutableEvent.postValue(null)
    }

    fun back() {
        backMutableEvent.postValue(null)
    }

    fun reset() {
        resetMutableEvent.postValue(null)
    }

    fun showFragment(fragment: Fragment) {
        // The Fragment instance itself goes through the event, so observers receive the object
        // passed here.
        fragmentMutableEvent.value = fragment
    }

    /** Background colour resource of the overlay (set by the shared callbacks before a fragment is shown). */
    val backgroundColor = MutableLiveData<Int>()

    fun setBackgroundColor(colorRes: Int) {
        backgroundColor.value = colorRes
    }

    fun setPageColor(colorRes: Int) {
        mutablePageColor.value = colorRes
    }

    fun setActive(active: Boolean) {
        mutableActive.value = active
    }

    fun setGoToSearchVisible(visible: Boolean) {
        mutableGoToSearchVisible.value = visible
    }

    fun setHidden(hidden: Boolean) {
        mutableHidden.value = hidden
    }

    fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }

    fun showPage(page: Int) {
        mutablePageState.value = true to page
    }

    /**
     * This feeds pageEvent only; pageColor and pageState are left untouched.
     */
    fun emitIndex(number: Int) {
        mutablePageEvent.value = number
    }

    companion object {}
}
