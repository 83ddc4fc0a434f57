/*
 * Binds a policy row of seven mapped views to eight variable ids, seven of which have setters that
 * store the value, set one dirty bit under the lock and request a rebind. executeBindings
 * snapshots and clears the bits, derives visibilities and margins from nullable booleans, and
 * updates only the views whose inputs changed. Active switches every margin between one shared
 * dimension and per-side ones. Renewable hides the container without freeing its space, visible
 * hides the divider, and the policy's state picks the divider background.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.StatoPolizza
import it.brirevio.sara.utils.binding.BindingAdapters
import kotlin.math.roundToInt

open class PolicyItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) : PolicyBinding2(
    bindingComponent,
    root,
    os[5] as AppCompatTextView,
    os[6] as AppCompatTextView,
    os[2] as View,
    os[3] as AppCompatTextView,
    os[1] as AppCompatTextView,
    os[4] as View
) {

    /**
     * mapBindings returns seven views; slot 0 is the row's ConstraintLayout and the other six go
     * to the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    /**
     * Bits: 1 renewable, 2 policy, 4 status text, 0x10 expiry date, 0x20 active, 0x40 visible,
     * 0x80 policy number, 0x100 full refresh. No setter uses bit 8.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Clears the tags mapBindings used, records this binding on root and queues the first full
     * bind.
     */
    init {
        this.policyNumberView.setTag(null)
        this.expiryView.setTag(null)
        this.divider.setTag(null)
        this.statusView.setTag(null)
        this.titleView.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.container.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    final override fun invalidateAll() {
        // Every mask in executeBindings contains 0x100, so this one bit refreshes all views. It is
        // also the only bit that resets the status view's max lines.
        synchronized(this) { mDirtyFlags = 256L }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    final override fun setPolicyNumber(policyNumber: String?) {
        this.mPolicyNumber = (policyNumber)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(63)
        requestRebind()
    }

    final override fun setRenewable(renewable: Boolean?) {
        this.mRenewable = (renewable)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(85)
        requestRebind()
    }

    final override fun setStatusText(statusText: String?) {
        this.mStatusText = (statusText)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(88)
        requestRebind()
    }

    final override fun setExpiryDate(expiryDate: String?) {
        this.mExpiryDate = (expiryDate)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(91)
        requestRebind()
    }

    final override fun setPolicy(policy: PolizzaDTO?) {
        this.mPolicy = (policy)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(120)
        requestRebind()
    }

    final override fun setVisible(visible: Boolean?) {
        this.mVisible = (visible)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(121)
        requestRebind()
    }

    final override fun setActive(active: Boolean?) {
        this.mActive = (active)
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(145)
        requestRebind()
    }

    /**
     * Each known id calls its setter and returns true; unknown ids return false. A value of the
     * wrong type throws on the cast, id 157 included.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            85 -> {
                setRenewable(variable as Boolean?)
                return true
            }
            120 -> {
                setPolicy(variable as PolizzaDTO?)
                return true
            }
            88 -> {
                setStatusText(variable as String?)
                return true
            }
            157 -> {
                // Accepted but not bound in this layout.
                variable as Boolean?
                return true
            }
            91 -> {
                setExpiryDate(variable as String?)
                return true
            }
            145 -> {
                setActive(variable as Boolean?)
                return true
            }
            121 -> {
                setVisible(variable as Boolean?)
                return true
            }
            63 -> {
                setPolicyNumber(variable as String?)
                return true
            }
        }
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing the flags in one locked step lets a setter called during this pass
        // schedule another one rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val argRenewable = this.mRenewable
        val argPolicy = this.mPolicy
        val argStatusText = this.mStatusText
        val argExpiryDate = this.mExpiryDate
        val argActive = this.mActive
        val argVisible = this.mVisible
        val argPolicyNumber = this.mPolicyNumber

        var dividerVisibility = 0
        val containerVisibility: Int
        // Example: renewable true gives INVISIBLE, which keeps the container's space. False or
        // null, unboxed to false, gives VISIBLE.
        if ((dirtyFlags and 0x101L) != 0L) {
            val renewableValue = ViewDataBinding.safeUnbox(argRenewable)
            // The bits added here and in the active and visible branches only record which branch
            // ran; no later mask tests them.
            dirtyFlags = if (renewableValue) {
                dirtyFlags or 0x400000L
            } else {
                dirtyFlags or 0x200000L
            }
            containerVisibility = if (renewableValue) View.INVISIBLE else View.VISIBLE
        } else {
            containerVisibility = 0
        }

        val titleTopMargin: Float
        val titleBottomMargin: Float
        val statusHorizontalMargin: Float
        val expiryHorizontalMargin: Float
        val containerBottomMargin: Float
        val titleHorizontalMargin: Float
        val containerHorizontalMargin: Float
        if ((dirtyFlags and 0x120L) != 0L) {
            val activeValue = ViewDataBinding.safeUnbox(argActive)
            dirtyFlags = if (activeValue) {
                dirtyFlags or 85282816L
            } else {
                dirtyFlags or 42641408L
            }
            // When active, all seven margins use one dimension. When inactive, horizontal margins,
            // the title's top margin and the bottom margins each use their own dimension. A null
            // active counts as inactive.
            val titleResources = this.titleView.getResources()
            titleHorizontalMargin = if (activeValue) titleResources.getDimension(2131166084) else titleResources.getDimension(2131166081)
            val expiryResources = this.expiryView.getResources()
            expiryHorizontalMargin = if (activeValue) expiryResources.getDimension(2131166084) else expiryResources.getDimension(2131166081)
            val titleTopResources = this.titleView.getResources()
            titleTopMargin = if (activeValue) titleTopResources.getDimension(2131166084) else titleTopResources.getDimension(2131166083)
            val statusResources = this.statusView.getResources()
            statusHorizontalMargin = if (activeValue) statusResources.getDimension(2131166084) else statusResources.getDimension(2131166081)
            val titleBottomResources = this.titleView.getResources()
            titleBottomMargin = if (activeValue) titleBottomResources.getDimension(2131166084) else titleBottomResources.getDimension(2131166082)
            containerBottomMargin = if (activeValue) {
                this.container.getResources().getDimension(2131166084)
            } else {
                this.container.getResources().getDimension(2131166082)
            }
            containerHorizontalMargin = if (activeValue) this.container.getResources().getDimension(2131166084) else this.container.getResources().getDimension(2131166081)
        } else {
            // These zeros are never applied, since the margins are written only under the same
            // 0x120 mask that assigns them.
            containerHorizontalMargin = 0f
            containerBottomMargin = 0f
            statusHorizontalMargin = 0f
            titleBottomMargin = 0f
            titleHorizontalMargin = 0f
            expiryHorizontalMargin = 0f
            titleTopMargin = 0f
        }

        if ((dirtyFlags and 0x140L) != 0L) {
            val visibleValue = ViewDataBinding.safeUnbox(argVisible)
            dirtyFlags = if (visibleValue) {
                dirtyFlags or 1024L
            } else {
                dirtyFlags or 512L
            }
            // dividerVisibility starts at 0, which equals View.VISIBLE, so only a false or null
            // visible changes it to GONE.
            if (!visibleValue) {
                dividerVisibility = View.GONE
            }
        }

        if ((dirtyFlags and 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.policyNumberView, argPolicyNumber)
        }
        if ((dirtyFlags and 0x120L) != 0L) {
            BindingAdapters.setHorizontalMargin(this.expiryView, expiryHorizontalMargin)
            BindingAdapters.setHorizontalMargin(this.statusView, statusHorizontalMargin)
            BindingAdapters.setBottomMargin(this.titleView, titleBottomMargin)
            // The title's top margin is set through its layout params directly, rounded to whole
            // pixels. The cast requires those params to be MarginLayoutParams.
            val view: View = this.titleView
            val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, titleTopMargin.roundToInt(), params.rightMargin, params.bottomMargin)
            view.setLayoutParams(params)
            BindingAdapters.setHorizontalMargin(this.titleView, titleHorizontalMargin)
            BindingAdapters.setBottomMargin(this.container, containerBottomMargin)
            BindingAdapters.setHorizontalMargin(this.container, containerHorizontalMargin)
        }
        if ((dirtyFlags and 0x140L) != 0L) {
            this.divider.setVisibility(dividerVisibility)
        }

        // Runs on a policy change or full refresh. A null policy leaves the divider background as
        // it was. A null state gives index -1 and takes the else drawable.
        if ((dirtyFlags and 0x102L) != 0L) {
            val view = this.divider
            if (argPolicy != null) {
                val state: StatoPolizza? = argPolicy.statoPolizza
                val index = if (state == null) {
                    -1
                } else {
                    BindingAdapters.SwitchMaps.`$SwitchMap$it$brirevio$sara$network$model$response$StatoPolizza`[state.ordinal]
                }
                // Cases 1 and 2 defer to inScadenza: 1 or 3 picks one drawable, 2 or 4 another, 0
                // a third, and any other value keeps the current background. Case 3 reuses the
                // drawable for inScadenza 1 or 3, and cases 4, 5 and all others share one
                // drawable.
                when (index) {
                    1, 2 -> {
                        when (argPolicy.inScadenza) {
                            1, 3 -> view.setBackgroundResource(2131231448)
                            2, 4 -> view.setBackgroundResource(2131231449)
                            0 -> view.setBackgroundResource(2131231446)
                        }
                    }
                    3 -> view.setBackgroundResource(2131231448)
                    4, 5 -> view.setBackgroundResource(2131231447)
                    else -> view.setBackgroundResource(2131231447)
                }
            }
        }
        if ((dirtyFlags and 0x100L) != 0L) {
            // Lifts any line limit from the layout, and only on a full refresh.
            this.statusView.setMaxLines(Int.MAX_VALUE)
        }
        if ((dirtyFlags and 0x104L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, argStatusText)
        }
        // The expiry date string is written to titleView; expiryView only receives a margin.
        if ((dirtyFlags and 0x110L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, argExpiryDate)
        }
        // Applied under the same mask that computed containerVisibility, so its 0 default is never
        // used.
        if ((dirtyFlags and 0x101L) != 0L) {
            this.container.setVisibility(containerVisibility)
        }
    }
}
