/*
 * Binds one trip row in a selectable list: title, dates, descriptive texts and score, plus a
 * selection indicator shown either as a radio button or as an icon. Setters for the item (bit 8),
 * the selection callback (4) and the selected flag (2) store the value, set the bit and request a
 * rebind. executeBindings updates the selection views on bits 2 or 32, the item views on 8 or 32,
 * and the click listener only on 32. Whether the journey has a score picks the text colors and
 * shows either the score views or the no-score text.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import it.brirevio.sara.R
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import it.brirevio.sara.utils.DateFormatUtils
import kotlinx.coroutines.CoroutineScope
import app.callback.ClickListener
import app.livedata.LiveEventManager
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date

/**
 * Twelve views are passed in the base's slot order: bindings[3] is the icon, [13] a plain View,
 * [1] the radio button, and the rest are the nine labels aliased below.
 */
class TripItemBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    DistrazioneGuidaSelectionBinding(component, view, bindings[3] as AppCompatImageView, bindings[13] as View,
        bindings[1] as RadioButton, bindings[2] as AppCompatTextView, bindings[6] as AppCompatTextView,
        bindings[7] as AppCompatTextView, bindings[10] as AppCompatTextView, bindings[11] as AppCompatTextView,
        bindings[8] as AppCompatTextView, bindings[9] as AppCompatTextView, bindings[4] as AppCompatTextView,
        bindings[5] as AppCompatTextView), ClickListener.ClickHandler {

    /**
     * Bits: 2 selected, 4 selection callback, 8 item, 0x20 full invalidation.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val clickListener: ClickListener
    // The base's names: the row's views (slot order of the base constructor) and its two variables.
    private val unselectedIcon get() = icon
    private val titleText get() = labelOne
    private val primaryInfoText get() = labelTwo
    private val startDateText get() = labelThree
    private val scoreLabel get() = labelFour
    private val noScoreText get() = labelFive
    private val scoreText get() = labelSix
    private val scoreUnitText get() = labelSeven
    private val secondaryInfoText get() = labelEight
    private val endDateText get() = labelNine
    private val item get() = selectedItem
    private val selected get() = isSelected

    /**
     * Fourteen slots: the root at 0, the views above, and the two views from sViewsWithIds at 12
     * and 13.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 14, null, sViewsWithIds))

    init {
        // Each view's tag is cleared once mapBindings has located it. The views at slots 12 and 13
        // are left untouched.
        unselectedIcon.tag = null
        radioButton.tag = null
        titleText.tag = null
        primaryInfoText.tag = null
        startDateText.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        scoreLabel.tag = null
        noScoreText.tag = null
        scoreText.tag = null
        scoreUnitText.tag = null
        secondaryInfoText.tag = null
        endDateText.tag = null
        setRootTag(view)
        // Wraps this binding with source id 1, so taps on the root reach onClick.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Bit 8 drives every text, color, date, score visibility and the radio's checked state.
     */
    override fun setItem(item: DistrazioneGuidaMovement?) {
        this.selectedItem = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    /**
     * Bit 4 is not tested in executeBindings. onClick reads the callback at tap time, so no view
     * changes here.
     */
    override fun setOnItemSelected(onItemSelected: ((DistrazioneGuidaMovement?) -> Unit)?) {
        this.onItemSelected = onItemSelected
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyPropertyChanged(106)
        requestRebind()
    }

    /**
     * Only stores the scope: it sets no dirty bit and triggers no notification or rebind.
     */
    override fun setCoroutineScope(coroutineScope: CoroutineScope?) {
        this.coroutineScope = coroutineScope
    }

    /**
     * Bit 2 only toggles which of the radio button and the icon is visible; the checked state
     * comes from the item.
     */
    override fun setSelected(selected: Boolean?) {
        this.isSelected = selected
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(153)
        requestRebind()
    }

    /**
     * sourceId is ignored. With no callback the tap does nothing, and a null item is passed
     * through as is.
     */
    override fun onClick(sourceId: Int) {
        val onItemSelected = this.onItemSelected
        val item = this.item
        if (onItemSelected != null) {
            onItemSelected.invoke(item)
        }
    }

    public override fun executeBindings() {
        var j: Long
        synchronized(this) {
            j = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val selected = this.selected
        val item = this.item
        // 0x22 is the selected bit or the invalidation bit.
        val selectionFlags = j and 0x22L
        val radioVisibility: Int
        val iconVisibility: Int
        if (selectionFlags != 0L) {
            // A null selected unboxes to false, so the icon shows and the radio is hidden.
            val isSelected = safeUnbox(selected)
            if (selectionFlags != 0L) {
                j = j or (if (isSelected) 655360L else 327680L)
            }
            // 0 is View.VISIBLE and 8 is View.GONE: selected true gives radio 0 and icon 8.
            radioVisibility = if (isSelected) 0 else 8
            iconVisibility = if (isSelected) 8 else 0
        } else {
            radioVisibility = 0
            iconVisibility = 0
        }
        // 0x28 is the item bit or the invalidation bit.
        val itemFlags = j and 0x28L
        var title: String? = null
        val startDate: String?
        val primaryInfo: String?
        val primaryInfoColor: Int
        val titleColor: Int
        val secondaryInfo: String?
        val score: String?
        val secondaryInfoColor: Int
        val checked: Boolean
        val endDate: String?
        val scoreVisibility: Int
        val noScoreVisibility: Int
        if (itemFlags != 0L) {
            val hasScore: Boolean
            if (item != null) {
                // hasScore depends on journey.score alone, while the score text below is computed
                // from scoreSummary.
                hasScore = item.journey.score != null
                checked = item.checked
                val dateFormat: DateFormat = DateFormatUtils.dateTimeFormat
                // Start and end dates are read by Date(Long) as epoch milliseconds and formatted
                // with the shared date-time format.
                startDate = dateFormat.format(Date(item.journey.startDate))
                primaryInfo = item.label
                secondaryInfo = item.description
                endDate = dateFormat.format(Date(item.journey.endDate))
                val format: NumberFormat = DecimalFormat("0.##")
                val scaledFmis = item.journey.scoreSummary?.values?.get("scaled_fmis")
                // A missing summary or key counts as 0.0. The value is divided by 10 and shown
                // with up to two decimals: 73.0 gives "7.3", 80.0 gives "8", and absent gives "0".
                score = format.format((scaledFmis ?: 0.0) / 10.0)
                // The title prefixes the literal to the start date formatted by
                // DateFormatUtils.formatDate.
                title = "Viaggio del " + DateFormatUtils.formatDate(item.journey.startDate)
            } else {
                // A null item blanks every text, unchecks the radio and takes the no-score branch.
                endDate = null
                title = null
                startDate = null
                primaryInfo = null
                secondaryInfo = null
                score = null
                checked = false
                hasScore = false
            }
            if (itemFlags != 0L) {
                j = j or (if (hasScore) 43648L else 21824L)
            }
            // Each outcome picks one of two color resources, resolved through the view passed to
            // getColorFromResource.
            primaryInfoColor = if (hasScore) getColorFromResource(primaryInfoText, 2131099742) else getColorFromResource(primaryInfoText, 2131099694)
            titleColor = if (hasScore) getColorFromResource(titleText, 2131099742) else getColorFromResource(titleText, 2131099694)
            secondaryInfoColor = if (hasScore) {
                getColorFromResource(secondaryInfoText, 2131099742)
            } else {
                getColorFromResource(secondaryInfoText, 2131099694)
            }
            // With a score, the label, value and unit are visible and the no-score text is gone;
            // without one, the reverse applies.
            scoreVisibility = if (hasScore) 0 else 8
            noScoreVisibility = if (hasScore) 8 else 0
        } else {
            // These defaults are never applied, because the item block below runs only under the
            // mask that was zero here.
            endDate = null
            startDate = null
            primaryInfo = null
            score = null
            secondaryInfo = null
            scoreVisibility = 0
            noScoreVisibility = 0
            secondaryInfoColor = 0
            checked = false
            titleColor = 0
            primaryInfoColor = 0
        }
        // The same selection mask gates the write, so the visibilities computed above are used
        // only when they were actually derived.
        if (j and 0x22L != 0L) {
            this.unselectedIcon.visibility = iconVisibility
            this.radioButton.visibility = radioVisibility
        }
        if (j and 0x28L != 0L) {
            // All item-derived values are pushed together, whichever of them actually changed.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked)
            TextViewBindingAdapter.setText(this.titleText, title)
            this.titleText.setTextColor(titleColor)
            this.primaryInfoText.setTextColor(primaryInfoColor)
            TextViewBindingAdapter.setText(this.primaryInfoText, primaryInfo)
            TextViewBindingAdapter.setText(this.startDateText, startDate)
            this.scoreLabel.visibility = scoreVisibility
            this.noScoreText.visibility = noScoreVisibility
            TextViewBindingAdapter.setText(this.scoreText, score)
            this.scoreText.visibility = scoreVisibility
            this.scoreUnitText.visibility = scoreVisibility
            this.secondaryInfoText.setTextColor(secondaryInfoColor)
            TextViewBindingAdapter.setText(this.secondaryInfoText, secondaryInfo)
            TextViewBindingAdapter.setText(this.endDateText, endDate)
        }
        if (j and 0x20L != 0L) {
            // Installed only on the invalidation pass, which always follows construction.
            this.rootLayout.setOnClickListener(this.clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside all three masks, so a full invalidation refreshes selection, item
            // views and the click listener.
            this.dirtyFlags = 0x20L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Handles 153, 106 and 97 through the setters, and 148 by direct assignment. 106 and 97 fall
     * through to the shared true at the end, and 56 also returns true. Unknown ids return false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (56 == variableId) {
            variable as LiveEventManager?
            return true
        } else if (153 == variableId) {
            setSelected(variable as Boolean?)
            return true
        } else if (106 == variableId) {
            setOnItemSelected(variable as ((DistrazioneGuidaMovement?) -> Unit)?)
        } else if (97 == variableId) {
            setItem(variable as DistrazioneGuidaMovement?)
        } else {
            if (148 != variableId) {
                return false
            }
            this.coroutineScope = variable as CoroutineScope?
        }
        return true
    }

    companion object {
        /**
         * Registers labelContainer2 and imageView at slots 12 and 13 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.labelContainer2, 12)
            sViewsWithIds.put(R.id.imageView, 13)
        }
    }
}
