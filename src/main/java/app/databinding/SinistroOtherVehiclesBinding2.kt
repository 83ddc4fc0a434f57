/*
 * Binds a layout to SinistroOtherVehiclesViewModel: two included yes/no radio items, two buttons,
 * an image and a title. Input arrives through setViewModel or through the observed LiveData
 * fields, and each ORs a bit into dirtyFlags. executeBindings then takes and clears those bits
 * under the lock and rewrites only the views whose mask matches. Clicks reach onClick through
 * three ClickListener instances that are told apart by source id. The two toggle handlers, handed
 * to the radio items, rewrite the three selection LiveData values together so they stay
 * consistent.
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.SinistroOtherVehiclesViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.BindingAdapters.applyWindowInsetsPadding
import it.brirevio.sara.utils.binding.BindingAdapters.requestFocusDelayed

/**
 * Views come from a ten-slot array filled by bindings(), and each slot index is fixed by the
 * companion's mapping. If a slot holds a different view type, the casts below throw
 * ClassCastException.
 */
class SinistroOtherVehiclesBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SinistroOtherVehiclesBinding(
    bindingComponent, view,
    bindings[3] as AppCompatImageView,  // imageView

    bindings[4] as MaterialButton,  // firstButton
    bindings[5] as MaterialButton,  // secondButton
    bindings[6] as OptionItemBinding,  // firstItem
    bindings[7] as OptionItemBinding,  // secondItem
    bindings[2] as AppCompatTextView // titleText
), ClickListener.ClickHandler {

    /**
     * Maps the view tree first, then passes the array to the private constructor so the superclass
     * receives its typed views.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, bindings(bindingComponent, view))

    /**
     * The three listeners carry source ids 3, 1 and 2 (set in init) and are attached to
     * secondButton, imageView and firstButton; onClick dispatches on those ids.
     */
    private val modalListener: ClickListener
    private val resetListener: ClickListener
    private val clearListener: ClickListener
    /**
     * Created on the first bind that has a non-null view model and reused afterwards; later passes
     * only replace their viewModel field.
     */
    private var toggleFirst: ToggleFirstHandler? = null

    private var toggleSecond: ToggleSecondHandler? = null
    private val scrollView: ScrollView
    /**
     * Bits 0x1, 0x4, 0x10, 0x20 and 0x40 mark observed LiveData (bit = 1 shl localFieldId), 0x80
     * marks a new view model and 0x100 a full rebind. 0x200 and 0x400 are set only inside
     * executeBindings.
     */
    private var dirtyFlags: Long = -0x1

    /**
     * Assigns 0x100 rather than ORing it in; every mask in executeBindings includes 0x100, so the
     * next pass rebinds every view. The included items are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L
        }
        firstItem.invalidateAll()
        secondItem.invalidateAll()
        requestRebind()
    }

    /**
     * Counts as pending while any own bit remains or while either included radio item still has
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true
        }
        if (secondItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only id 173 is handled; returning false tells the caller that the variable does not belong
     * to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            173 -> {
                setViewModel(variable as SinistroOtherVehiclesViewModel?)
            }

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x80 is part of every LiveData mask, so a new view model causes all observed fields to
     * be re-read and re-registered on the next pass.
     */
    override fun setViewModel(viewModel: SinistroOtherVehiclesViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * The included bindings get the same owner so that their own LiveData is observed too.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        firstItem.setLifecycleOwner(owner)
        secondItem.setLifecycleOwner(owner)
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each id
     * maps to bit 1 shl id. For example, id 2 (isVehicleListVisible) goes to onChangeFieldSix and
     * sets 0x4. Only fieldId 0, a change of the whole value, marks the binding dirty, and
     * returning true has the binding rescheduled.
     */
    override fun onFieldChange(localFieldId: Int, rootObservable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFieldOne(fieldId)
            1 -> return onChangeFieldTwo(fieldId)
            2 -> return onChangeFieldSix(fieldId)
            3 -> return onChangeFieldThree(fieldId)
            4 -> return onChangeFieldFour(fieldId)
            5 -> return onChangeFieldFive(fieldId)
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Local field 0 is registered for hasOtherVehiclesLabel.
     */
    fun onChangeFieldOne(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeFieldTwo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeFieldThree(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Local field 4 is registered for hasOtherVehiclesSelected.
     */
    fun onChangeFieldFour(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Local field 5 is registered for hasOtherVehiclesYes.
     */
    fun onChangeFieldFive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Handles local field 2 (isVehicleListVisible) and sets bit 0x4.
     */
    fun onChangeFieldSix(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a LiveData change that arrives mid-pass sets
     * fresh bits and leads to another pass. All values are computed first, then views are written
     * in separate blocks keyed on the same masks.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0.toLong()
        }
        val viewModel = this.mViewModel
        var firstItemCallbackHandler: ToggleFirstHandler? = null
        var hasOtherVehiclesLabelToSecondButton: String? = null
        var hasOtherVehiclesYesIsEnabledBool = false
        var secondItemCallbackHandler: ToggleSecondHandler? = null
        var hasOtherVehiclesSecondItemSelectedBool: Boolean? = null
        var isVehicleListVisibleToScrollViewInt = 0
        var hasOtherVehiclesNoTogglerBool: Boolean? = null

        // 0x1f5 is the union of every mask that reads from the view model; when none of those bits
        // is set, all reads are skipped.
        if (dirtyFlags and 0x1f5L != 0L) {
            val hasOtherVehiclesLabel: LiveData<String?>? =
                if (dirtyFlags and 0x181L != 0L) {
                    viewModel?.hasOtherVehiclesLabel.also { updateLiveDataRegistration(0, it) }
                } else {
                    null
                }

            hasOtherVehiclesLabelToSecondButton = hasOtherVehiclesLabel?.value

            // Handlers exist only for a non-null view model. Otherwise both stay null, and the
            // items receive a null callback further down.
            if (dirtyFlags and 0x180L != 0L && viewModel != null) {
                firstItemCallbackHandler = toggleFirst
                if (firstItemCallbackHandler == null) {
                    firstItemCallbackHandler = ToggleFirstHandler()
                    toggleFirst = firstItemCallbackHandler
                }
                firstItemCallbackHandler.viewModel = viewModel

                secondItemCallbackHandler = toggleSecond
                if (secondItemCallbackHandler == null) {
                    secondItemCallbackHandler = ToggleSecondHandler()
                    toggleSecond = secondItemCallbackHandler
                }
                secondItemCallbackHandler.viewModel = viewModel
            }
            // safeUnbox turns a null value into false, so a missing or unset isVehicleListVisible
            // yields GONE for secondButton.
            if (dirtyFlags and 0x184L != 0L) {
                val isVehicleListVisible: LiveData<Boolean>? =
                    viewModel?.isVehicleListVisible.also { updateLiveDataRegistration(2, it) }
                val isVehicleListVisibleLiveDataValueBool =
                    ViewDataBinding.safeUnbox(isVehicleListVisible?.value)
                // Records the chosen branch: 0x400 when visible, 0x200 when hidden.
                if (dirtyFlags and 0x184L != 0L) {
                    dirtyFlags = if (isVehicleListVisibleLiveDataValueBool) {
                        dirtyFlags or 0x400L
                    } else {
                        dirtyFlags or 0x200L
                    }
                }
                isVehicleListVisibleToScrollViewInt =
                    if (isVehicleListVisibleLiveDataValueBool) View.VISIBLE else View.GONE
            }
            // The value is kept nullable and passed to secondItem.setSelected as it is.
            if (dirtyFlags and 0x190L != 0L) {
                val hasOtherVehiclesSecondItemSelected: LiveData<Boolean>? =
                    viewModel?.hasOtherVehiclesSelected.also { updateLiveDataRegistration(4, it) }
                hasOtherVehiclesSecondItemSelectedBool = hasOtherVehiclesSecondItemSelected?.value
            }
            // Unboxed, so a null value disables firstButton.
            if (dirtyFlags and 0x1a0L != 0L) {
                val hasOtherVehiclesYes: LiveData<Boolean>? =
                    viewModel?.hasOtherVehiclesYes.also { updateLiveDataRegistration(5, it) }
                hasOtherVehiclesYesIsEnabledBool =
                    ViewDataBinding.safeUnbox(hasOtherVehiclesYes?.value) // to first button
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                val hasOtherVehiclesNo: LiveData<Boolean>? =
                    viewModel?.hasOtherVehiclesNo.also { updateLiveDataRegistration(6, it) }
                hasOtherVehiclesNoTogglerBool = hasOtherVehiclesNo?.value
            }
        }
        // Runs only on a full rebind. Listeners, the fixed yes/no labels, window-inset padding on
        // scrollView and delayed focus on titleText are applied once per invalidateAll, not on
        // every data change.
        if (dirtyFlags and 0x100L != 0L) {
            imageView.setOnClickListener(resetListener)
            firstButton.setOnClickListener(clearListener)
            secondButton.setOnClickListener(modalListener)
            firstItem.setLabel(root.resources.getString(R.string.radio_text_yes))
            applyWindowInsetsPadding(scrollView, false, true)
            secondItem.setLabel(root.resources.getString(R.string.radio_text_not))
            requestFocusDelayed(titleText, true)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            firstButton.isEnabled = hasOtherVehiclesYesIsEnabledBool
        }
        if (dirtyFlags and 0x181L != 0L) {
            TextViewBindingAdapter.setText(secondButton, hasOtherVehiclesLabelToSecondButton)
        }
        if (dirtyFlags and 0x184L != 0L) {
            secondButton.visibility = isVehicleListVisibleToScrollViewInt
        }
        if (dirtyFlags and 0x180L != 0L) {
            firstItem.setCallback(firstItemCallbackHandler)
            secondItem.setCallback(secondItemCallbackHandler)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            // firstItem shows hasOtherVehiclesNo and secondItem shows hasOtherVehiclesSelected,
            // the same fields each toggle handler checks first.
            firstItem.setSelected(hasOtherVehiclesNoTogglerBool)
        }
        if (dirtyFlags and 0x190L != 0L) {
            secondItem.setSelected(hasOtherVehiclesSecondItemSelectedBool)
        }
        // Flushes the included items in the same pass, so the labels, callbacks and selection set
        // above reach their views.
        executeBindingsOn(firstItem)
        executeBindingsOn(secondItem)
    }

    /**
     * Source ids come from the listeners built in init: 1 is imageView, 2 is firstButton and 3 is
     * secondButton. Every branch does nothing without a view model.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.mViewModel
                if (null != viewModel) {
                    // Opens SupportFragment as a modal by posting a navigation bundle to the
                    // shared navigation event.
                    val navigationEvent = viewModel.liveEventManager.navigationEvent
                    val fragment = SupportFragment.newInstance(true)
                    navigationEvent.setValue(createNavigationBundle(fragment, NavigationType.NAVIGATION_MODAL))
                }
            }

            2 -> {
                val viewModel = this.mViewModel
                if (null != viewModel) {
                    viewModel.addVehicleEvent.setValue(null)
                }
            }

            3 -> {
                val viewModel = this.mViewModel
                if (null != viewModel) {
                    // The save runs before removeVehicleEvent is posted, so anything reacting to
                    // that event runs after the save.
                    viewModel.saveOtherVehicles()
                    viewModel.removeVehicleEvent.setValue(null)
                }
            }
        }
    }

    /**
     * Tap handler for the first radio item, keyed on hasOtherVehiclesNo. True clears all three
     * flags; false sets No and Yes to true and Selected to false; null changes nothing. Example:
     * No=false becomes No=true, Selected=false, Yes=true. viewModel must be assigned before
     * invoke, which executeBindings does.
     */
    class ToggleFirstHandler : () -> Unit {
        lateinit var viewModel: SinistroOtherVehiclesViewModel

        override fun invoke() {
            val hasOtherVehiclesYes = viewModel.hasOtherVehiclesYes
            val hasOtherVehiclesNo = viewModel.hasOtherVehiclesNo
            val hasOtherVehiclesSelected = viewModel.hasOtherVehiclesSelected
            val currentValue: Boolean? = hasOtherVehiclesNo.value
            if (currentValue == true) {
                hasOtherVehiclesNo.value = false
                hasOtherVehiclesSelected.value = false
                hasOtherVehiclesYes.value = false
            } else if (currentValue == false) {
                hasOtherVehiclesNo.value = true
                hasOtherVehiclesSelected.value = false
                hasOtherVehiclesYes.value = true
            }
        }
    }

    /**
     * Counterpart keyed on hasOtherVehiclesSelected. True clears all three flags; false sets
     * Selected and Yes to true and No to false. After any tap from either handler, at most one of
     * No and Selected is true.
     */
    class ToggleSecondHandler : () -> Unit {
        lateinit var viewModel: SinistroOtherVehiclesViewModel

        override fun invoke() {
            val hasOtherVehiclesYes = viewModel.hasOtherVehiclesYes
            val hasOtherVehiclesNo = viewModel.hasOtherVehiclesNo
            val hasOtherVehiclesSelected = viewModel.hasOtherVehiclesSelected
            val currentValue: Boolean? = hasOtherVehiclesSelected.value
            if (currentValue == true) {
                hasOtherVehiclesNo.value = false
                hasOtherVehiclesSelected.value = false
                hasOtherVehiclesYes.value = false
            } else if (currentValue == false) {
                hasOtherVehiclesNo.value = false
                hasOtherVehiclesSelected.value = true
                hasOtherVehiclesYes.value = true
            }
        }
    }

    companion object {
        /**
         * Ten slots in total. The include at index 1 holds the two radio item layouts in slots 6
         * and 7, and slots 8 and 9 hold views located by id only.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            sIncludes.setIncludes(
                1, arrayOf("layout_generic_radio_button", "layout_generic_radio_button"),
                intArrayOf(6, 7), intArrayOf(
                    R.layout.layout_generic_radio_button,
                    R.layout.layout_generic_radio_button
                )
            )

            sViewsWithIds = SparseIntArray()
            // guidelines at index 8 and 9
            sViewsWithIds.put(2131362547, 8)
            sViewsWithIds.put(2131362543, 9)
        }

        /**
         * Walks the view tree once and places tagged views, includes and id-mapped views into the
         * slots that the constructor casts.
         */
        private fun bindings(bindingComponent: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                10,
                sIncludes,
                sViewsWithIds
            )
        }
    }

    /**
     * Tags are cleared after mapping, both included items are registered as children and the root
     * tag is set. All of this happens before invalidateAll schedules the first full bind, with the
     * listeners already in place.
     */
    init {
        this.imageView.tag = null
        this.firstButton.tag = null
        this.secondButton.tag = null
        setContainedBinding(this.firstItem)

        val basicParComp = bindings[0] as ScrollView
        this.scrollView = basicParComp
        this.scrollView.tag = null
        (bindings[1] as ConstraintLayout).tag = null
        setContainedBinding(this.secondItem)
        this.titleText.tag = null
        this.setRootTag(view)
        // These source ids are the values onClick switches on.
        this.modalListener = ClickListener(this, 3)
        this.resetListener = ClickListener(this, 1)
        this.clearListener = ClickListener(this, 2)
        this.invalidateAll()
    }
}
