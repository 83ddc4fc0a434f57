/*
 * Binds a Document to a card: the title, the type and the last-update date formatted as
 * day-month-year. The date view is shown only when a timestamp exists, and the type view is hidden
 * when the type is empty. Setting the document (variable 87) or the listener (variable 47) ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views they cover. A click on the main layout hands the bound
 * document to the ResultListener kept in pendingData.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.ui.model.Document
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.R
import it.brirevio.sara.ui.ResultListener
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date

class DocumentCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ButtonPairBinding(
    bindingComponent,
    root,
    bindings[2] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[3] as AppCompatTextView
),
    ClickListener.ClickHandler {
    /**
     * Pending-update bits: 1 is the document, 2 the listener and 4 a full rebind, while 8 to 64
     * record which visibility branch executeBindings took. It starts at -1, all bits set, until
     * init's invalidateAll replaces it with 4.
     */
    var mDirtyFlags: Long = -1
    val mainLayout: ConstraintLayout
    val clickCallback: ClickListener
    // The base holds the three text views in its constructor order: type, abbreviation, date.
    private val primaryButton: View get() = firstView
    private val secondaryButton: View get() = secondView
    private val tertiaryButton: View get() = thirdView

    /**
     * The views' tags are cleared and the root is tagged before the click callback is built.
     * invalidateAll runs last, so the first executeBindings sees bit 4 and attaches the click
     * listener.
     */
    init {
        this.tertiaryButton.tag = null
        (bindings[0] as MaterialCardView).tag = null
        this.mainLayout = bindings[1] as ConstraintLayout
        this.mainLayout.tag = null
        this.secondaryButton.tag = null
        this.primaryButton.tag = null
        setRootTag(root)
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills a six-slot array from the view tree and VIEW_ID_INDEX; the private
     * constructor reads slots 0 to 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 6,
            null, VIEW_ID_INDEX
        )
    )

    /**
     * The listener is read only in onClick; bit 2 is in neither mask 5 nor mask 4, so setting it
     * alone changes no view.
     */
    fun setViewModel(listener: ResultListener?) {
        pendingData = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    /**
     * The index is ignored because only one callback (index 1) exists; with no listener nothing
     * happens, and a null document is passed on as is.
     */
    override fun onClick(index: Int) {
        val document = boundData as Document?
        val listener = pendingData as ResultListener?
        listener?.onResult(document)
    }

    /**
     * Flags are copied and reset under the lock, so changes that arrive during binding set fresh
     * bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val document = boundData as Document?
        var string: String? = null
        var text1: String? = null
        var text2: String? = null
        var dateVisibility = 0
        var abbreviationVisibility = 0
        // bit 1: document changed, bit 4: full rebind
        if (dirtyFlags and 5L != 0L) {
            var lastUpdate: Long? = null
            if (document != null) {
                val declaredTime = document.dataUltimoAggiornamento
                // Both a null timestamp and a formatting error give "", and the error is logged
                // and swallowed; for example, a null dataUltimoAggiornamento leaves string "" and
                // dateVisibility 8.
                string = if (declaredTime != null) {
                    try {
                        DateFormatUtils.dayMonthYearFormat.format(Date(declaredTime))
                    } catch (e: Throwable) {
                        Log.d("DateParser", "formatDayMonthAndYear Error on formatting the date")
                        ""
                    }
                } else {
                    ""
                }
                lastUpdate = document.dataUltimoAggiornamento
                text2 = document.titolo
                text1 = document.tipo
            }
            // Visibility uses View constants, 0 for visible and 8 for gone: the date shows only
            // for a non-null timestamp, and the type view goes away when tipo is null or "".
            val isTitleTextVisible = lastUpdate != null
            val isEnterTextVisible = TextUtils.isEmpty(text1)
            if (dirtyFlags and 5L != 0L) {
                dirtyFlags = if (isTitleTextVisible) dirtyFlags or 64L
                else dirtyFlags or 32L
            }
            if (dirtyFlags and 5L != 0L) {
                dirtyFlags = if (isEnterTextVisible) dirtyFlags or 16L
                else dirtyFlags or 8L
            }
            dateVisibility = if (isTitleTextVisible) 0 else 8
            if (isEnterTextVisible) {
                abbreviationVisibility = 8
            }
        }
        // With a null document the three texts are set to null, and both the date and the type
        // views are hidden.
        if (dirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(this.tertiaryButton as AppCompatTextView, string)
            this.tertiaryButton.visibility = dateVisibility
            TextViewBindingAdapter.setText(this.secondaryButton as AppCompatTextView, text1)
            this.secondaryButton.visibility = abbreviationVisibility
            TextViewBindingAdapter.setText(this.primaryButton as AppCompatTextView, text2)
        }
        // Only bit 4 (invalidateAll) reaches here, so the click listener and the unlimited title
        // lines are set once per full rebind.
        if (dirtyFlags and 4L != 0L) {
            mainLayout.setOnClickListener(clickCallback)
            (this.primaryButton as AppCompatTextView).maxLines = Int.MAX_VALUE
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Assigning 4 rather than ORing discards any other pending bits, but bit 4 already selects
     * every update in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variable 87 is the document and 47 the listener; unknown ids return false so the caller can
     * tell that the variable is not handled here.
     */
    override fun setVariable(variable: Int, `object`: Any?): Boolean {
        when (variable) {
            87 -> {
                boundData = `object` as Document?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                notifyPropertyChanged(87)
                requestRebind()
            }
            47 -> setViewModel(`object` as ResultListener?)
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Maps R.id.tertiary_button to slot 5 of the bindings array, a slot the private
         * constructor does not read.
         */
        val VIEW_ID_INDEX: SparseIntArray = SparseIntArray()

        init {
            VIEW_ID_INDEX.put(R.id.tertiary_button, 5)
        }
    }
}
