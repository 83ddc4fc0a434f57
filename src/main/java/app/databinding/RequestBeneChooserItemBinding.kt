/*
 * Binds one selectable card in a chooser list: the item supplies icon, title, body and an observed
 * selection LiveData, and the view model holds the whole item list. setVariable and setViewModel
 * store their data, set a dirty bit and request a rebind. executeBindings then reads and clears
 * those bits and updates only the views they cover. A tap on the card runs onClick, which rewrites
 * the selection across every item in the view model's list, and the item's selection change comes
 * back through onFieldChange to repaint the card.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.carroattrezzi.CarroattrezziBeneItem
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

class RequestBeneChooserItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : ButtonPairBinding(bindingComponent, view, (os[3] as ImageView), (os[2] as TextView), (os[1] as TextView)), ClickListener.ClickHandler {

    // Dirty bits: 1 = item selection LiveData, 2 = item, 4 = view model, 8 = full rebind
    var dirtyFlags: Long

    val cardView: MaterialCardView

    val clickListener: ClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

    init {
        // The value -1 marks every bit dirty until invalidateAll, at the end of init, replaces it
        // with the full-rebind bit alone.
        dirtyFlags = -1L
        firstView!!.setTag(null)
        thirdView!!.setTag(null)
        secondView!!.setTag(null)
        cardView = (os[0] as MaterialCardView)
        cardView.setTag(null)
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    fun setViewModel(viewModel: CarroattrezziRequestBeneChooserViewModel?) {
        this.boundData = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun onClick(index: Int) {
        val item = pendingData as CarroattrezziBeneItem?
        val vm = boundData as CarroattrezziRequestBeneChooserViewModel?
        if (vm != null && item != null) {
            // index must be non-null or this throws, and it is used as a list position, so an
            // out-of-range value fails in get.
            val pos = item!!.index!!

            val list = vm!!.beneItemsLiveData.value

            val isSelected = list?.get(pos)?.isSelected?.value ?: false

            // Toggle the clicked item, then deselect every other one
            vm!!.beneItemsLiveData.value?.get(pos)?.isSelected?.value = !isSelected

            // Every other item is cleared, including items whose index is null, because null
            // compares as not equal to false. For example, clicking item 2 while item 0 is
            // selected leaves item 2 true and item 0 false, and clicking item 2 again leaves no
            // item selected.
            vm!!.beneItemsLiveData.value?.forEach {
                if (it.index?.let { it != pos } != false) {
                    it.isSelected.value = false
                }
            }

            val liveData = vm!!.loadingLiveData

            // This is true when at least one item is still selected, false when none are, and null
            // if the list itself is null.
            liveData.value = vm!!.beneItemsLiveData.value?.any {
                it.isSelected.value == true
            }

            // The clicked position is published even when the click deselected that item.
            vm!!.selectedIndexLiveData.value = pos
        }
    }

    override fun executeBindings() {
        var flags = 0L
        var icon: Int? = null
        var title: String? = null
        var body: String? = null
        var directory: LiveData<Boolean>? = null
        var isSelected: Boolean? = null
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass.
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val item = pendingData as CarroattrezziBeneItem?
        if (flags and 11L != 0L) {
            if (flags and 10L != 0L) {
                if (item != null) {
                    title = item!!.title
                    body = item!!.body
                    icon = item!!.icon
                }
            }
            directory = if (item != null) item!!.isSelected else null
            // Observing the item's isSelected as local field 0 lets onFieldChange set bit 1 when
            // the value changes, and a null item removes that observation.
            updateLiveDataRegistration(0, directory)
            isSelected = directory?.value


        }
        if (flags and 10L != 0L) {
            BindingAdapters.setBackgroundResourceSafe(firstView, icon)
            TextViewBindingAdapter.setText(thirdView, body)
            TextViewBindingAdapter.setText(secondView as TextView, title)

        }
        if (flags and 8L != 0L) {
            cardView.setOnClickListener(clickListener)

        }
        if (flags and 11L != 0L) {
            BindingAdapters.setSelectedState(cardView, isSelected)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, directory: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Returning true tells the base binding class that a rebind is needed.
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        // Variable 87 holds the item and 173 the view model, and any other id returns false.
        if (87 == variableId) {
            pendingData = value as CarroattrezziBeneItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(87)
            requestRebind()
            return handled
        } else if (173 == variableId) {
            setViewModel(value as CarroattrezziRequestBeneChooserViewModel?)
            return handled
        }
        return false
    }
}
