/*
 * Binds a slider form: a title, a label and a unit, a seek bar with min and max labels, a value
 * text, plus and minus buttons, and a row of tick drawables. Each setter stores its value, sets
 * one dirty bit, notifies its property id and requests a rebind. executeBindings then rebuilds
 * only the groups whose bits are set. Nothing is observed, so values change only through the
 * setters or setVariable.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.res.ColorStateList
import android.os.Build
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.callback.ProgressOwner
import app.ui.BindingClickListener
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel
import it.brirevio.sara.utils.binding.ProgressTextListener
import java.text.DecimalFormat
import java.util.Locale

/**
 * The ProgressOwner created with id 1 sends slider events back to this class, which implements
 * SliderEventListener.
 */
class GuidoBeneSimulatorBinding3 private constructor(bindingComponent: DataBindingComponent?, view: View, views: Array<Any?>) : SliderFormBinding(bindingComponent, view, views[8] as MaterialButton, views[6] as MaterialButton, views[5] as AppCompatTextView, views[10] as AppCompatTextView, views[9] as AppCompatTextView, views[3] as LinearLayout, views[4] as AppCompatSeekBar, views[1] as AppCompatTextView, views[2] as AppCompatTextView, views[7] as AppCompatTextView), ProgressOwner.SliderEventListener  {
    /**
     * Bits: 0x1 title, 0x2 scale, 0x4 value, 0x8 interval, 0x10 color, 0x20 min, 0x40 unit, 0x80
     * label, 0x200 onChange, 0x400 max, 0x800 full invalidation. It starts with every bit set
     * until init's invalidateAll replaces that with 0x800.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val sliderCallback: ProgressOwner

    /**
     * 11 slots and no included layouts; sViewsWithIds finds slots 6 to 10 by id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds))
    
    init {
        this.titleText.tag = null
        this.rootLayout = views[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.linearLayout.tag = null
        this.seekBar.tag = null
        this.labelText.tag = null
        this.unitText.tag = null
        this.sliderCallback = ProgressOwner(this, 1)
        setRootTag(view)
        invalidateAll()
    }
    
    /**
     * Like every setter here, it stores the value and sets one bit; nothing is drawn until
     * executeBindings runs.
     */
    override fun setMaxValue(maxValue: Float?) {
        this.maxValue = maxValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400
        }
        notifyPropertyChanged(75)
        
