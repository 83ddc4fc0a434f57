/*
 * Binds a card that wraps an included movement-item binding to a DistrazioneGuidaMovement and a
 * DistrazioneGuidaMovementListViewModel. The setters store these values in the inherited
 * bindingSource and bindingTarget fields and set dirty bits. executeBindings then picks the card
 * colour from the movement's carMode and passes the movement, a coroutine scope and a selection
 * handler to the included binding. The selection handler, JourneyLoader, is kept across passes;
 * when invoked, it fetches the journey's summary and map points from the SDK service and reports
 * results or errors through the repository. Pending state, invalidation and the lifecycle owner
 * are all forwarded to the included binding.
 */
package app.databinding

import androidx.lifecycle.viewModelScope
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.consent.JourneyMapPointsCallback
import app.livedata.LiveEventManager
import app.notify.JourneyMapPointsListener
import com.app.sdk.FloSdkService
import com.app.sdk.SdkUtils
import com.google.android.material.card.MaterialCardView
import com.drarorio.sdk.exceptions.FloInvalidStateException
import com.drarorio.sdk.wrappers.FloJourneySummary
import codes.ErrorCode
import it.brirevio.sara.alert.JourneyDataCallback
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date

/**
 * Slot 0 is the card and slot 1 is the included movement binding.
 */
class MovementCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : GenericBinding(bindingComponent, root, 0) {

    val card: MaterialCardView = bindings[0] as MaterialCardView
    val includedMovement: DistrazioneGuidaSelectionBinding = bindings[1] as DistrazioneGuidaSelectionBinding

    /**
     * Created on the first pass that has a view model and reused after that; only its viewModel is
     * replaced.
     */
    var journeyLoader: JourneyLoader? = null

    // 1: event manager, 2: view model, 4: movement, 8: initial binding
    var mDirtyFlags: Long = -1L

