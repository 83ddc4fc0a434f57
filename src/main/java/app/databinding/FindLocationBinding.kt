/*
 * Binds one location-suggestion row. setVariable stores the suggestion or the view model, sets a
 * dirty bit and asks for a rebind. executeBindings later copies the suggestion's primary and
 * secondary text into the two text views and attaches the click listener. Dirty bits are 0x1 for
 * the suggestion, 0x2 for the view model and 0x4 for the one-time setup requested by
 * invalidateAll. A tap on the row fetches the chosen place's coordinates through the Places client
 * and raises the view model's loading flag while the request runs.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback3.SwitchCallbackAdapter
import app.callback.ClickListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.SdkOrPlaceCallback
import it.brirevio.sara.sinistro.Autosuggestion
import it.brirevio.sara.sinistro.SinistroFindLocationViewModel

class FindLocationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    varArgs: Array<Any?>
) :
    GenericLabelBinding(bindingComponent, view, varArgs[2] as AppCompatTextView, varArgs[1] as AppCompatTextView), ClickListener.ClickHandler {
    /**
     * Initialised to -1 but reset to 0x4 by invalidateAll at the end of construction; every read
     * and write after that happens under synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    // The two variables of the row: the suggestion (87) and the view model (173).
    var mAutosuggestion: Autosuggestion? = null
    var mViewModel: SinistroFindLocationViewModel? = null
    /**
     * Created in init with source id 1; onClick does not look at the id, because this row has only
     * one clickable view.
     */
    val clickCallback: ClickListener

    /**
     * mapBindings fills a four-slot array: index 0 is the root layout, 1 and 2 are the text views
     * handed to the superclass, and 3 is the icon registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds)
    )

    /**
     * Only bit 0x2 is set, and executeBindings reads no view-model fields, so a new view model
     * changes only what onClick uses later.
     */
    fun setViewModel(viewModel: SinistroFindLocationViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * With no view model the tap is a no-op, and a suggestion without an id does nothing. Loading
     * is set true before the request and reset to false here only on failure; the success path
     * goes to the SdkOrPlaceCallback wrapped in SwitchCallbackAdapter.
     */
    override fun onClick(sourceId: Int) {
        val autosuggestion = mAutosuggestion as Autosuggestion?
        val viewModel = mViewModel as SinistroFindLocationViewModel?
        if (viewModel != null) {
            val placeId: String? = autosuggestion!!.id
            if (placeId != null) {
                viewModel.liveEventManager.loading.postValue(true)
                val task = Places.createClient(viewModel.getApplication())
                    .fetchPlace(FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LAT_LNG)))
                val placeCallback = SdkOrPlaceCallback(1, viewModel, autosuggestion)
                task.addOnSuccessListener(
                    SwitchCallbackAdapter(placeCallback, 6)
                ).addOnFailureListener {
                    viewModel.liveEventManager.loading.postValue(false)
                }
            }
        }
    }

    public override fun executeBindings() {
        //Load data
        var autosuggestionPrimaryText: String? = null
        var autosuggestionSecondaryText: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val autosuggestion = mAutosuggestion as Autosuggestion?
        val textFlags = dirtyFlags and 0x5L
        if (textFlags != 0L && autosuggestion != null) {
            autosuggestionPrimaryText = autosuggestion.primaryText
            autosuggestionSecondaryText = autosuggestion.secondaryText
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass
            // and after each full invalidation rather than on every change.
            rootLayout.setOnClickListener(clickCallback)
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(container as AppCompatTextView, autosuggestionSecondaryText)
            TextViewBindingAdapter.setText(title as AppCompatTextView, autosuggestionPrimaryText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returns false because this binding registers no observed fields, so no field change ever
        // marks it dirty.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (87 == variableId) {
            mAutosuggestion = variable as Autosuggestion?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            notifyPropertyChanged(87)
            requestRebind()
        } else if (173 == variableId) {
            setViewModel(variable as SinistroFindLocationViewModel?)
        } else {
            return false
        }
        return true
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The icon has no binding expression, so it is located only by id and lands in slot 3
            // of the mapped array.
            sViewsWithIds.put(R.id.iconView, 3)
        }
    }

    init {
        // The cast only checks the slot's type; the icon view is not kept.
        varArgs[3] as AppCompatImageView
        rootLayout = varArgs[0] as ConstraintLayout
        rootLayout.setTag(null)
        (container as AppCompatTextView).setTag(null)
        (title as AppCompatTextView).setTag(null)
        setRootTag(view)
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }
}
