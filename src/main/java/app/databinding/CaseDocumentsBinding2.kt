/*
 * Binds a documents screen layout to a CaseDocumentsViewModel: it maps 13 view slots, observes
 * seven of the model's LiveData values, and pushes them into visibility, enabled state, option
 * selection and text. Setters and LiveData change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * only the views whose bits are set. Clicks from four buttons come back through onClick, keyed by
 * the ClickListener ids. The two included option rows get toggle callbacks that switch canUpload
 * and isUploading on the model as two choices where selecting one clears the other.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.operations.CaseDocumentsViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * Takes the views array filled by mapBindings and hands the base class its slots; slots 0, 4, 10
 * and 11 are read in init instead. As ClickListener.ClickHandler it receives every click from the
 * four listeners below through onClick.
 */
class CaseDocumentsBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, views: Array<Any?>) : CaseDocumentsBinding(bindingComponent, view, views[2] as AppCompatImageView, views[6] as ConstraintLayout, views[7] as MaterialButton, views[5] as MaterialButton, views[8] as OptionItemBinding, views[3] as ConstraintLayout, views[12] as RecyclerView, views[9] as OptionItemBinding, views[1] as AppCompatTextView), ClickListener.ClickHandler  {
    /**
     * Both callbacks are reused across rebinds: executeBindings creates each one once and
     * afterwards only swaps in the current view model.
     */
    var firstToggleCallback: FirstToggleCallback? = null
    var secondToggleCallback: SecondToggleCallback? = null
    /**
     * One bit per input: 0x1 emptyState, 0x2 isUploading, 0x4 documentsEmpty, 0x8 alertMessage,
     * 0x10 canUpload, 0x20 and 0x80 the toggle slots, 0x40 isLoading, 0x100 hasDocuments, 0x200
     * view model, 0x400 one-time setup. It starts with every bit set, and init's invalidateAll
     * replaces that with 0x400. It is written only inside synchronized(this).
     */
    var dirtyFlags: Long = -1
    val scrollView: ScrollView
    val submitButton: MaterialButton
    val onSupportClick: ClickListener
    val onSubmitClick: ClickListener
    val onConfirmClick: ClickListener
    val onAddClick: ClickListener

    // The base class's views under the names this class uses (the base takes them in the same
    // order as the tags are cleared below; this class's add button is the base's cancelButton).
    private val supportButton: AppCompatImageView get() = iconView
    private val optionsLayout: ConstraintLayout get() = topContainer
    private val confirmButton: MaterialButton get() = addButton
    private val documentsLayout: ConstraintLayout get() = bottomContainer
    private val titleText: AppCompatTextView get() = emptyText

    /**
     * Public entry point: mapBindings walks the view tree into 13 slots, using sIncludes for the
     * two included option rows and sViewsWithIds for views found by id, then the primary
     * constructor casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds))

    init {
        // The tags that mapBindings used to locate these views are cleared once the views are
        // held.
        this.supportButton.tag = null
        this.optionsLayout.tag = null
        this.confirmButton.tag = null
        this.cancelButton.tag = null
        // Registers the included row as a child binding of this one.
        setContainedBinding(this.firstOption)
        this.scrollView = views[0] as ScrollView
        this.scrollView.tag = null
        this.submitButton = views[4] as MaterialButton
        this.submitButton.tag = null
        this.documentsLayout.tag = null
        setContainedBinding(this.secondOption)
        this.titleText.tag = null
        // The int is the source id that onClick switches on: 1 support, 2 submit, 3 add
        // (cancelButton), 4 confirm.
        this.onSupportClick = ClickListener(this, 1)
        this.onSubmitClick = ClickListener(this, 2)
        this.onConfirmClick = ClickListener(this, 4)
        this.onAddClick = ClickListener(this, 3)
        val guideline = views[11] as Guideline
        val guideline1 = views[10] as Guideline
        // Tags the root with this binding; invalidateAll then sets the setup bit, so the first
        // executeBindings fills every view.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Sets only the 0x200 bit. Because every view-model mask below includes 0x200, the next pass
     * re-reads all seven LiveData values from the new model and registers them again. 173 is the
     * same id that setVariable accepts.
     */
    override fun setViewModel(viewModel: CaseDocumentsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200
        }
        notifyPropertyChanged(173)
        
