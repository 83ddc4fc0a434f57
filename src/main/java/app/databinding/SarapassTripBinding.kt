/*
 * Binds one trip row of an export list to a SarapassTripDTO (variable 169) and a
 * SarapassToChargeExportViewModel (variable 173). The row has a radio button, a price, a date and
 * a route text. On any trip change, executeBindings sets the texts, the radio button and the
 * background from the trip. The click listener and the fixed "·" and "€" texts are set only on a
 * full refresh. A click flips the trip's selected flag and updates variable 151 of the trip's
 * section in sectionItems. It then sets hasSelection to whether any trip in listItems is selected
 * and posts refreshEvent. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding

import androidx.databinding.adapters.CompoundButtonBindingAdapter as CompoundButtonAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.BindingListAdapter

public open class SarapassTripBinding private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : OptionsBaseBinding(
	bindingComponent, root,
	bindings[5] as AppCompatTextView, bindings[3] as AppCompatTextView, bindings[1] as RadioButton,
	bindings[4] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[6] as AppCompatTextView
), ClickListener.ClickHandler {

	public constructor(bindingComponent: DataBindingComponent?, root: View) :
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

	/**
	 * Pending-update bits: 1 means a new trip, 2 a new view model and 4 a full refresh. Init's
	 * invalidateAll replaces the starting -1 with 4.
	 */
	var dirtyFlags: Long = -1L

	val rootView: ConstraintLayout

	val callback: ClickListener

	init {
		titleView.tag = null
		subtitleView.tag = null
		(radioButton as RadioButton).tag = null
		rootView = bindings[0] as ConstraintLayout
		rootView.tag = null
		(labelView as AppCompatTextView).tag = null
		(divider as AppCompatTextView).tag = null
		(separator as AppCompatTextView).tag = null
		setRootTag(root)
		callback = ClickListener(this, 1)
		invalidateAll()
	}

	fun setViewModel(viewModel: SarapassToChargeExportViewModel?) {
		this.payload = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 2L
		}
		notifyPropertyChanged(173)
		requestRebind()
	}

	// Click on a trip: toggles its selection and refreshes the export state of its group
	final override fun onClick(sourceId: Int) {
		val data = extraData as SarapassTripDTO?
		val vm = payload as SarapassToChargeExportViewModel?
		if (vm != null && data != null) {
			val trip = data
			trip.selected = !trip.selected
			// The trip's month string is the key for both tripsBySection and sectionItems, so it
			// finds the trip's list and its section header.
			val billNum = trip.formatMonthUscita()
			val exportEnabled = vm.sectionItems
			// Deselecting always sets section variable 151 to false. Selecting sets it to true
			// only when the section is then left with no unselected trip.
			if (!trip.selected) {
				val exportMap = exportEnabled.value as Map<*, *>?
				if (exportMap != null) {
					val bindItem = exportMap.get(billNum) as BindingListAdapter.Section?
					if (bindItem != null) {
						// A new copy of the variables map is assigned rather than the existing map
						// being edited in place.
						val newVariables = bindItem.variables.toMutableMap()
						newVariables.put(151, false)
						bindItem.variables = newVariables
					}
				}
			} else {
				val sarapassList = vm.tripsBySection.value as Map<*, *>?
				val billList = if (sarapassList != null) sarapassList.get(billNum) as List<*>? else null
				// Counts the section's trips that are still unselected. For example, in 3 trips
				// with 2 already selected, this click leaves 0, so 151 becomes true.
				val selectedNum = if (billList != null) billList.count { !(it as SarapassTripDTO).selected } else null
				if (selectedNum != null && selectedNum == 0) {
					val exportMap = exportEnabled.value as Map<*, *>?
					if (exportMap != null) {
						val bindItem = exportMap.get(billNum) as BindingListAdapter.Section?
						if (bindItem != null) {
							val newVariables = bindItem.variables.toMutableMap()
							newVariables.put(151, true)
							bindItem.variables = newVariables
						}
					}
				}
			}
			val loading = vm.hasSelection
			val exportList = vm.listItems.value as List<*>?
			val anySelected: Boolean? = if (exportList != null) {
				exportList.any { (it as? SarapassTripDTO)?.selected == true }
			} else {
				null
			}
			loading.setValue(anySelected)
			// refreshEvent is posted, so observers receive it on a later main-thread pass, after
			// hasSelection has already been set.
			vm.refreshEvent.postValue(null)
		}
	}

	public final override fun executeBindings() {
		var flags = synchronized(this) {
			val pending = dirtyFlags
			dirtyFlags = 0L
			pending
		}
		val data = extraData as SarapassTripDTO?
		val dirtyFlag = flags and 5L
		var dataBinding = false
		var priceString: String? = null
		val description: String?
		val dividerOpt: String?
		val labelId: Int
		if (dirtyFlag != 0L) {
			if (data != null) {
				priceString = data.importoOriginale
				dataBinding = data.selected
				description = data.formatDataUscita()
				dividerOpt = data.getRouteLabel()
			} else {
				dividerOpt = null
				description = null
			}
			if (dirtyFlag != 0L) {
				flags = flags or (if (dataBinding) 0x10L else 8L)
			}
			// The background resource depends on selected. With no trip, dataBinding stays false
			// and the unselected resource is used.
			labelId = if (dataBinding) 2131231543 else 2131231544
		} else {
			labelId = 0
			dividerOpt = null
			description = null
		}
		// Same mask as above. A new view model alone (bit 2) leaves the row content untouched.
		if (5L and flags != 0L) {
			TextViewBindingAdapter.setText(titleView, priceString)
			TextViewBindingAdapter.setText(subtitleView, description)
			CompoundButtonAdapter.setChecked(radioButton as RadioButton, dataBinding)
			BindingAdapters.setBackgroundResourceSafe(rootView, labelId)
			TextViewBindingAdapter.setText(divider as AppCompatTextView, dividerOpt)
		}
		if (flags and 4L != 0L) {
			rootView.setOnClickListener(callback)
			TextViewBindingAdapter.setText(labelView as AppCompatTextView, "·")
			TextViewBindingAdapter.setText(separator as AppCompatTextView, "€")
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
		if (169 == variableId) {
			this.extraData = value as SarapassTripDTO?
			synchronized(this) {
				dirtyFlags = dirtyFlags or 1L
			}
			notifyPropertyChanged(169)
			requestRebind()
			variableSet = true
		} else if (173 == variableId) {
			setViewModel(value as SarapassToChargeExportViewModel?)
			variableSet = true
		} else {
			variableSet = false
		}
		return variableSet
	}


	companion object {
		val sViewsWithIds: SparseIntArray
		init {
			sViewsWithIds = SparseIntArray()
			// The view with id separator has no binding tag, so it is located by id into slot 7.
			sViewsWithIds.put(R.id.separator, 7)
		}
	}

}
