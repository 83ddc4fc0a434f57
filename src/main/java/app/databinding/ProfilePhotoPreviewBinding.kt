package app.databinding

import androidx.lifecycle.viewModelScope
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.R
import it.brirevio.sara.SaraConMeApplication
import it.brirevio.sara.more.profilePhotoConfirmCoroutine
import it.brirevio.sara.more.ProfilePhotoPreviewViewModel
import it.brirevio.sara.more.TouchImageView
import it.brirevio.sara.utils.ImageLoader
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.CircleMaskLayoutListener as DimensionLayoutListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Data binding for the full-screen profile photo preview.
 */
open class ProfilePhotoPreviewBinding private constructor(
    bindingComponent: DataBindingComponent,
    rootView: View,
    bindings: Array<out Any?>
) : databinding.ProfilePhotoPreviewBinding(bindingComponent, rootView, 1, bindings[1] as AppCompatTextView, bindings[2] as TouchImageView),
    ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent, rootView: View) : this(
        bindingComponent,
        rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds)
    )

    /**
     * All bits are set until the invalidateAll in init narrows this to 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    // Layout-only fields
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val container: View
    @JvmField
    val leftImage: ImageView
    @JvmField
    val rightImage: ImageView

    @JvmField
    val closeHandler: ClickListener
    @JvmField
    val nextHandler: ClickListener
    @JvmField
    val previousHandler: ClickListener

    init {
        this.titleText.tag = null

        // Extract Layout-only views
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null

        this.container = bindings[3] as View
        this.container.tag = null

        this.leftImage = bindings[4] as ImageView
        this.leftImage.tag = null

        this.rightImage = bindings[5] as ImageView
        this.rightImage.tag = null

        this.touchImage.tag = null

        setRootTag(rootView)

        // Initialize click listeners
        closeHandler = ClickListener(this, 1)
        nextHandler = ClickListener(this, 3)
        previousHandler = ClickListener(this, 2)

        invalidateAll()
    }

    /** The fragment sets the view model here; bit 0x2 re-registers its file path. */
    final override fun setViewModel(viewModel: ProfilePhotoPreviewViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * With no view model bound, every click is ignored.
     */
    final override fun onClick(viewId: Int) {
        when (viewId) {
            1 -> viewModel?.let { vm -> vm.liveEventManager.closeEvent.setValue(null) }
            2 -> viewModel?.let { vm -> vm.liveEventManager.closeEvent.setValue(null) }
            3 -> viewModel?.let { vm ->
                val app = vm.getApplication<SaraConMeApplication>()
                val resolution = app.resources.getDimension(2131166112)
                vm.viewModelScope.launch(
                    Dispatchers.IO
                ) { vm.profilePhotoConfirmCoroutine(touchImage, vm, resolution)
                }
            }
        }
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a flag raised while bindings run stays
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val vm = viewModel
        var filePath: String? = null

        // 1. Data extraction
        if ((dirtyFlags and 0x7L) != 0L) {
            val filePathData = vm?.filePath
            updateLiveDataRegistration(0, filePathData)
            filePath = filePathData?.value
        }

        // 2. Initial setup (INVALIDATE_ALL)
        if ((dirtyFlags and 0x4L) != 0L) {
            titleText.setOnClickListener(closeHandler)
            BindingAdapters.setAccessibilityHeading(titleText, true)
            BindingAdapters.setAccessibilityRole(titleText, null, 2131886109)
            BindingAdapters.applyWindowInsetsPadding(rootLayout, true, true)
            val dimension = container.resources.getDimension(2131166111)
            container.viewTreeObserver.addOnGlobalLayoutListener(DimensionLayoutListener(container, dimension))
            leftImage.setOnClickListener(previousHandler)
            rightImage.setOnClickListener(nextHandler)
        }

        // 3. Image Loading
        if ((dirtyFlags and 0x7L) != 0L) {
            // A null path clears the image rather than being parsed.
            touchImage.setImageURI(if (filePath == null) null else Uri.parse(filePath))
            ImageLoader.loadImage(touchImage, filePath, null)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing; 0x4 still falls inside the 0x7 mask, so the image is
            // reloaded too.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Only slot 0, the file path LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) return false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 173 is the viewModel variable id; bit 0x2 makes the next pass re-register the new
        // model's path.
        if (173 == variableId) {
            viewModel = variable as ProfilePhotoPreviewViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(173)
            requestRebind()
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.touch_image, 6)
            sViewsWithIds.put(R.id.image_container, 7)
        }
    }
}
