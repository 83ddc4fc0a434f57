/*
 * Binds one selectable section row in a list: a label whose value and caption texts hide with it
 * when the label is empty, a subtitle showing the section key, and a radio button that reflects
 * the selected flag. Clicking the row toggles the selection of the section and of every trip
 * grouped under its key in the view model. It then recomputes whether anything is selected and
 * requests a list refresh. Setters mark dirty bits, and executeBindings applies only the groups
 * whose bits are set.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.callback.ClickListener

class SarapassSectionBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, os: Array<Any?>) :
  TextItemBinding(bindingComponent, root, os[4] as AppCompatTextView, os[1] as RadioButton,
    os[3] as AppCompatTextView, os[2] as AppCompatTextView, os[5] as AppCompatTextView),
  ClickListener.ClickHandler {
  /**
   * Bits: 0x1 section key, 0x2 label, 0x4 selected, 0x8 view model, 0x10 full rebind.
   */
  var mDirtyFlags: Long = -1
  val mboundView0: LinearLayout
  val mCallback1: ClickListener
  // The base holds the radio button as rootView.
  private val radioButton get() = rootView

  /**
   * No views are looked up by id; all six slots come from the layout's bound views.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return if (mDirtyFlags != 0L) {
        true
      } else false
    }
  }

  override fun invalidateAll() {
    // 0x10 is in every mask tested in executeBindings, so this rebinds everything.
    synchronized(this) { mDirtyFlags = 0x10L }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // Ids 152, 149, 151 and 173 are the section key, label, selected flag and view model; any
    // other id returns false.
    if (152 == variableId) {
      this.sectionKey = variable as String?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(152)
      super.requestRebind()
    } else if (149 == variableId) {
      setLabel(variable as String?)
    } else if (151 == variableId) {
      setSelected(variable as Boolean?)
    } else if (173 == variableId) {
      setViewModel(variable as SarapassToChargeExportViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  fun setLabel(label: String?) {
    this.label = label
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(149)
    super.requestRebind()
  }

  fun setSelected(selected: Boolean?) {
    this.selected = selected
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(151)
    super.requestRebind()
  }

  fun setViewModel(viewModel: SarapassToChargeExportViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      // The view model is used only by onClick, so bit 0x8 changes no view.
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    var visibility = 0
    var isChecked = false
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val data1: String? = this.sectionKey as String?
    val label1: String? = this.label as String?
    val selected: Boolean? = this.selected as Boolean?
    if (dirtyFlags and 0x12L != 0L) {
      // A null or empty label gives GONE and hides the title, value and caption together. A label
      // such as "A" shows all three.
      val empty = TextUtils.isEmpty(label1)
      dirtyFlags = dirtyFlags or (if (empty) 64L else 32L)
      if (empty) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
      }
    }
    if (dirtyFlags and 0x14L != 0L) {
      // A null selected value unboxes to false, which leaves the radio button unchecked.
      isChecked = ViewDataBinding.safeUnbox(selected)
    }
    if (dirtyFlags and 0x12L != 0L) {
      TextViewBindingAdapter.setText(titleText, label1)
      titleText.setVisibility(visibility)
      valueText.setVisibility(visibility)
      captionText.setVisibility(visibility)
    }
    if (dirtyFlags and 0x14L != 0L) {
      CompoundButtonBindingAdapter.setChecked(radioButton as RadioButton, isChecked)
    }
    if (dirtyFlags and 0x11L != 0L) {
      TextViewBindingAdapter.setText(subtitleText, data1)
    }
    // The constant texts and the click listener are set only on a full rebind.
    if (dirtyFlags and 0x10L != 0L) {
      mboundView0.setOnClickListener(mCallback1)
      TextViewBindingAdapter.setText(valueText, "·")
      TextViewBindingAdapter.setText(captionText, "€")
    }
  }

  /**
   * Nothing happens unless the view model, its section map and an entry for this key are all
   * present.
   */
  override fun onClick(i: Int) {
    val sectionKey: String? = this.sectionKey as String?
    val model: SarapassToChargeExportViewModel? = this.viewModel as SarapassToChargeExportViewModel?
    if (model != null) {
      val items: Map<String, BindingListAdapter.Section>? = model.sectionItems.value
      if (items != null) {
        val item: BindingListAdapter.Section? = sectionKey?.let { items[it] }
        if (item != null) {
          // A new map replaces the section's variables instead of changing the old map in place.
          // Key 151 is the same id that setVariable routes to setSelected.
          val extras = item.variables.toMutableMap()
          val prevValue: Boolean? = item.variables[151] as? Boolean
          // A missing or non-Boolean value counts as unselected, so the first click selects: null
          // gives true, and true gives false.
          val newValue = !(prevValue ?: false)
          extras[151] = newValue
          item.variables = extras
          val sarapassTripsByDate: Map<String, List<SarapassTripDTO>>? = model.tripsBySection.value
          if (sarapassTripsByDate != null) {
            val trips: List<SarapassTripDTO>? = sectionKey?.let { sarapassTripsByDate[it] }
            if (trips != null) {
              // Every trip listed under the same key takes the section's new state.
              for (trip in trips) {
                trip.selected = newValue
              }
            }
          }
          val listItems: List<*>? = model.listItems.value
          // hasSelection becomes true if any list item is a selected trip, false if none is, and
          // null when the list itself is null.
          model.hasSelection.setValue(
              if (listItems != null) listItems.any { trip -> trip is SarapassTripDTO && trip.selected } else null)
          // postValue delivers the refresh on the main thread after this click handler returns.
          model.refreshEvent.postValue(null)
        }
      }
    }
  }

  init {
    // mapBindings found these views through their tags, and the tags are cleared once the views
    // are held.
    titleText.setTag(null)
    (radioButton as RadioButton).setTag(null)
    mboundView0 = os[0] as LinearLayout
    mboundView0.setTag(null)
    valueText.setTag(null)
    subtitleText.setTag(null)
    captionText.setTag(null)
    setRootTag(root)
    // listeners
    mCallback1 = ClickListener(this, 1)
    invalidateAll()
  }
}
