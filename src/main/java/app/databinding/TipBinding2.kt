/*
 * Binds a dismissible tip, with a title link and a message, to a TipViewModel and a visible flag.
 * It observes three view-model LiveData: tipTitle, isTipShown and tipVisibleTrigger, in slots 0, 1
 * and 2. Their changes set bits 1, 2 and 4 through onFieldChange. setVisible sets bit 8,
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings recomputes only the parts
 * whose bits are set: the message, the fade-out and the root's visibility. Clicking the title
 * marks the tip shown, fires tipClickEvent and saves the shown state for the tip's category on an
 * IO coroutine.
 */
package app.databinding

import androidx.lifecycle.viewModelScope
import androidx.databinding.adapters.TextViewBindingAdapter
import android.app.Application
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.R
import it.brirevio.sara.preferences.SetTipShownTask
import it.brirevio.sara.ui.TipViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.VisibilityGoneAnimatorListener as FadeOutListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public open class TipBinding2 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : TipBinding(bindingComponent, root, bindings[2] as AppCompatTextView, bindings[1] as AppCompatTextView), ClickListener.ClickHandler {

	public constructor(bindingComponent: DataBindingComponent?, root: View) :
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

	/**
	 * Only the low six bits are stored. 0x40 to 0x200 appear only in executeBindings' local copy.
	 */
	var dirtyFlags: Long = -1L

	val rootView: ConstraintLayout = bindings[0] as ConstraintLayout

	val callback: ClickListener

	init {
		titleView.tag = null
		rootView.tag = null
		messageView.tag = null
		setRootTag(root)
		callback = ClickListener(this, 1)
		invalidateAll()
	}

	final override fun setVisible(visible: Boolean?) {
		this.visible = visible
		synchronized(this) {
			dirtyFlags = dirtyFlags or 8L
		}
		notifyPropertyChanged(59)
		requestRebind()
	}

	final override fun setViewModel(viewModel: TipViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x10L
		}
		notifyPropertyChanged(173)
		requestRebind()
	}

	/**
	 * Handles slot 1, which executeBindings registers to isTipShown. Only fieldId 0 sets bit 2.
	 */
	fun onChangeViewModelSeen(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			dirtyFlags = dirtyFlags or 2L
		}
		return true
	}

	/**
	 * Handles slot 0, which executeBindings registers to tipTitle. Only fieldId 0 sets bit 1.
	 */
	fun onChangeViewModelVisible(fieldId: Int): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			dirtyFlags = dirtyFlags or 1L
		}
		return true
	}

	// Click on the tip: hides it and remembers in the preferences that it was shown
	final override fun onClick(sourceId: Int) {
		val vm = viewModel
		if (vm != null) {
			// postValue delivers the shown state later. The resulting fade-out then happens in a
			// later executeBindings pass through bit 2.
			vm.isTipShown.postValue(true)
			vm.tipClickEvent.setValue(null)
			val category = vm.tipCategory.value
			if (category != null) {
				val scope = vm.viewModelScope
				val application = vm.getApplication<Application>()
				val key = category.name
				// The shown state is saved off the main thread, keyed by the category name.
				// Nothing is saved when tipCategory has no value.
				scope.launch(Dispatchers.IO) { SetTipShownTask(vm.preferencesRepository, application, key)() }
			}
		}
	}

	public final override fun executeBindings() {
		var flags = synchronized(this) {
			val pending = dirtyFlags
			dirtyFlags = 0L
			pending
		}
		val visible = this.visible
		val vm = viewModel
		val message: String?
		val seen: Boolean?
		val trigger: Boolean
		// 0x3f covers all six input bits. When none is set, no LiveData slot is re-registered.
		if (flags and 0x3fL != 0L) {
			// 0x31 is full refresh, new view model or a tipTitle change. Slot 0 is moved to the
			// current view model's tipTitle and its value is read.
			if (flags and 0x31L != 0L) {
				val title = vm?.tipTitle
				updateLiveDataRegistration(0, title)
				message = title?.value as String?
			} else {
				message = null
			}
			// 0x32 is full refresh, new view model or an isTipShown change. It does the same for
			// isTipShown in slot 1.
			if (flags and 0x32L != 0L) {
				val shown = vm?.isTipShown
				updateLiveDataRegistration(1, shown)
				seen = shown?.value
			} else {
				seen = null
			}
			// 0x3c is full refresh, new view model, new visible or a trigger change. The trigger
			// is read and registered in slot 2, and null unboxes to false.
			val dirtyFlag = flags and 0x3cL
			if (dirtyFlag != 0L) {
				val visibleTrigger = vm?.tipVisibleTrigger
				updateLiveDataRegistration(2, visibleTrigger)
				trigger = ViewDataBinding.safeUnbox(visibleTrigger?.value)
				if (dirtyFlag != 0L) {
					flags = flags or (if (trigger) 0x80L else 0x40L)
				}
			} else {
				trigger = false
			}
		} else {
			seen = null
			message = null
			trigger = false
		}
		// Shown only while the trigger is on and the visible flag is off
		var show = if (flags and 0x80L != 0L) !ViewDataBinding.safeUnbox(visible) else false
		val visibilityFlag = flags and 0x3cL
		val visibility: Int
		// For example, trigger true and visible false sets 0x80, so show is true and visibility is
		// 0 (View.VISIBLE). Visible true or trigger false gives 8 (View.GONE).
		if (visibilityFlag != 0L) {
			if (!trigger) {
				show = false
			}
			if (visibilityFlag != 0L) {
				flags = flags or (if (show) 0x200L else 0x100L)
			}
			visibility = if (!show) 8 else 0
		} else {
			visibility = 0
		}
		if (flags and 0x20L != 0L) {
			// Underline, click listener and accessibility role are applied only on a full refresh.
			BindingAdapters.setUnderline(titleView, true)
			titleView.setOnClickListener(callback)
			BindingAdapters.setAccessibilityRole(titleView, null, 2131886109)
		}
		if (flags and 0x3cL != 0L) {
			rootView.setVisibility(visibility)
		}
		if (flags and 0x32L != 0L) {
			val view: View = rootView
			// The root fades out over 300 ms once isTipShown is true, and FadeOutListener receives
			// the root view.
			if (seen == true) {
				view.animate().alpha(0.0f).setDuration(300L)
					.setListener(FadeOutListener(view))
			}
		}
		if (flags and 0x31L != 0L) {
			TextViewBindingAdapter.setText(messageView, message)
		}
	}

	final override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false
			}
		}
		return true
	}

	final override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 32L
		}
		requestRebind()
	}

	public final override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean =
		when (localFieldId) {
			0 -> onChangeViewModelVisible(fieldId)
			1 -> onChangeViewModelSeen(fieldId)
			// Slot 2 is tipVisibleTrigger. Its change sets bit 4, which recomputes visibility.
			2 -> {
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags = dirtyFlags or 4L
					}
					true
				} else {
					false
				}
			}
			else -> false
		}

	final override fun setVariable(variableId: Int, value: Any?): Boolean {
		var variableSet = true
		// Id 59 goes through setVisible, so bit 8 and notifyPropertyChanged(59) follow.
		if (59 == variableId) {
			this.setVisible(value as Boolean?)
			variableSet = true
		} else if (173 == variableId) {
			setViewModel(value as TipViewModel?)
			variableSet = true
		} else {
			variableSet = false
		}
		return variableSet
	}

	companion object {
		val sViewsWithIds: SparseIntArray
		init {
			sViewsWithIds = SparseIntArray()
			sViewsWithIds.put(R.id.tip_icon, 3)
		}
	}


}
