package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import it.brirevio.sara.R
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Shows the "scaled_fmis" value from the journey's route elements, divided by ten.
 */
class SpeedTextBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    views: Array<Any?>,
) : DistrazioneGuidaBinding(component,
    view,
    views[1] as AppCompatTextView) {
    // 1 = view model, 2 = initial bind
    var dirtyFlags: Long = -1



    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 4, null, viewIds))

    init {
        views[3] as AppCompatTextView?
        views[2] as AppCompatTextView?
        (views[0] as ConstraintLayout).setTag(null)
        titleText.setTag(null)
        setRootTag(view)

        invalidateAll()
    }

    override fun setViewModel(Viewmodel: DistrazioneGuidaMovementDetail?) {
        this.viewModel = Viewmodel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var formatted: String?
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        formatted = null
        val viewModel = this.viewModel
        // Runs on view model bit 1 or initial bind bit 2. With no view model the text is cleared
        // to null.
        if (dirtyFlags and 3 != 0.toLong() && viewModel != null) {
            // "0.##" keeps at most two decimals and drops trailing zeros: 1234 gives "123.4", 1200
            // gives "120".
            val format: NumberFormat = DecimalFormat("0.##")
            val snippet = viewModel.journey.scoreSummary
            val speeds = snippet.values.get("scaled_fmis")
            // A missing value formats as "0".
            formatted = format.format((if (speeds != null) speeds.toDouble() else 0.0) / 10.0)
        }

        if (dirtyFlags and 3 != 0.toLong()) {
            TextViewBindingAdapter.setText(titleText, formatted)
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
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (97 == variableId) {
            setViewModel(variable as DistrazioneGuidaMovementDetail?)
            return true
        }
        return false
    }

    companion object {
        val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.unit_text, 2)
            viewIds.put(R.id.speed_text, 3)
        }
    }
}
