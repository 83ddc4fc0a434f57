/*
 * Shows one witness as a card whose title is the first and last name, and sends a click on its
 * button to the view model. The item (id 87) is kept in labelOne and the view model (id 173) in
 * labelTwo. Each setter sets its own dirty bit and requests a rebind. executeBindings reads and
 * clears the bits under the lock, rebuilds the title when any of bits 1, 2 or 4 is set, and
 * attaches the click listener only on the initial bind.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel
import it.brirevio.sara.sinistro.WitnessItem
import it.brirevio.sara.R

class WitnessItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    views: Array<Any?>,
) : GenericLabelBinding(component,
    view,
    views[2] as MaterialButton,
    views[1] as TextView
), ClickListener.ClickHandler {
    // 1 = item, 2 = view model, 4 = initial bind
    var dirtyFlags: Long = -1



    val clickListener: ClickListener

    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 4, null, viewIds))

    /**
     * Index 3 is the view registered under R.id.title in viewIds and is only cast here. The title
     * and container used later are the superclass views from indexes 1 and 2.
     */
    init {
        views[3] as TextView?
        (container as MaterialButton).setTag(null)
        (views[0] as MaterialCardView).setTag(null)
        (title as TextView).setTag(null)
        setRootTag(view)
        // The id 1 is not checked: onClick ignores sourceId and handles every click the same way.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    fun setViewModel(Viewmodel: SinistroSummaryWitnessViewModel?) {
        labelTwo = Viewmodel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun onClick(sourceId: Int) {
        val item = labelOne as WitnessItem?
        val witness = labelTwo as SinistroSummaryWitnessViewModel?
        if (witness != null) {
            // The order is: the item's index goes to errorMessage, the item becomes the
            // repository's selected damage, then destinationEvent is posted. item!! requires an
            // item to be bound whenever a view model is present at click time.
            witness.errorMessage.setValue(item!!.index)
            witness.sinistroRepository.selectedDamage = item
            witness.destinationEvent.postValue(null)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = labelOne as WitnessItem?
        val viewModel = labelTwo as SinistroSummaryWitnessViewModel?
        var text: String? = null

        if (dirtyFlags and 7 != 0.toLong()) {
            val firstname: String?
            val lastname: String?
            if (item != null) {
                lastname = item.cognome
                firstname = item.nome
            } else {
                firstname = null
                lastname = null
            }
            // The name is built only when a view model is bound; otherwise text stays null.
            // Example: nome "A" and cognome "B" give "A B". StringBuilder appends a null part as
            // the word "null".
            if (viewModel != null) {
                text = StringBuilder().append(firstname).append(" ").append(lastname).toString()
            }
        }

        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if (dirtyFlags and 4 != 0.toLong()) {
            (container as MaterialButton).setOnClickListener(clickListener)
        }

        if (dirtyFlags and 7 != 0.toLong()) {
            TextViewBindingAdapter.setText(this.title as TextView, text)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (87 == variableId) {
            labelOne = variable as WitnessItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(87)
            requestRebind()
            return true
        }
        if (173 == variableId) {
            setViewModel(variable as SinistroSummaryWitnessViewModel?)
            return true
        }
        return false
    }

    companion object {
        val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.title, 3)
        }
    }
}
