/*
 * Binds one expandable info item: a title, an icon that toggles expansion, and a container that
 * receives the item's own inflated layout. The item comes from the callback variable
 * (GuidoBeneInfo), and the shared expand state comes from the view model's pageItems set and its
 * titleResId and subtitleResId LiveData. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes those bits and updates only the
 * views whose inputs changed. A click toggles the item's index in pageItems and writes that index
 * into titleResId or subtitleResId, which comes back through onFieldChange and drives the expand
 * or collapse animation.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.guidobene.GuidoBeneInfo
import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * The mapped array holds the root ConstraintLayout at 0, the title text at 1, the image at 2 and
 * the FrameLayout container at 3.
 */
class GuidoBeneInfoBinding2 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : GuidoBeneInfoBinding(
	root,
	bindings[2] as AppCompatImageView,
	bindings[1] as AppCompatTextView,
	bindingComponent
), ClickListener.ClickHandler {

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
	)

	/**
	 * Dirty bits are 0x1 for titleResId (slot 0), 0x2 for subtitleResId (slot 1), 0x4 for
	 * callback, 0x8 for viewModel and 0x10 for a full rebind; -1 marks everything pending until
	 * init calls invalidateAll.
	 */
	private var mDirtyFlags: Long = -1

	private val container: FrameLayout
	private val mCallback5: ClickListener

	init {
		imageView.setTag(null)
		val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
		rootLayout.setTag(null)
		container = bindings[3] as FrameLayout
		container.setTag(null)
		titleView.setTag(null)
		setRootTag(root)
		mCallback5 = ClickListener(this, 1)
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
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x10L
		}
		requestRebind()
	}
	/**
	 * localFieldId is the slot passed to updateLiveDataRegistration. Only fieldId 0 sets a bit;
	 * any other id returns false and causes no rebind.
	 */
	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeVMSelected(fieldId)
			}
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
	private fun onChangeVMSelected(fieldId: Int): Boolean {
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
	override fun setCallback(callback: GuidoBeneInfo?) {
		this.callback = callback
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x4L
		}
		notifyPropertyChanged(74)
		requestRebind()
	}
	override fun setViewModel(viewModel: GuidoBeneInfoViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x8L
		}
		notifyPropertyChanged(173)
		requestRebind()
	}
	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		when (variableId) {
			74 -> {
				setCallback(variable as GuidoBeneInfo?)
				return true
			}
			173 -> {
				setViewModel(variable as GuidoBeneInfoViewModel?)
				return true
			}
		}
		return false
	}
	override fun executeBindings() {
		// Reading and clearing the flags inside the lock means a change that arrives during
		// binding sets fresh bits for the next pass.
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val callback: GuidoBeneInfo? = this.callback
		val viewModel = this.viewModel
		val callbackDirtyFlags = dirtyFlags and 0x1cL
		var callbackLayoutId: Int = 0
		var currentTitle: String? = null
		var callbackIndex: Int = 0
		if (callbackDirtyFlags != 0L) {
			// layoutId and title are read only on a callback change or a full rebind (0x14); the
			// view update at the end is gated by the same mask.
			if (dirtyFlags and 0x14L != 0L && callback != null) {
				callbackLayoutId = callback.layoutId
				currentTitle = callback.title
			}
			if (callback != null) {
				callbackIndex = callback.index
			}
		}
		var containerVisibility = 0
		var collapseIcon = 0
		var titleResIdValue: Int? = null
		var subtitleResIdValue: Int? = null
		var hasTitleResId = false
		var hasSubtitleResId = false
		if (dirtyFlags and 0x1fL != 0L) {
			if (callbackDirtyFlags != 0L) {
				// The item counts as expanded when its index is in pageItems: the container is
				// VISIBLE (0) with one icon, otherwise GONE (8) with the other.
				val vmPageItemsContainsCallbackIndex: Boolean = if (viewModel != null) viewModel.pageItems.contains(callbackIndex) else false
				dirtyFlags = dirtyFlags or if (vmPageItemsContainsCallbackIndex) 5120L else 2560L
				containerVisibility = if (vmPageItemsContainsCallbackIndex) 0 else 8
				collapseIcon = if (vmPageItemsContainsCallbackIndex) 2131231085 else 2131231081
			}
			val vmTitleResId = viewModel?.titleResId
			val vmSubtitleResId = viewModel?.subtitleResId
			updateLiveDataRegistration(0, vmTitleResId)
			updateLiveDataRegistration(1, vmSubtitleResId)
			titleResIdValue = vmTitleResId?.value
			subtitleResIdValue = vmSubtitleResId?.value
			hasTitleResId = titleResIdValue != null
			hasSubtitleResId = subtitleResIdValue != null
			if (dirtyFlags and 0x1fL != 0L) {
				dirtyFlags = if (hasTitleResId) dirtyFlags or 0x40L else dirtyFlags or 0x20L
			}
			if (dirtyFlags and 0x1fL != 0L) {
				dirtyFlags = if (hasSubtitleResId) dirtyFlags or 0x100L else dirtyFlags or 0x80L
			}
		}
		// If only titleResId or subtitleResId changed, the callback block above was skipped and
		// callbackIndex is still 0, so the index is read again before the comparison.
		if (dirtyFlags and 0x140L != 0L && callback != null) {
			callbackIndex = callback.index
		}
		// After a click on index 3 sets titleResId to 3 and subtitleResId to null, item 3 gets
		// expand true and collapse false, and an item with index 5 gets both false.
		var titleResIdIsCallbackIndex = dirtyFlags and 0x40L != 0L && ViewDataBinding.safeUnbox(titleResIdValue) == callbackIndex
		val subtitleResIdIsCallbackIndex = dirtyFlags and 0x100L != 0L && ViewDataBinding.safeUnbox(subtitleResIdValue) == callbackIndex
		var expand = false
		var collapse = false
		if (dirtyFlags and 0x1fL != 0L) {
			if (!hasTitleResId) {
				titleResIdIsCallbackIndex = false
			}
			if (hasSubtitleResId) {
				collapse = subtitleResIdIsCallbackIndex
			}
			expand = titleResIdIsCallbackIndex
		}
		if (dirtyFlags and 0x10L != 0L) {
			imageView.setOnClickListener(mCallback5)
		}
		if (dirtyFlags and 0x1cL != 0L) {
			imageView.setImageResource(collapseIcon)
			container.setVisibility(containerVisibility)
		}
		if (dirtyFlags and 0x1fL != 0L) {
			BindingAdapters.setAnimatedStatusIcons(imageView, expand, collapse)
		}
		if (dirtyFlags and 0x1dL != 0L) {
			BindingAdapters.animateHeightExpand(container, expand)
		}
		if (dirtyFlags and 0x1eL != 0L) {
			BindingAdapters.animateHeightCollapse(container, collapse)
		}
		if (dirtyFlags and 0x14L != 0L) {
			// Replace the container content with the item's layout
			if (callbackLayoutId != 0) {
				container.removeAllViews()
				// With a null parent, the inflated root's XML layout parameters are not applied. A
				// layoutId of 0 leaves the previous content in place.
				val view = LayoutInflater.from(container.getContext()).inflate(callbackLayoutId, null)
				container.addView(view)
			}
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, currentTitle)
		}
	}
	/**
	 * Runs only when both viewModel and callback are set. An index already in pageItems is
	 * collapsed: titleResId is cleared, subtitleResId gets the index and the index is removed.
	 * Otherwise the item is expanded the opposite way.
	 */
	override fun onClick(id: Int) {
		val callback: GuidoBeneInfo? = this.callback
		val viewModel = this.viewModel
		if (viewModel != null && callback != null) {
			val index: Int = callback.index
			val vMPageItems = viewModel.pageItems
			val vmContainsValue: Boolean = vMPageItems.contains(index)
			val vMSubtitleResId = viewModel.subtitleResId
			val vMTitleResId = viewModel.titleResId
			if (vmContainsValue) {
				vMTitleResId.setValue(null)
				vMSubtitleResId.setValue(index)
				vMPageItems.remove(index)
				return
			}
			vMTitleResId.setValue(index)
			vMSubtitleResId.setValue(null)
			vMPageItems.add(index)
		}
	}
}
