/*
 * Binds a result screen to two view models: it reads LiveData from a result view model into a
 * title, play and stop buttons, three included tip layouts, a map fragment and a list of trip
 * rows, and passes a player view model to an included audio player. Setters and LiveData change
 * callbacks only set bits in a shared dirty mask under a lock and request a rebind.
 * executeBindings later takes and clears that mask and redoes only the sections whose bits are
 * set. Button clicks come back through numbered ClickListener instances into onClick, which posts
 * events or starts a request on the result view model.
 */
package app.databinding

import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.brirevio.sara.network.model.response.TrajectoriesDTO
import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.DelegatingTrajectoryComparator
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceRouteMapCallback
import it.brirevio.sara.utils.binding.SecondaryTrajectoryComparator
import java.text.DecimalFormat
import org.json.JSONObject

/**
 * The private constructor takes the array that mapBindings filled from the inflated layout. Slots
 * 5, 3, 2 and 1 go to the base constructor, and the init block reads the remaining slots.
 */
class TrafficOverVoiceResultBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    lateInitFields: Array<Any?>
) : TrafficOverVoiceBinding2(
    bindingComponent,
    root,
    lateInitFields[5] as AppCompatTextView,
    lateInitFields[3] as FloatingActionButton,
    lateInitFields[2] as FloatingActionButton,
    lateInitFields[1] as FragmentContainerView
), ClickListener.ClickHandler {
    // The base's names for the result title and the result view model.
    private val resultTitleText get() = title
    private val viewModel get() = resultViewModel

    /**
     * These three action objects are created on the first rebind that has a result view model.
     * Later rebinds reuse them and only update their viewModel field.
     */
    var openTpaNotificationsAction: OpenTpaNotificationsAction? = null

    var dismissAction: DismissAction? = null

    var openTpaNotificationsFromTovAction: OpenTpaNotificationsFromTovAction? = null

    /**
     * This is the dirty bit mask, read and written only under synchronized(this). Bits 1 through
     * 4096 each stand for one observed LiveData, 0x2000 for the player view model, 0x4000 for the
     * result view model and 0x8000 for a full invalidation. Higher bits are set and read only
     * inside a single executeBindings pass. It starts at -1 (all bits set), but init overwrites it
     * through invalidateAll.
     */
    var _dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    val tipOne: ClickableTextBinding2

    val tipTwo: ClickableTextBinding2

    val tovNotificationOnTip: CallbackBinding2

    val audioPlayer: TrafficOverVoicePlayerBinding

    val tripsTitle: AppCompatTextView

    val tripsContainer: LinearLayout

    val onActionListener: ClickListener

    val stopClickListener: ClickListener

    val clickListener: ClickListener

    /**
     * Inflation-time constructor: mapBindings walks the root into a 14-slot array, using sIncludes
     * and sViewsWithIds to place included bindings and id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    /**
     * setTag(null) clears the tags that mapBindings used to find each view. setContainedBinding
     * links each included binding to this one.
     */
    init {
        resultTitleText.setTag(null)
        playButton.setTag(null)
        stopButton.setTag(null)
        fragmentContainer.setTag(null)
        rootLayout = lateInitFields[0] as ConstraintLayout;
        rootLayout.setTag(null);
        (lateInitFields[4] as LinearLayout).setTag(null)
        tipOne = lateInitFields[8] as ClickableTextBinding2
        setContainedBinding(tipOne);
        tipTwo = lateInitFields[9] as ClickableTextBinding2;
        setContainedBinding(tipTwo);
        tovNotificationOnTip = lateInitFields[10] as CallbackBinding2;
        setContainedBinding(tovNotificationOnTip);
        audioPlayer = lateInitFields[11] as TrafficOverVoicePlayerBinding;
        setContainedBinding(audioPlayer);
        tripsTitle = lateInitFields[6] as AppCompatTextView;
        tripsTitle.setTag(null);
        tripsContainer = lateInitFields[7] as LinearLayout;
        tripsContainer.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 are the sourceId values that onClick receives from these listeners.
        onActionListener =  ClickListener(this, 1)
        stopClickListener =  ClickListener(this, 2)
        clickListener =  ClickListener(this, 3)
        // This must run last, once every included binding is assigned, because invalidateAll calls
        // into all four of them.
        invalidateAll();
    }

	/**
	 * Setting the field alone does not refresh the views. Bit 0x2000 makes the next
	 * executeBindings pass the player model to the audio player. The id 118 is the same one that
	 * setVariable accepts for this model.
	 */
	override fun setPlayerViewModel(playerViewModel: TrafficOverVoicePlayerViewModel?) {
        this.playerViewModel = playerViewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(118)
        super.requestRebind()
    }

	/**
	 * Bit 0x4000 is part of every 0xc... mask in executeBindings, so a new result view model
	 * re-reads and re-registers all of its LiveData.
	 */
	override fun setResultViewModel(viewModel: TrafficOverVoiceResultViewModel?) {
        this.resultViewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    /**
     * Each onChange method handles one registered LiveData. Only fieldId 0, a change of the whole
     * value, sets that LiveData's bit and returns true, which tells data binding a rebind is
     * needed. Any other fieldId returns false and changes nothing.
     */
    fun onChangeViewModelResultList(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 128L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRetryState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 32L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSummaryText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 512L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelResultTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 1024L
                return true
            }
        }
        return false
    }

    /**
     * emptyState is bit 1. Like the others here, its bit matches the slot number given to
     * updateLiveDataRegistration: slot 0 here, slot n elsewhere maps to bit 1 shl n.
     */
    fun onChangeViewModelEmptyState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPendingRequests(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 2048L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPendingRequestsCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 256L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelLoadingEvent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRouteStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRouteDuration(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 64L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRouteDistance(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this){
                _dirtyFlags = _dirtyFlags or 16L
                return true
            }
        }
        return false
    }

    /**
     * sourceId 2 is the stop button, 3 the play button and 1 the map listener, which opens the
     * favourite's add prompt. A click while the view model is null does nothing.
     */
    override fun onClick(sourceId: Int) {
        // sourceId 1 posts openMapEvent. sourceId 3 posts errorEvent true, then emitEmpty, then
        // loadingEvent false. A null view model does nothing in both cases.
        if (sourceId != 2) {
            if (sourceId == 1) viewModel?.openMapEvent?.postValue(null)
            if (sourceId == 3) {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val errorEvent = viewModel.errorEvent
                    errorEvent.postValue(true)
                    errorEvent.emitEmpty()
                    viewModel.loadingEvent.postValue(false)
                    return
                }
            }
        } else {
            val viewModel = this.viewModel
            if (viewModel != null) {
                // Both null and false count as not true, so the settings check and the request
                // start run whenever no result list is flagged.
                val resultList = viewModel.resultList.value as Boolean?
                if (resultList != true) {
                    // When settings are required, the request is not started.
                    if (viewModel.settingsRequired.value == true) {
                        viewModel.openSettingsEvent.postValue(null)
                        return
                    }
                    viewModel.startRequest()
                    return
                }
                // This is reached only when resultList holds true.
                viewModel.showHelpEvent.postValue(null)
            }
        }
    }

    /**
     * The mask is copied and cleared inside the lock. A LiveData change that arrives during this
     * pass therefore sets fresh bits and causes another rebind instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this){
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val playerViewModel = this.playerViewModel
        val viewModel = this.viewModel
        val emptyState: Boolean
        val playButtonVisibility: Int
        var viewModelLoading: LiveData<Boolean>?
        val loadingValue: Boolean?
        var isLoading: Boolean
        val isNotLoading: Boolean
        var tovNotificationAction: OpenTpaNotificationsAction?
        var tipOneAction: DismissAction?
        var tipTwoAction: OpenTpaNotificationsFromTovAction?
        val retryState: Boolean
        val stopButtonIcon: Int
        val resultListValue: Boolean?
        val routeStatus: JSONObject?
        val routeDuration: LatLng?
        val trajectoriesDTO: TrajectoriesDTO?
        val resultTitle: String?
        val pendingRequests: JSONObject?
        val tripsVisibility: Int
        val gone: Int
        val routeDistance: LatLng?
        var viewModelResultList: LiveData<*>?
        var hasResultList: Boolean
        // 0xdfff covers every bit except 0x2000. A pass caused only by a new player view model
        // skips all result view model reads and uses the defaults in the else branch.
        if ((dirtyFlags and 0xdfffL) != 0L) {
            // 0xc009 is 0x8000 or 0x4000 plus the emptyState bit (1) and the loading bit (8). The
            // tip two visibility below depends on both.
            if ((dirtyFlags and 0xc009L) != 0L) {
                val viewModelEmptyState = viewModel?.emptyState
                updateLiveDataRegistration(0, viewModelEmptyState)
                emptyState = safeUnbox(viewModelEmptyState?.value)
                if ((dirtyFlags and 0xc009L) != 0L) {
                    // 0x20000000 (empty state true) is read again later in the 0x220000000 check,
                    // which re-reads loading. The other bit set here is not read in this method.
                    dirtyFlags = dirtyFlags or (if (emptyState) 536870912L else 268435456L)
                }
            } else {
                emptyState = false
            }
            if ((dirtyFlags and 0xc002L) != 0L) {
                val viewModelLoadingEvent = viewModel?.loadingEvent
                updateLiveDataRegistration(1, viewModelLoadingEvent)
                val loadingEvent = safeUnbox(viewModelLoadingEvent?.value)
                if ((dirtyFlags and 0xc002L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (loadingEvent) 134217728L else 67108864L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE. The play button shows only while
                // loadingEvent holds true, and a null value unboxes to false.
                playButtonVisibility = if (!loadingEvent) 8 else 0
            } else {
                playButtonVisibility = 0
            }
            // 0xd854 combines routeStatus (4), routeDistance (16), routeDuration (64),
            // pendingRequests (2048) and errorEvent (4096), the inputs of the map callback.
            // errorEvent is registered here so that its changes also redraw the map.
            if ((dirtyFlags and 0xd854L) != 0L) {
                val viewModelRouteStatus = viewModel?.routeStatus
                val viewModelRouteDistance = viewModel?.routeDistance
                val viewModelRouteDuration = viewModel?.routeDuration
                val viewModelPendingRequests = viewModel?.pendingRequests
                val viewModelErrorEvent = viewModel?.errorEvent
                updateLiveDataRegistration(2, viewModelRouteStatus)
                updateLiveDataRegistration(4, viewModelRouteDistance)
                updateLiveDataRegistration(6, viewModelRouteDuration)
                updateLiveDataRegistration(11, viewModelPendingRequests)
                updateLiveDataRegistration(12, viewModelErrorEvent)
                routeStatus = viewModelRouteStatus?.value as JSONObject?
                routeDistance = viewModelRouteDistance?.value as LatLng?
                routeDuration = viewModelRouteDuration?.value as LatLng?
                pendingRequests = viewModelPendingRequests?.value as JSONObject?
                if (viewModelErrorEvent != null) {
                    viewModelErrorEvent.value
                }
            } else {
                routeStatus = null
                routeDuration = null
                pendingRequests = null
                routeDistance = null
            }
            // 0xc088 is loading (8) plus resultList (128). Loading is read here whenever tip one
            // might change.
            if ((dirtyFlags and 0xc088L) != 0L) {
                viewModelLoading = viewModel?.loading
                updateLiveDataRegistration(3, viewModelLoading)
                loadingValue = viewModelLoading?.value
                isLoading = safeUnbox(loadingValue)
                isNotLoading = !isLoading
                if ((dirtyFlags and 0xc088L) != 0L) {
                    if (!isLoading) {
                        // 0x20000 marks "not loading". The block that checks 0x20000 further down
                        // then re-reads resultList for tip one.
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
            } else {
                viewModelLoading = null
                loadingValue = null
                isLoading = false
                isNotLoading = false
            }
            // The actions are only wired when a result view model exists. Otherwise null actions
            // reach the tips, and the cached objects keep their previous viewModel.
            if ((dirtyFlags and 0xc000L) != 0L && viewModel != null) {
                tovNotificationAction = openTpaNotificationsAction
                if (tovNotificationAction == null) {
                    tovNotificationAction = OpenTpaNotificationsAction()
                    openTpaNotificationsAction = tovNotificationAction
                }
                tovNotificationAction.viewModel = viewModel
                tipOneAction = dismissAction
                if (tipOneAction == null) {
                    tipOneAction = DismissAction()
                    dismissAction = tipOneAction
                }
                tipOneAction.viewModel = viewModel
                tipTwoAction = openTpaNotificationsFromTovAction
                if (tipTwoAction == null) {
                    tipTwoAction = OpenTpaNotificationsFromTovAction()
                    openTpaNotificationsFromTovAction = tipTwoAction
                }
                tipTwoAction.viewModel = viewModel
            } else {
                tovNotificationAction = null
                tipOneAction = null
                tipTwoAction = null
            }
            // 0xc028 is retryState (32) plus loading (8), the two inputs of the notification tip.
            if ((dirtyFlags and 0xc028L) != 0L) {
                val viewModelRetryState = viewModel?.retryState
                updateLiveDataRegistration(5, viewModelRetryState)
                retryState = safeUnbox(viewModelRetryState?.value as Boolean?)
                if ((dirtyFlags and 0xc028L) != 0L) {
                    // 0x200000000 (retry true) is the other half of the 0x220000000 check that
                    // re-reads loading.
                    dirtyFlags = dirtyFlags or (if (retryState) 8589934592L else 4294967296L)
                }
            } else {
                retryState = false
            }
            // resultList is unboxed as a Boolean. A null value counts as false and selects the
            // second icon resource.
            if ((dirtyFlags and 0xc080L) != 0L) {
                viewModelResultList = viewModel?.resultList
                updateLiveDataRegistration(7, viewModelResultList)
                resultListValue = viewModelResultList?.value as Boolean?
                hasResultList = safeUnbox(resultListValue)
                if ((dirtyFlags and 0xc080L) != 0L) {
                    if (hasResultList) {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    }
                }
                stopButtonIcon = if (hasResultList) 2131231154 else 2131231153
            } else {
                stopButtonIcon = 0
                resultListValue = null
                viewModelResultList = null
                hasResultList = false
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                val viewModelPendingRequestsCount = viewModel?.pendingRequestsCount
                updateLiveDataRegistration(8, viewModelPendingRequestsCount)
                // The value of pendingRequestsCount is taken as a TrajectoriesDTO. It feeds the
                // trip rows built at the end of this method.
                trajectoriesDTO = viewModelPendingRequestsCount?.value as TrajectoriesDTO?
            } else {
                trajectoriesDTO = null
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                val viewModelSummaryText = viewModel?.summaryText
                updateLiveDataRegistration(9, viewModelSummaryText)
                val summaryVisible = safeUnbox(viewModelSummaryText?.value as Boolean?)
                if ((dirtyFlags and 0xc200L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (summaryVisible) 2147483648L else 1073741824L)
                }
                // A true summaryText shows the trips title and container, and false or null hides
                // both.
                tripsVisibility = if (summaryVisible) 0 else 8
            } else {
                tripsVisibility = 0
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                val viewModelResultTitle = viewModel?.resultTitle
                updateLiveDataRegistration(10, viewModelResultTitle)
                resultTitle = viewModelResultTitle?.value as String?
                gone = 8
            } else {
                resultTitle = null
                gone = 8
            }
        } else {
            // Defaults for a pass that touches only the player view model. None of the result
            // sections below run, because their masks miss.
            gone = 8
            retryState = false
            resultTitle = null
            playButtonVisibility = 0
            tovNotificationAction = null
            trajectoriesDTO = null
            tipOneAction = null
            tipTwoAction = null
            tripsVisibility = 0
            emptyState = false
            viewModelLoading = null
            loadingValue = null
            isLoading = false
            isNotLoading = false
            stopButtonIcon = 0
            resultListValue = null
            viewModelResultList = null
            hasResultList = false
            routeDistance = null
            routeDuration = null
            pendingRequests = null
            routeStatus = null
        }
        // Runs when empty state or retry state came out true. Loading is re-registered and re-read
        // because the tips for those states also depend on it. The earlier value is used only when
        // no LiveData exists.
        if ((dirtyFlags and 0x220000000L) != 0L) {
            if (viewModel != null) {
                viewModelLoading = viewModel.loading
            }
            updateLiveDataRegistration(3, viewModelLoading)
            isLoading = safeUnbox(if (viewModelLoading != null) viewModelLoading.value else loadingValue)
        }
        // Runs only when loading was read as false in this pass. resultList is re-read so that tip
        // one sees the current value.
        if ((dirtyFlags and 0x20000L) != 0L) {
            if (viewModel != null) {
                viewModelResultList = viewModel.resultList
            }
            updateLiveDataRegistration(7, viewModelResultList)
            hasResultList = safeUnbox(if (viewModelResultList != null) viewModelResultList.value as Boolean? else resultListValue)
            if ((dirtyFlags and 0xc080L) != 0L) {
                if (hasResultList) {
                    dirtyFlags = dirtyFlags or 0x2000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
            }
        }
        // First tip: shown when not loading and a result is available
        val tipOneVisibility: Int
        // Tip one requires both conditions. When loading is true, hasResultList is forced to
        // false. Example: loading false and resultList true gives 0 (visible). Loading true gives
        // 8, whatever resultList holds.
        if ((dirtyFlags and 0xc088L) != 0L) {
            if (!isNotLoading) {
                hasResultList = false
            }
            if ((dirtyFlags and 0xc088L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasResultList) 8388608L else 4194304L)
            }
            tipOneVisibility = if (!hasResultList) 8 else 0
        } else {
            tipOneVisibility = 0
        }
        // Second tip: shown when in empty state and loading
        val tipTwoVisibility: Int
        // With emptyState false, showTipTwo is false no matter what loading holds, so the tip is
        // hidden.
        if ((dirtyFlags and 0xc009L) != 0L) {
            val showTipTwo = if (emptyState) isLoading else false
            if ((dirtyFlags and 0xc009L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showTipTwo) 524288L else 262144L)
            }
            tipTwoVisibility = if (!showTipTwo) 8 else 0
        } else {
            tipTwoVisibility = 0
        }
        // Notification tip: shown when in retry state and loading
        val tovNotificationTipVisibility: Int
        // isLoading is forced to false when not in the retry state. The tip therefore shows only
        // when retryState and loading are both true, and otherwise gets gone (8).
        if ((dirtyFlags and 0xc028L) != 0L) {
            if (!retryState) {
                isLoading = false
            }
            if ((dirtyFlags and 0xc028L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isLoading) 2097152L else 1048576L)
            }
            tovNotificationTipVisibility = if (isLoading) 0 else gone
        } else {
            tovNotificationTipVisibility = 0
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(resultTitleText, resultTitle)
        }
        // 0x8000 is set only by invalidateAll. Listeners, accessibility roles, the insets padding
        // and the fixed tip texts are therefore applied once after a full invalidation, not on
        // every rebind.
        if ((dirtyFlags and 0x8000L) != 0L) {
            playButton.setOnClickListener(clickListener)
            BindingAdapters.setAccessibilityRole(playButton, null, 2131886108)
            stopButton.setOnClickListener(stopClickListener)
            BindingAdapters.setAccessibilityRole(stopButton, null, 2131886108)
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true)
            tipOne.setText(root.resources.getString(2131887327))
            tipTwo.setText(root.resources.getString(2131887325))
        }
        if ((dirtyFlags and 0xc002L) != 0L) {
            playButton.visibility = playButtonVisibility
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            // The adapter is named for acting only on a positive id, so the 0 default leaves the
            // icon as it is.
            BindingAdapters.setImageResourceIfPositive(stopButton, stopButtonIcon)
        }
        // Every change to route data asks the map fragment again with a new callback that gets the
        // current route values. The same fragment, its container and the click listener with id 1
        // are passed along with them.
        if ((dirtyFlags and 0xd854L) != 0L) {
            val fragmentContainerView: FragmentContainerView = fragmentContainer
            val mapListener = onActionListener
            val fragment: SupportMapFragment = fragmentContainerView.getFragment()
            fragment.getMapAsync(TrafficOverVoiceRouteMapCallback(routeDistance, routeDuration, pendingRequests, routeStatus, fragment, fragmentContainerView, mapListener))
        }
        if ((dirtyFlags and 0xc088L) != 0L) {
            tipOne.root.visibility = tipOneVisibility
        }
        // The Function0 action objects are cast to () -> Unit? before they are passed to the
        // included bindings.
        if ((dirtyFlags and 0xc000L) != 0L) {
            tipOne.setAction(tipOneAction as (() -> Unit)?)
            tipTwo.setAction(tipTwoAction as (() -> Unit)?)
            tovNotificationOnTip.setOnAction(tovNotificationAction as (() -> Unit)?)
        }
        if ((dirtyFlags and 0xc009L) != 0L) {
            tipTwo.root.visibility = tipTwoVisibility
        }
        if ((dirtyFlags and 0xc028L) != 0L) {
            tovNotificationOnTip.root.visibility = tovNotificationTipVisibility
        }
        // 0xa000 is the player model bit plus full invalidation. A change to the result view model
        // does not reassign the audio player.
        if ((dirtyFlags and 0xa000L) != 0L) {
            audioPlayer.setViewModel(playerViewModel)
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            tripsTitle.visibility = tripsVisibility
            tripsContainer.visibility = tripsVisibility
        }
        // Lists up to three trajectories with a non-zero travel time
        if ((dirtyFlags and 0xc100L) != 0L) {
            val layout = tripsContainer
            // The row list is rebuilt from scratch on each pass, so rows from an older value never
            // stay behind.
            layout.removeAllViews()
            if (trajectoriesDTO != null) {
                val list = trajectoriesDTO.features
                if (list != null) {
                    // A missing properties object or a null travel time counts as 0, and that
                    // trajectory is dropped.
                    val filtered = list.filter { (it.properties?.travelTimeS ?: 0L) != 0L }
                    // The rows are sorted with the two comparators. Only the first three that sort
                    // first are inflated.
                    filtered.sortedWith(DelegatingTrajectoryComparator<Any>(SecondaryTrajectoryComparator<Any>()))
                        .take(3)
                        .forEachIndexed { index, trajectory ->
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(layout.context),
                                2131559039, layout, false, null
                            )
                            // Worked example: travelTimeS 4500 gives hours 1 and minutes (4500 %
                            // 3600) / 60 = 15, and lengthM 12340 gives 12.34 km. The resulting
                            // text is "1 ora 15 minuti • 12.3 km".
                            val travelTime = trajectory.properties?.travelTimeS ?: 0L
                            val secondsPerHour = 3600L
                            val hours = travelTime / secondsPerHour
                            val minutes = travelTime % secondsPerHour / 60
                            val distanceKm = (trajectory.properties?.lengthM ?: 0L) / 1000.0
                            val builder = StringBuilder()
                            // Two or more hours take the plural word and exactly one takes the
                            // singular. Under one hour there is no hour part, so 900 s gives just
                            // "15 minuti".
                            if (hours > 1L) {
                                builder.append("$hours ore ")
                            } else if (hours == 1L) {
                                builder.append("$hours ora ")
                            }
                            // DecimalFormat "0.#" keeps at most one decimal place and drops a
                            // trailing zero, so 5.0 km prints as "5 km".
                            binding.setVariable(
                                164,
                                builder.append("$minutes minuti").append(" \u2022 ")
                                    .append(DecimalFormat("0.#").format(distanceKm) + " km").toString()
                            )
                            // The row's position picks which resource id goes to variable 70. The
                            // else branch is never reached, because take(3) limits index to 0
                            // through 2.
                            binding.setVariable(
                                70,
                                when (index) {
                                    0 -> 2131100741
                                    1 -> 2131099678
                                    2 -> 2131099746
                                    else -> 2131099684
                                }
                            )
                            Log.d(
                                "BindingAdapters",
                                "setTimeGeoJsonLayout [$index] travel_time_s: ${trajectory.properties?.travelTimeS}"
                            )
                            // The rows are inflated with attachToParent false and only added here,
                            // after both variables are set.
                            layout.addView(binding.root)
                        }
                }
            }
        }
        // The included bindings are flushed at the end of each pass, after their actions,
        // visibility and view model were set above.
        executeBindingsOn(tipOne)
        executeBindingsOn(tipTwo)
        executeBindingsOn(tovNotificationOnTip)
        executeBindingsOn(audioPlayer)
    }

    /**
     * The own mask is checked under the lock first, then each included binding. Pending work
     * anywhere in the tree returns true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this){
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (tipOne.hasPendingBindings()) {
            return true
        }
        if (tipTwo.hasPendingBindings()) {
            return true
        }
        if (tovNotificationOnTip.hasPendingBindings()) {
            return true
        }
        if (audioPlayer.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * This assigns 0x8000 and does not OR it, dropping any other pending bits. That is enough
     * because 0x8000 is part of every result mask in executeBindings, so every section and the
     * one-time setup run.
     */
    override fun invalidateAll() {
        synchronized(this){
            _dirtyFlags = 32768L
        }
        tipOne.invalidateAll();
        tipTwo.invalidateAll();
        tovNotificationOnTip.invalidateAll();
        audioPlayer.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration.
     * An unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelEmptyState(fieldId)
            1 -> return onChangeViewModelLoadingEvent(fieldId)
            2 -> return onChangeViewModelRouteStatus(fieldId)
            3 -> return onChangeViewModelLoading(fieldId)
            4 -> return onChangeViewModelRouteDistance(fieldId)
            5 -> return onChangeViewModelRetryState(fieldId)
            6 -> return onChangeViewModelRouteDuration(fieldId)
            7 -> return onChangeViewModelResultList(fieldId)
            8 -> return onChangeViewModelPendingRequestsCount(fieldId)
            9 -> return onChangeViewModelSummaryText(fieldId)
            10 -> return onChangeViewModelResultTitle(fieldId)
            11 -> return onChangeViewModelPendingRequests(fieldId)
            // Slot 12 is errorEvent. Its bit 4096 falls only within the map mask 0xd854, so an
            // error event just redraws the map.
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 4096L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The owner is passed on to each included binding so that their LiveData bindings observe with
     * the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        tipOne.setLifecycleOwner(lifecycleOwner)
        tipTwo.setLifecycleOwner(lifecycleOwner)
        tovNotificationOnTip.setLifecycleOwner(lifecycleOwner)
        audioPlayer.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * 118 and 173 are the variable ids this binding accepts. Any other id returns false, and
     * nothing is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (118 == variableId) {
            setPlayerViewModel(variable as TrafficOverVoicePlayerViewModel?)
            return true
        }
        if (173 == variableId) {
            setResultViewModel(variable as TrafficOverVoiceResultViewModel?)
            return true
        }
        return false
    }

	/**
	 * Used as the notification tip action. invoke sets a fixed navigation URL on
	 * navigationUrlEvent and returns null.
	 */
	class OpenTpaNotificationsAction : Function0<Any?> {
        var viewModel: TrafficOverVoiceResultViewModel? = null

        override fun invoke(): Any? {
            // The viewModel!! here throws if invoke runs before executeBindings has assigned a
            // view model.
            viewModel!!.liveEventManager.navigationUrlEvent
                .setValue("saraconme://view/native/tpaNotifications?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
            return null
        }
    }

	/**
	 * Tip one's action: it sets dismissEvent to null on the view model's liveEventManager.
	 */
	class DismissAction : Function0<Any?> {
        var viewModel: TrafficOverVoiceResultViewModel? = null

        override fun invoke(): Any? {
            viewModel!!.liveEventManager.dismissEvent.setValue(null)
            return null
        }
    }

	/**
	 * Tip two's action: it sets the same navigation URL as OpenTpaNotificationsAction.
	 */
	class OpenTpaNotificationsFromTovAction : Function0<Any?> {
        var viewModel: TrafficOverVoiceResultViewModel? = null

        override fun invoke(): Any? {
            viewModel!!.liveEventManager.navigationUrlEvent
                .setValue("saraconme://view/native/tpaNotifications?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
            return null
        }
    }

    companion object {
        /**
         * The 14 matches the slot count passed to mapBindings in the secondary constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Declares four layouts included under the view in slot 4, bound into slots 8 to 11.
            // The first two use the same layout, which is why tipOne and tipTwo share one binding
            // type.
            sIncludes.setIncludes(
                4,
                arrayOf("layout_tip_with_link", "layout_tip_with_link", "layout_tip_tov_notification_on", "layout_tov_audio_player"),
                intArrayOf(8, 9, 10, 11),
                intArrayOf(2131559032, 2131559032, 2131559030, 2131559035)
            )
            // These two view ids get slots 12 and 13 of the mapBindings array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362547, 12)
            sViewsWithIds.put(2131362543, 13)
        }
    }
}
