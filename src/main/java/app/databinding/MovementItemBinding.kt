/*
 * Binds one movement row: six text fields of a MovementDTO are copied into the row's text views,
 * and a tap on the inner layout starts loading that movement's detail through the view model's
 * repositories. Setters record what changed as bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views tied to
 * them. The view model is kept for the click handler but drives no view update.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.callback.ClickListener
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.R
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.network.model.response.MovementDTO
import it.brirevio.sara.network.guidobene.loadMovementDetail
import it.brirevio.sara.network.model.response.OctoDTO
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MovementItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MovementItemBaseBinding(
    bindingComponent,
    root,
    bindings[10] as View,
    bindings[2] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[4] as AppCompatTextView
), ClickListener.ClickHandler {

    /**
     * mapBindings fills a 13-slot array from the tagged views under root plus the five ids in
     * viewIdIndex, then passes it to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex)
    )

    // Dirty bits: 0x2 view model, 0x4 movement, 0x8 initial bind
    var mDirtyFlags: Long = -1
    val mboundView1: ConstraintLayout
    /**
     * onClick does not read the callback id, so every click routed through this listener runs the
     * same detail load.
     */
    val callback3: ClickListener

    init {
        dateText.tag = null
        startAddressText.tag = null
        endAddressText.tag = null
        (bindings[0] as MaterialCardView).tag = null
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.tag = null
        durationText.tag = null
        distanceText.tag = null
        scoreText.tag = null
        setRootTag(root)
        callback3 = ClickListener(this, 1)
        // The initial -1 is replaced by only the initial-bind bit, so the first pass sets all six
        // texts and attaches the click listener.
        invalidateAll()
    }

    /**
     * Only bit 0x4 is set, so the next pass rewrites the texts but does not reattach the click
     * listener.
     */
    fun setMovement(movement: MovementDTO?) {
        this.mMovement = movement
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    /**
     * Each condition must hold in turn: a view model, a non-null argIdBene, a non-blank entityId,
     * a wallet entry for that id, its active options, their octo object and its voucher number. If
     * any is missing the tap does nothing. Otherwise loading is posted as true and the request
     * runs on the IO dispatcher with the repository's exception handler.
     */
    override fun onClick(_internalCallbackViewClick3: Int) {
        // localize variables for thread safety
        val viewModel = mViewModel
        val movement = mMovement
        if (viewModel != null) {
            val argIdBene: String? = viewModel.argIdBene.value
            if (argIdBene != null) {
                val movementEntityId: String? = movement?.entityId
                if (movementEntityId != null && !movementEntityId.isBlank()) {
                    val optionalWalletEntity = viewModel.walletRepository.findBene(argIdBene)
                    if (optionalWalletEntity != null) {
                        val zampillaActiveOptionsDTO: OpzioniAttiveDTO? = optionalWalletEntity.activeOptions
                        if (zampillaActiveOptionsDTO != null) {
                            val octoDTO: OctoDTO? = zampillaActiveOptionsDTO.octo
                            if (octoDTO != null) {
                                val voucherNumber: String? = octoDTO.numeroVoucher
                                if (voucherNumber != null) {
                                    viewModel.liveEventManager.loading.postValue(true)
                                    val scope = viewModel.viewModelScope
                                    val guidoBeneRepository = viewModel.guidoBeneRepository
                                    // Loads the movement detail off the main thread
                                    scope.launch(guidoBeneRepository.exceptionHandler + Dispatchers.IO) {
                                        guidoBeneRepository.loadMovementDetail(voucherNumber, movementEntityId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val movement = mMovement
        // 0xc is the movement bit plus the initial-bind bit. After only setMovement the flags are
        // 0x4, and 0x4 and 0xc is 4, so the texts update; after invalidateAll the flags are 0x8,
        // which updates them too.
        val movementFlags = dirtyFlags and 0xcL
        var date: String? = null
        var startAddress: String? = null
        var endAddress: String? = null
        var duration: String? = null
        var distance: String? = null
        var score: String? = null
        // With no movement every value stays null, so the texts are cleared.
        if (movementFlags != 0L && movement != null) {
            date = movement.endDate
            endAddress = movement.endAddress
            startAddress = movement.startAddress
            duration = movement.durationMinutes
            distance = movement.mileageKm
            score = movement.scoreText
        }
        if (movementFlags != 0L) {
            TextViewBindingAdapter.setText(dateText, date)
            TextViewBindingAdapter.setText(startAddressText, startAddress)
            TextViewBindingAdapter.setText(endAddressText, endAddress)
            TextViewBindingAdapter.setText(durationText, duration)
            TextViewBindingAdapter.setText(distanceText, distance)
            TextViewBindingAdapter.setText(scoreText, score)
        }
        if ((dirtyFlags and 8L) != 0L) {
            mboundView1.setOnClickListener(callback3)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * This overwrites pending bits rather than adding to them. That loses nothing, because the
     * initial-bind bit alone refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 56 is accepted and ignored, 173 stores the view model and sets bit 0x2, and 97 goes
     * through setMovement; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (56 == variableId) {
            // Declared by the layout but not bound here
            return true
        }
        if (173 == variableId) {
            mViewModel = variable as GuidoBeneMovementListViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(173)
            requestRebind()
            return true
        }
        if (97 == variableId) {
            setMovement(variable as MovementDTO?)
            return true
        }
        return false
    }

    companion object {
        /**
         * Views found by id map to binding slots 8 to 12; of these only slot 10 reaches the base
         * class.
         */
        val viewIdIndex = SparseIntArray().apply {
            put(R.id.constraintLayout, 8)
            put(R.id.rightArrow, 9)
            put(R.id.rideButton, 10)
            put(R.id.timeText, 11)
            put(R.id.zampillaText, 12)
        }
    }
}
