/*
 * Binds one ChooserItem of a selection list, together with its BeneChooserViewModel, to a card
 * with an icon and two texts. The item variable and the item's isSelected LiveData set dirty bits
 * that executeBindings reads. The view model sets a bit that no view update tests, so it only
 * matters when the card is clicked. A click toggles this item, clears every other item in the view
 * model's list, then updates isLoading and errorCode, which leaves at most one item selected.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.ClickListener
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.findcar.BeneChooserViewModel
import it.brirevio.sara.findcar.ChooserItem
import it.brirevio.sara.utils.binding.BindingAdapters

open class BeneChooserItemBinding private constructor(
  _bindingComponent: DataBindingComponent?,
  _root: View,
  bindings: Array<Any?>) : ActionRowBinding(
  _bindingComponent,
  _root,
  bindings[3] as ImageView,
  bindings[2] as TextView,
  bindings[1] as TextView), ClickListener.ClickHandler {
  /**
   * 0x1 marks isSelected, 0x2 the item, 0x4 the view model and 0x8 a full rebind. The masks 0xb
   * and 0xa never include 0x4.
   */
  private var mDirtyFlags: Long = -1L

  private val cardView: MaterialCardView

  private val itemClickCallback: ClickListener

  constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
      _bindingComponent,
      _root,
      ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null))

  init {
    (this.iconView as View).setTag(null)
    (this.titleView as View).setTag(null)
    (this.valueView as View).setTag(null)
    this.cardView = bindings[0] as MaterialCardView
    this.cardView.setTag(null)
    setRootTag(_root)
    // listeners
    itemClickCallback = ClickListener(this, 1)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
        mDirtyFlags = 0x8L
    }
    requestRebind();
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // field 0 is extraView.isSelected
    if (localFieldId == 0) {
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
            return true
        }
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    // Id 87 sets the item and id 173 the view model; any other id returns false.
    if (87 == variableId) {
      this.primaryVariable = variable as ChooserItem?
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(87)
      super.requestRebind()
    }
    else if (173 == variableId) {
      setViewModel(variable as BeneChooserViewModel?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  public fun setViewModel(ViewModel: BeneChooserViewModel?): Unit {
    this.secondaryVariable = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  /**
   * Nothing happens unless both the item and the view model are set, and index!! throws when the
   * item has no index. The list is read by position with get(index), while the clearing loop
   * compares each item's own index, so the two must agree. For example, with items 0, 1 and 2 and
   * item 1 selected, clicking 2 makes 2 true and 0 and 1 false, sets isLoading true and sets
   * errorCode to 2. Clicking 1 again instead leaves nothing selected and sets isLoading false.
   */
  public override fun onClick(sourceId: Int): Unit {
    val extraView: ChooserItem? = this.primaryVariable as ChooserItem?
    val viewModel: BeneChooserViewModel? = this.secondaryVariable as BeneChooserViewModel?
    if (viewModel != null && extraView != null ) {
      val index = extraView.index!!
      val oldValue = viewModel.beneficiaryItems.value?.get(index)?.isSelected?.value == true
      viewModel.beneficiaryItems.value?.get(index)?.isSelected?.value = !oldValue
      // only one item stays selected
      viewModel.beneficiaryItems.value?.forEach {
        val idx = it.index
        if (idx == null || idx != index) {
          it.isSelected.value = false
        }
      }
      viewModel.isLoading.value = viewModel.beneficiaryItems.value?.any { it.isSelected.value == true }
      viewModel.errorCode.value = extraView.index
    }
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    var extraViewIsSelected: Boolean? = null
    var extraViewIcon: Int? = null
    var extraViewTitle: String? = null
    var extraViewBody: String? = null
    val extraView: ChooserItem? = this.primaryVariable as ChooserItem?
    if ((dirtyFlags and 0xbL) != 0L) {
      if ((dirtyFlags and 0xaL) != 0L) {
        if (extraView != null) {
          // read extraView.title
          extraViewTitle = extraView.title
          // read extraView.body
          extraViewBody = extraView.body
          // read extraView.icon
          extraViewIcon = extraView.icon
        }
      }
      // read extraView.isSelected
      val extraViewIsSelected1 = extraView?.isSelected
      updateLiveDataRegistration(0, extraViewIsSelected1)


      // Without a LiveData the selected state passed to the adapter stays null.
      if (extraViewIsSelected1 != null) {
        // read extraView.isSelected.getValue()
        extraViewIsSelected = extraViewIsSelected1.value
      }
    }
    if ((dirtyFlags and 0xaL) != 0L) {
      BindingAdapters.setBackgroundResourceSafe(this.iconView as ImageView, extraViewIcon)
      // titleView receives the body and valueView receives the title.
      TextViewBindingAdapter.setText(this.titleView as TextView, extraViewBody)
      TextViewBindingAdapter.setText(this.valueView as TextView, extraViewTitle)
    }
    // The click listener is attached only on a full rebind.
    if ((dirtyFlags and 0x8L) != 0L) {
      this.cardView.setOnClickListener(itemClickCallback)
    }
    if ((dirtyFlags and 0xbL) != 0L) {
      BindingAdapters.setSelectedState(this.cardView, extraViewIsSelected)
    }
  }
}
