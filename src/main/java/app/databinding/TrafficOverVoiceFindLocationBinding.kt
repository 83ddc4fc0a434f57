/*
 * Binds one address suggestion row: two text views show the suggestion's texts, and a tap on the
 * row starts a place lookup through the bound view model. Setting the suggestion (variable 87) or
 * the view model (173) marks a dirty bit and requests a rebind. executeBindings pushes texts only
 * when the suggestion bit or the invalidation bit is set. The click listener is installed on the
 * invalidation pass, and onClick reads the current suggestion and view model at tap time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import it.brirevio.sara.R
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceAddressSuggestion
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel
import it.brirevio.sara.trafficovervoice.PlaceDetailsHandler
import app.callbacks.PlaceFetchFailureListener
import app.callback.ClickListener

/**
 * The base constructor takes bindings[2] and bindings[1] as its two text views, exposed as topText
 * and bottomText.
 */
class TrafficOverVoiceFindLocationBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    QuickActionsBaseBinding(component, view, bindings[2] as AppCompatTextView, bindings[1] as AppCompatTextView), ClickListener.ClickHandler {

    /**
     * Bits: 1 suggestion, 2 view model, 4 full invalidation.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val clickListener: ClickListener

    /**
     * Four slots: the root at 0, the two texts at 1 and 2, and the view registered in
     * sViewsWithIds at 3.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 4, null, sViewsWithIds))

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        topText.tag = null
        bottomText.tag = null
        setRootTag(view)
        // Wraps this binding with source id 1, so taps on the root are forwarded to onClick.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Bit 2 is outside both masks tested in executeBindings, so this setter updates no view. The
     * model is used only when the row is tapped.
     */
    fun setViewModel(viewModel: TrafficOverVoiceFindLocationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    /**
     * sourceId is ignored. With no view model nothing happens; with one, the suggestion must
     * already be set, or the !! throws NullPointerException.
     */
    override fun onClick(sourceId: Int) {
        val suggestion = this.suggestion as TrafficOverVoiceAddressSuggestion?
        val locationViewModel = this.viewModel as TrafficOverVoiceFindLocationViewModel?
        if (locationViewModel != null) {
            val autosuggestion = suggestion!!
            val manager = locationViewModel.liveEventManager
            // The keyboard event fires on every tap, even when the suggestion has no id and no
            // lookup follows.
            manager.hideKeyboardEvent.setValue(null)
            val id = autosuggestion.id
            if (id != null) {
                // postValue delivers the loading flag asynchronously on the main thread, while the
                // setValue above takes effect immediately.
                manager.loading.postValue(true)
                // A new Places client is created per tap, and the request asks only for the
                // place's coordinates.
                val task: Task<FetchPlaceResponse> = Places.createClient(locationViewModel.getApplication())
                        .fetchPlace(FetchPlaceRequest.newInstance(id, listOf(Place.Field.LAT_LNG)))
                val placeDetailsHandler = PlaceDetailsHandler(locationViewModel, autosuggestion)
                // On success, the response goes to a PlaceDetailsHandler built from the view model
                // and suggestion; on failure, the task calls PlaceFetchFailureListener.
                task.addOnSuccessListener { response -> placeDetailsHandler.invoke(response) }
                        .addOnFailureListener(PlaceFetchFailureListener(locationViewModel))
            }
        }
    }

    public override fun executeBindings() {
        val j: Long
        synchronized(this) {
            j = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val suggestion = this.suggestion as TrafficOverVoiceAddressSuggestion?
        val textFlags = j and 5L
        val primaryText: String?
        val secondaryText: String?
        if (textFlags != 0L && suggestion != null) {
            primaryText = suggestion.primaryText
            secondaryText = suggestion.secondaryText
        } else {
            primaryText = null
            secondaryText = null
        }
        if (j and 4L != 0L) {
            // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass
            // after construction.
            this.rootLayout.setOnClickListener(this.clickListener)
        }
        if (textFlags != 0L) {
            // Crossed order: topText shows secondaryText and bottomText shows primaryText. A null
            // suggestion clears both.
            TextViewBindingAdapter.setText(this.topText, secondaryText)
            TextViewBindingAdapter.setText(this.bottomText, primaryText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 4. Since 4 also passes text mask 5, the texts refresh
            // as well.
            this.dirtyFlags = 4L
        }
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The suggestion has no setter here, so it is stored inline with the same bit, notify and
     * rebind steps. Ids other than 87 and 173 return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (87 == variableId) {
            handled = true
            this.suggestion = variable as TrafficOverVoiceAddressSuggestion?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(87)
            super.requestRebind()
        } else if (173 != variableId) {
            handled = false
        } else {
            setViewModel(variable as TrafficOverVoiceFindLocationViewModel?)
            handled = true
        }
        return handled
    }

    companion object {
        /**
         * Maps the textInfo view to binding slot 3 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.textInfo, 3)
        }
    }
}
