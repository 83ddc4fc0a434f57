/*
 * Binds one map filter card (card, root layout, icon and title) to a MapFilter and the map view
 * model. The filter's icon and title are written when the filter is set or on a full rebind, while
 * its isSelected LiveData drives the icon tint, the card's selected state and a bold title.
 * Tapping the card makes this filter the only selected one or, if it was already selected, clears
 * the selection and restores every filter type in the view model. Setters and the LiveData
 * callback only OR bits into dirtyFlags and request a rebind that executeBindings consumes.
 */
package app.databinding

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.ClickListener
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.map.MapFilter
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import java.util.Collections

/**
 * Slots: 0 card, 1 root layout, 2 icon, 3 title; mapBindings is asked for four views with no
 * includes and no id map.
 */
class MapFilterCardBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : MapFilterCardBindingBase(bindingComponent, root, bindings[2] as AppCompatImageView, bindings[3] as AppCompatTextView, 2), ClickListener.ClickHandler {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    val cardView: MaterialCardView;
    val rootLayout: ConstraintLayout;
    private val clickListener: OnClickListener;
    /**
     * Bits: 0x1 isSelected changed, 0x2 filter set, 0x8 view model set, 0x10 full rebind; -1 marks
     * all dirty until init sets 0x10. No branch in executeBindings tests 0x8, as the view model is
     * read only on click.
     */
    private var dirtyFlags: Long = -1
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        if (58 == variableId) {
            setFilter(variable as MapFilter?)
        }
        else if (56 == variableId) {
            // the type variable is accepted but not read by this layout
        }
        else if (173 == variableId) {
            setViewModel(variable as MapViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    fun setFilter(Filter: MapFilter?) {
        filter = Filter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }
    fun setViewModel(ViewModel: MapViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }
    /**
     * Only local id 0, the isSelected LiveData registered in executeBindings, is watched; other
     * ids report no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var variableSet = false;
        if (localFieldId == 0) {
            variableSet = onChangeFilterIsSelected(fieldId)
        }
        return variableSet
    }
    private fun onChangeFilterIsSelected(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    // Toggles this filter; any other selected filter is cleared first.
    override fun onClick(sourceId: Int) {
        val filterObject = filter
        val viewModelObject = viewModel
        if (viewModelObject != null) {
            // The old state is read before the loop because, if this filter is in the list, the
            // loop clears it too; a null value counts as not selected.
            val filterIsSelected = filterObject!!.isSelected
            val wasSelected = filterIsSelected.value ?: false
            val filters = viewModelObject.filters.value
            if (filters != null) {
                for (mapFilter in filters) {
                    mapFilter.isSelected.value = false
                }
            }
            // Example: tapping a selected filter gives wasSelected true, the loop clears it and it
            // becomes false, so control falls to the reset below; tapping an unselected one while
            // another is selected clears the other and selects this one.
            filterIsSelected.value = !wasSelected
            if (filterIsSelected.value == true) {
                // Selected: only this filter's type is kept, the filter area is shown, the search
                // text becomes the title and refresh runs with false.
                viewModelObject.selectedFilterTypes.value = Collections.singleton(filterObject.type)
                viewModelObject.filterVisible.value = true
                viewModelObject.searchTextLiveData.value = filterObject.title
                viewModelObject.refresh(false)
                return
            }
            // Deselected: every type in FILTER_TYPES is restored, both filter flags turn false and
            // the search text is emptied.
            viewModelObject.selectedFilterTypes.value = MapViewModel.FILTER_TYPES.toSet()
            viewModelObject.filterVisible.value = false
            viewModelObject.showFilters.value = false
            viewModelObject.searchTextLiveData.value = ""
        }
    }
    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val filterObject = filter
        var filterIcon = 0
        var filterTitle: String? = null
        var filterIsSelectedValue: Boolean? = null
        var iconTintColor = 0
        if (dirtyFlagsLocal and 0x13L != 0L) {

                // Icon and title stay 0 and null unless the filter changed or a full rebind runs,
                // and also when the filter is null.
                if (dirtyFlagsLocal and 0x12L != 0L && filterObject != null) {
                    // read filter.icon
                    filterIcon = filterObject.icon
                    // read filter.title
                    filterTitle = filterObject.title
                }

                val filterIsSelected = filterObject?.isSelected
                // Registering under local id 0 routes later isSelected changes to
                // onChangeFilterIsSelected, which sets bit 0x1 and reruns the 0x13 branches.
                updateLiveDataRegistration(0, filterIsSelected)

                // read filter.isSelected.value
                filterIsSelectedValue = filterIsSelected?.value

                // safeUnbox turns null into false, so an unknown state is drawn as unselected.
                val filterIsSelectedUnboxed = ViewDataBinding.safeUnbox(filterIsSelectedValue)
                if (dirtyFlagsLocal and 0x13L != 0L) {
                    // Bits 32 and 64 only record which tint branch was taken; no later check reads
                    // them.
                    dirtyFlagsLocal = dirtyFlagsLocal or if (filterIsSelectedUnboxed) 64L else 32L
                }

                // The tint is one of two fixed color values chosen by the unboxed selection.
                iconTintColor = if (filterIsSelectedUnboxed) 2131099696 else 2131099742
        }
        if (dirtyFlagsLocal and 0x12L != 0L) {
                BindingAdapters.setImageResourceIfPositive(this.iconView, filterIcon)
                TextViewBindingAdapter.setText(this.titleView, filterTitle)
                if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(filterTitle)
                }
        }
        if (dirtyFlagsLocal and 0x13L != 0L) {
                BindingAdapters.setTintColor(this.iconView, iconTintColor)
                // These two receive the boxed value, null included, unlike the tint.
                BindingAdapters.setSelectedState(this.cardView, filterIsSelectedValue)
                BindingAdapters.setBoldFontByFlag(this.titleView, filterIsSelectedValue)
        }
        // The click listener and accessibility role are set only on a full rebind, such as the one
        // init's invalidateAll requests.
        if (dirtyFlagsLocal and 0x10L != 0L) {
                this.cardView.setOnClickListener(clickListener)
                BindingAdapters.setAccessibilityRole(this.rootLayout, null, 2131886108)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }
    init {
        // The listener is built with this handler and id 1; onClick ignores the id.
        clickListener = ClickListener(this, 1);
        iconView.setTag(null)
        cardView = bindings[0] as MaterialCardView
        this.cardView.setTag(null)
        rootLayout = bindings[1] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.titleView.setTag(null)
        setRootTag(root)
        // invalidateAll runs last so every view field is assigned before the first rebind reads
        // it.
        invalidateAll()
    }
}
