/*
 * Binds one checkable movement card: the card's background colour follows the movement's car mode,
 * and an included selection layout receives the movement, a coroutine scope and a toggle callback.
 * Setters record a dirty bit (0x1 variable 56, 0x2 view model, 0x4 movement, 0x8 full refresh) and
 * request a rebind; executeBindings later reads and clears those bits and updates only the views
 * whose masks match. When the callback is invoked, it flips the movement's checked state and
 * updates the view model's section flag, loading value and selection event.
 */
package app.databinding

import androidx.lifecycle.viewModelScope
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import app.livedata.LiveEventManager
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
class DistrazioneGuidaCardBinding(
    bindingComponent: DataBindingComponent?,
    root: View
) : AbstractBinding(bindingComponent, root, 0) {
    /**
     * Created on the first bind that has a view model, then kept and re-pointed at whichever view
     * model is current, so the included layout keeps receiving the same callback object.
     */
    @JvmField
    var mListener: MovementToggleAction? = null
    /**
     * Starts all-ones, but the init block's invalidateAll replaces it with 0x8 before any bind
     * runs; reads and writes happen under the binding's lock.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val cardView: MaterialCardView
    @JvmField
    val selectionBinding: DistrazioneGuidaSelectionBinding
    /** The question row's movement (variable 97) and the question-list view model (173). */
    @JvmField
    var movement: DistrazioneGuidaMovement? = null
    @JvmField
    var movementViewModel: DistrazioneGuidaDrivingQuestionListViewModel? = null

    /**
     * Sets only the full-refresh bit 0x8, which every mask in executeBindings includes, and
     * invalidates the included selection layout so that it also redraws in full.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        selectionBinding.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.selectionBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Reports pending work when this binding or the included layout still has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (selectionBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Returns false because this binding observes no LiveData fields, so no observed field can
     * mark it dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variable 56 is cast and sets bit 0x1, then notifies and rebinds; ids 173 and 97 go to their
     * setters, and any other id returns false so the caller knows it is not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            variable as LiveEventManager?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(56)
            requestRebind()
        } else if (173 == variableId) {
            setViewModel(variable as DistrazioneGuidaDrivingQuestionListViewModel?)
        } else if (97 == variableId) {
            setMovement(variable as DistrazioneGuidaMovement?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x4, so the next bind recomputes the card colour and passes the new item to the
     * selection layout.
     */
    fun setMovement(movement: DistrazioneGuidaMovement?) {
        this.movement = movement
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    /**
     * Marks bit 0x2, so the next bind re-points the toggle callback and the coroutine scope at
     * this view model.
     */
    fun setViewModel(viewModel: DistrazioneGuidaDrivingQuestionListViewModel?) {
        this.movementViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reads and clears the flags in one locked step, so a setter that runs during this bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val movementViewModel = this.movementViewModel as DistrazioneGuidaDrivingQuestionListViewModel?
        val movement = this.movement as DistrazioneGuidaMovement?
        var movementToggleAction: MovementToggleAction? = null
        var coroutineScope: CoroutineScope? = null
        // Mask 0xa matches a view-model change or a full refresh. If the view model is null, the
        // scope and the callback stay null and are still pushed to the included layout below.
        if (dirtyFlags and 0xaL != 0L && movementViewModel != null) {
            var listener = mListener
            if (listener == null) {
                listener = MovementToggleAction()
                mListener = listener
            }
            listener.viewModel = movementViewModel
            movementToggleAction = listener
            coroutineScope = movementViewModel.viewModelScope
        }
        // Mask 0xc matches a movement change or a full refresh. A null movement counts as carMode
        // false and picks the second colour resource.
        val movementFlags = dirtyFlags and 0xcL
        var cardBackgroundColor = 0
        if (movementFlags != 0L) {
            var carMode = false
            if (movement != null) {
                carMode = movement.carMode
            }
            if (movementFlags != 0L) {
                dirtyFlags = dirtyFlags or if (carMode) 32L else 16L
            }
            // Resolves the chosen colour resource against the card view's context at bind time.
            cardBackgroundColor = ViewDataBinding.getColorFromResource(this.cardView, if (carMode) 2131100789 else 2131099729)
        }
        if (dirtyFlags and 0xcL != 0L) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor)
            this.selectionBinding.setItem(movement)
        }
        if (dirtyFlags and 0x8L != 0L) {
            this.selectionBinding.setSelected(true)
        }
        if (dirtyFlags and 0xaL != 0L) {
            this.selectionBinding.setCoroutineScope(coroutineScope)
            this.selectionBinding.setOnItemSelected(movementToggleAction)
        }
        if (dirtyFlags and 0x9L != 0L) {
            this.selectionBinding.javaClass
        }
        // Runs the included layout's pending bindings now, so both layouts show the same state
        // when this call returns.
        executeBindingsOn(selectionBinding)
    }

    companion object {
        /**
         * One include slot: the root (index 0) holds the movement selection layout, which is
         * mapped to binding index 1.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(2)

        init {
            INCLUDES.setIncludes(
                0,
                arrayOf("layout_card_distrazioneguida_movement"),
                intArrayOf(1),
                intArrayOf(2131558920)
            )
        }
    }

    init {
        // Maps the two bound objects: index 0 is the card and index 1 is the included selection
        // binding. The init ends with invalidateAll, so the first bind sets every view.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, null)
        cardView = bindings[0] as MaterialCardView
        cardView.tag = null
        selectionBinding = bindings[1] as DistrazioneGuidaSelectionBinding
        setContainedBinding(selectionBinding)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The toggle callback given to the selection layout. Its viewModel must be set before invoke,
     * and executeBindings sets it only when a view model is bound.
     */
    class MovementToggleAction : (DistrazioneGuidaMovement) -> Unit {
        @JvmField
        var viewModel: DistrazioneGuidaDrivingQuestionListViewModel? = null

        override fun invoke(item: DistrazioneGuidaMovement) {
            val movement = item as DistrazioneGuidaMovement
            val viewModel = this.viewModel!!
            // Flips the state first; the section update below depends on the new value.
            movement.checked = !movement.checked
            val key = viewModel.getDayKey(movement)
            val questionCount = viewModel.daySections
            // Unchecking one movement always clears entry 151 of its day section. The map is
            // copied, changed and assigned back instead of being edited in place. Checking sets it
            // to true only when no movement in the group is unchecked: with 3 movements of which 2
            // are already checked, checking the third gives a count of 0 and sets true.
            if (!movement.checked) {
                questionCount.value?.get(key)?.let { bindingItem ->
                    val extra = bindingItem.variables.toMutableMap()
                    extra[151] = false
                    bindingItem.variables = extra
                }
            } else {
                // Counts the movements of the same group that are still unchecked.
                val uncheckedCount = viewModel.dayQuestions.value?.get(key)?.count { !it.checked }
                if (uncheckedCount != null && uncheckedCount == 0) {
                    questionCount.value?.get(key)?.let { bindingItem ->
                        val extra = bindingItem.variables.toMutableMap()
                        extra[151] = true
                        bindingItem.variables = extra
                    }
                }
            }
            // Sets loading to true if any question row is a checked movement. It is false if none
            // is, and null when questionRows has no value.
            viewModel.loading.setValue(viewModel.questionRows.value?.any { it is DistrazioneGuidaMovement && it.checked })
            // Posts with postValue, so observers of the selection change run later on the main
            // thread, not inside this call.
            viewModel.selectionChanged.postValue(null)
        }
    }
}
