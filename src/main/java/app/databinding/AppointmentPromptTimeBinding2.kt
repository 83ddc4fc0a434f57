/*
 * Binds an appointment time prompt screen to its view model. The title and subtitle are built from
 * the repository's current appointment. The confirm button's text follows the selected time label,
 * and the confirm and cancel buttons are enabled only when a selected item exists. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates just the views whose bits are set. Clicks on the
 * icon and both buttons arrive through three numbered ClickListener objects that route back into
 * onClick.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import app.callback.ClickListener

import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentPromptTimeViewModel
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingAdapters

import java.util.Locale

/**
 * The bindings array comes from mapBindings with 17 slots, and the indices passed to the
 * superclass pick views by slot. Slot 0 is the root ConstraintLayout, which init takes.
 */
class AppointmentPromptTimeBinding2 private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) :
        AppointmentPromptTimeBinding(
                bindingComponent,
                root,
                bindings[3] as TextView,
                bindings[5] as MaterialButton,
                bindings[6] as MaterialButton,
                bindings[1] as AppCompatImageView,
                bindings[4] as TextView,
                bindings[9] as View,
                bindings[16] as RecyclerView,
                bindings[14] as RecyclerView,
                bindings[2] as AppCompatTextView
        ),
        ClickListener.ClickHandler {
    /**
     * Bit map: 0x1 is the selected time label, 0x2 the cancel visibility source, 0x4 the selected
     * item, 0x8 the view model variable and 0x10 a full rebind. It starts with every bit set, then
     * init replaces it with 0x10 through invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout

    /**
     * Each callback carries the number that onClick switches on: 1 for the icon, 2 for confirm and
     * 3 for cancel, as wired in executeBindings.
     */
    val mCallback2: ClickListener
    val mCallback1: ClickListener
    val mCallback3: ClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds)
    )

    init {
        this.title.setTag(null)
        this.confirmButton.setTag(null)
        this.cancelButton.setTag(null)
        this.icon.setTag(null)
        this.subtitle.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.hintText.setTag(null)
        setRootTag(root)
        this.mCallback2 = ClickListener(this, 2)
        this.mCallback1 = ClickListener(this, 1)
        this.mCallback3 = ClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Setting the model dirties bit 0x8, which is in every mask in executeBindings, so every
     * model-driven view is recomputed on the next pass.
     */
    override fun setAppointmentPromptTimeViewModel(appointmentPromptTimeViewModel: AppointmentPromptTimeViewModel?) {
        this.appointmentPromptTimeViewModel = appointmentPromptTimeViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    fun onChangeTitleData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeVisibilityData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Routes a change from a registered LiveData slot to its bit. Slot numbers match the
     * updateLiveDataRegistration calls in executeBindings: 0 is the time label, 1 the visibility
     * and 2 the selected item. Unknown slots, or field ids other than 0, return false and mark
     * nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTitleData(fieldId)
            1 -> return onChangeVisibilityData(fieldId)
            2 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 173 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            173 -> {
                setAppointmentPromptTimeViewModel(variable as AppointmentPromptTimeViewModel?)
                return true
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    @Override
    override fun executeBindings() {
        // Flags are read and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val appointmentPromptTimeViewModel = this.appointmentPromptTimeViewModel
        var agencyText: String? = null
        var dateText: String? = null
        var appointmentPromptTimeViewModelTitleString: String? = null
        var appointmentPromptTimeViewModelVisibilityInt = 0
        var appointmentPromptTimeViewModelSelectedItemBoolean = false
        if (dirtyFlags and 0x1fL != 0L) {
            // Title and subtitle depend only on the model itself, so they are recomputed on 0x8 or
            // 0x10 and skipped when only a LiveData bit is set. A null model leaves both texts
            // null.
            if (dirtyFlags and 0x18L != 0L && appointmentPromptTimeViewModel != null) {
                val currentAppointment = appointmentPromptTimeViewModel.appointmentRepository.state
                agencyText = "Agenzia di " + currentAppointment.agency?.nome
                // formatted date with its first letter in title case
                dateText = DateFormatUtils.formatDate("EEEE d MMMM", currentAppointment.appointmentDay.value)
                        ?.replaceFirstChar { it.titlecase(Locale.ROOT) }
            }
            if (dirtyFlags and 0x19L != 0L) {
                val appointmentPromptTimeViewModelTitle = appointmentPromptTimeViewModel?.selectedTimeLabel
                // Registering slot 0 observes the label LiveData so that its changes reach
                // onFieldChange; a null model unregisters the slot.
                updateLiveDataRegistration(0, appointmentPromptTimeViewModelTitle)
                // Before a time is chosen the button keeps the text it has.
                appointmentPromptTimeViewModelTitleString = appointmentPromptTimeViewModelTitle?.value ?: this.confirmButton.text?.toString()
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val appointmentPromptTimeViewModelVisibility: androidx.lifecycle.LiveData<Int>? = null
                updateLiveDataRegistration(1, appointmentPromptTimeViewModelVisibility)
                // safeUnbox turns a missing value into 0, which as a visibility is View.VISIBLE.
                appointmentPromptTimeViewModelVisibilityInt = ViewDataBinding.safeUnbox(appointmentPromptTimeViewModelVisibility?.value)
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val appointmentPromptTimeViewModelSelectedItem = appointmentPromptTimeViewModel?.selectedItem
                updateLiveDataRegistration(2, appointmentPromptTimeViewModelSelectedItem)
                // Any non-null selected item gives true and enables both buttons; a null model or
                // empty LiveData gives false and disables them.
                appointmentPromptTimeViewModelSelectedItemBoolean = appointmentPromptTimeViewModelSelectedItem?.value != null
            }
        }
        if (dirtyFlags and 0x18L != 0L) {
            TextViewBindingAdapter.setText(this.title, agencyText)
            TextViewBindingAdapter.setText(this.subtitle, dateText)
        }
        // A change in only the selected item (bit 0x4) reaches this block but not the text,
        // listener or visibility blocks, since 0x4 is outside masks 0x18, 0x19 and 0x1a.
        if (dirtyFlags and 0x1cL != 0L) {
            this.confirmButton.setEnabled(appointmentPromptTimeViewModelSelectedItemBoolean)
            this.cancelButton.setEnabled(appointmentPromptTimeViewModelSelectedItemBoolean)
        }
        // Runs only on a full rebind (0x10). Listeners, the accessibility role, the inset padding
        // and the bold hint text do not depend on the model.
        if (dirtyFlags and 0x10L != 0L) {
            this.confirmButton.setOnClickListener(this.mCallback2)
            this.cancelButton.setOnClickListener(this.mCallback3)
            this.icon.setOnClickListener(this.mCallback1)
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108)
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true)
            BindingAdapters.setBoldFontByFlag(this.hintText, true)
        }
        if (dirtyFlags and 0x19L != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, appointmentPromptTimeViewModelTitleString)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            this.cancelButton.setVisibility(appointmentPromptTimeViewModelVisibilityInt)
        }
    }

    /**
     * Every branch does nothing while no model is set.
     */
    override fun onClick(sourceView: Int) {
        when (sourceView) {
            1 -> {
                val appointmentPromptTimeViewModel = this.appointmentPromptTimeViewModel
                if (appointmentPromptTimeViewModel != null) {
                    // For the icon, setValue clears the delete result at once, while postValue
                    // delivers the confirm event later on the main thread.
                    appointmentPromptTimeViewModel.appointmentRepository.deleteAppointmentResult.setValue(null)
                    appointmentPromptTimeViewModel.confirmEvent.postValue(null)
                }
            }
            2 -> {
                val appointmentPromptTimeViewModel = this.appointmentPromptTimeViewModel
                if (appointmentPromptTimeViewModel != null) {
                    appointmentPromptTimeViewModel.confirm()
                }
            }
            3 -> {
                val appointmentPromptTimeViewModel = this.appointmentPromptTimeViewModel
                if (appointmentPromptTimeViewModel != null) {
                    val appointmentRepository = appointmentPromptTimeViewModel.appointmentRepository
                    // Cancel marks creation as loading and clears the delete result before calling
                    // confirm, so confirm runs with the loading flag already set. The confirm
                    // button (case 2) calls confirm without touching either.
                    appointmentRepository.isLoadingCreate.setValue(true)
                    appointmentRepository.deleteAppointmentResult.setValue(null)
                    appointmentPromptTimeViewModel.confirm()
                }
            }
        }
    }

    companion object {
        /**
         * Maps layout ids of views that have no expressions to their slots in the 17-entry array
         * built by mapBindings.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.texts, 7)
            sViewsWithIds.put(R.id.title, 8)
            sViewsWithIds.put(R.id.divider, 9)
            sViewsWithIds.put(R.id.hintText, 10)
            sViewsWithIds.put(R.id.divider_bottom, 11)
            sViewsWithIds.put(R.id.buttons, 12)
            sViewsWithIds.put(R.id.textView11, 13)
            sViewsWithIds.put(R.id.disdvc, 14)
            sViewsWithIds.put(R.id.textView10, 15)
            sViewsWithIds.put(R.id.disclaimer_header, 16)
        }
    }
}
