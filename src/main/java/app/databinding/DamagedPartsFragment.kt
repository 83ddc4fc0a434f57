/*
 * Binds a view pager, an icon, a root layout and an included progress-step layout to two view
 * models. Setters and the LiveData callback only OR bits into dirtyFlags under a lock and request
 * a rebind; executeBindings then snapshots and clears those bits and updates only the views whose
 * bits are set. The pager page follows viewModel.currentPage, the included binding receives the
 * progress view model, and a tap on the icon posts a null navigation event.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.callback.ClickListener
import it.brirevio.sara.R
import it.brirevio.sara.homepage.NewFeaturesInfoPagerViewModel
import it.brirevio.sara.ui.ProgressStepViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * The casts require mapBindings to fill slot 1 with the ViewPager2, slot 2 with the icon and slot
 * 3 with the included progress binding; slot 0 is read in init.
 */
class DamagedPartsFragment private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : NewFeaturesInfoPagerBinding(bindingComponent, root, bindings[2] as AppCompatImageView, bindings[1] as ViewPager2, bindings[3] as ProgressStepBinding), ClickListener.ClickHandler {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP))

    val rootLayout: ConstraintLayout;
    private val clickListener: ClickListener;
    /**
     * Bits: 0x1 progress binding changed, 0x2 currentPage changed, 0x4 progress view model set,
     * 0x8 view model set, 0x10 full rebind. The -1 start marks everything dirty until init's
     * invalidateAll replaces it with 0x10.
     */
    private var dirtyFlags: Long = -1
    /**
     * Unknown ids return false so the caller learns this layout has no such variable; a known id
     * with a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        if (127 == variableId) {
            setProgressViewModel(variable as ProgressStepViewModel?)
        }
        else if (173 == variableId) {
            setViewModel(variable as NewFeaturesInfoPagerViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    fun setProgressViewModel(ProgressViewModel: ProgressStepViewModel?) {
        progressViewModel = ProgressViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(127)
        super.requestRebind()
    }
    fun setViewModel(ViewModel: NewFeaturesInfoPagerViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }
    /**
     * Local id 0 is the progress binding and id 1 the currentPage LiveData registered in
     * executeBindings; true tells the base class to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var variableSet = false;
        if (localFieldId == 0) {
            variableSet = onChangeProgressBinding(fieldId)
        }
        else if (localFieldId == 1) {
            variableSet = onChangeViewModelCurrentPage(fieldId)
        }
        return variableSet
    }
    /**
     * Bit 0x1 falls inside no mask tested in executeBindings, which runs the included binding on
     * every pass anyway.
     */
    fun onChangeProgressBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelCurrentPage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        // Copying and zeroing under the lock keeps bits set during this pass for the next one.
        // Example: after only setViewModel the flags are 0x8; 0x8 and 0x1a is nonzero, so the page
        // is re-read, while 0x8 and 0x14 is zero, so the progress binding keeps its view model.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val progressViewModelObject = progressViewModel
        val viewModelObject = viewModel
        var viewModelCurrentPageValue: Int? = null
        if (dirtyFlagsLocal and 0x1aL != 0L) {
                // read viewModel.currentPage
                val viewModelCurrentPage = viewModelObject?.currentPage
                // Re-registering on each read moves the observer to the current LiveData, so a
                // replaced view model stops driving the pager.
                updateLiveDataRegistration(1, viewModelCurrentPage)

                // read viewModel.currentPage.getValue()
                viewModelCurrentPageValue = viewModelCurrentPage?.value
        }
        if (dirtyFlagsLocal and 0x10L != 0L) {
                this.iconView.setOnClickListener(clickListener)
                BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108)
                BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true)
                // With swiping off, only the view model changes the page.
                this.viewPager.setUserInputEnabled(false)
        }
        if (dirtyFlagsLocal and 0x1aL != 0L) {
                // only non-negative pages are shown
                if (viewModelCurrentPageValue != null && viewModelCurrentPageValue >= 0) {
                    // A null or negative page leaves the pager where it is; false jumps without a
                    // smooth scroll.
                    this.viewPager.setCurrentItem(viewModelCurrentPageValue, false)
                }
        }
        if (dirtyFlagsLocal and 0x14L != 0L) {
                this.progressBinding.setViewModel(progressViewModelObject)
        }
        executeBindingsOn(progressBinding)
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        progressBinding.invalidateAll()
        requestRebind()
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        progressBinding.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * sourceId is ignored because only the icon's listener, built with id 1, calls this; with no
     * view model the tap does nothing.
     */
    override fun onClick(sourceId: Int) {
        val viewModelObject = viewModel
        if (viewModelObject != null) {
            viewModelObject.navigationEvents.postValue(null)
        }
    }
    /**
     * The included binding is registered before invalidateAll so it is invalidated and executed
     * along with this one.
     */
    init {
        setContainedBinding(progressBinding)
        clickListener = ClickListener(this, 1);
        this.iconView.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.viewPager.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    companion object {
        /**
         * Seven slots match the count given to mapBindings; the include in root slot 0 fills slot
         * 3.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(7)
        init {
            INCLUDES.setIncludes(
                0, arrayOf("layout_progress_steps"), intArrayOf(3), intArrayOf(R.layout.layout_progress_steps)
                )
        }
        /**
         * Views with these ids take slots 4 to 6 in bindings, but no field keeps them.
         */
        private val VIEW_ID_MAP = SparseIntArray()
        init {
            VIEW_ID_MAP.put(R.id.parent, 4);
            VIEW_ID_MAP.put(R.id.multiPartEventDetailsMenu, 5);
            VIEW_ID_MAP.put(R.id.multiPartEventDetailsBack, 6);
        }
    }
}
