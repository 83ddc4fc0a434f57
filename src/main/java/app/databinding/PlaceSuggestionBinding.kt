/*
 * Binds one address suggestion row to a CarroattrezziAddressSuggestion and the location view
 * model. Setting the suggestion (id 87) or the view model (id 173) sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then writes the suggestion's two texts, and sets the row's
 * click listener only on a full refresh. A click asks the Places client for the chosen place's
 * coordinates and passes them to the view model, raising its loading flag while the request runs.
 * No LiveData is observed here, so onFieldChange never sets a bit.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.app.Application
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import it.brirevio.sara.R
import it.brirevio.sara.carroattrezzi.CarroattrezziAddressSuggestion
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel

public open class PlaceSuggestionBinding private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : QuickActionsBaseBinding(bindingComponent, root, bindings[2] as AppCompatTextView, bindings[1] as AppCompatTextView), ClickListener.ClickHandler {

	/**
	 * mapBindings collects 4 views: the tagged ones, plus the icon found by the ids in
	 * sViewsWithIds.
	 */
	public constructor(bindingComponent: DataBindingComponent?, root: View) :
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

	/**
	 * Pending-update bits: 1 means a new suggestion, 2 a new view model and 4 a full refresh. The
	 * starting -1 becomes 4 when init calls invalidateAll.
	 */
	var dirtyFlags: Long = -1L

	val rootView: ConstraintLayout = bindings[0] as ConstraintLayout

	val callback: ClickListener

	// The base class's two lines under the names this class uses (the base takes them in the same
	// order as the tags are cleared in init).
	private val title: TextView get() = topText
	private val subtitle: TextView get() = bottomText

	init {
		rootView.tag = null
		(title as AppCompatTextView).tag = null
		(subtitle as AppCompatTextView).tag = null
		setRootTag(root)
		callback = ClickListener(this, 1)
		invalidateAll()
	}

	fun setViewModel(viewModel: CarroattrezziRequestFindLocationViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 2L
		}
		notifyPropertyChanged(173)
		requestRebind()
	}

	// Click on the suggestion row: looks up the coordinates of the chosen place
	final override fun onClick(sourceId: Int) {
		val suggest = suggestion as CarroattrezziAddressSuggestion?
		val vm = viewModel as CarroattrezziRequestFindLocationViewModel?
		if (vm != null) {
			val autosuggestion = suggest!!
			val events = vm.liveEventManager
			// Any earlier error is cleared before a new lookup starts.
			events.error.setValue(null)
			val id = autosuggestion.id
			// A suggestion without an id starts no request and leaves loading unchanged.
			if (id != null) {
				events.loading.postValue(true)
				// Only LAT_LNG is requested, so the fetched place carries just its coordinates.
				val placeRequest = FetchPlaceRequest.newInstance(id, listOf(Place.Field.LAT_LNG))
				// Loading is set back to false here only on failure. On success the coordinates go
				// to addFavoriteLocation with false as the second argument.
				Places.createClient(vm.getApplication<Application>()).fetchPlace(placeRequest)
					.addOnSuccessListener { response ->
						vm.addFavoriteLocation(response.place.latLng!!, false)
					}.addOnFailureListener {
						vm.liveEventManager.loading.postValue(false)
					}
			}
		}
	}

	public final override fun executeBindings() {
		val flags = synchronized(this) {
			val pending = dirtyFlags
			dirtyFlags = 0L
			pending
		}
		val suggest = suggestion as CarroattrezziAddressSuggestion?

		val dirtyFlag = flags and 5L
		val primaryText: String?
		val secondaryText: String?
		if (dirtyFlag != 0L && suggest != null) {
			primaryText = suggest.primaryText
			secondaryText = suggest.secondaryText
		} else {
			primaryText = null
			secondaryText = null
		}
		if (flags and 4L != 0L) {
			rootView.setOnClickListener(callback)
		}
		if (dirtyFlag != 0L) {
			// The lines are crossed: title shows secondaryText and subtitle shows primaryText.
			TextViewBindingAdapter.setText(title as AppCompatTextView, secondaryText)
			TextViewBindingAdapter.setText(subtitle as AppCompatTextView, primaryText)
		}
	}

	final override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false
			}
		}
		return true
	}

	final override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 4L
		}
		requestRebind()
	}

	public final override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean =
		false

	final override fun setVariable(variableId: Int, value: Any?): Boolean {
		var variableSet = true
		if (87 == variableId) {
			this.suggestion = value as CarroattrezziAddressSuggestion?
			synchronized(this) {
				dirtyFlags = dirtyFlags or 1L
			}
			notifyPropertyChanged(87)
			requestRebind()
			variableSet = true
		} else if (173 == variableId) {
			setViewModel(value as CarroattrezziRequestFindLocationViewModel?)
			variableSet = true
		} else {
			variableSet = false
		}
		return variableSet
	}


	companion object {
		val sViewsWithIds: SparseIntArray
		init {
			// The icon has an id but no binding expression, so it is located by id and placed in
			// slot 3.
			sViewsWithIds = SparseIntArray()
			sViewsWithIds.put(R.id.suggest_icon, 3)
		}
	}

}
