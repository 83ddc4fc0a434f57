/*
 * Binds a map screen's agency card to an AppointmentAgenciesMapViewModel: a title, a subtitle, an
 * icon, an action button and a bottom-sheet container. It observes four LiveData values on the
 * view model: button visibility, sheet peek height, icon resource and selected entity. Each change
 * sets one bit in mDirtyFlags, and executeBindings later clears the flags and refreshes only the
 * views tied to the set bits. The binding is also the button's click handler and the sheet's state
 * callback, and it routes both back to the view model and its repository. Setting a new view model
 * marks every observed value dirty, so all observers are registered again against it.
 */
package app.databinding

import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.BottomSheetOwner
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * Casts the mapped views by slot: 0 is the container, 1 the icon, 2 the subtitle, 3 the title, 4
 * the button and 5 a plain View. These slots must match the order mapBindings fills in.
 */
class AppointmentAgenciesMapBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AppointmentAgenciesMapBinding(
    bindingComponent,
    root,
    bindings[3] as AppCompatTextView,
    bindings[0] as ConstraintLayout,
    bindings[4] as MaterialButton,
    bindings[5] as View,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatTextView
), ClickListener.ClickHandler, BottomSheetOwner.Callback {

    // 1, 2, 4, 8: observed LiveData, 16: view model, 32: initial binding
    var mDirtyFlags: Long = -1L

    /**
     * Forwards button clicks to onClick; onClick never reads the source id 2 given here.
     */
    val appointmentClickListener: ClickListener
    /**
     * Forwards sheet state changes to onBottomSheetStateChanged; it is attached to mapContainer
     * only on the initial-binding pass.
     */
    val bottomSheetCallback: BottomSheetOwner

    /**
     * Both listeners are created before invalidateAll, so the first binding pass can attach them.
     */
    init {
        this.titleText.tag = null
        this.mapContainer.tag = null
        this.button.tag = null
        this.icon.tag = null
        this.subtitleText.tag = null
        this.setRootTag(root)
        this.appointmentClickListener = ClickListener(this, 2)
        this.bottomSheetCallback = BottomSheetOwner(this, 1)
        this.invalidateAll()
    }

    /**
     * mapBindings walks root into a 10-slot array; sViewsWithIds supplies the ids for slots 5–9.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    /**
     * Also true for the starting value -1, before init runs invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return        if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Assigns 32 instead of OR-ing it in. Bit 32 is part of every mask in executeBindings (49, 50,
     * 52, 56), so this single bit refreshes all views and attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is button visibility, 1
     * peek height, 2 icon, 3 selected entity. Only fieldId 0, a whole-value change, marks work.
     * Slot 3 with any other fieldId falls through to the final false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onVisibilityChanged(fieldId)
            1 -> return this.onSheetStateChanged(fieldId)
            2 -> return this.onCountChanged(fieldId)
            3 -> if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8L
                    return true
                }
            }
            else -> return false
        }
        return false
    }

    /**
     * Only id 173, the view model, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (173 == variableId) {
            this.setViewModel(value as AppointmentAgenciesMapViewModel?)
            return true
        } else {
            return false
        }
    }

    /**
     * Bit 16 belongs to all four value masks, so the next pass re-registers every observer on the
     * new view model's LiveData.
     */
    override fun setViewModel(viewModel: AppointmentAgenciesMapViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        this.notifyPropertyChanged(173)
        this.requestRebind()
    }

    /**
     * Slot 1 handler: sets bit 2, which executeBindings maps to the peek height.
     */
    fun onSheetStateChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        } else {
            return false
        }
    }

    /**
     * Slot 0 handler: sets bit 1, which executeBindings maps to button visibility.
     */
    fun onVisibilityChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        } else {
            return false
        }
    }

    /**
     * Slot 2 handler: sets bit 4, which executeBindings maps to the icon.
     */
    fun onCountChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
                return true
            }
        } else {
            return false
        }
    }

    /**
     * Does nothing without a view model or a selected entity. Otherwise it copies the entity into
     * a new AgenziaDTO and stores it as the repository's agency before taking one of two exits.
     */
    public override fun onClick(sourceId: Int) {
        val viewModel: AppointmentAgenciesMapViewModel? = this.viewModel
        if (viewModel != null) {
            val entity = viewModel.selectedEntity.value
            if (entity != null) {
                val agenzia: AgenziaDTO =
                AgenziaDTO(
                    entity.getNome(),
                    entity.getIndirizzo(),
                    entity.getLocalita(),
                    entity.getCap(),
                    entity.getLatitudine(),
                    entity.getLongitudine(),
                    entity.getEmail(),
                    entity.getTelefono(),
                    entity.getCodiceAgenzia()
                )
                val openedFromAppointment = viewModel.isAppointment
                // A null value counts as not opened from an appointment.
                val isOpenedFromAppointment: Boolean = openedFromAppointment.value == true

                val liveEventManager = viewModel.liveEventManager
                val appointmentRepository = viewModel.appointmentRepository
                // This path returns to the appointment flow: it fires backEvent and posts
                // isEditingAgency true, and the return skips the deep link below.
                if (isOpenedFromAppointment) {
                    openedFromAppointment.value = false
                    appointmentRepository.state.agency = agenzia
                    liveEventManager.backEvent.setValue(null)
                    appointmentRepository.isEditingAgency.postValue(true)
                    return
                }
                // The flag is cleared on this path too, so a later click also takes the deep-link
                // path.
                openedFromAppointment.value = false
                appointmentRepository.state.agency = agenzia
                val deepLinkEvent = liveEventManager.deepLinkEvent
                val codiceAgenzia: String? = agenzia.codiceAgenzia
                // For example, codiceAgenzia "A12" appends "&codiceAgenzia=A12" to the link. A
                // null code appends nothing, leaving only the fixed navigation flags.
                val agencyQuery: String = if (codiceAgenzia == null) {
                    ""
                } else {
                    "&codiceAgenzia=$codiceAgenzia"
                }
                deepLinkEvent.setValue(
                    "saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
                        + agencyQuery
                )
            }
        }
    }

    /**
     * Logs every state change but acts only on the hidden state, and ignores both when no view
     * model is set.
     */
    public override fun onBottomSheetStateChanged(state: Int) {
        val viewModel: AppointmentAgenciesMapViewModel? = this.viewModel
        if (viewModel != null) {
            Log.d(
            AppointmentAgenciesMapViewModel.TAG,
            "onBottomsheetStateChange: $state"
            )
            // 5 is the hidden bottom sheet state
            if (state == 5) {
                viewModel.deliverSelection()
            }
        }
    }

    /**
     * Flags are read and cleared together under the lock, so any change made during this pass sets
     * fresh bits for the next pass. Mask 63 covers all six bits.
     */
    override fun executeBindings() {

        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val viewModel: AppointmentAgenciesMapViewModel? = this.viewModel
        var peekHeight: Int? = null
        var name: String? = null
        var buttonVisibility: Int = 0
        var address: String? = null
        var iconResource: Int? = null

        if ((63L and dirtyFlags) != 0L) {
            // Mask 49 is 32|16|1. safeUnbox turns null into false, so a missing view model or
            // value hides the button: false gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
            if ((49L and dirtyFlags) != 0L) {
                val buttonVisibleData = if (viewModel != null) {
                    viewModel.isButtonVisible
                } else {
                    null
                }

                // Slot 0 links this LiveData to onVisibilityChanged through onFieldChange; passing
                // null drops the earlier registration.
                this.updateLiveDataRegistration(0, buttonVisibleData)
                val buttonVisible = ViewDataBinding.safeUnbox(if (buttonVisibleData != null) buttonVisibleData.value else null)

                dirtyFlags = dirtyFlags or (if (buttonVisible) 128L else 64L)
                buttonVisibility = if (!buttonVisible) 8 else 0
            }

            // Mask 50 is 32|16|2; without a view model, peekHeight stays null.
            if ((50L and dirtyFlags) != 0L) {
                val peekHeightData = if (viewModel != null) {
                    viewModel.bottomSheetPeekHeight
                } else {
                    null
                }

                this.updateLiveDataRegistration(1, peekHeightData)
                peekHeight = if (peekHeightData != null) peekHeightData.value else null
            }

            // Mask 52 is 32|16|4; without a view model or a value, iconResource stays null.
            if ((52L and dirtyFlags) != 0L) {
                val iconResourceData = if (viewModel != null) {
                    viewModel.iconResource
                } else {
                    null
                }

                this.updateLiveDataRegistration(2, iconResourceData)
                iconResource = if (iconResourceData != null) iconResourceData.value else null
            }

            // Mask 56 is 32|16|8. With no selected entity, name and address stay null and both
            // texts are set from null.
            if ((56L and dirtyFlags) != 0L) {
                val selectedAgencyData = if (viewModel != null) {
                    viewModel.selectedEntity
                } else {
                    null
                }

                this.updateLiveDataRegistration(3, selectedAgencyData)
                val entity = if (selectedAgencyData != null) selectedAgencyData.value else null
                if (entity != null) {
                    address = entity.getIndirizzo()
                    name = entity.getNome()
                }
            }
        }

        if ((56L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, name)
            TextViewBindingAdapter.setText(this.subtitleText, address)
        }

        if ((50L and dirtyFlags) != 0L) {
            BindingAdapters.setBottomSheetPeekHeight(this.mapContainer, peekHeight)
        }

        // Gated on the initial-binding bit alone, so value changes do not add the callback or
        // click listener again.
        if ((32L and dirtyFlags) != 0L) {
            BindingAdapters.addBottomSheetCallback(this.mapContainer, this.bottomSheetCallback)
            BindingAdapters.applyWindowInsetsPadding(this.mapContainer, false, true)
            this.button.setOnClickListener(this.appointmentClickListener)
        }

        if ((49L and dirtyFlags) != 0L) {
            this.button.visibility = buttonVisibility
        }

        if ((52L and dirtyFlags) != 0L) {
            BindingAdapters.setImageResourceIfPositive(this.icon, iconResource)
        }

    }

    public companion object {
        /**
         * Maps view ids to binding slots 5–9 so that mapBindings captures views that have no
         * expressions; only slot 5 reaches the superclass.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362557, 5)
            sViewsWithIds.put(2131362313, 6)
            sViewsWithIds.put(2131362943, 7)
            sViewsWithIds.put(2131362547, 8)
            sViewsWithIds.put(2131362543, 9)
        }
    }
}
