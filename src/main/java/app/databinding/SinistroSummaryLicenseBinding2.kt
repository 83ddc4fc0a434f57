/*
 * Binds a license summary screen: an icon, three buttons, a license list inside a scroll view and
 * a text view, all driven by SinistroSummaryLicenseViewModel. The licenseLabel, isLoading and
 * licenses LiveData sit in registration slots 0 to 2 and set dirty bits 0x1, 0x2 and 0x4. A new
 * view model sets 0x8 and invalidateAll sets 0x10. executeBindings re-reads only the LiveData
 * whose bits are set, and it applies listeners, insets padding and the accessibility heading only
 * on a full rebind. Clicks reach onClick by id and become navigation events or state changes on
 * the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.home.combine.getStringResource
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.sinistro.SinistroLicenseFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

class SinistroSummaryLicenseBinding2 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : SinistroSummaryLicenseBinding(
	bindingComponent,
	root,
	bindings[2] as AppCompatImageView,
	bindings[5] as MaterialButton,
	bindings[7] as MaterialButton,
	bindings[6] as MaterialButton,
	bindings[4] as RecyclerView,
	bindings[3] as ScrollView,
	bindings[1] as AppCompatTextView
), ClickListener.ClickHandler {

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
	)

	companion object {
		// Views with these two ids go to indexes 8 and 9 of the 10-entry mapped array, alongside
		// the views matched by binding tags.
		private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
			put(2131362547, 8)
			put(2131362543, 9)
		}
	}

	private var mDirtyFlags: Long = -1

	private val rootLayout: ConstraintLayout
	// The layout's views under the names this class uses for the base class fields.
	private val firstButton: MaterialButton get() = primaryButton
	private val secondButton: MaterialButton get() = secondaryButton
	private val thirdButton: MaterialButton get() = tertiaryButton
	private val recyclerView: RecyclerView get() = licensesList
	private val titleView: AppCompatTextView get() = emptyText
	/**
	 * Reads and writes the base class viewModel, so setViewModel and onClick use the same
	 * reference.
	 */
	private var mViewModel: SinistroSummaryLicenseViewModel?
		get() = viewModel
		set(value) { viewModel = value }
	/**
	 * The click ids pair with views in executeBindings as 1 for the icon, 2 for firstButton, 3 for
	 * thirdButton and 4 for secondButton, which is not the order of the field names.
	 */
	private val mCallback1: ClickListener
	private val mCallback3: ClickListener
	private val mCallback2: ClickListener
	private val mCallback4: ClickListener

	init {
		iconView.setTag(null)
		firstButton.setTag(null)
		secondButton.setTag(null)
		thirdButton.setTag(null)
		rootLayout = bindings[0] as ConstraintLayout
		rootLayout.setTag(null)
		recyclerView.setTag(null)
		scrollView.setTag(null)
		titleView.setTag(null)
		setRootTag(root)
		mCallback1 = ClickListener(this, 1)
		mCallback3 = ClickListener(this, 3)
		mCallback2 = ClickListener(this, 2)
		mCallback4 = ClickListener(this, 4)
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
	 * Slot 0 is licenseLabel, slot 1 isLoading and slot 2 licenses. Only fieldId 0 marks a bit;
	 * other ids return false.
	 */
	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeErrorText(fieldId)
			}
			1 -> {
				return onChangeEnabledFlag(fieldId)
			}
			2 -> {
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x4L
					}
					return true
				}
			}
		}
		return false
	}
	private fun onChangeErrorText(fieldId: Int): Boolean {
		return when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1L
				}
				true
			}
			else -> false
		}
	}
	private fun onChangeEnabledFlag(fieldId: Int): Boolean {
		return when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x2L
				}
				true
			}
			else -> false
		}
	}
	override fun setViewModel(viewModel: SinistroSummaryLicenseViewModel?) {
		mViewModel = viewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x8L
		}
		notifyPropertyChanged(173)
		requestRebind()
	}
	/**
	 * Only variable id 173 belongs to this layout; any other id returns false to the caller.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		when (variableId) {
			173 -> {
				setViewModel(variable as SinistroSummaryLicenseViewModel?)
				return true
			}
		}
		return false
	}
	override fun executeBindings() {
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel = mViewModel
		var licenseLabelValue: String? = null
		var thirdButtonVisibility = 0
		var hasLicenses = false
		var recyclerViewVisibility = 0
		if (dirtyFlags and 0x1fL != 0L) {
			// 0x19 covers licenseLabel, the view model and a full rebind. Each block uses its own
			// mask, so an unrelated change neither re-registers nor re-reads the other values.
			if (dirtyFlags and 0x19L != 0L) {
				val viewModelLicenseLabel = viewModel?.licenseLabel
				updateLiveDataRegistration(0, viewModelLicenseLabel)
				licenseLabelValue = viewModelLicenseLabel?.value
			}
			if (dirtyFlags and 0x1aL != 0L) {
				val viewModelIsLoading = viewModel?.isLoading
				updateLiveDataRegistration(1, viewModelIsLoading)
				// safeUnbox turns a null value into false, so the third button stays GONE (8)
				// unless isLoading is true.
				val safeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading?.value)
				dirtyFlags = dirtyFlags or if (safeUnboxViewModelIsLoading) 256L else 128L
				thirdButtonVisibility = if (!safeUnboxViewModelIsLoading) 8 else 0
			}
			if (dirtyFlags and 0x1cL != 0L) {
				val viewModelLicenses = viewModel?.licenses
				updateLiveDataRegistration(2, viewModelLicenses)
				// A null list or a missing view model counts as 0 items. With 3 licenses,
				// secondButton is enabled and the list is VISIBLE; with 0, the button is disabled
				// and the list is GONE.
				val sizeViewModelLicenses: Int = viewModelLicenses?.value?.size ?: 0
				hasLicenses = sizeViewModelLicenses > 0
				dirtyFlags = dirtyFlags or if (hasLicenses) 64L else 32L
				recyclerViewVisibility = if (hasLicenses) 0 else 8
			}
		}
		// These run only after init or a later invalidateAll, not on LiveData changes.
		if (dirtyFlags and 0x10L != 0L) {
			iconView.setOnClickListener(mCallback1)
			firstButton.setOnClickListener(mCallback2)
			secondButton.setOnClickListener(mCallback4)
			thirdButton.setOnClickListener(mCallback3)
			BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true)
			BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
			BindingAdapters.setAccessibilityHeading(titleView, true)
		}
		if (dirtyFlags and 0x1cL != 0L) {
			secondButton.setEnabled(hasLicenses)
			recyclerView.setVisibility(recyclerViewVisibility)
		}
		if (dirtyFlags and 0x19L != 0L) {
			// The label text goes on thirdButton, while that button's visibility follows isLoading
			// instead.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdButton, licenseLabelValue)
		}
		if (dirtyFlags and 0x1aL != 0L) {
			thirdButton.setVisibility(thirdButtonVisibility)
		}
	}
	/**
	 * Every branch does nothing without a view model. Ids 1 and 2 use setValue, which delivers the
	 * navigation bundle at once on the calling thread. Ids 3 and 4 use postValue, which hands the
	 * null value to the main thread later.
	 */
	override fun onClick(id: Int) {
		when (id) {
			1 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.liveEventManager.navigationEvent.setValue(createNavigationBundle(SupportFragment.newInstance(true), NavigationType.NAVIGATION_MODAL))
				}
			}
			2 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.liveEventManager.navigationEvent.setValue(createNavigationBundle(SinistroLicenseFragment(), NavigationType.NAVIGATION_MODAL))
				}
			}
			3 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					// The label text decides whether the state is reset before dismissing
					if (viewModel.licenseLabel.value == viewModel.getStringResource(2131887944)) {
						// When the label matches, toggleTestimony runs before resetLicenseState,
						// and both finish before the next-navigation event is posted.
						viewModel.toggleTestimony()
						viewModel.resetLicenseState()
					}
					viewModel.navigateNextEvent.postValue(null)
				}
			}
			4 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.navigateBackEvent.postValue(null)
				}
			}
		}
	}
}
