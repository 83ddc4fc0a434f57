/*
 * Renders a discount card from a GuidoBeneDiscountViewModel. Two icon LiveData feed the status and
 * target images, and a discountBody LiveData feeds the texts, the target marker's position, the
 * progress bar and the visibility of the container and status icon. dirtyFlags holds bits 1, 2 and
 * 4 for changes of those three LiveData (registration slots 0, 1 and 2), 8 for a new view model
 * and 16 for a full invalidate. executeBindings takes and clears these bits, then ORs in higher
 * bits of its own to choose between first-year and later-year text and container rules before
 * writing any view.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus
import it.brirevio.sara.utils.binding.BindingAdapters
import java.math.BigDecimal
import java.math.RoundingMode

class GuidoBeneDiscountBinding8 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : GuidoBeneDiscountBinding7(bindingComponent, view, os[1] as LinearLayout, os[6] as AppCompatImageView, os[5] as ProgressBar) {
    
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null))
    
    var dirtyFlags: Long = -1L
    val statusIcon: AppCompatImageView = os[2] as AppCompatImageView
    val titleText: AppCompatTextView = os[3] as AppCompatTextView
    val actionText: AppCompatTextView = os[4] as AppCompatTextView
    val priceText: AppCompatTextView = os[7] as AppCompatTextView
    val percentText: AppCompatTextView = os[8] as AppCompatTextView
    
    init {
        this.container.setTag(null)
        this.iconView.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.statusIcon.setTag(null)
        this.titleText.setTag(null)
        this.actionText.setTag(null)
        this.priceText.setTag(null)
        this.percentText.setTag(null)
        this.progressBar.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
    
    override fun setDiscountViewModel(discountViewModel: GuidoBeneDiscountViewModel?) {
        this.discountViewModel = discountViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }
    
    /**
     * Handles registration slot 1, which executeBindings fills with targetIconRes; bit 2 is only
     * in mask 0x1a, so just the target icon is refreshed.
     */
    fun onChangeProgressField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }
    
    /**
     * Handles slot 0, the statusIconRes LiveData, marking bit 1 so the status icon (mask 0x19) is
     * refreshed.
     */
    fun onChangeAmountField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }
    
    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.discountViewModel
        var statusIconRes: Int? = null
        var targetIconRes: Int? = null
        var discountBody: androidx.lifecycle.MediatorLiveData<*>? = null
        var body: GuidoBeneDiscountBody? = null
        var maxPremium: BigDecimal? = null
        var minPremium: BigDecimal? = null
        var minPremiumText: String? = null
        var maxPremiumText: String? = null
        var currentPremium: BigDecimal? = null
        var targetPremium: BigDecimal? = null
        var firstYear = false
        var active = false
        var statusIconVisibility = 0
        var actionString: String? = null
        var progressColor = 0
        // 0x1f means any of the five input bits. Within it, 0x19, 0x1a and 0x1c each pair one
        // LiveData bit with bits 8 and 16, so a changed LiveData rereads only itself.
        if ((flags and 0x1fL) != 0L) {
            if ((flags and 0x19L) != 0L) {
                val statusIconLiveData = viewModel?.statusIconRes
                updateLiveDataRegistration(0, statusIconLiveData)
                statusIconRes = statusIconLiveData?.value as Int?
            }
            if ((flags and 0x1aL) != 0L) {
                val targetIconLiveData = viewModel?.targetIconRes
                updateLiveDataRegistration(1, targetIconLiveData)
                targetIconRes = targetIconLiveData?.value
            }
            if ((flags and 0x1cL) != 0L) {
                discountBody = viewModel?.discountBody
                updateLiveDataRegistration(2, discountBody)
                body = discountBody?.value as GuidoBeneDiscountBody?
                var firstYearValue: Boolean? = null
                var periodStatus: GuidoBenePeriodStatus? = null
                if (body != null) {
                    maxPremium = body.maxPremium
                    minPremium = body.minPremium
                    firstYearValue = body.firstYear
                    minPremiumText = body.minPremiumText
                    currentPremium = body.currentPremium
                    // A null body leaves periodStatus null, which counts below as active and not
                    // finished.
                    periodStatus = body.getPeriodStatus()
                    maxPremiumText = body.maxPremiumText
                    targetPremium = body.targetPremium
                }
                firstYear = ViewDataBinding.safeUnbox(firstYearValue)
                active = periodStatus != GuidoBenePeriodStatus.INACTIVE
                val finished = periodStatus == GuidoBenePeriodStatus.FINISHED
                flags = flags or if (finished) 262144L else 131072L
                progressColor = ViewDataBinding.getColorFromResource(this.progressBar, if (finished) 2131099688 else 2131099677)
                // Of the bits ORed in here, the later code reads 0x40 for a first-year body, or
                // 0x20 and 0x800 otherwise: 0x20/0x40 pick which description is read and 0x800
                // enables the later-year container check.
                flags = flags or if (firstYear) 5440L else 2720L
                statusIconVisibility = if (firstYear) View.VISIBLE else View.GONE
                actionString = if (firstYear) {
                    this.actionText.resources.getString(2131886957)
                } else {
                    this.actionText.resources.getString(2131886956)
                }
            }
        }
        var notFirstYear = false
        // Bit 0x800 comes from the body block above only for a non-first-year body, so
        // notFirstYear is true here and bit 0x4000 follows.
        if ((flags and 0x800L) != 0L) {
            notFirstYear = !firstYear
            flags = flags or if (!firstYear) 0x4000L else 0x2000L
        }
        var descriptionText: String? = null
        var firstYearText: String? = null
        // Bit 0x20 reads description and 0x40 reads firstYearDescription; exactly one of them is
        // set whenever the body block ran.
        if ((flags and 0x60L) != 0L) {
            if (viewModel != null) {
                discountBody = viewModel.discountBody
            }
            updateLiveDataRegistration(2, discountBody)
            if (discountBody != null) {
                body = discountBody.value as GuidoBeneDiscountBody?
            }
            if ((flags and 0x20L) != 0L && body != null) {
                descriptionText = body.description
            }
            if ((flags and 0x40L) != 0L && body != null) {
                firstYearText = body.firstYearDescription
            }
        }
        // A first-year body ends with firstYearDescription as the title and any other body with
        // description. Without a body bit the title is null, and the write below is skipped anyway
        // since it shares mask 0x1c.
        if ((flags and 0x1cL) != 0L) {
            if (firstYear) {
                descriptionText = firstYearText
            }
        } else {
            descriptionText = null
        }
        var showContainer = false
        // For a later-year body the container is shown only when previousPremium is present.
        if ((flags and 0x4000L) != 0L) {
            if (viewModel != null) {
                discountBody = viewModel.discountBody
            }
            updateLiveDataRegistration(2, discountBody)
            if (discountBody != null) {
                body = discountBody.value as GuidoBeneDiscountBody?
            }
            showContainer = body?.previousPremium != null
        }
        // Resets showContainer whenever the later-year check above did not run.
        if ((flags and 0x800L) == 0L || !notFirstYear) {
            showContainer = false
        }
        var containerVisibility = 0
        // Combined rule: a first-year body always shows the container; otherwise it is shown only
        // with a previousPremium. For example, a later-year body whose previousPremium is null
        // sets the container to GONE.
        if ((flags and 0x1cL) != 0L) {
            if (firstYear) {
                showContainer = true
            }
            flags = flags or if (showContainer) 65536L else 32768L
            containerVisibility = if (showContainer) View.VISIBLE else View.GONE
        }
        if ((flags and 0x1cL) != 0L) {
            this.container.visibility = containerVisibility
            val targetView: View = this.iconView
            // The target marker is placed at the target's position within the min..max premium range.
            if (targetPremium != null) {
                Log.d("BindingAdapters", "setGuidoBeneDiscountTarget target: $targetPremium")
                // Runs only when maxPremium exists and exceeds minPremium, with a missing minimum
                // counted as zero; otherwise the marker keeps its current bias.
                if ((maxPremium?.compareTo(minPremium ?: BigDecimal(0)) ?: 0) > 0) {
                    val targetOffset = targetPremium.subtract(minPremium ?: BigDecimal(0))
                    var range: BigDecimal = targetPremium
                    if (maxPremium != null) {
                        range = maxPremium.subtract(minPremium ?: BigDecimal(0))
                    }
                    // The bias is (target - min) / (max - min), rounded HALF_UP to two decimals.
                    // For example, min 100, max 300 and target 150 give 50 / 200 = 0.25, a quarter
                    // of the way across the ConstraintLayout.
                    val ratio = targetOffset.divide(range, 2, RoundingMode.HALF_UP)
                    Log.d("BindingAdapters", "setGuidoBeneDiscountTarget: $ratio")
                    val layoutParams = targetView.layoutParams as? ConstraintLayout.LayoutParams
                    if (layoutParams != null) {
                        layoutParams.horizontalBias = ratio.toFloat()
                    }
                    // Reassigning layoutParams makes the view request a new layout, so the changed
                    // bias takes effect.
                    targetView.layoutParams = layoutParams
                }
            }
            this.statusIcon.visibility = statusIconVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, descriptionText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, minPremiumText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, maxPremiumText)
            // The bar uses a 0..1000 scale and an inactive period forces 0. With no
            // currentPremium, or without max above min, the previous progress is kept.
            this.progressBar.max = 1000
            if (!active) {
                this.progressBar.progress = 0
            } else if (currentPremium != null) {
                Log.d("BindingAdapters", "setGuidoBeneProgress progress: $currentPremium")
                if ((maxPremium?.compareTo(minPremium ?: BigDecimal(0)) ?: 0) > 0) {
                    val progressOffset = currentPremium.subtract(minPremium ?: BigDecimal(0))
                    var range: BigDecimal = currentPremium
                    if (maxPremium != null) {
                        range = maxPremium.subtract(minPremium ?: BigDecimal(0))
                    }
                    val ratio = progressOffset.divide(range, 2, RoundingMode.HALF_UP)
                    Log.d("BindingAdapters", "setGuidoBeneProgress ratio: $ratio")
                    // Uses the same ratio as the marker, scaled by 1000. For example, min 100, max
                    // 300 and current 250 give 150 / 200 = 0.75, so progress is 750; the
                    // two-decimal ratio moves the bar in steps of 10.
                    val barProgress = ratio.multiply(BigDecimal(1000)).toInt()
                    Log.d("BindingAdapters", "setGuidoBeneProgress barProgress: $barProgress")
                    this.progressBar.progress = barProgress
                }
            }
            // progressTintList exists only from API 21, so older devices keep the default tint.
            // The colour was picked earlier from one of two colour resources, depending on whether
            // the period is FINISHED.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.progressTintList = ColorStateList.valueOf(progressColor)
            }
        }
        if ((flags and 0x1aL) != 0L) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, targetIconRes)
        }
        if ((flags and 0x19L) != 0L) {
            BindingAdapters.setImageResourceIfPositive(this.statusIcon, statusIconRes)
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }
    
    /**
     * Bit 16 is part of every mask, so the next executeBindings rereads all three LiveData and
     * rewrites every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }
    
    /**
     * Slots 0 and 1 are delegated to the helpers above, and slot 2, the discountBody, marks bit 4.
     * Only fieldId 0 counts as a change; everything else returns false.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeAmountField(fieldId)
            }
            1 -> {
                return onChangeProgressField(fieldId)
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                        return true
                    }
                }
            }
        }
        return false
    }
    
    /**
     * Only variable id 173, the view model, is accepted.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var returnValue: Boolean
        if (173 == variableId) {
            setDiscountViewModel(value as GuidoBeneDiscountViewModel?)
            returnValue = true
        }
        else {
            returnValue = false
        }
        return returnValue
    }
}
