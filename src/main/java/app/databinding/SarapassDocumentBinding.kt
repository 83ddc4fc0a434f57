/*
 * Binds one document row. It shows a formatted date and month from the item, removes the date view
 * when the date is empty, picks the row background and divider from the item's place in its
 * section, and downloads or shares the PDF on click. setVariable stores the item (id 143) in
 * pendingData and the view model (id 173, through setViewModel) in boundData. Each of these sets
 * its own dirty bit and requests a rebind. executeBindings reads and clears the bits under the
 * lock, and changes views only for bits 1 and 4, so setting just the view model leaves the screen
 * as it is. Clicks read both stored values at click time.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.app.Application
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.main.activity.DocumentAction
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkConfig
import it.brirevio.sara.network.model.response.SarapassDocumentDTO
import it.brirevio.sara.sarapass.SarapassChargedViewModel

class SarapassDocumentBinding private constructor(
    component: DataBindingComponent?,
    view: View?,
    views: Array<Any?>,
) : ButtonPairBinding(component, view, (views[3] as AppCompatImageView?)!!,
    (views[2] as AppCompatTextView?)!!,
    (views[1] as AppCompatTextView?)!!),
    ClickListener.ClickHandler {
    // 1 = item, 2 = view model, 4 = initial bind
    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout

    val divider: View
    val documentClickListener: ClickListener
    val shareClickListener: ClickListener

    constructor(component: DataBindingComponent?, view: View?) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 6, null, viewIds))

    init {
        // mapBindings fills six slots. Index 5 is the guideline registered in viewIds; it is only
        // cast here and not kept.
        views[5] as AppCompatImageView?
        rootLayout = (views[0] as ConstraintLayout?)!!
        rootLayout.setTag(null as Any?)
        divider = (views[4] as View?)!!
        divider.setTag(null as Any?)
        (firstView as AppCompatImageView?)!!.setTag(null as Any?)
        (secondView as AppCompatTextView?)!!.setTag(null as Any?)
        (thirdView as AppCompatTextView?)!!.setTag(null as Any?)
        setRootTag(view)
        // Ids 1 and 2 match the two branches of onClick. executeBindings attaches the first to the
        // row body (download) and the second to the image in firstView (share).
        documentClickListener = ClickListener(this, 1)
        shareClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            143 -> {
                this.pendingData = variable as SarapassDocumentDTO?
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1
                }
                notifyPropertyChanged(variableId)
                requestRebind()
                return true
            }
            173 -> {
                this.setViewModel(variable as SarapassChargedViewModel?)
                return true
            }
            else -> return false
        }
    }

    fun setViewModel(Viewmodel: SarapassChargedViewModel?) {
        this.boundData = Viewmodel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(173)
        requestRebind()
    }


    /**
     * Both actions do nothing without a view model, or when the item has no download link. The
     * link is appended to the backend's host, and loading is raised before the request starts.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val item = this.pendingData as SarapassDocumentDTO?
                val viewModel = this.boundData as SarapassChargedViewModel?
                if (viewModel != null) {
                    val linkDownload = item?.linkDownload
                    if (linkDownload != null) {
                        val observableToNull = viewModel.liveEventManager.loading
                        // trimEnd removes a trailing slash from the base URL, so a link that
                        // starts with a slash joins with exactly one: base "h/" plus link "/d"
                        // gives "h/d".
                        val url = NetworkConfig.baseUrl.trimEnd('/') + linkDownload

                        observableToNull.setValue(true)
                        val coroutineScope = viewModel.viewModelScope
                        // Same call as the share branch, but with no action argument.
                        viewModel.customerRepository.pdfFileDownloadManager(
                            coroutineScope,
                            viewModel.getApplication<Application>(),
                            url,
                        )
                    }
                }

                return
            }
            2 -> {
                val item = this.pendingData as SarapassDocumentDTO?
                val viewModel = this.boundData as SarapassChargedViewModel?
                if (viewModel != null) {
                    val linkDownload = item?.linkDownload
                    if (linkDownload != null) {
                        val observableToNull = viewModel.liveEventManager.loading
                        val url = NetworkConfig.baseUrl.trimEnd('/') + linkDownload

                        observableToNull.setValue(true)
                        val coroutineScope = viewModel.viewModelScope
                        // Passing DocumentAction.SHARE is the only difference from branch 1.
                        viewModel.customerRepository.pdfFileDownloadManager(
                            coroutineScope,
                            viewModel.getApplication<Application>(),
                            url,
                            DocumentAction.SHARE,
                        )
                    }
                }

                return
            }
            else -> return
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val item: SarapassDocumentDTO? = this.pendingData as SarapassDocumentDTO?
        val itemDirty = dirtyFlags and 5
        var text: String? = null
        var documentPosition = 0
        val position: String?
        val documentSize: Int
        val dividerVisibility: Int
        val dateVisibility: Int
        // The mask 5 is item bit 1 plus initial-bind bit 4. Bit 2 (view model) is left out because
        // every shown value comes from the item.
        if (itemDirty != 0L) {
            val document: Int
            if (item != null) {
                text = item.formatDate()
                document = item.sectionIndex
                position = item.formatMonth()
                documentSize = item.sectionSize
            } else {
                position = null
                documentSize = 0
                document = 0
            }
            val result = TextUtils.isEmpty(text)
            val lastIndex = documentSize - 1
            if (itemDirty != 0L) {
                dirtyFlags = dirtyFlags or if (result) 64L else 32L
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty date removes the date
            // view from the layout.
            dateVisibility = if (result) 8 else 0

            // Example: sectionSize 3 and sectionIndex 2 give lastIndex 2, so this is the last
            // entry and its divider gets visibility 8.
            val hideDivider = document == lastIndex
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = if (hideDivider) dirtyFlags or 16L else dirtyFlags or 8L
            }
            dividerVisibility = if (hideDivider) 8 else 0
            documentPosition = document
        } else {
            position = null
            documentSize = 0
            dividerVisibility = 0
            dateVisibility = 0
        }

        // Listeners are attached only on the initial-bind pass. Later item changes need no new
        // listener, because onClick reads pendingData when the click happens.
        if ((dirtyFlags and 4).toLong() != 0.toLong()) {
            this.rootLayout.setOnClickListener(this.documentClickListener)
            firstView.setOnClickListener(shareClickListener)
        }

        if ((dirtyFlags and 5).toLong() != 0.toLong()) {
            val view: View = rootLayout
            // Background for the first, last, middle or only entry of a section
            if (documentSize > 1) {
                // Example: with sectionSize 3, index 0 takes the first branch, index 2 the second
                // and index 1 the third. With sectionSize 1 or 0, the outer else is always taken.
                if (documentPosition == 0) {
                    view.setBackgroundResource(2131230846)
                } else if (documentPosition == documentSize - 1) {
                    view.setBackgroundResource(2131230840)
                } else {
                    view.setBackgroundResource(2131230842)
                }
            } else {
                view.setBackgroundResource(2131230843)
            }

            this.divider.setVisibility(dividerVisibility)
            // TextViewBindingAdapter.setText writes the text only when it differs from what the
            // view already shows.
            TextViewBindingAdapter.setText(secondView as AppCompatTextView?, text)
            (secondView as AppCompatTextView?)!!.setVisibility(dateVisibility)
            TextViewBindingAdapter.setText(thirdView as AppCompatTextView?, position)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0.toLong()) true else false }
    }

    override fun invalidateAll() {
        // Keeping only bit 4 still drives both the listener step and the view update on the next
        // pass.
        synchronized(this) { dirtyFlags = 4 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.guideline2, 5)
        }
    }
}