        requestRebind()
    }

    /**
     * Takes and clears the dirty bits under the lock, so a bit set during this pass is kept for
     * the next one. Each value is recomputed only when its own bit, 0x200 or 0x400 is set. Each
     * view is written only under that same mask, so the defaults used for skipped values are never
     * written.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        val optionsVisibility: Int
        val documentsVisibility: Int
        val isUploadingValue: Boolean?
        val submitVisibility: Int
        val firstToggle: FirstToggleCallback?
        val secondToggle: SecondToggleCallback?
        val alertMessageValue: String?
        val canUploadValue: Boolean?
        val isLoadingValue: Boolean
        val hasDocumentsValue: Boolean
        // 0x75f combines every recompute mask below; the toggle slot bits 0x20 and 0x80 are not
        // part of it.
        if ((dirtyFlags and 0x75fL) != 0L) {
            if ((dirtyFlags and 0x601L) != 0L) {
                val emptyState = viewModel?.emptyState
                // Registering in slot 0 makes a later change of emptyState reach onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, emptyState)
                // safeUnbox turns a null model or a null value into false.
                val emptyStateValue = safeUnbox(emptyState?.value)
                if ((dirtyFlags and 0x601L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (emptyStateValue) 0x4000L else 0x2000L)
                }

                // 0 is View.VISIBLE and 8 is View.GONE. emptyState true shows optionsLayout and
                // hides documentsLayout, false does the reverse, so exactly one of the two is
                // visible.
                optionsVisibility = if (emptyStateValue) 0 else 8
                if ((dirtyFlags and 0x601L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (!emptyStateValue) 0x1000L else 0x800L)
                }

                documentsVisibility = if (!emptyStateValue) 0 else 8
            } else {
                optionsVisibility = 0
                documentsVisibility = 0
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                val isUploading = viewModel?.isUploading
                updateLiveDataRegistration(1, isUploading)
                isUploadingValue = isUploading?.value
            } else {
                isUploadingValue = null
            }

            if ((dirtyFlags and 0x604L) != 0L) {
                val documentsEmpty = viewModel?.documentsEmpty
                updateLiveDataRegistration(2, documentsEmpty)
                val documentsEmptyValue = safeUnbox(documentsEmpty?.value)
                if ((dirtyFlags and 0x604L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (documentsEmptyValue) 0x10000L else 0x8000L)
                }

                // Inverted: documentsEmpty true shows the submit button (0), while false or null
                // hides it (8).
                submitVisibility = if (!documentsEmptyValue) 8 else 0
            } else {
                submitVisibility = 0
            }

            // This needs the model itself, so only 0x200 or 0x400 count here; with a null model
            // both option rows get a null callback.
            if ((dirtyFlags and 0x600L) != 0L && viewModel != null) {
                var firstCallback = this.firstToggleCallback
                if (firstCallback == null) {
                    firstCallback = FirstToggleCallback()
                    this.firstToggleCallback = firstCallback
                }
                firstCallback.viewModel = viewModel
                firstToggle = firstCallback

                var secondCallback = this.secondToggleCallback
                if (secondCallback == null) {
                    secondCallback = SecondToggleCallback()
                    this.secondToggleCallback = secondCallback
                }
                secondCallback.viewModel = viewModel
                secondToggle = secondCallback
            } else {
                firstToggle = null
                secondToggle = null
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val alertMessage = viewModel?.alertMessage
                updateLiveDataRegistration(3, alertMessage)
                alertMessageValue = alertMessage?.value
            } else {
                alertMessageValue = null
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                val canUpload = viewModel?.canUpload
                updateLiveDataRegistration(4, canUpload)
                canUploadValue = canUpload?.value
            } else {
                canUploadValue = null
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                val isLoading = viewModel?.isLoading
                updateLiveDataRegistration(6, isLoading)
                // A null isLoading unboxes to false, and that is the value later written to
                // confirmButton.isEnabled.
                isLoadingValue = safeUnbox(isLoading?.value)
            } else {
                isLoadingValue = false
            }
            if ((dirtyFlags and 0x700L) != 0L) {
                val hasDocuments = viewModel?.hasDocuments
                updateLiveDataRegistration(8, hasDocuments)
                hasDocumentsValue = safeUnbox(hasDocuments?.value)
            } else {
                hasDocumentsValue = false
            }
        } else {
            hasDocumentsValue = false
            isLoadingValue = false
            optionsVisibility = 0
            documentsVisibility = 0
            submitVisibility = 0
            isUploadingValue = null
            firstToggle = null
            secondToggle = null
            alertMessageValue = null
            canUploadValue = null
        }
        // 0x400 is set only by invalidateAll. Listeners, the two option labels from string
        // resources, window-inset padding on the scroll view and delayed focus on the title are
        // therefore applied once per full invalidation.
        if ((dirtyFlags and 0x400L) != 0L) {
            this.supportButton.setOnClickListener(this.onSupportClick)
            this.confirmButton.setOnClickListener(this.onConfirmClick)
            this.cancelButton.setOnClickListener(this.onAddClick)
            this.firstOption.setLabel(root.resources.getString(2131886383))
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true)
            this.submitButton.setOnClickListener(this.onSubmitClick)
            this.secondOption.setLabel(root.resources.getString(2131886382))
            BindingAdapters.requestFocusDelayed(this.titleText, true)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            this.optionsLayout.visibility = optionsVisibility
            this.documentsLayout.visibility = documentsVisibility
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            this.confirmButton.isEnabled = isLoadingValue
        }
        if ((dirtyFlags and 0x700L) != 0L) {
            this.cancelButton.isEnabled = hasDocumentsValue
        }
        if ((dirtyFlags and 0x600L) != 0L) {
            this.firstOption.setCallback(firstToggle)
            this.secondOption.setCallback(secondToggle)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            // canUpload drives the first row's selection and isUploading the second's, so after a
            // toggle the rows show which choice is active.
            this.firstOption.setSelected(canUploadValue)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            this.submitButton.visibility = submitVisibility
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            this.secondOption.setSelected(isUploadingValue)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, alertMessageValue)
        }

        // Runs any pending bindings of the included rows in this same pass, so their labels,
        // callbacks and selection take effect now.
        executeBindingsOn(this.firstOption)
        executeBindingsOn(this.secondOption)
    }

    /**
     * Pending if this binding still has dirty bits or either included row still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.firstOption.hasPendingBindings()) {
            return true
        }
        if (this.secondOption.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x400 instead of adding to them. 0x400 is in every mask, so the next
     * pass recomputes and writes everything; the included rows are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x400L
        }
        this.firstOption.invalidateAll()
        this.secondOption.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A bit is set and true returned
     * only for fieldId 0, which lets a rebind follow; slot 8 is handled inline with bit 0x100.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int) :Boolean {
        when (localFieldId) {
            0 -> { return onChangeViewModelEmptyState(fieldId) }
            1 -> { return onChangeViewModelIsUploading(fieldId) }
            2 -> { return onChangeViewModelDocumentsEmpty(fieldId) }
            3 -> { return onChangeViewModelAlertMessage(fieldId) }
            4 -> { return onChangeViewModelCanUpload(fieldId) }
            5 -> { return onChangeOnToggleFirst(fieldId) }
            6 -> { return onChangeViewModelIsLoading(fieldId) }
            7 -> { return onChangeOnToggleSecond(fieldId) }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Passed down so that the bindings inside the included rows use the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.firstOption.setLifecycleOwner(lifecycleOwner)
        this.secondOption.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts only id 173, the view model; any other id returns false. A non-null value of another
     * type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as CaseDocumentsViewModel?)
            return true
        }
        return false
    }

    /**
     * Each onChange method below works the same way: for fieldId 0 it sets its bit under the lock
     * and returns true; for any other id it returns false.
     */
    fun onChangeViewModelEmptyState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeOnToggleFirst(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsUploading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDocumentsEmpty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCanUpload(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelAlertMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeOnToggleSecond(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * The source id comes from the ClickListener that fired. With no model set, a click does
     * nothing.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Setting a bundle on the shared navigation event asks for a SupportFragment,
                    // created with true, shown as a modal.
                    val navigation = viewModel.liveEventManager.navigationEvent
                    navigation.value = createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL)
                }
            }
            3 -> {
                val viewModel2 = this.mViewModel
                if (viewModel2 != null) {
                    val documentPicked = viewModel2.documentPicked
                    // Setting null still notifies the LiveData's observers, so the value only
                    // serves as a signal.
                    documentPicked.value = null
                }
            }
            4 -> {
                val viewModel3 = this.mViewModel
                if (viewModel3 != null) {
                    // Confirm and submit branch the same way: if canUpload is true the camera
                    // event is signalled, and if it is false or null the document-picked event is.
                    if (viewModel3.canUpload.value == true) {
                        val cameraEvent = viewModel3.cameraEvent
                        cameraEvent.value = null
                    } else {
                        val documentPicked2 = viewModel3.documentPicked
                        documentPicked2.value = null
                    }
                }
            }
            2 -> {
                val viewModel4 = this.mViewModel
                if (viewModel4 != null) {
                    if (viewModel4.canUpload.value == true) {
                        val cameraEvent = viewModel4.cameraEvent
                        cameraEvent.value = null
                    } else {
                        val documentPicked2 = viewModel4.documentPicked
                        documentPicked2.value = null
                    }
                }
            }
        }
    }

    /**
     * Invoked by the first option row. From canUpload true it sets all three flags to false. From
     * false it sets canUpload true, isUploading false and isLoading true. From null it changes
     * nothing. viewModel must be assigned before invoke, and executeBindings assigns it before
     * handing the callback out.
     */
    class FirstToggleCallback : () -> Unit {
        lateinit var viewModel: CaseDocumentsViewModel

        override fun invoke() {
            val model = viewModel
            val canUpload = model.canUpload
            val current = canUpload.value
            val isLoading = model.isLoading
            val isUploading = model.isUploading
            if (current == true) {
                canUpload.value = false
                isUploading.value = false
                isLoading.value = false
            } else if (current == false) {
                canUpload.value = true
                isUploading.value = false
                isLoading.value = true
            }
        }
    }

    /**
     * Works like the first callback but for isUploading. From true, all three flags go false. From
     * false, isUploading and isLoading become true and canUpload false, so selecting one row
     * clears the other. From null, nothing changes.
     */
    class SecondToggleCallback : () -> Unit {
        lateinit var viewModel: CaseDocumentsViewModel

        override fun invoke() {
            val model = viewModel
            val isUploading = model.isUploading
            val current = isUploading.value
            val isLoading = model.isLoading
            val canUpload = model.canUpload
            if (current == true) {
                canUpload.value = false
                isUploading.value = false
                isLoading.value = false
            } else if (current == false) {
                canUpload.value = false
                isUploading.value = true
                isLoading.value = true
            }
        }
    }

    companion object {
        /**
         * 13 slots. The view in slot 6 includes the same radio-button layout twice, into slots 8
         * and 9, which the constructor casts to the two OptionItemBinding rows.
         */
        private val sIncludes: IncludedLayouts = IncludedLayouts(13)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sIncludes.setIncludes(6, arrayOf("layout_generic_radio_button", "layout_generic_radio_button"), intArrayOf(8, 9), intArrayOf(2131558953, 2131558953))
            // Views found by id instead of tag: slots 10 and 11 are the Guidelines read in init,
            // and slot 12 is the RecyclerView.
            sViewsWithIds.put(2131362547, 10)
            sViewsWithIds.put(2131362543, 11)
            sViewsWithIds.put(2131363032, 12)
        }
    }
}
