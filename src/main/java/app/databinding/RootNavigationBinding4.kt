/*
 * Keeps one navigation bar entry view in step with a NavbarItem and a RootNavigationViewModel. The
 * setters and the selected-tab observer each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * that the set bits reach. A click on the root layout sends the item's anchor through the view
 * model's navigation URL event.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import androidx.core.content.res.ResourcesCompat
import it.brirevio.sara.R
import it.brirevio.sara.main.fragment.NavbarItem
import it.brirevio.sara.main.fragment.RootNavigationViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

open class RootNavigationBinding4 private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : RootNavigationBinding3(view, os[1] as AppCompatImageView, os[2] as AppCompatTextView, component), ClickListener.ClickHandler {

  /**
   * Bitmask of pending work: 1 means the selected tab changed, 2 a new item, 4 a new view model
   * and 8 a full refresh. It starts with every bit set, and the init block then resets it to 8.
   */
  var mDirtyFlags: Long = -1L

  val clickListener: ClickListener

  val rootLayout: ConstraintLayout

  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))

  /**
   * Stores the item, marks bit 2 and notifies listeners of property id 87, which is the same id
   * setVariable routes here.
   */
  override fun setItem(item: NavbarItem?) {
    this.item = item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(87)
    super.requestRebind()
  }

  override fun setViewModel(viewModel: RootNavigationViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 4L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  /**
   * The view id is ignored because init creates only one listener. Nothing is sent unless both the
   * view model and the item are present.
   */
  override fun onClick(viewId: Int) {
    val item = this.item
    val viewModel = this.viewModel
    // viewModel && item != null
    if (viewModel != null) {
      if (item != null) {
        viewModel.liveEventManager.navigationUrlEvent.setValue(item.anchor)
      }
    }
  }

  /**
   * The flags are copied and cleared in one locked step, so changes made while the rebind runs
   * stay pending for the next pass.
   */
  override fun executeBindings() {
    var dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val item = this.item
    val viewModel = this.viewModel
    // 0xf covers all four bits, so any pending change re-reads the selected tab and re-registers
    // its observer in slot 0, which is the slot onFieldChange answers.
    val maskedFlags = dirtyFlags and 0xfL
    var isSelected = false
    var fontResId = 0
    var itemTitle: String? = null
    var itemIcon: Int? = null
    if (maskedFlags != 0L) {
      val itemId = item?.id
      val selectedTab = viewModel?.selectedTab
      updateLiveDataRegistration(0, selectedTab)
      val currentTab = selectedTab?.value
      // With no current tab value the entry stays unselected. For example, a tab value equal to
      // the item id gives true, which picks the first font id and marks the root as selected.
      if (currentTab != null) {
        isSelected = currentTab == itemId
      }
      if (maskedFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (isSelected) 32L else 16L)
      }
      fontResId = if (isSelected) 2131296257 else 2131296260
      // 0xa is 8 plus 2, so the title and icon are re-read only on a full refresh or a new item.
      if ((dirtyFlags and 0xaL) != 0L && item != null) {
        itemTitle = item.title
        itemIcon = item.icon
      }
    }
    if ((dirtyFlags and 0xaL) != 0L) {
      BindingAdapters.setImageResourceIfPositive(icon, itemIcon)
      TextViewBindingAdapter.setText(title, itemTitle)
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        // The content description mirrors the title, so the root is described by the same text it
        // shows.
        rootLayout.contentDescription = itemTitle
      }
    }
    if ((dirtyFlags and 0xfL) != 0L) {
      if (fontResId > 0) {
        title.typeface = ResourcesCompat.getFont(title.context, fontResId)
      }
      rootLayout.isSelected = isSelected
    }
    // Bit 8 is set only by invalidateAll, so the click listener and the button role are attached
    // once per full refresh.
    if ((dirtyFlags and 8L) != 0L) {
      rootLayout.setOnClickListener(clickListener)
      BindingAdapters.setAccessibilityRole(rootLayout, null, R.string.role_button)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L
    }
    super.requestRebind()
  }

  /**
   * Only a change in observer slot 0 with field id 0 is handled. It marks bit 1 and returns true
   * so that a rebind follows.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return if (localFieldId != 0 || fieldId != 0) {
      false
    } else onViewModelSelectedTab(observable)
  }

  private fun onViewModelSelectedTab(observable: Any?): Boolean {
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    return true
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (87 == variableId) {
      setItem(variable as NavbarItem?)
      return true
    } else if (173 == variableId) {
      setViewModel(variable as RootNavigationViewModel?)
      return true
    }
    return false
  }

  /**
   * The views' tags are cleared after mapping, the listener gets id 1, and invalidateAll schedules
   * the first full binding.
   */
  init {
    icon.setTag(null)
    title.setTag(null)
    rootLayout = os[0] as ConstraintLayout
    rootLayout.setTag(null)
    setRootTag(view)
    clickListener = ClickListener(this, 1)
    invalidateAll()
  }
}
