package app.databinding

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.graphics.BitmapFactory
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import it.brirevio.sara.SaraConMeApplication
import it.brirevio.sara.more.ProfilePhotoPreviewViewModel
import it.brirevio.sara.utils.FileUtils
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.CircleMaskLayoutListener as DimensionLayoutListener
import app.callback.ClickListener

/**
 * Binds the profile photo preview. Dirty bits: 0x1 urlAction, 0x2 the view model, 0x4 full
 * invalidation. Any of them causes urlAction to be re-read.
 */
class ProfilePhotoPreviewBinding7 private constructor(
        component: DataBindingComponent, root: View, bindings: Array<Any?>
) : ProfilePhotoPreviewBinding2(
        root,
        bindings[2] as AppCompatImageView,
        bindings[1] as AppCompatTextView,
        component
), ClickListener.ClickHandler {
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    val mainView: View
    val cancelImage: ImageView
    val confirmImage: ImageView
    val dismissClickListener: ClickListener
    val uploadClickListener: ClickListener
    val chooseClickListener: ClickListener

    constructor(component: DataBindingComponent, root: View) : this(
            component, root,
            ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds)
    )

    init {
        closeImage.setTag(null)
        pickImage.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        mainView = bindings[3] as View
        mainView.setTag(null)
        cancelImage = bindings[4] as ImageView
        cancelImage.setTag(null)
        confirmImage = bindings[5] as ImageView
        confirmImage.setTag(null)
        setRootTag(root)
        // These ids come back as sourceId in onClick: 1 closeImage, 2 cancelImage, 3 confirmImage.
        dismissClickListener = ClickListener(this, 1)
        uploadClickListener = ClickListener(this, 3)
        chooseClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun setViewModel(viewModel: ProfilePhotoPreviewViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * With a null view model every click does nothing. Ids 1 and 2 both send backEvent.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val model = viewModel
                if (model != null) {
                    model.liveEventManager.backEvent.setValue(null)
                }
            }
            2 -> {
                val model = viewModel
                if (model != null) {
                    model.liveEventManager.backEvent.setValue(null)
                    return
                }
            }
            3 -> {
                val model = viewModel
                if (model != null) {
                    // Without a path, nothing is decoded, saved or uploaded, and loading is never
                    // shown.
                    val path = model.filePath.value
                    if (path != null) {
                        // The same dimension is used for width and height, so the bitmap is scaled
                        // within a square bound.
                        val dimension = model.getApplication<SaraConMeApplication>().resources.getDimension(2131166112)
                        val bitmap = FileUtils.decodeScaledBitmap(model.getApplication<Application>(), dimension, dimension, path)
                        model.photo = bitmap
                        // Saving happens before the upload call, which is given the same path.
                        FileUtils.writeBitmapToFile(bitmap, FileUtils.getExistingFile(path), 10)
                        // Loading is shown before the upload starts; this handler never hides it.
                        model.liveEventManager.loading.postValue(true)
                        val scope: kotlinx.coroutines.CoroutineScope = model.viewModelScope
                        model.anagraficaRepository.updateProfilePhoto(scope, path)
                        return
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a change during the bind sets fresh bits
        // rather than being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val model = viewModel
        val urlActionFlags = dirtyFlags and 7L
        var urlActionValue: String? = null
        if (urlActionFlags != 0L) {
            val urlAction = model?.filePath
            updateLiveDataRegistration(0, urlAction)
            urlActionValue = urlAction?.value
        }
        // Click listeners, accessibility role, background, insets padding and the size listener
        // are set up only on full invalidation.
        if ((dirtyFlags and 4L) != 0L) {
            closeImage.setOnClickListener(dismissClickListener)
            BindingAdapters.setAccessibilityHeading(closeImage, true)
            BindingAdapters.setAccessibilityRole(closeImage, null, 2131886109)
            BindingAdapters.applyWindowInsetsPadding(rootLayout, true, true)
            val view = mainView
            val size: Float = view.resources.getDimension(2131166111)
            view.viewTreeObserver.addOnGlobalLayoutListener(DimensionLayoutListener(view, size))
            cancelImage.setOnClickListener(chooseClickListener)
            confirmImage.setOnClickListener(uploadClickListener)
        }
        if (urlActionFlags != 0L) {
            val imageView = pickImage
            // A null path leaves the current image unchanged.
            if (urlActionValue != null) {
                try {
                    imageView.setImageBitmap(BitmapFactory.decodeFile(urlActionValue))
                } catch (e: Throwable) {
                    // An unreadable file leaves the previous image in place.
                }
            }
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
     * Sets bit 4 only. The mask of 7 includes it, so urlAction is re-read too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Only urlAction (local slot 0) is observed, and only fieldId 0 marks it dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as ProfilePhotoPreviewViewModel?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slots 6 and 7 come from these ids and have no fields here. There are 8 slots in
            // total and no included layouts.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362547, 6)
            sViewsWithIds.put(2131362543, 7)
        }
    }
}
