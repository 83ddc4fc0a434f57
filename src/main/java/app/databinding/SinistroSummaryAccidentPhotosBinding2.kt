/*
 * Binds one PhotoItem row to a MaterialButton, an ImageView preview and a caption TextView, with
 * SinistroSummaryAccidentPhotosViewModel supplying the strings and click handling. setVariable
 * stores the item (bit 0x1) or the view model (bit 0x2), and invalidateAll sets 0x4.
 * executeBindings rebuilds the preview and caption from those bits. A button click records the
 * item's index in the repository and fires photoClickEvent.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.home.combine.getStringResource
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.sinistro.PhotoItem
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel

/**
 * Slots 1 to 3 of a five-slot mapping; slot 0 is the root container and slot 4 a view located by
 * id only.
 */
class SinistroSummaryAccidentPhotosBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ButtonPairBinding(
    bindingComponent, view,
    bindings[3] as MaterialButton,
    bindings[1] as ImageView,
    bindings[2] as TextView
), ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, bindings(bindingComponent, view))

    /**
     * The single listener uses source id 1, and onClick does not check the id.
     */
    private val clickListener: ClickListener
    /**
     * Bits: 0x1 for the item, 0x2 for the view model, 0x4 for a full rebind.
     */
    private var dirtyFlags: Long = -0x1

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 87 stores the item and id 173 the view model; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            87 -> {
                boundData = variable as PhotoItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(87)
                requestRebind()
            }

            173 -> {
                setViewModel(variable as SinistroSummaryAccidentPhotosViewModel?)
            }

            else -> variableSet = false
        }
        return variableSet
    }

    fun setViewModel(viewModel: SinistroSummaryAccidentPhotosViewModel?) {
        pendingData = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Nothing is registered as observable, so updates come only through setVariable and
     * invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, rootObservable: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0.toLong()
        }
        // The item and view model are held in untyped superclass fields and cast back here.
        val item: PhotoItem? = boundData as PhotoItem?
        val viewModel: SinistroSummaryAccidentPhotosViewModel? =
            pendingData as SinistroSummaryAccidentPhotosViewModel?
        var previewImage: Bitmap? = null
        var photoName: String? = null
        var placeholderText: String? = null

        // 0x7 covers every input, so the caption is recomputed on any change.
        if (dirtyFlags and 0x7L != 0L) {
            // The preview depends only on the item and on a full rebind, not on the view model.
            if (dirtyFlags and 0x5L != 0L) {
                if (item != null) {
                    previewImage = item.previewImage
                }
            }

            // safeUnbox maps a null item or a null index to 0, which falls through to the plain
            // placeholder.
            val indexInt = ViewDataBinding.safeUnbox(if (item != null) item.index else null)
            // Without a view model no strings can be resolved, so photoName stays null and the
            // caption is cleared.
            if (viewModel != null) {
                placeholderText = getStringResource(viewModel, R.string.photo_name_placeholder)
                // "prima" in the placeholder is replaced, ignoring case, with the part name for
                // indexes 1 to 5: front, back, left, right, odometer. For example, index 3 swaps
                // in photo_name_left, while index 0 or 6 leaves the placeholder unchanged.
                when (indexInt) {
                    1 -> {
                        photoName = placeholderText.replace(
                            "prima",
                            getStringResource(viewModel, R.string.photo_name_front),
                            true
                        )
                    }

                    2 -> {
                        photoName = placeholderText.replace(
                            "prima",
                            getStringResource(viewModel, R.string.photo_name_back),
                            true
                        )
                    }

                    3 -> {
                        photoName = placeholderText.replace(
                            "prima",
                            getStringResource(viewModel, R.string.photo_name_left),
                            true
                        )
                    }

                    4 -> {
                        photoName = placeholderText.replace(
                            "prima",
                            getStringResource(viewModel, R.string.photo_name_right),
                            true
                        )
                    }

                    5 -> {
                        photoName = placeholderText.replace(
                            "prima",
                            getStringResource(viewModel, R.string.photo_name_odometer),
                            true
                        )
                    }

                    else -> {
                        photoName = placeholderText
                    }
                }
            }
        }
        if (dirtyFlags and 0x4L != 0L) {
            firstView.setOnClickListener(this.clickListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            // A null preview skips the call, so the view keeps whatever bitmap it already shows.
            if (previewImage != null) {
                (secondView as ImageView).setImageBitmap(previewImage)
            }
        }
        if (dirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(thirdView, photoName)
        }
    }

    /**
     * Both the item and the view model must be present, and photo.index!! throws if the item has
     * no index. The index is stored before photoClickEvent fires, so observers of the event can
     * read it.
     */
    override fun onClick(sourceId: Int) {
        val photo: PhotoItem? = boundData as PhotoItem?
        val viewModel: SinistroSummaryAccidentPhotosViewModel? =
            pendingData as SinistroSummaryAccidentPhotosViewModel?
        val isPhotoNotNull: Boolean = null != photo
        val isViewModelNotNull: Boolean = null != viewModel
        if (isViewModelNotNull && isPhotoNotNull) {
            viewModel.sinistroRepository.selectedPhotoIndex = photo.index!!
            viewModel.photoClickEvent.value = null
        }
    }

    companion object {
        /**
         * Five slots with no includes; only slot 4 is located by id.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // card view at index 4
            sViewsWithIds.put(2131362135, 4)
        }

        private fun bindings(bindingComponent: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
        }
    }

    /**
     * The listener with id 1 is created before invalidateAll, so the first full bind attaches it.
     */
    init {
        firstView.tag = null
        secondView.tag = null
        (bindings[0] as ConstraintLayout).tag = null // container at index 0
        thirdView.tag = null
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