        requestRebind()
    }

    override fun setHint(title: String?) {
        this.title = title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(76)
        
        requestRebind()
    }

    override fun setMinValue(minValue: Float?) {
        this.minValue = minValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20
        }
        notifyPropertyChanged(77)
        
        requestRebind()
    }

    override fun setValue(value: Float?) {
        this.progress = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(78)
        
        requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80
        }
        notifyPropertyChanged(80)
        
        requestRebind()
    }

    override fun setUnit(unit: String?) {
        this.unit = unit
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40
        }
        notifyPropertyChanged(81)
        
        requestRebind()
    }

    override fun setOnChange(onChange: ((Float) -> Unit)?) {
        this.onValueChange = onChange
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200
        }
        notifyPropertyChanged(111)
        
        requestRebind()
    }

    override fun setColor(color: Int?) {
        this.tintColor = color
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(126)
        
        requestRebind()
    }

    override fun setStep(interval: Float?) {
        this.interval = interval
        // The seek bar moves by the same step (its scale).
        this.scale = interval
        synchronized(this) {
            // 0x8 rebuilds the ticks and 0x2 recomputes the seek bar range, so both follow the new
            // step.
            dirtyFlags = dirtyFlags or 0x8 or 0x2
        }
        notifyPropertyChanged(147)
        
        requestRebind()
    }

    /**
     * Fields are read after the flags are taken, so a setter that runs in between still leaves its
     * bit for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val titleValue = this.title
        val scaleValue = this.scale
        val progressValue = this.progress
        val intervalValue = this.interval
        val colorTintValue = this.tintColor
        val minValueValue = this.minValue
        val unitValue = this.unit
        val labelValue = this.label
        val maxValueValue = this.maxValue
        // 0xc66 covers invalidation, max, unit, min, value and scale. Nulls default to value 0,
        // min 0, max 10, scale 1 and an empty unit. Example: min 0, max 10, scale 0.5 and value
        // 2.5 give seek bar max 20 and progress 5. toInt truncates, so max 10 with scale 3 gives 3
        // steps.
        if ((dirtyFlags and 0xc66L) != 0L) {
            val viewGroup = this.rootLayout
            val callback = this.sliderCallback
            // Looked up from the root view; if no binding is tagged there, none of the slider
            // views are touched.
            val binding = DataBindingUtil.getBinding<SliderFormBinding>(viewGroup)
            val sliderProgress = progressValue ?: 0.0f
            val sliderMin = minValueValue ?: 0.0f
            val sliderMax = maxValueValue ?: 10.0f
            val sliderScale = scaleValue ?: 1.0f
            val sliderUnit = unitValue ?: ""
            if (binding != null) {
                binding.seekBar?.max = ((sliderMax - sliderMin) / sliderScale).toInt()
                binding.seekBar?.progress = ((sliderProgress - sliderMin) / sliderScale).toInt()
                // Always one decimal, and the Italian locale uses a comma, so 2.5 shows as 2,5.
                binding.valueText?.text = String.format(Locale.ITALIAN, "%.1f", sliderProgress)
                // New listeners are created on each pass with the current min and scale, so they
                // match the range set just above.
                binding.seekBar?.setOnSeekBarChangeListener(ProgressTextListener(sliderMin, sliderScale, binding, callback))
                binding.plusButton?.setOnClickListener(BindingClickListener(binding, 1))
                binding.minusButton?.setOnClickListener(BindingClickListener(binding, -1))
                // The pattern 0.## drops trailing zeros: 0.0 shows as 0 and 2.50 as 2.5.
                binding.minLabel?.text = DecimalFormat("0.##").format(sliderMin) + "  " + sliderUnit
                binding.maxLabel?.text = DecimalFormat("0.##").format(sliderMax) + " " + sliderUnit
            }
        }
        // 0xc28 covers invalidation, max, min and interval; all ticks are removed and created
        // again. Example: min 0, max 10 and interval 1 give 10 ticks. The first keeps its layout's
        // default icon, even indexes get one drawable, and odd indexes from 3 get the other. A
        // count of 0 or less adds no ticks.
        if ((dirtyFlags and 0xc28L) != 0L) {
            val linearLayout = this.linearLayout
            linearLayout.removeAllViews()
            val sliderMin = minValueValue ?: 0.0f
            val tickCount = (((maxValueValue ?: 10.0f) - sliderMin) / (intervalValue ?: 1.0f)).toInt()
            // One tick per interval; every tick after the first alternates between two drawables.
            for (index in 1..tickCount) {
                val tickBinding = DataBindingUtil.inflate<DrawableBinding>(LayoutInflater.from(linearLayout.context), 2131559024, linearLayout, false, null)
                if (index > 1) {
                    val drawableId = if (index % 2 == 0) 2131231453 else 2131231452
                    tickBinding.setIcon(ContextCompat.getDrawable(linearLayout.context, drawableId))
                }
                linearLayout.addView(tickBinding.root)
            }
        }
        if ((dirtyFlags and 0x810L) != 0L) {
            // progressTintList exists from API 21. A null color unboxes to 0, which is a fully
            // transparent tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.seekBar.progressTintList = ColorStateList.valueOf(safeUnbox(colorTintValue))
            }
        }
        // Each text view is written only when its own bit or 0x800 is set.
        if ((dirtyFlags and 0x801L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue)
        }
        if ((dirtyFlags and 0x880L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, labelValue)
        }
        if ((dirtyFlags and 0x840L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, unitValue)
        }
    }

    /**
     * There are no included layouts, so only this binding's own bits count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * 0x800 is in every mask, so the next pass rebuilds the slider, the ticks, the tint and the
     * texts.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800
        }
        requestRebind()
    }

    /**
     * No observable is ever registered, so there is no field change to react to.
     */
    override fun onFieldChange(localFieldId: Int, viewModel: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Scale (79) has no setter of its own, so its flag 0x2 is set inline. For 173, the cast
     * throws if a non-null value has the wrong type; otherwise the value is dropped, but true is
     * still returned.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            76 -> {
                setHint(variable as String?)
            }
            79 -> {
                this.scale = variable as Float?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                notifyPropertyChanged(79)
                
                requestRebind()
            }
            78 -> {
                setValue(variable as Float?)
            }
            147 -> {
                setStep(variable as Float?)
            }
            126 -> {
                setColor(variable as Int?)
            }
            77 -> {
                setMinValue(variable as Float?)
            }
            81 -> {
                setUnit(variable as String?)
            }
            80 -> {
                setLabel(variable as String?)
            }
            173 -> {
                variable as GuidoBeneSimulatorViewModel?
            }
            111 -> {
                setOnChange(variable as ((Float) -> Unit)?)
            }
            75 -> {
                setMaxValue(variable as Float?)
            }
            else -> variableSet = false
        }
        return variableSet
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // These ids fill slots 6 to 10, which the constructor passes to the base as the two
            // buttons and three text views.
            sViewsWithIds.put(2131362087, 6)
            sViewsWithIds.put(2131363504, 7)
            sViewsWithIds.put(2131362055, 8)
            sViewsWithIds.put(2131362804, 9)
            sViewsWithIds.put(2131362787, 10)
        }
    }
}