    /**
     * Registers includedMovement as a child before the first invalidation, which also invalidates
     * it.
     */
    init {
        this.card.tag = null
        setContainedBinding(this.includedMovement)
        this.setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if either this binding or the included one has some.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.includedMovement.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Resets to the initial bit 8 and invalidates the child, so the next pass refreshes both.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        this.includedMovement.invalidateAll()
        this.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.includedMovement.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * No observables are registered, so field changes never request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts ids 56, 173 and 97; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            56 == variableId -> {
                value as LiveEventManager?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                }
                this.notifyPropertyChanged(56)
                this.requestRebind()
                return true
            }
            173 == variableId -> {
                this.setViewModel(value as DistrazioneGuidaMovementListViewModel?)
                return true
            }
            97 == variableId -> {
                this.setMovement(value as DistrazioneGuidaMovement?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Bit 2 makes the next pass refresh the handler and scope given to the child.
     */
    fun setViewModel(viewModel: DistrazioneGuidaMovementListViewModel?) {
        this.bindingSource = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(173)
        this.requestRebind()
    }

    /**
     * Bit 4 makes the next pass refresh the card colour and the child's item.
     */
    fun setMovement(movement: DistrazioneGuidaMovement?) {
        this.bindingTarget = movement
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(97)
        this.requestRebind()
    }

    /**
     * Flags are read and cleared together under the lock; changes made during the pass set bits
     * for the next one.
     */
    override fun executeBindings() {

        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val viewModel = this.bindingSource as DistrazioneGuidaMovementListViewModel?

        val movement = this.bindingTarget as DistrazioneGuidaMovement?

        var movementItemOnItemSelected: JourneyLoader? = null

        var movementItemCurrentCoroutineScope: kotlinx.coroutines.CoroutineScope? = null

        // Mask 0xa is 2|8: a new view model or the initial pass. With a null view model, both
        // handler and scope stay null and the child receives nulls.
        if ((dirtyFlags and 0xaL) != 0L && viewModel != null) {
            movementItemOnItemSelected = this.journeyLoader
            if (movementItemOnItemSelected == null) {
                movementItemOnItemSelected = JourneyLoader()
                this.journeyLoader = movementItemOnItemSelected
            }

            movementItemOnItemSelected.viewModel = viewModel
            movementItemCurrentCoroutineScope = viewModel.viewModelScope
        }

        // Mask 0xc is 4|8. A null movement counts as carMode false, and the colour resource chosen
        // by carMode is resolved against the card.
        val carModeDirty = dirtyFlags and 0xcL
        var movementCarModeColor = 0
        if (carModeDirty != 0L) {
            var carMode = false
            if (movement != null) {
                carMode = movement.carMode
            }

            dirtyFlags = dirtyFlags or (if (carMode) 32L else 16L)

            movementCarModeColor = ViewDataBinding.getColorFromResource(
                card,
                if (carMode) 2131100789 else 2131099729
            )
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            this.card.setCardBackgroundColor(movementCarModeColor)
            this.includedMovement.setItem(movement)
        }

        // The selection state is reset to false only on the initial pass.
        if ((dirtyFlags and 8L) != 0L) {
            this.includedMovement.setSelected(false)
        }

        if ((dirtyFlags and 0xaL) != 0L) {
            this.includedMovement.setCoroutineScope(movementItemCurrentCoroutineScope)
            this.includedMovement.setOnItemSelected(movementItemOnItemSelected)
        }

        // Runs the child's pending bindings now, inside this pass.
        executeBindingsOn(this.includedMovement)
    }

    /**
     * Loads the journey summary and its map points for the selected movement.
     */
    class JourneyLoader : Function1<Any, Unit> {
        /**
         * Must be set by executeBindings before invoke; otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        public lateinit var viewModel: DistrazioneGuidaMovementListViewModel

        /**
         * Casts the argument, so a non-movement argument throws ClassCastException. A null journey
         * clientId returns without posting anything.
         */
        public override fun invoke(
            movement: Any
        ) {
            movement as DistrazioneGuidaMovement
            val viewModel: DistrazioneGuidaMovementListViewModel = this.viewModel

            val journeyId: String? = movement.journey.clientId

            if (null != journeyId) {

                // The loading flag is posted before any SDK call is made.
                viewModel.liveEventManager.loadingEvent.postValue(true)

                val distrazioneGuidaRepository = viewModel.distrazioneGuidaRepository

                val draroRioConnector = distrazioneGuidaRepository.draroRioConnector

                val logTag = draroRioConnector.logTag

                var floJourneySummary: FloJourneySummary? = null

                // A missing service is turned into an exception, so it takes the same catch as
                // other failures. Any throw in this block, including from the logging and date
                // formatting after the fetch, leaves the summary null.
                try {
                    SdkUtils.logCall("getLocalJourneySummary", journeyId)
                    val service = FloSdkService.instance
                    if (service == null) {
                        throw FloInvalidStateException(ErrorCode.SERVICE_NOT_READY)
                    } else {
                        floJourneySummary = service.journeyDataManager!!.getLocalJourneySummary(
                            journeyId
                        )
                        Log.d(logTag, "FloJourneyDataApi.getLocalJourneySummary $journeyId")
                        Log.d(
                            logTag,
                            "FloJourneyDataApi.getLocalJourneySummary journeyId: ${floJourneySummary.clientId}"
                        )
                        Log.d(logTag, "FloJourneyDataApi.getLocalJourneySummary score: ${floJourneySummary.score}")
                        Log.d(
                            logTag,
                            "FloJourneyDataApi.getLocalJourneySummary componentScores: ${floJourneySummary.scoreSummary.values}"
                        )
                        Log.d(
                            logTag,
                            "FloJourneyDataApi.getLocalJourneySummary type: ${floJourneySummary.tag.name}"
                        )
                        // Wraps the start and end timestamps in Date objects only to format them
                        // for the log lines below.
                        val startDate = DateFormatUtils.formatLocalizedDate(floJourneySummary.startDate)
                        val startTime = DateFormatUtils.hourMinuteFormat.format(Date(floJourneySummary.startDate))
                        val endDate = DateFormatUtils.formatLocalizedDate(floJourneySummary.endDate)
                        val endTime = DateFormatUtils.hourMinuteFormat.format(Date(floJourneySummary.endDate))
                        Log.d(
                            logTag,
                            "FloJourneyDataApi.getLocalJourneySummary startDate: $startDate - $startTime"
                        )
                        Log.d(
                            logTag,
                            "FloJourneyDataApi.getLocalJourneySummary endDate: $endDate - $endTime"
                        )
                    }
                } catch (t: Throwable) {
                    Log.w(logTag, "FloDriverDataApi.getLocalJourneySummary FAILURE")
                    Log.w(logTag, "FloDriverDataApi $t")
                    floJourneySummary = null
                }

                // With a summary, the map points reach JourneyDataCallback through
                // JourneyMapPointsCallback, which is wrapped in a JourneyMapPointsListener.
                if (null != floJourneySummary) {
                    val consumer = JourneyDataCallback(
                        floJourneySummary,
                        distrazioneGuidaRepository,
                        journeyId
                    )
                    try {
                        val journeyMapPointsCallback = JourneyMapPointsCallback(draroRioConnector, consumer, journeyId)
                        SdkUtils.logCall("getJourneyMapPoints", journeyId, journeyMapPointsCallback)

                        val service = FloSdkService.instance
                        if (service == null) {
                            throw FloInvalidStateException(ErrorCode.SERVICE_NOT_READY)
                        } else {
                            service.journeyDataManager!!.getJourneyMapPoints(
                                journeyId,
                                JourneyMapPointsListener(journeyMapPointsCallback)
                            )
                        }
                    } catch (t: Throwable) {
                        Log.w(logTag, "FloJourneyDataApi.getJourneyMapPoints FAILURE")
                        Log.w(logTag, "FloJourneyDataApi $t")
                        // If the request cannot be made, the consumer still runs with null instead
                        // of points.
                        consumer.invoke(null)
                    }

                } else {
                    // Without a summary, map points are never requested and a generic error is
                    // posted instead.
                    distrazioneGuidaRepository.networkErrorEvent.postValue(NetworkError.GENERIC_ERROR)
                }
            }
        }
    }

    companion object {

        /**
         * Describes the child layout that mapBindings inflates into slot 1.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts

        init {
            // Size 2 matches the two binding slots; slot 0, the card, includes the named layout as
            // slot 1.
            sIncludes = ViewDataBinding.IncludedLayouts(2)
            sIncludes.setIncludes(
                0,
                arrayOf("layout_card_distrazioneguida_movement"),
                intArrayOf(1),
                intArrayOf(2131558920)
            )
        }
    }

    /**
     * mapBindings fills a 2-slot array and uses sIncludes to build the child binding; no
     * views-with-ids table is needed.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(
            component,
            root,
            2,
            MovementCardBinding.sIncludes,
            null
        )
    )
}
