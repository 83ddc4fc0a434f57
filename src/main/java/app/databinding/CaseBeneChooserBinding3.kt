/*
 * Binds one selectable card of a chooser list to a CaseBeneItem and its CaseBeneChooserViewModel,
 * filling an icon and two texts. setVariable and setViewModel store their value, set a bit in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The item's isSelected LiveData is observed in slot 0, so
 * changes to it reach onFieldChange. A click makes the clicked item the single selected one, or
 * deselects it, and updates the view model's loading and selected-index LiveData.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.operations.CaseBeneChooserViewModel
import it.brirevio.sara.operations.CaseBeneItem
import it.brirevio.sara.utils.binding.BindingAdapters

public open class CaseBeneChooserBinding3 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : ButtonPairBinding(bindingComponent, root, bindings[3] as ImageView, bindings[2] as TextView, bindings[1] as TextView), ClickListener.ClickHandler {

	/**
	 * mapBindings collects the 4 tagged views under root into the array that the private
	 * constructor indexes, with slot 0 being the card.
	 */
	public constructor(bindingComponent: DataBindingComponent?, root: View) :
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

	/**
	 * Pending-update bits: 1 means the item's isSelected changed, 2 a new item, 4 a new view model
	 * and 8 a full refresh. The starting -1 is replaced by 8 when init calls invalidateAll.
	 */
	var dirtyFlags: Long = -1L

	val rootView: MaterialCardView

	val callback: ClickListener

	init {
		(this.firstView as ImageView).tag = null
		(this.thirdView as TextView).tag = null
		(this.secondView as TextView).tag = null
		rootView = bindings[0] as MaterialCardView
		this.rootView.tag = null
		setRootTag(root)
		// Source id 1 is passed back to onClick, which does not read it because the card is the
		// only clickable view.
		callback = ClickListener(this, 1)
		invalidateAll()
	}

	fun setViewModel(viewModel: CaseBeneChooserViewModel?) {
		this.boundData = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 4L
		}
		notifyPropertyChanged(173)
		requestRebind()
	}

	// Click on an item: toggles it and deselects all the others
	final override fun onClick(sourceId: Int) {
		val item = pendingData as CaseBeneItem?
		val viewModel = boundData as CaseBeneChooserViewModel?
		if (viewModel != null && item != null) {
			val index = item.index
			val curInd = index!!
			val liveListBeneItem = viewModel.beneListLiveData
			// The item is looked up in the view model's list by its own index, so index must equal
			// its position in that list.
			val curBene = (liveListBeneItem.value as List<CaseBeneItem?>?)?.get(curInd)
			val curBeneSelected = curBene?.isSelected?.value
			var curBeneSelected0Temp: Boolean
			// A missing list entry or an unset isSelected counts as false, so the click selects
			// the item.
			if (curBene != null && curBeneSelected != null) {
				curBeneSelected0Temp = curBeneSelected
			} else {
				curBeneSelected0Temp = false
			}
			val curBeneSelected0 = curBeneSelected0Temp
			(liveListBeneItem.value as List<CaseBeneItem?>?)?.get(curInd)?.isSelected?.setValue(!curBeneSelected0)
			for (newCurBene in (liveListBeneItem.value as List<CaseBeneItem>?) ?: arrayListOf()) {
				// Items with no index count as other items and are also deselected.
				if (newCurBene.index == null || newCurBene.index != curInd) {
					newCurBene.isSelected.setValue(false)
				}
			}
			val newBeneSelected = viewModel.loadingLiveData
			val atLeastOneBeneSelected = liveListBeneItem.value as List<CaseBeneItem>?
			var atLeastOne: Boolean? = null
			// atLeastOne stays null if the list has no value and is false if nothing is selected.
			// For example, clicking an unselected item 2 gives true, and clicking item 2 again
			// gives false.
			if (atLeastOneBeneSelected != null) {
				atLeastOne = false
				for (bene in atLeastOneBeneSelected) {
					val isSelected = bene.isSelected.value
					if (isSelected == true) {
						atLeastOne = true
						break
					}
				}
			}
			newBeneSelected.setValue(atLeastOne)
			// The clicked index is stored even when the click deselected the item.
			viewModel.selectedIndexLiveData.setValue(index)
		}
	}

	public final override fun executeBindings() {
		// Bits are read and cleared under the lock, so bits set by another thread during this pass
		// are kept for the next pass.
		val flags = synchronized(this) {
			val pending = dirtyFlags
			dirtyFlags = 0L
			pending
		}
		val item = pendingData as CaseBeneItem?
		val dirtyFlag = flags and 0xBL
		var icon: Int? = null
		val title: String?
		val subTitle: String?
		val selected: Boolean?
		if (dirtyFlag != 0L) {
			// 0xA is bits 8 and 2. Texts and icon are read only for a new item or a full refresh,
			// not when only isSelected changed.
			if (flags and 0xaL != 0L && item != null) {
				title = item.title
				subTitle = item.body
				icon = item.icon
			} else {
				title = null
				subTitle = null
				icon = null
			}
			val isSelected = if (item != null) item.isSelected else null
			// Moves observation slot 0 to the current item's isSelected, so later changes to it
			// call onFieldChange.
			updateLiveDataRegistration(0, isSelected)
			selected = isSelected?.value
		} else {
			selected = null
			title = null
			subTitle = null
		}
		if (flags and 0xaL != 0L) {
			BindingAdapters.setBackgroundResourceSafe(firstView as ImageView, icon)
			TextViewBindingAdapter.setText(thirdView as TextView, subTitle)
			TextViewBindingAdapter.setText(secondView as TextView, title)
		}
		if (flags and 8L != 0L) {
			// Set only on a full refresh, which happens once after init or after each
			// invalidateAll.
			rootView.setOnClickListener(callback)
		}
		if (dirtyFlag != 0L) {
			BindingAdapters.setSelectedState(rootView, selected)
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
			dirtyFlags = 8L
		}
		requestRebind()
	}

	public final override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
		// Only slot 0 with fieldId 0 is handled. It sets bit 1, so only the selected state is
		// rebound.
		if (localFieldId == 0) {
			if (fieldId == 0) {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 1L
				}
				return true
			}
		}
		return false
	}

	final override fun setVariable(variableId: Int, value: Any?): Boolean {
		var variableSet = true
		// Id 87 carries the item and 173 the view model. Any other id returns false.
		if (87 == variableId) {
			this.pendingData = value as CaseBeneItem?
			synchronized(this) {
				dirtyFlags = dirtyFlags or 2L
			}
			notifyPropertyChanged(87)
			requestRebind()
			variableSet = true
		} else if (173 == variableId) {
			setViewModel(value as CaseBeneChooserViewModel?)
			variableSet = true
		} else {
			variableSet = false
		}
		return variableSet
	}


}
