/*
 * Binds a passengers summary screen to a SinistroSummaryPassengersViewModel. The title LiveData
 * sets the save button's text and isLoading sets its visibility, while the passenger list sets the
 * remove button's enabled state and the list's visibility. Setters and LiveData callbacks OR bits
 * into mDirtyFlags under the lock and request a rebind, and executeBindings takes and clears those
 * bits and updates only the affected views. Four click callbacks, each built with its own source
 * id, meet in onClick, which sends navigation events or syncs passengers through the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.home.combine.getStringResource
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.sinistro.SinistroInfoPassengersFragment
import it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

open class SinistroPassengersBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) :
    SinistroSummaryPassengersBinding(
        bindingComponent, root,
        bindings[2] as AppCompatImageView?,
        bindings[4] as MaterialButton?,
        bindings[6] as MaterialButton?,
        bindings[5] as MaterialButton?,
        bindings[3] as RecyclerView?,
        bindings[1] as AppCompatTextView?
    ), ClickListener.ClickHandler {

    // the layout's tagged and id-bearing views are collected before the base class is built
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    /**
     * Bits: 0x1 means title changed, 0x2 isLoading changed, 0x4 passengers changed, 0x8 the view
     * model was replaced and 0x10 everything. Bits 0x20 to 0x100 are set only within
     * executeBindings, to record which branch was taken.
     */
    var mDirtyFlags: Long = -1

    val mRoot: ConstraintLayout

    val mCallback1: ClickListener
    val mCallback2: ClickListener
    val mCallback3: ClickListener
    val mCallback4: ClickListener

    init {
        // The !! calls throw NullPointerException if the layout lacks any of these views.
        this.addPassengerButton!!.tag = null
        this.imageView!!.tag = null
        this.removePassengerButton!!.tag = null
        this.saveButton!!.tag = null
        this.mRoot = bindings[0] as ConstraintLayout
        this.mRoot.tag = null
        this.passengersList!!.tag = null
        this.titleView!!.tag = null
        this.setRootTag(root)
        // listeners
        this.mCallback1 = ClickListener(this, 4)
        // Each id pairs a callback with an onClick case: mCallback3 (1) goes on imageView,
        // mCallback2 (2) on addPassengerButton, mCallback4 (3) on saveButton and mCallback1 (4) on
        // removePassengerButton.
        this.mCallback2 = ClickListener(this, 2)
        this.mCallback3 = ClickListener(this, 1)
        this.mCallback4 = ClickListener(this, 3)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only id 173 is accepted and any other id returns false; a value of the wrong type fails the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            173 -> {
                this.setViewModel(variable as SinistroSummaryPassengersViewModel?)
                return true
            }

            else -> {}
        }
        return false
    }

    override fun setViewModel(ViewModel: SinistroSummaryPassengersViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Slot 0 is title and sets 0x1
     * through onChangeViewModelStatus, slot 1 is isLoading and sets 0x2 through
     * onChangeViewModelPassengers, and slot 2 is passengers and sets 0x4. Only field id 0 counts
     * as a change, and returning true asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelStatus(fieldId)

            1 -> return onChangeViewModelPassengers(fieldId)

            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeViewModelStatus(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPassengers(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and zeroing the flags under one lock keeps a change that lands mid-pass queued
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelPassengersValue: List<*>? = null
        var titleLabel: String? = null
        var viewModelStatus: Boolean
        var viewModelPassengersBooleanViewModel: Boolean = false
        var viewModelPassengersValueViewModelPassengersSizeGreaterThan0: Int = 0
        var viewModelStatusGetValueViewModelStatusGetVisibility: Int = 0
        val viewModel = this.viewModel
        // 0x1f matches any of the five data bits. Each inner block then reads only the LiveData
        // whose own bit, the model bit 0x8 or the full bit 0x10 is set; for title that mask is
        // 0x19.
        if ((dirtyFlags and 0x1fL) != 0L) {

            if ((dirtyFlags and 0x19L) != 0L) {
                val viewModelTitle = viewModel?.title
                updateLiveDataRegistration(0, viewModelTitle)
                titleLabel = viewModelTitle?.value
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val viewModelStatusData = viewModel?.isLoading
                updateLiveDataRegistration(1, viewModelStatusData)
                // A null model or a null value unboxes to false, so the save button stays GONE
                // until isLoading holds true.
                viewModelStatus = ViewDataBinding.safeUnbox(viewModelStatusData?.value)
                if ((dirtyFlags and 0x1aL) != 0L) {
                    if (viewModelStatus) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                viewModelStatusGetValueViewModelStatusGetVisibility = if ((viewModelStatus))
                    View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val viewModelPassengers = viewModel?.passengers
                updateLiveDataRegistration(2, viewModelPassengers)
                if (viewModelPassengers != null) {
                    viewModelPassengersValue = viewModelPassengers.value
                }
                // A null list counts as size 0. Three passengers enable the remove button and show
                // the list, while an empty or null list disables the button and hides the list
                // with GONE.
                viewModelPassengersBooleanViewModel = (viewModelPassengersValue?.size ?: 0) > 0
                if ((dirtyFlags and 0x1cL) != 0L) {
                    if (viewModelPassengersBooleanViewModel) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                viewModelPassengersValueViewModelPassengersSizeGreaterThan0 =
                    if ((viewModelPassengersBooleanViewModel))
                        View.VISIBLE else View.GONE
            }
        }
        // Listeners, inset padding and the accessibility heading depend on no data, so they are
        // set only on full invalidation; replacing the view model does not reapply them.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.imageView!!.setOnClickListener(mCallback3)
            this.addPassengerButton!!.setOnClickListener(mCallback2)
            this.removePassengerButton!!.setOnClickListener(mCallback1)
            this.saveButton!!.setOnClickListener(mCallback4)
            BindingAdapters.applyWindowInsetsPadding(this.mRoot, false, true)
            BindingAdapters.setAccessibilityHeading(this.titleView, true)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            this.removePassengerButton!!.isEnabled = viewModelPassengersBooleanViewModel
            this.passengersList!!.visibility = viewModelPassengersValueViewModelPassengersSizeGreaterThan0
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // The save button's label comes straight from title, so a null title clears it.
            TextViewBindingAdapter.setText(this.saveButton, titleLabel)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            this.saveButton!!.visibility = viewModelStatusGetValueViewModelStatusGetVisibility
        }
    }

    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                // Cases 1 and 2 open modal screens, and every case does nothing while no view
                // model is set.
                if (viewModel != null) {
                    viewModel.liveEventManager.navigationEvent
                        .value = createNavigationBundle(
                        SupportFragment.newInstance(true),
                        NavigationType.NAVIGATION_MODAL
                    )
                }
            }

            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.liveEventManager.navigationEvent
                        .setValue(createNavigationBundle(SinistroInfoPassengersFragment(), NavigationType.NAVIGATION_MODAL))
                }
            }

            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // passengers are synced only while the button shows the save label
                    if (viewModel.title.value == viewModel.getStringResource(2131887944)) {
                        viewModel.syncPassengers()
                    }

                    // The sync runs before the next-screen event is posted, and the event is
                    // posted whether or not the title matched.
                    viewModel.navigateNextEvent.postValue(null)
                }
            }

            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // This case is reached from the callback on removePassengerButton and posts
                    // the back event; it does not change the list.
                    viewModel.navigateBackEvent.postValue(null)
                }
            }
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // View ids without binding tags go to slots 7 to 9 of the ten-slot array from
            // mapBindings; none of these slots is passed to the base class.
            sViewsWithIds.put(2131363135, 7)
            sViewsWithIds.put(2131362547, 8)
            sViewsWithIds.put(2131362543, 9)
        }
    }
}
