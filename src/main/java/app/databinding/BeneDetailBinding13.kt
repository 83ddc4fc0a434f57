/*
 * Keeps a detail card's icon, key text, value text and root click in step with a
 * BeneDetailViewModel. Setters and LiveData change callbacks only OR bits into mDirtyFlags under
 * the object's lock and then request a rebind; executeBindings later takes and clears those bits
 * and recomputes only what they touch. sarapassError decides the layout: when it is true, the key
 * is blank, the icon is invisible and the value shows a dash; otherwise the key shows a symbol,
 * the icon is visible and the value shows sarapassAmount. A click on the inner layout builds a
 * deep link from the view model's title and id and sets it on the URL event.
 */
package app.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import app.callback.ClickListener
import app.livedata.LiveEventManager
import it.brirevio.sara.beni.BeneDetailViewModel

open class BeneDetailBinding13 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) :
    BeneDetailBinding11(
        root,
        bindings[6] as View?,
        bindings[2] as AppCompatImageView?,
        bindings[4] as AppCompatTextView?,
        bindings[3] as AppCompatTextView?,
        bindingComponent
    ), ClickListener.ClickHandler {

    // the layout's tagged and id-bearing views are collected before the base class is built
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    /**
     * Bit map of what must be rebound: 0x1 means sarapassError changed, 0x2 sarapassAmount
     * changed, 0x8 the view model was replaced and 0x10 everything. Bits 0x20 to 0x400 are only
     * set inside executeBindings, to record which branch of the error flag was taken.
     */
    var mDirtyFlags: Long = -1

    val mRoot: ConstraintLayout

    val mCallback5: ClickListener


    init {
        this.icon.tag = null
        this.key.tag = null
        this.value.tag = null
        (bindings[0] as MaterialCardView).tag = null
        // bindings[1] is the inner ConstraintLayout that receives the click listener; the card at
        // bindings[0] only has its tag cleared.
        this.mRoot = bindings[1] as ConstraintLayout
        this.mRoot.tag = null
        this.setRootTag(root)
        // listeners
        this.mCallback5 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Any bit left in mDirtyFlags, including the 0x10 set by invalidateAll, counts as a pending
     * binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true for ids 56 and 173 and false otherwise; a value of the wrong type for either id
     * fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            56 ->
                // only the type is checked; the layout does not use this variable
                variable as LiveEventManager?

            173 -> {
                this.setDetailViewModel(variable as BeneDetailViewModel?)
                return true
            }

            else -> return false
        }
        return true
    }

    override fun setDetailViewModel(DetailViewModel: BeneDetailViewModel?) {
        this.detailViewModel = DetailViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    /**
     * localFieldId matches the slot given to updateLiveDataRegistration: slot 0 is sarapassError
     * and sets 0x1, and slot 1 is sarapassAmount and sets 0x2. Only field id 0 counts as a change,
     * and returning true asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDetailViewModelSarapassDetails(fieldId)

            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeDetailViewModelSarapassDetails(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var notSarapassDetails = false
        var currencySymbol: String? = null
        var alignVisibility: Int = 0
        var detailViewModelSarapassStatusValueDetailViewModelSarapassStatusGetValue: String? =
            null
        var detailViewModelSarapassDetailsBooleanDetailViewModelSarapassDetailsGetValueDetailViewModelSarapassStatusValue: String? =
            null
        val detailViewModel = this.detailViewModel

        // 0x1b covers error, amount, view model and full invalidation, and 0x19 is the same
        // without amount. A null view model or a null error value unboxes to false, so a fresh
        // binding with no model shows the symbol, a visible icon and a null value text.
        if ((dirtyFlags and 0x1bL) != 0L) {
            val detailViewModelSarapassDetails = detailViewModel?.sarapassError
            updateLiveDataRegistration(0, detailViewModelSarapassDetails)
            val detailViewModelSarapassDetailsValue =
                ViewDataBinding.safeUnbox(detailViewModelSarapassDetails?.value)
            notSarapassDetails = !detailViewModelSarapassDetailsValue
            if ((dirtyFlags and 0x1bL) != 0L) {
                // Records the branch taken: 0x20 when the error is true and 0x40 when it is false;
                // the 0x40 bit is tested below to decide whether the amount is fetched.
                if (detailViewModelSarapassDetailsValue) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                dirtyFlags = dirtyFlags or if (detailViewModelSarapassDetailsValue) 0x280L else 0x500L
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                currencySymbol = if (detailViewModelSarapassDetailsValue) "" else "\u20AC"
                alignVisibility =
                    if (detailViewModelSarapassDetailsValue)
                        View.INVISIBLE else View.VISIBLE
            }
        }
        // the status text is only read while the details flag is off
        if ((dirtyFlags and 0x40L) != 0L) {
            val detailViewModelSarapassStatus = detailViewModel?.sarapassAmount
            updateLiveDataRegistration(1, detailViewModelSarapassStatus)
            detailViewModelSarapassStatusValueDetailViewModelSarapassStatusGetValue =
                detailViewModelSarapassStatus?.value
        }
        // With the error false and an amount of "12", the value shows "12"; with the error true it
        // shows "-" and the amount is not read.
        if ((dirtyFlags and 0x1bL) != 0L) {
            detailViewModelSarapassDetailsBooleanDetailViewModelSarapassDetailsGetValueDetailViewModelSarapassStatusValue =
                if (notSarapassDetails)
                    detailViewModelSarapassStatusValueDetailViewModelSarapassStatusGetValue else "-"
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.key, currencySymbol)
            this.icon.visibility = alignVisibility
        }
        if ((dirtyFlags and 0x1bL) != 0L) {
            TextViewBindingAdapter.setText(
                this.value,
                detailViewModelSarapassDetailsBooleanDetailViewModelSarapassDetailsGetValueDetailViewModelSarapassStatusValue
            )
        }
        // The click listener is set only on full invalidation, not on every data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.mRoot.setOnClickListener(mCallback5)
        }
    }

    override fun onClick(sourceId: Int) {
        val detailViewModel = this.detailViewModel
        // A null or false sarapassError both allow navigation, and only an explicit true blocks
        // it. sourceId is not consulted.
        if (detailViewModel != null && detailViewModel.sarapassError.value != true) {
            val urlEvent = detailViewModel.liveEventManager.urlEvent
            val backTitle = detailViewModel.beneTitle.value
            val id = detailViewModel.beneId.value
            // Values are joined as encoded text, so a null title or id appears as "null".
            urlEvent
                .setValue(
                    "saraconme://view/native/sarapass?" +
                            "shouldClearNavigationStack=false&" +
                            "shouldAddToBackStack=true&" +
                            "shouldUseRightEnterAnimation=true&" +
                            "shouldOpenNewFragment=true&" +
                            "backTitle=" + Uri.encode(backTitle.toString()) +
                            "&id=" + Uri.encode(id.toString())
                )
        }
    }

    companion object {
        /**
         * Maps view ids that carry no binding tag to slots 5, 6 and 7 of the eight-slot array from
         * mapBindings; slot 6 is passed to the base class as a plain View.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363448, 5)
            sViewsWithIds.put(2131363167, 6)
            sViewsWithIds.put(2131361926, 7)
        }
    }
}
