/*
 * Binds a promo detail's footer call-to-action to one button: its text, its visibility and a click
 * listener that hands the action to the PromoCallbacks. mDirtyFlags uses bit 1 for a new detail, 2
 * for new callbacks and 4 for a full rebind. The setters mark a bit and request a rebind, and
 * executeBindings reads and clears the bits, reapplying the text on bit 1 or 4 and the visibility
 * and listener on any bit.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.promo.PromoActionClickListener
import it.brirevio.sara.network.model.response.PromoDetailDTO
import it.brirevio.sara.promo.PromoCallbacks
import it.brirevio.sara.utils.binding.BindingAdapters

open class PromoDetailItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, includes: Array<Any?>) : PromoDetailBinding10(bindingComponent, root, includes[1] as MaterialButton?, includes[0] as ConstraintLayout?) {
    /**
     * Starts at -1, but init's invalidateAll replaces that with 4.
     */
    var mDirtyFlags = -1L

    // The base's button, container and callbacks under the names this binding uses.
    private val promoButton: MaterialButton get() = button
    private val rootLayout: ConstraintLayout get() = container
    /**
     * Stored in the base's mState, which setState writes and executeBindings reads.
     */
    private var mPromoActions: PromoCallbacks? get() = mState; set(v) { mState = v }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null))

    init {
        promoButton.setTag(null)
        rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    final override fun setPromoDetail(promoDetail: PromoDetailDTO?) {
        this.mPromoDetail = promoDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(1L)
        }
        notifyPropertyChanged(132)
        requestRebind()
    }

    final override fun setState(promoCallbacks: PromoCallbacks?) {
        this.mPromoActions = promoCallbacks
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(2L)
        }
        notifyPropertyChanged(133)
        requestRebind()
    }

    protected final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val promoDetail = this.mPromoDetail
        val promoActions = this.mPromoActions
        val bindingFlags = dirtyFlags and 7L
        var text: String? = null
        // Mask 5 means only a new detail or a full rebind reads the call-to-action value. A null
        // detail or any null link in the chain leaves the text null.
        if (bindingFlags != 0L && (dirtyFlags and 5L) != 0L) {
            text = promoDetail?.footerTemplate?.dati?.cta?.getValore()
        }
        if ((dirtyFlags and 5L) != 0L) {
            // For example, setState alone leaves flags at 2, and 2 and 5 is 0, so the text stays
            // as it is while the visibility and listener below are rebuilt with the new callbacks.
            BindingAdapters.setPromoText(promoButton, text, promoDetail)
        }
        if (bindingFlags != 0L) {
            val viewGroup = rootLayout
            val template = promoDetail?.footerTemplate
            val used = promoDetail?.utilizzata
            // Visibility and the click listener are set only when DataBindingUtil.getBinding returns a binding for
            // rootLayout; otherwise the button is left unchanged.
            val binding: PromoDetailBinding10? = DataBindingUtil.getBinding(viewGroup)
            val element = template?.dati?.cta
            if (binding != null) {
                val button = binding.button
                if (button != null) {
                    // The button is shown (0) only when isComponentVisible accepts the element's
                    // visibility and the used flag and the element exists. Otherwise it is gone
                    // (8), so a detail without a call-to-action hides the button.
                    button.setVisibility(if (BindingAdapters.isComponentVisible(element?.getVisibilita(), used) && element != null) 0 else 8)
                }
            }
            if (binding != null) {
                val button = binding.button
                if (button != null) {
                    // Rebuilt on every pass so the listener holds the current element, callbacks
                    // and detail.
                    button.setOnClickListener(PromoActionClickListener(element, promoActions, promoDetail, 1))
                }
            }
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces pending bits with 4, which lies in both masks, so every value is recomputed.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so no change reported here can need a rebind.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 132 takes the promo detail and id 133 the callbacks; any other id returns false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (132 == variableId) {
            setPromoDetail(variable as PromoDetailDTO?)
            return true
        }
        if (133 == variableId) {
            setState(variable as PromoCallbacks?)
            return true
        }
        return false
    }
}
