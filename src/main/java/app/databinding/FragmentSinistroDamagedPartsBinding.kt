/*
 * Keeps eight check boxes and the view model's eight damage flags in step in both directions,
 * shows the vehicle name as the title and enables the confirm button. Dirty bits 0x1 to 0x80 are
 * the flags (local fields 0 to 7), 0x100 is confirmEnabled, 0x200 a new view model and 0x400 a
 * full pass. The check boxes and the confirm state are refreshed on every pass, whatever bits are
 * set. The title needs 0x200 or 0x400, and the listeners need 0x400 only. The back icon and the
 * confirm button post navigation and damaged-parts events.
 */
package app.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel

/**
 * fragment_sinistro_damaged_parts: slot 0 the page, 1 the back icon, 2 the title (the vehicle), 3
 * and 4 the front and rear halves of the car, 5 to 12 one check box per part (front left, front
 * right, side left, side right, rear left, rear right, chassis front, chassis side; each two-way
 * bound to its flag, local fields 0 to 7) and 13 the confirm button, enabled once a part is chosen.
 */
class FragmentSinistroDamagedPartsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : SinistroDamagedPartsBinding(
    bindingComponent, root,
    views[1] as AppCompatImageView,
    views[13] as MaterialButton,
    views[3] as FrameLayout,
    views[4] as FrameLayout,
    views[2] as AppCompatTextView
), ClickListener.ClickHandler {
    private var mDirtyFlags = -1L
    val page = views[0] as ConstraintLayout
    /**
     * Check box i sits at slot i + 5, so parts lines up index by index with the list returned by
     * flags.
     */
    val parts = (5..12).map { views[it] as CheckBox }
    private val backClick = ClickListener(this, 1)
    private val confirmClick = ClickListener(this, 2)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null))

    init {
        for (view in views) (view as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The order here must match parts and the local field ids. For example, entry 2,
     * sideLeftDamaged, is check box 2 (slot 7), is observed as local field 2 and is dirtied as bit
     * 0x4. A null view model gives a list of eight nulls.
     */
    private fun flags(viewModel: SinistroDamagedPartsViewModel?): List<MutableLiveData<Boolean>?> = listOf(
        viewModel?.frontLeftDamaged, viewModel?.frontRightDamaged, viewModel?.sideLeftDamaged,
        viewModel?.sideRightDamaged, viewModel?.rearLeftDamaged, viewModel?.rearRightDamaged,
        viewModel?.chassisFrontDamaged, viewModel?.chassisSideDamaged
    )

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x400L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 != variableId) return false
        setViewModel(variable as SinistroDamagedPartsViewModel?)
        return true
    }

    override fun setViewModel(viewModel: SinistroDamagedPartsViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        // Local field n sets bit 1 shl n, so confirmEnabled at field 8 sets 0x100.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        flags(viewModel).forEachIndexed { index, flag ->
            updateLiveDataRegistration(index, flag)
            val checked = flag?.value == true
            // Writing only on a difference breaks a loop: the check listener writes the flag, the
            // flag change rebinds, and the rebind would otherwise set the box again.
            if (parts[index].isChecked != checked) parts[index].isChecked = checked
        }
        updateLiveDataRegistration(8, viewModel?.confirmEnabled)
        // A null view model leaves the button disabled.
        confirmButton.isEnabled = viewModel?.confirmEnabled?.value == true || viewModel?.hasAnyDamageSelected() == true
        if ((dirtyFlags and 0x600L) != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModel?.vehicleName)
        }
        if ((dirtyFlags and 0x400L) != 0L) {
            imageView.setOnClickListener(backClick)
            confirmButton.setOnClickListener(confirmClick)
            parts.forEachIndexed { index, part ->
                part.setOnCheckedChangeListener { _, checked ->
                    val flag = flags(mViewModel)[index]
                    if (flag != null && flag.value != checked) flag.value = checked
                }
            }
        }
    }

    /** Source 1 is the back icon, 2 the confirm button. */
    override fun onClick(sourceId: Int) {
        val viewModel = mViewModel ?: return
        if (sourceId == 1) viewModel.navigationEvent.value = Unit else viewModel.damagedPartsEvent.value = Unit
    }
}
