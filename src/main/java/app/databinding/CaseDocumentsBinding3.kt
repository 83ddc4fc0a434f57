/*
 * Data binding for one case document row: it shows a CasePhotoItem's preview image and a numbered
 * label, and routes taps on newLineButton to the view model. The data and viewModel setters set
 * bits 0x1 and 0x2 in mDirtyFlags and request a rebind; invalidateAll sets 0x4. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose inputs changed. A
 * tap reaches onClick through the ClickListener, and onClick posts the item's index to the view
 * model's cameraRequest.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.home.combine.getStringResource
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import it.brirevio.sara.network.caseopen.CasePhotoItem
import it.brirevio.sara.operations.CaseDocumentsViewModel

open class CaseDocumentsBinding3 private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : CaseDocumentsBindingBase(
    component,
    view,
    /* newLineButton = */
    os[3] as MaterialButton,
    /* mboundView1 = */
    os[1] as AppCompatImageView,
    /* numberLabel = */
    os[2] as TextView
), ClickListener.ClickHandler {

    /**
     * Locates the five bound views of the layout. The view listed in sViewsWithIds lands in the
     * array but is not kept as a field.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            5,
            null,
            sViewsWithIds
        )
    )

    /**
     * Starts with every bit set so nothing is missed before init calls invalidateAll, which
     * replaces the value with 0x4.
     */
    private var mDirtyFlags = -1L
    private val mCallback36: ClickListener?

    fun setViewModel(viewModel: CaseDocumentsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x2 refreshes only the label text, because the label needs the view model to
            // read its format string.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long
        var string: String? = null
        var bitmap: Bitmap? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = this.data as CasePhotoItem?
        val viewModel = this.viewModel as CaseDocumentsViewModel?
        val btnEnabled = dirtyFlags and 0x7L
        if (btnEnabled != 0L) {
            bitmap = if ((dirtyFlags and 0x5L) != 0L && data != null) data.previewImage else null
            // A missing item or index unboxes to 0, so the label shows 1. The shown number is
            // one-based: index 2 gives 3.
            val index = ViewDataBinding.safeUnbox(if (data != null) data.index else null)
            string = if (viewModel != null) {
                String.format(
                    getStringResource(
                        viewModel,
                        2131886381
                    ),
                    index + 1
                )
            } else {
                null
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // The click listener is attached only on a full invalidation, because it never
            // changes.
            this.newLineButton.setOnClickListener(mCallback36)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // A null preview clears whatever image the view already shows.
            mboundView1.setImageBitmap(bitmap)
        }
        if (btnEnabled != 0L) {
            TextViewBindingAdapter.setText(numberLabel, string)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never request a rebind.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun onClick(sourceId: Int) {
        val viewModel = this.viewModel as CaseDocumentsViewModel?
        val data = this.data as CasePhotoItem?
        if (viewModel != null && data != null) {
            val index = ViewDataBinding.safeUnbox(data.index)
            // postValue hands the index to cameraRequest asynchronously. A tap with no view model
            // or no item is ignored.
            viewModel.cameraRequest.postValue(index)
        }
    }

    init {
        // Clears the layout tags on the bound views once mapping is done; setRootTag then tags the
        // root.
        newLineButton.setTag(null)
        mboundView1.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        numberLabel.setTag(null)
        setRootTag(view)
        // onClick receives click id 1. The listener is created before invalidateAll so the first
        // binding pass can attach it.
        mCallback36 = ClickListener(this, 1)
        this.invalidateAll()
    }

    /**
     * Variable id 87 sets the item and 173 sets the view model; any other id is refused with
     * false.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        var result: Boolean
        if (87 == variableId) {
            data = value as CasePhotoItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(87)
            requestRebind()
            result = true
        } else if (173 == variableId) {
            setViewModel(value as CaseDocumentsViewModel?)
            result = true
        } else {
            result = false
        }
        return result
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.newAttachLabel, 4)
        }
    }
}
