/*
 * Binds a six-bar progress-step layout to a ProgressStepViewModel and a loading flag. Setters and
 * LiveData change callbacks only OR bits into dirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears the flags in one locked step and updates only the
 * views whose bits are set. Bits 0x1 to 0x2000 stand for the observed LiveData slots 0 to 13,
 * 0x4000 for loading, 0x8000 for the view model and 0x10000 for a full invalidation. While
 * binding, higher bits are added to the local copy to record which branch a condition took.
 */
package app.databinding

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.ui.ProgressStepViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.TouchDelegateRunnable

/**
 * The mapped array holds the root ConstraintLayout in slot 0 and the row and six bars in slots 1
 * to 7, in the order the superclass expects.
 */
open class ProgressStepsBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProgressStepBinding(
    component,
    root,
    bindings[1] as LinearLayout,
    bindings[2] as ProgressBar,
    bindings[3] as ProgressBar,
    bindings[4] as ProgressBar,
    bindings[5] as ProgressBar,
    bindings[6] as ProgressBar,
    bindings[7] as ProgressBar
) {
    /**
     * Starts with every bit set; init then replaces it with the full-invalidation bit through
     * invalidateAll.
     */
    @JvmField
    var dirtyFlags = -1L
    /**
     * Root container at slot 0; its visibility follows the view model's loadingState, and its
     * activated state follows loading.
     */
    @JvmField
    val layout: ConstraintLayout

    /**
     * mapBindings resolves eight views under root, which the private constructor then casts by
     * slot.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, null))

    /**
     * Tags are cleared and the root tag is set before invalidateAll, so the first requested bind
     * sees fully set-up views.
     */
    init {
        rootLayout.setTag(null)
        stepBar1.setTag(null)
        stepBar2.setTag(null)
        stepBar3.setTag(null)
        stepBar4.setTag(null)
        stepBar5.setTag(null)
        stepBar6.setTag(null)
        layout = bindings.get(0) as ConstraintLayout
        layout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x4000 only drives the activated state of layout; the property id 115 is the same id
     * that setVariable accepts for loading.
     */
    final override fun setLoading(value: Boolean?) {
        loading = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16384
        }
        notifyPropertyChanged(115)
        requestRebind()
    }

    /**
     * Bit 0x8000 is part of every view-model mask in executeBindings, so a new view model
     * recomputes every bar, both texts and the layout visibility, but not the activated state.
     */
    final override fun setViewModel(value: ProgressStepViewModel?) {
        viewModel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32768
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Stays true from construction until the first executeBindings, because of the initial
     * 0x10000.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Assigns rather than ORs, but 0x10000 is contained in every mask executeBindings checks, so
     * the next pass redoes every binding anyway.
     */
    final override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 65536 }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. A change with fieldId 0 sets
     * bit 1 shl slot and returns true so a rebind follows; any other fieldId or unknown slot
     * returns false.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                return onFieldChange0(fieldId)
            }
            1 -> {
                observable as MutableLiveData<*>?
                return onFieldChange1(fieldId)
            }
            2 -> {
                observable as MutableLiveData<*>?
                return onFieldChange2(fieldId)
            }
            3 -> {
                observable as LiveData<*>?
                return onFieldChange3(fieldId)
            }
            4 -> {
                observable as MutableLiveData<*>?
                return onFieldChange4(fieldId)
            }
            5 -> {
                observable as MutableLiveData<*>?
                return onFieldChange5(fieldId)
            }
            6 -> {
                observable as MutableLiveData<*>?
                return onFieldChange6(fieldId)
            }
            7 -> {
                observable as MutableLiveData<*>?
                return onFieldChange7(fieldId)
            }
            8 -> {
                observable as MutableLiveData<*>?
                return onFieldChange8(fieldId)
            }
            9 -> {
                observable as MutableLiveData<*>?
                return onFieldChange9(fieldId)
            }
            10 -> {
                observable as MutableLiveData<*>?
                return onFieldChange10(fieldId)
            }
            11 -> {
                observable as MutableLiveData<*>?
                return onFieldChange11(fieldId)
            }
            12 -> {
                observable as MutableLiveData<*>?
                return onFieldChange12(fieldId)
            }
            // Slot 13 holds the second step's completed flag; bit 0x2000 refreshes stepBar2
            // visibility.
            13 -> {
                observable as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Slot 0 holds the fifth step's completed flag; bit 0x1 refreshes stepBar5 visibility.
     */
    fun onFieldChange0(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    /**
     * Slot 1 holds the fourth step's completed flag; bit 0x2 refreshes stepBar4 visibility.
     */
    fun onFieldChange1(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
    }

    /**
     * Slot 2 holds the fifth step's progress; bit 0x4 refreshes stepBar5 progress.
     */
    fun onFieldChange2(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        return true
    }

    /**
     * Slot 3 holds currentStepLive; bit 0x8 recomputes currentStep and the content description.
     */
    fun onFieldChange3(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        return true
    }

    /**
     * Slot 4 holds the sixth step's completed flag; bit 0x10 refreshes stepBar6 visibility.
     */
    fun onFieldChange4(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
    }

    /**
     * Slot 5 holds the sixth step's progress; bit 0x20 refreshes stepBar6 progress.
     */
    fun onFieldChange5(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        return true
    }

    /**
     * Slot 6 holds the second step's progress; bit 0x40 refreshes stepBar2 progress.
     */
    fun onFieldChange6(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        return true
    }

    /**
     * Slot 7 holds the first step's completed flag; bit 0x80 refreshes stepBar1 visibility.
     */
    fun onFieldChange7(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
        return true
    }

    /**
     * Slot 8 holds the third step's progress; bit 0x100 refreshes stepBar3 progress.
     */
    fun onFieldChange8(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
        return true
    }

    /**
     * Slot 9 holds the fourth step's progress; bit 0x200 refreshes stepBar4 progress.
     */
    fun onFieldChange9(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
        return true
    }

    /**
     * Slot 10 holds loadingState; bit 0x400 refreshes the layout visibility.
     */
    fun onFieldChange10(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
        return true
    }

    /**
     * Slot 11 holds the third step's completed flag; bit 0x800 refreshes stepBar3 visibility.
     */
    fun onFieldChange11(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }
        return true
    }

    /**
     * Slot 12 holds the first step's progress; bit 0x1000 refreshes stepBar1 progress, the percent
     * text and the content description.
     */
    fun onFieldChange12(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1000L }
        return true
    }

    /**
     * Flags are read and cleared in one locked step, so a change arriving mid-bind sets fresh bits
     * and causes another pass instead of being lost.
     */
    final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val loading = this.loading
        val viewModel = this.viewModel
        // A null loading unboxes to false; the value is only computed when loading or a full
        // invalidation is pending.
        val loadingValue = if ((dirtyFlags and 0x14000L) != 0L) safeUnbox(loading) else false
        // A value left at its default is never written, because each view update below uses the
        // same mask that computed it.
        var stepBar1Visibility = 0
        var stepBar2Visibility = 0
        var stepBar3Visibility = 0
        var stepBar4Visibility = 0
        var stepBar5Visibility = 0
        var stepBar6Visibility = 0
        var stepBar1Progress = 0
        var stepBar2Progress = 0
        var stepBar3Progress = 0
        var stepBar4Progress = 0
        var stepBar5Progress = 0
        var stepBar6Progress = 0
        var layoutVisibility = 0
        var currentStep = 0
        var isSingleStep = false
        var stepProgressList: List<*>? = null
        var firstStepProgress: MutableLiveData<*>? = null
        var firstStepProgressValue: Int? = null
        // 0x1bfff is every bit except 0x4000, so a change to loading alone skips all view-model
        // work.
        if ((dirtyFlags and 0x1bfffL) != 0L) {
            if ((dirtyFlags and 0x1a893L) != 0L) {
                // Entry i of stepCompletedList drives the visibility of bar i+1, and any non-null
                // list is read up to index 5. Each block re-registers its slot, so the LiveData
                // now in the view model is the one observed; a null list registers null.
                val stepCompletedList = viewModel?.stepCompletedList
                val stepBar5VisibilityFlags = dirtyFlags and 0x18001L
                if (stepBar5VisibilityFlags != 0L) {
                    val stepCompleted = stepCompletedList?.get(4) as MutableLiveData<*>?
                    updateLiveDataRegistration(0, stepCompleted)
                    val completed = safeUnbox(stepCompleted?.value as Boolean?)
                    if (stepBar5VisibilityFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (completed) 67108864L else 33554432L)
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, and a null value unboxes to false. For
                    // example, if entry 4 holds null, stepBar5 becomes GONE.
                    stepBar5Visibility = if (!completed) 8 else 0
                }
                val stepBar4VisibilityFlags = dirtyFlags and 0x18002L
                if (stepBar4VisibilityFlags != 0L) {
                    val stepCompleted = stepCompletedList?.get(3) as MutableLiveData<*>?
                    updateLiveDataRegistration(1, stepCompleted)
                    val completed = safeUnbox(stepCompleted?.value as Boolean?)
                    if (stepBar4VisibilityFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (completed) 1073741824L else 536870912L)
                    }
                    stepBar4Visibility = if (!completed) 8 else 0
                }
                val stepBar6VisibilityFlags = dirtyFlags and 0x18010L
                if (stepBar6VisibilityFlags != 0L) {
                    val stepCompleted = stepCompletedList?.get(5) as MutableLiveData<*>?
                    updateLiveDataRegistration(4, stepCompleted)
                    val completed = safeUnbox(stepCompleted?.value as Boolean?)
                    if (stepBar6VisibilityFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (completed) 268435456L else 134217728L)
                    }
                    stepBar6Visibility = if (!completed) 8 else 0
                }
                val stepBar1VisibilityFlags = dirtyFlags and 0x18080L
                if (stepBar1VisibilityFlags != 0L) {
                    val stepCompleted = stepCompletedList?.get(0) as MutableLiveData<*>?
                    updateLiveDataRegistration(7, stepCompleted)
                    val completed = safeUnbox(stepCompleted?.value as Boolean?)
                    if (stepBar1VisibilityFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (completed) 262144L else 131072L)
                    }
                    stepBar1Visibility = if (!completed) 8 else 0
                }
                val stepBar3VisibilityFlags = dirtyFlags and 0x18800L
                if (stepBar3VisibilityFlags != 0L) {
                    val stepCompleted = stepCompletedList?.get(2) as MutableLiveData<*>?
                    updateLiveDataRegistration(11, stepCompleted)
                    val completed = safeUnbox(stepCompleted?.value as Boolean?)
                    if (stepBar3VisibilityFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (completed) 1048576L else 524288L)
                    }
                    stepBar3Visibility = if (!completed) 8 else 0
                }
                val stepBar2VisibilityFlags = dirtyFlags and 0x1a000L
                if (stepBar2VisibilityFlags != 0L) {
                    val stepCompleted = stepCompletedList?.get(1) as MutableLiveData<*>?
                    updateLiveDataRegistration(13, stepCompleted)
                    val completed = safeUnbox(stepCompleted?.value as Boolean?)
                    if (stepBar2VisibilityFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (completed) 4294967296L else 2147483648L)
                    }
                    stepBar2Visibility = if (!completed) 8 else 0
                }
            }
            // currentStep is read as a plain view-model property. It is recomputed when slot 3,
            // slot 12, the view model or a full invalidation is pending.
            val currentStepFlags = dirtyFlags and 0x19008L
            if (currentStepFlags != 0L) {
                currentStep = viewModel?.currentStep ?: 0
                isSingleStep = currentStep == 1
                if (currentStepFlags != 0L) {
                    // The chosen bit picks the text built below. For example, currentStep 1 sets
                    // 0x1000000 (percent text), while currentStep 4 sets 0x800000 (step counter).
                    dirtyFlags = if (isSingleStep) {
                        dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags or 0x800000L
                    }
                }
            }
            if ((dirtyFlags and 0x19364L) != 0L) {
                // Entry i of stepProgressList drives the progress of bar i+1; a null value becomes
                // progress 0.
                stepProgressList = viewModel?.stepProgressList
                if ((dirtyFlags and 0x18004L) != 0L) {
                    val stepProgress = stepProgressList?.get(4) as MutableLiveData<*>?
                    updateLiveDataRegistration(2, stepProgress)
                    stepBar5Progress = safeUnbox(stepProgress?.value as Int?)
                }
                if ((dirtyFlags and 0x18020L) != 0L) {
                    val stepProgress = stepProgressList?.get(5) as MutableLiveData<*>?
                    updateLiveDataRegistration(5, stepProgress)
                    stepBar6Progress = safeUnbox(stepProgress?.value as Int?)
                }
                if ((dirtyFlags and 0x18040L) != 0L) {
                    val stepProgress = stepProgressList?.get(1) as MutableLiveData<*>?
                    updateLiveDataRegistration(6, stepProgress)
                    stepBar2Progress = safeUnbox(stepProgress?.value as Int?)
                }
                if ((dirtyFlags and 0x18100L) != 0L) {
                    val stepProgress = stepProgressList?.get(2) as MutableLiveData<*>?
                    updateLiveDataRegistration(8, stepProgress)
                    stepBar3Progress = safeUnbox(stepProgress?.value as Int?)
                }
                if ((dirtyFlags and 0x18200L) != 0L) {
                    val stepProgress = stepProgressList?.get(3) as MutableLiveData<*>?
                    updateLiveDataRegistration(9, stepProgress)
                    stepBar4Progress = safeUnbox(stepProgress?.value as Int?)
                }
                if ((dirtyFlags and 0x19000L) != 0L) {
                    // Kept in outer variables so the percent-text block can reuse them when this
                    // block ran.
                    firstStepProgress = stepProgressList?.get(0) as MutableLiveData<*>?
                    updateLiveDataRegistration(12, firstStepProgress)
                    firstStepProgressValue = firstStepProgress?.getValue() as Int?
                    stepBar1Progress = safeUnbox(firstStepProgressValue)
                }
            }
            // A true loadingState shows layout (0), while false or null hides it with GONE (8).
            val loadingStateFlags = dirtyFlags and 0x18400L
            if (loadingStateFlags != 0L) {
                val loadingState = viewModel?.loadingState
                updateLiveDataRegistration(10, loadingState)
                val loadingStateValue = safeUnbox(loadingState?.getValue() as Boolean?)
                dirtyFlags = if (loadingStateFlags != 0L) {
                    dirtyFlags or (if (loadingStateValue) 4194304L else 2097152L)
                } else {
                    dirtyFlags
                }
                layoutVisibility = if (loadingStateValue) 0 else 8
            }
        }
        var stepPercentText: String? = null
        // The list and first entry are fetched again because the progress block above may have
        // been skipped by its mask, leaving them null. For example, a first-step value of 40 gives
        // "40%".
        if ((dirtyFlags and 0x1000000L) != 0L) {
            if (viewModel != null) {
                stepProgressList = viewModel.stepProgressList
            }
            if (stepProgressList != null) {
                firstStepProgress = stepProgressList.get(0) as MutableLiveData<*>?
            }
            updateLiveDataRegistration(12, firstStepProgress)
            if (firstStepProgress != null) {
                firstStepProgressValue = firstStepProgress.getValue() as Int?
            }
            stepPercentText = firstStepProgressValue?.toString() + "%"
        }
        var stepCountText: String? = null
        // Resource 2131887673 is formatted with the currentStepLive value first and the plain
        // currentStep second.
        if ((dirtyFlags and 0x800000L) != 0L) {
            val currentStepLive = viewModel?.currentStepLive
            updateLiveDataRegistration(3, currentStepLive)
            val currentStepValue = currentStepLive?.getValue() as Int?
            stepCountText = String.format(rootLayout.getResources().getString(2131887673), currentStepValue, currentStep)
        }
        // A single step is announced by its percentage, otherwise by the step counter.
        val contentDescriptionFlags = dirtyFlags and 0x19008L
        // When the mask is clear, nothing is applied, because the write below checks the same
        // mask.
        val contentDescription = if (contentDescriptionFlags != 0L) {
            if (isSingleStep) stepPercentText else stepCountText
        } else {
            null
        }
        // Only a full invalidation sets the heading flag and posts the TouchDelegateRunnable to
        // the parent's queue. At that point rootLayout must already have a View parent, or the
        // cast throws.
        if ((dirtyFlags and 0x10000L) != 0L) {
            BindingAdapters.setAccessibilityHeading(rootLayout, true)
            val view: View = rootLayout
            val parent = view.getParent() as View
            val rect = Rect()
            parent.post(TouchDelegateRunnable(view, rect, parent))
        }
        if (contentDescriptionFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            rootLayout.setContentDescription(contentDescription)
        }
        if ((dirtyFlags and 0x19000L) != 0L) {
            // Each bar is written only under the mask that produced its value, so bars whose
            // inputs did not change keep their current state.
            stepBar1.setProgress(stepBar1Progress)
        }
        if ((dirtyFlags and 0x18080L) != 0L) {
            stepBar1.setVisibility(stepBar1Visibility)
        }
        if ((dirtyFlags and 0x18040L) != 0L) {
            stepBar2.setProgress(stepBar2Progress)
        }
        if ((dirtyFlags and 0x1a000L) != 0L) {
            stepBar2.setVisibility(stepBar2Visibility)
        }
        if ((dirtyFlags and 0x18100L) != 0L) {
            stepBar3.setProgress(stepBar3Progress)
        }
        if ((dirtyFlags and 0x18800L) != 0L) {
            stepBar3.setVisibility(stepBar3Visibility)
        }
        if ((dirtyFlags and 0x18200L) != 0L) {
            stepBar4.setProgress(stepBar4Progress)
        }
        if ((dirtyFlags and 0x18002L) != 0L) {
            stepBar4.setVisibility(stepBar4Visibility)
        }
        if ((dirtyFlags and 0x18004L) != 0L) {
            stepBar5.setProgress(stepBar5Progress)
        }
        if ((dirtyFlags and 0x18001L) != 0L) {
            stepBar5.setVisibility(stepBar5Visibility)
        }
        if ((dirtyFlags and 0x18020L) != 0L) {
            stepBar6.setProgress(stepBar6Progress)
        }
        if ((dirtyFlags and 0x18010L) != 0L) {
            stepBar6.setVisibility(stepBar6Visibility)
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
            // layout visibility follows the view model's loadingState, while its activated state
            // below follows the separate loading variable.
            layout.setVisibility(layoutVisibility)
        }
        if ((dirtyFlags and 0x14000L) != 0L) {
            BindingAdapters.setActivatedState(layout, loadingValue)
        }
    }

    /**
     * The ids match those used in notifyPropertyChanged. A value of the wrong type makes the cast
     * throw, and an unknown id returns false so the caller knows it was not taken.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (115 == variableId) {
            setLoading(variable as Boolean?)
            return true
        }
        if (173 == variableId) {
            setViewModel(variable as ProgressStepViewModel?)
            return true
        }
        return false
    }
}
