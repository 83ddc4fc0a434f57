/*
 * Binds a screen with three mutually exclusive radio-style options, a title, a subtitle, an image
 * and two buttons to a SinistroCaiViewModel. Changes arrive through setViewModel, invalidateAll or
 * the LiveData registrations reported to onFieldChange. Each change sets a bit in mDirtyFlags, and
 * executeBindings later reads and clears those bits under the same lock, then updates only the
 * views whose masks match. Clicks on the image, the title and both buttons pass through four
 * ClickListener instances into onClick, which tells them apart by the id given at construction.
 * The three toggle action classes are handed to the included option bindings as callbacks and
 * rewrite the selection LiveData, which flows back through the registrations.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.SinistroCaiViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * The private constructor receives the view array produced by mapBindings, whose indices are fixed
 * by sIncludes and sViewsWithIds. The base class gets the views at indices 2 to 9, while index 0
 * (the scroll root) and index 1 (the inner ConstraintLayout) are handled in init.
 */
class SinistroCaiBinding private constructor(
    d: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SinistroCaiBindingBase(
    d,
    view,
    os[3] as AppCompatImageView,
    os[5] as MaterialButton,
    os[6] as MaterialButton,
    os[4] as AppCompatTextView,
    os[7] as OptionItemBinding,
    os[8] as OptionItemBinding,
    os[9] as OptionItemBinding,
    os[2] as AppCompatTextView
), ClickListener.ClickHandler {
    /**
     * Root view taken from index 0 of the mapped array; it is also the target of the window-insets
     * padding set up in the first binding pass.
     */
    val mScrollRoot: ScrollView

    /**
     * Cached action objects, created on the first pass that has a non-null view model and then
     * reused; later passes only reassign their viewModel field.
     */
    var toggleFirstAction: ToggleFirstAction? = null
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 to 0x100 match LiveData
     * registration slots 0 to 8, 0x200 means a new view model and 0x400 means a full invalidation.
     * The initial -1 is replaced by invalidateAll during init.
     */
    var mDirtyFlags: Long = -1L
    var toggleSecondAction: ToggleSecondAction? = null
    var toggleThirdAction: ToggleThirdAction? = null

    /**
     * Each listener carries the id that onClick switches on: 4 for the secondary button, 2 for the
     * title text, 3 for the primary button and 1 for the image, as wired in executeBindings.
     */
    val mCallback1: ClickListener
    val mCallback2: ClickListener
    val mCallback3: ClickListener
    val mCallback4: ClickListener

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns the 12 slots that
     * the private constructor indexes into.
     */
    constructor(d: DataBindingComponent?, view: View) : this(
        d,
        view,
        ViewDataBinding.mapBindings(
            d,
            view,
            12,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Tags are cleared on each bound view after mapBindings has read them, and the included option
     * bindings are registered so their lifecycle and pending state follow this binding.
     * invalidateAll runs last, after the callbacks exist, because the first executeBindings pass
     * installs them as click listeners.
     */
    init {
        imageView.tag = null
        primaryButton.tag = null
        secondaryButton.tag = null
        titleText.tag = null
        setContainedBinding(firstOption)
        mScrollRoot = os[0] as ScrollView
        mScrollRoot.tag = null
        (os[1] as ConstraintLayout).tag = null
        setContainedBinding(secondOption)
        setContainedBinding(thirdOption)
        subtitleText.tag = null
        setRootTag(view)
        mCallback1 = ClickListener(this, 4)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        mCallback4 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the three included
     * option bindings still has pending work; the lock covers only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (firstOption.hasPendingBindings()) {
            true
        } else if (secondOption.hasPendingBindings()) {
            true
        } else if (thirdOption.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigns 0x400 rather than ORing it in. Every mask in executeBindings includes that bit, so
     * the next pass refreshes each view and re-runs the one-time setup. The included bindings are
     * invalidated too before a rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        firstOption.invalidateAll()
        secondOption.invalidateAll()
        thirdOption.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: slot 1 is
     * iconData, 4 isCaiSolome, 5 isCaiAssente, 6 isCaiLoading, 7 isCaiEntrambe and 8 labelData. An
     * unknown slot returns false and marks nothing dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelFlagC(
                fieldId
            )
            1 -> return onChangeViewModelFlagD(
                fieldId
            )
            2 -> return onChangeViewModelFlagA(
                fieldId
            )
            3 -> return onChangeViewModelFlagB(
                fieldId
            )
            4 -> return onChangeViewModelFlagG(
                fieldId
            )
            5 -> return onChangeViewModelFlagE(
                fieldId
            )
            6 -> return onChangeViewModelFlagH(
                fieldId
            )
            7 -> return onChangeViewModelFlagF(
                fieldId
            )
            8 -> return onChangeViewModelFlagI(
                fieldId
            )
        }
        return false
    }

    /**
     * Each handler below follows the same rule: only fieldId 0 counts as a change. It ORs the
     * slot's bit into mDirtyFlags and returns true so that a rebind is requested; any other field
     * id is ignored.
     */
    fun onChangeViewModelFlagC(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    fun onChangeViewModelFlagD(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    fun onChangeViewModelFlagA(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    fun onChangeViewModelFlagB(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    fun onChangeViewModelFlagG(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeViewModelFlagE(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeViewModelFlagH(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    fun onChangeViewModelFlagF(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    fun onChangeViewModelFlagI(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Forwards the owner to the included bindings so their LiveData observations are tied to the
     * same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        firstOption.setLifecycleOwner(lifecycleOwner)
        secondOption.setLifecycleOwner(lifecycleOwner)
        thirdOption.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * 173 is the variable id that setViewModel also announces through notifyPropertyChanged; any
     * other id is rejected with false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            173 ->
                setViewModel(value as SinistroCaiViewModel?)
            else ->
                return false
        }
        return true
    }

    /**
     * Sets bit 0x200, which every LiveData mask in executeBindings includes, so the next pass
     * re-reads and re-registers each observed field of the new model. With null, the registrations
     * are dropped and the views get null or false values.
     */
    override fun setViewModel(ViewModel: SinistroCaiViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Each branch does nothing when no view model is set. The secondary button (id 4) calls
     * onCancelClicked and then posts cancelEvent, and the primary button (id 3) posts
     * confirmEvent. The title text (id 2) sets errorEvent directly, and the image (id 1) pushes a
     * modal navigation bundle for a new SupportFragment onto the navigation event LiveData.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            4 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onCancelClicked()
                    // postValue hands the value to the main thread later, while the setValue calls
                    // in the other branches deliver it at once.
                    viewModel.cancelEvent.postValue(null)
                }
            }
            3 -> {
                val viewModel2 = viewModel
                if (viewModel2 != null) {
                    viewModel2.confirmEvent.postValue(null)
                }
            }
            2 -> {
                val viewModel3 = viewModel
                if (viewModel3 != null) {
                    viewModel3.errorEvent.setValue(null)
                }
            }
            1 -> {
                val viewModel4 = viewModel
                if (viewModel4 != null) {
                    run {
                        val liveData = viewModel4.liveEventManager.navigationEvent
                        val navigation = SupportFragment.newInstance(true)
                        val navigationType = NavigationType.NAVIGATION_MODAL
                        val navigationEvent = createNavigationBundle(
                            navigation,
                            navigationType
                        )
                        liveData.setValue(navigationEvent)
                    }
                }
            }
        }
    }

    /**
     * Runs on the binding's rebind pass. Example: if only isCaiLoading changed, the snapshot is
     * 0x40, which passes the 0x7f2 and 0x640 tests, so only primaryButton's enabled state is
     * refreshed. A new view model (0x200) matches every 0x6xx and 0x700 mask and refreshes
     * everything except the 0x400 one-time setup.
     */
    override fun executeBindings() {
        var viewModelIconDataValue: String? = null
        var dirtyFlags: Long
        var viewModelIsCaiSolomeValue: Boolean? = null
        var viewModelIsCaiAssenteValue: Boolean? = null
        var viewModelIsCaiLoadingValue = false
        var viewId = 0
        var viewModelIsCaiEntrambeValue: Boolean? = null
        var viewModelTa: ToggleFirstAction? = null
        var viewModelTb: ToggleSecondAction? = null
        var viewModelTc: ToggleThirdAction? = null
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        if (dirtyFlags and 0x7f2L != 0L) {
            if (dirtyFlags and 0x602L != 0L) {
                val iconData = viewModel?.iconData
                // Re-registering on each matching pass moves the observation to whatever LiveData
                // the current view model exposes; with a null model the slot is unregistered.
                updateLiveDataRegistration(1, iconData)
                viewModelIconDataValue = iconData?.value as String?
            }
            if (dirtyFlags and 0x610L != 0L) {
                val isCaiSolome = viewModel?.isCaiSolome
                updateLiveDataRegistration(4, isCaiSolome)
                viewModelIsCaiSolomeValue = isCaiSolome?.value
            }
            if (dirtyFlags and 0x620L != 0L) {
                val isCaiAssente = viewModel?.isCaiAssente
                updateLiveDataRegistration(5, isCaiAssente)
                viewModelIsCaiAssenteValue = isCaiAssente?.value
            }
            if (dirtyFlags and 0x640L != 0L) {
                val isCaiLoading = viewModel?.isCaiLoading
                updateLiveDataRegistration(6, isCaiLoading)
                // safeUnbox turns a null value into false, so the primary button stays disabled
                // until isCaiLoading holds true.
                viewModelIsCaiLoadingValue = ViewDataBinding.safeUnbox(isCaiLoading?.value)
            }
            if (dirtyFlags and 0x680L != 0L) {
                val isCaiEntrambe = viewModel?.isCaiEntrambe
                updateLiveDataRegistration(7, isCaiEntrambe)
                viewModelIsCaiEntrambeValue = isCaiEntrambe?.value
            }
            // The actions are built only for a non-null view model; otherwise the three locals
            // stay null and the options get null callbacks below.
            if (dirtyFlags and 0x600L != 0L) {
                if (viewModel != null) {
                    viewModelTa = toggleFirstAction
                    if (viewModelTa == null) {
                        viewModelTa =
                            ToggleFirstAction()
                        toggleFirstAction = viewModelTa
                    }
                    viewModelTa.viewModel = viewModel
                    viewModelTb = toggleSecondAction
                    if (viewModelTb == null) {
                        viewModelTb =
                            ToggleSecondAction()
                        toggleSecondAction = viewModelTb
                    }
                    viewModelTb.viewModel = viewModel
                    viewModelTc = toggleThirdAction
                    if (viewModelTc == null) {
                        viewModelTc = ToggleThirdAction()
                        toggleThirdAction = viewModelTc
                    }
                    viewModelTc.viewModel = viewModel
                }
            }
            // The label value picks visibility for the secondary button: true shows it, while
            // false or null hides it with GONE.
            if (dirtyFlags and 0x700L != 0L) {
                val labelData = viewModel?.labelData
                updateLiveDataRegistration(8, labelData)
                val viewModelLabelDataValue = ViewDataBinding.safeUnbox(labelData?.value as Boolean?)
                if (dirtyFlags and 0x700L != 0L) {
                    dirtyFlags = if (viewModelLabelDataValue) {
                        dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags or 0x800L
                    }
                }
                viewId = if (viewModelLabelDataValue) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        // Only reached after invalidateAll. It installs the click listeners, the static option
        // labels from string resources, the accessibility role, the insets padding and the delayed
        // focus, none of which depend on view model data.
        if (dirtyFlags and 0x400L != 0L) {
            this.imageView.setOnClickListener(mCallback4)
            this.primaryButton.setOnClickListener(mCallback3)
            this.secondaryButton.setOnClickListener(mCallback1)
            BindingAdapters.setStrikeThrough(this.titleText, true)
            this.titleText.setOnClickListener(mCallback2)
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109)
            firstOption.setLabel(getRoot().resources.getString(2131887905))
            BindingAdapters.applyWindowInsetsPadding(mScrollRoot, false, true)
            secondOption.setLabel(getRoot().resources.getString(2131887909))
            thirdOption.setLabel(getRoot().resources.getString(2131887910))
            BindingAdapters.requestFocusDelayed(subtitleText, true)
        }
        if (dirtyFlags and 0x640L != 0L) {
            this.primaryButton.isEnabled = viewModelIsCaiLoadingValue
        }
        if (dirtyFlags and 0x602L != 0L) {
            TextViewBindingAdapter.setText(secondaryButton, viewModelIconDataValue)
        }
        if (dirtyFlags and 0x700L != 0L) {
            this.secondaryButton.visibility = viewId
        }
        if (dirtyFlags and 0x600L != 0L) {
            // The first option receives ToggleSecondAction (solo me), the second ToggleFirstAction
            // (entrambe) and the third ToggleThirdAction (assente). This matches the
            // selected-state bindings below for isCaiSolome, isCaiEntrambe and isCaiAssente.
            this.firstOption.setCallback(viewModelTb)
            this.secondOption.setCallback(viewModelTa)
            this.thirdOption.setCallback(viewModelTc)
        }
        if (dirtyFlags and 0x610L != 0L) {
            this.firstOption.setSelected(viewModelIsCaiSolomeValue)
        }
        if (dirtyFlags and 0x680L != 0L) {
            this.secondOption.setSelected(viewModelIsCaiEntrambeValue)
        }
        if (dirtyFlags and 0x620L != 0L) {
            this.thirdOption.setSelected(viewModelIsCaiAssenteValue)
        }
        // The included option bindings are flushed last so their own views reflect the labels,
        // callbacks and selection set just above.
        executeBindingsOn(this.firstOption)
        executeBindingsOn(this.secondOption)
        executeBindingsOn(this.thirdOption)
    }

    companion object {

        /**
         * Declares that view slot 1, the inner ConstraintLayout, hosts three
         * layout_generic_radio_button includes whose bindings occupy slots 7, 8 and 9, that is
         * firstOption, secondOption and thirdOption.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "layout_generic_radio_button",
                    "layout_generic_radio_button",
                    "layout_generic_radio_button"
                ),
                intArrayOf(7, 8, 9),
                intArrayOf(
                    R.layout.layout_generic_radio_button,
                    R.layout.layout_generic_radio_button,
                    R.layout.layout_generic_radio_button
                )
            )
            // The two guidelines are mapped to slots 10 and 11 only so that mapBindings can find
            // them; they are not passed to the base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.guideline_end, 10)
            sViewsWithIds.put(R.id.guideline_start, 11)
        }
    }

    /**
     * Toggle for the entrambe choice; viewModel must be assigned before invocation, which
     * executeBindings does before handing the action out as a callback. If entrambe is true, all
     * three choices and isCaiLoading become false. If it is false, it alone becomes true and
     * isCaiLoading becomes true, which enables the primary button on the next pass. If its value
     * is null, nothing changes.
     */
    class ToggleFirstAction : () -> Unit {
        lateinit var viewModel: SinistroCaiViewModel

        override fun invoke() {
            val entrambeData = viewModel.isCaiEntrambe
            val soloMeData = viewModel.isCaiSolome
            val assenteMeData = viewModel.isCaiAssente
            val status = viewModel.isCaiLoading
            if (entrambeData.value == true) {
                // Deselect Entrambe
                soloMeData.setValue(false)
                entrambeData.setValue(false)
                assenteMeData.setValue(false)
                status.setValue(false)
            } else if (entrambeData.value == false) {
                // Select Entrambe
                soloMeData.setValue(false)
                entrambeData.setValue(true)
                assenteMeData.setValue(false)
                status.setValue(true)
            }
        }
    }

    /**
     * Same toggle for the solo-me choice. Example: with isCaiSolome false, one call sets it true,
     * clears the other two and sets isCaiLoading true; a second call clears all four.
     */
    class ToggleSecondAction : () -> Unit {
        lateinit var viewModel: SinistroCaiViewModel

        override fun invoke() {
            val entrambeData = viewModel.isCaiEntrambe
            val soloMeData = viewModel.isCaiSolome
            val assenteMeData = viewModel.isCaiAssente
            val status = viewModel.isCaiLoading
            if (soloMeData.value == true) {
                // Deselect SoloMe
                soloMeData.setValue(false)
                entrambeData.setValue(false)
                assenteMeData.setValue(false)
                status.setValue(false)
            } else if (soloMeData.value == false) {
                // Select SoloMe
                soloMeData.setValue(true)
                entrambeData.setValue(false)
                assenteMeData.setValue(false)
                status.setValue(true)
            }
        }
    }

    /**
     * Same toggle for the assente choice. As long as only these actions write those fields, at
     * most one of the three choices is true, and isCaiLoading is true exactly when one is
     * selected.
     */
    class ToggleThirdAction : () -> Unit {
        lateinit var viewModel: SinistroCaiViewModel

        override fun invoke() {
            val entrambeData = viewModel.isCaiEntrambe
            val soloMeData = viewModel.isCaiSolome
            val assenteMeData = viewModel.isCaiAssente
            val status = viewModel.isCaiLoading
            if (assenteMeData.value == true) {
                // Deselect Assente
                soloMeData.setValue(false)
                entrambeData.setValue(false)
                assenteMeData.setValue(false)
                status.setValue(false)
            } else if (assenteMeData.value == false) {
                // Select Assente
                soloMeData.setValue(false)
                entrambeData.setValue(false)
                assenteMeData.setValue(true)
                status.setValue(true)
            }
        }
    }
}
