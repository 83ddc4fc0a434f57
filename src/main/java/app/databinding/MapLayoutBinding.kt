/*
 * Binds the map screen: a search field backed by the view model's search text, a results list, a
 * floating button, search icons that switch with the filter state, and two included layouts for
 * the entity bottom sheet and a banner card. View model LiveData values are registered under local
 * field ids 0 to 5. Their changes reach onFieldChange, which sets one dirty bit each, and
 * executeBindings reads and clears the bits and recomputes only the affected values. Typed text
 * flows back through textWatcher, clicks and the keyboard search action go to the view model by
 * callback id, and included bindings share this binding's lifecycle, invalidation and execution.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.brirevio.sara.R
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import androidx.appcompat.content.res.AppCompatResources
import app.callback.ClickListener
import app.callback.EditorActionCallback

class MapLayoutBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, os: Array<Any?>) :
  MapFragmentBindingBase(bindingComponent, root, os[7] as MapBinding, os[3] as TextInputEditText,
    os[4] as RecyclerView, os[5] as FloatingActionButton, os[8] as FragmentContainerView,
    os[2] as TextInputLayout), ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {
  /**
   * Created on the first pass that has a view model and then reused, with only the held view model
   * swapped on later passes.
   */
  var viewModelCallback: ViewModelCallback? = null
  var showFlagCallback: ShowFlagCallback? = null

  // Inverse Binding Event Handlers
  val textWatcher: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      // Inverse of viewModel.searchText
      val androidViewModelSearchText = TextViewBindingAdapter.getTextString(searchEditText)
      // Set it
      val viewModel: MapViewModel? = this@MapLayoutBinding.viewModel
      // With no view model bound, typed text is not stored anywhere.
      if (viewModel != null) {
        val viewModelSearchText = viewModel.searchTextLiveData
        viewModelSearchText?.setValue(androidViewModelSearchText)
      }
    }
  }
  /**
   * Bits: 0x1 filterVisible, 0x2 search text, 0x4 bottom sheet binding, 0x8 banner title, 0x10
   * banner message, 0x20 banner visibility, 0x40 view model, 0x80 full rebind.
   */
  var mDirtyFlags: Long = -1
  val cardBannerBinding: ActionCardBinding
  val startIconListener: ClickListener
  val editorActionListener: EditorActionCallback
  val clearClickListener: ClickListener
  val endIconListener: ClickListener

  /**
   * There are eleven slots: layout views, both included bindings, and the ids listed in
   * sViewsWithIds.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

  init {
    val guideline2 = os[10] as Guideline
    val guideline1 = os[9] as Guideline
    setContainedBinding(entityBottomSheet)
    searchEditText.setTag(null)
    resultsList.setTag(null)
    floatingButton.setTag(null)
    (os[0] as CoordinatorLayout).setTag(null)
    (os[1] as ConstraintLayout).setTag(null)
    // Slot 6 holds the banner's own binding, created from the include declared in sIncludes.
    cardBannerBinding = os[6] as ActionCardBinding
    setContainedBinding(cardBannerBinding)
    textInputLayout.setTag(null)
    setRootTag(root)
    // listeners
    startIconListener = ClickListener(this, 2)
    editorActionListener = EditorActionCallback(this, 3)
    clearClickListener = ClickListener(this, 4)
    endIconListener = ClickListener(this, 1)
    invalidateAll()
  }

  /**
   * Work is pending if this binding or either included binding has changes that are not yet
   * applied.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (cardBannerBinding.hasPendingBindings()) {
      return true
    }
    return if (entityBottomSheet!!.hasPendingBindings()) {
      true
    } else false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Every mask tested in executeBindings contains 0x80, so this one bit rebinds all views.
      mDirtyFlags = 128
    }
    // The included layouts bind their own variables, so they are invalidated as well.
    cardBannerBinding.invalidateAll()
    entityBottomSheet!!.invalidateAll()
    requestRebind()
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    // The owner is forwarded so that LiveData observed by the included layouts follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner)
    cardBannerBinding.setLifecycleOwner(lifecycleOwner)
    entityBottomSheet!!.setLifecycleOwner(lifecycleOwner)
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // 173 is the only variable this binding takes; any other id returns false.
    if (173 == variableId) {
      setViewModel(variable as MapViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun setViewModel(viewModel: MapViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      // Bit 0x40 is in every view model mask, so a new view model causes all of its LiveData to be
      // re-read and re-registered.
      mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 filterVisible, 1
    // search text, 3 banner title, 4 banner message, 5 banner visible. In every case only fieldId
    // 0 sets a bit and returns true, and any other fieldId returns false.
    when (localFieldId) {
      0 -> return onChangeViewModelSearchDisabled(fieldId)
      1 -> return onChangeViewModelSearchText(fieldId)
      2 -> return onChangeEntityBottomSheet(fieldId)
      3 -> return onChangeViewModelBannerTitle(fieldId)
      4 -> return onChangeViewModelBannerMessage(fieldId)
      5 -> if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  fun onChangeEntityBottomSheet(fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    return true
  }

  fun onChangeViewModelBannerMessage(fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    return true
  }

  fun onChangeViewModelBannerTitle(fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    return true
  }

  /**
   * Field 0 is filterVisible. Its bit 0x1 drives the search field's enabled state, the results
   * list visibility and the start and end icons.
   */
  fun onChangeViewModelSearchDisabled(fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    return true
  }

  fun onChangeViewModelSearchText(fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    return true
  }

  override fun onClick(callbackId: Int) {
    when (callbackId) {
      // The end icon (1) and start icon (2) both call onSearchIconClick. Id 3 never reaches this
      // method because it belongs to the editor-action callback.
      1 -> {
        val androidViewModel: MapViewModel? = viewModel
        if (androidViewModel != null) {
          androidViewModel.onSearchIconClick()
        }
      }
      2 -> {
        val androidViewModel: MapViewModel? = viewModel
        if (androidViewModel != null) {
          androidViewModel.onSearchIconClick()
        }
      }
      // The floating button fires openFilterEvent with a null payload.
      4 -> {
        val viewModelFiltered: MapViewModel? = viewModel
        if (viewModelFiltered != null) {
          viewModelFiltered.openFilterEvent.setValue(null)
        }
      }
    }
  }

  /**
   * Returning true consumes the keyboard action; returning false leaves it to default handling.
   */
  override fun onEditorAction(callbackId: Int, event: KeyEvent?, actionId: Int): Boolean {
    val androidViewModel: MapViewModel? = viewModel
    if (androidViewModel != null) {
      val query: String? = androidViewModel.searchTextLiveData.value
      // A search runs only for non-blank text and only for the IME search action or an Enter
      // key-down. For example, "  " or an Enter key-up returns false.
      if (!(query == null || query.isBlank()) &&
          (actionId == EditorInfo.IME_ACTION_SEARCH || event != null &&
              event.getAction() == KeyEvent.ACTION_DOWN &&
              event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
        // The current selection and markers are cleared before the new search starts.
        androidViewModel.deselectEntity()
        androidViewModel.resetMarkers()
        androidViewModel.searchEntities(null, query)
        return true
      }
    }
    return false
  }

  /**
   * Flags are read and cleared under the lock; values are then computed per dirty group and
   * applied to the views. A setter firing during the pass sets new bits for a later pass.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel: MapViewModel? = this.viewModel
    var searchListVisibility = 0
    var searchEnabled = false
    var startIconDescription: String? = null
    var endIconDrawable: Drawable? = null
    var startIconDrawable: Drawable? = null
    var viewModelCallbackValue: ViewModelCallback? = null
    var showFlagCallbackValue: ShowFlagCallback? = null
    var bannerMessage: String? = null
    var startIconTint = 0
    var viewModelSearchTextGetValue: String? = null
    var bannerTitle: String? = null
    var bannerVisibility = 0
    // 0xfb is every bit except 0x4. A change in the bottom sheet alone needs no view model reads
    // here, only the executeBindingsOn call at the end.
    if (dirtyFlags and 0xfbL != 0L) {
      if (dirtyFlags and 0xc1L != 0L) {
        val viewModelSearchDisabled = viewModel?.filterVisible
        updateLiveDataRegistration(0, viewModelSearchDisabled)
        // safeUnbox turns a null value into false, so with no view model the search stays enabled
        // and the list stays visible.
        val searchDisabled = ViewDataBinding.safeUnbox(viewModelSearchDisabled?.value)
        dirtyFlags = dirtyFlags or (if (searchDisabled) 8192L else 4096L)
        searchListVisibility = if (searchDisabled) View.INVISIBLE else View.VISIBLE
        searchEnabled = !searchDisabled
        dirtyFlags = dirtyFlags or (if (searchDisabled) 688640L else 344320L)
        startIconDescription = textInputLayout.resources.getString(if (searchDisabled) 2131886946 else 2131887796)
        // Each icon, description and tint resource is picked by searchDisabled; when search is
        // enabled there is no end icon.
        endIconDrawable = if (searchDisabled) AppCompatResources.getDrawable(textInputLayout.context, 2131231112) else null
        startIconDrawable = AppCompatResources.getDrawable(textInputLayout.context, if (searchDisabled) 2131231080 else 2131231342)
        startIconTint = if (searchDisabled) 2131100741 else 2131099693
      }
      // Callbacks are built only when a view model exists. Otherwise both stay null, and the
      // banner's click handlers are set to null at the 0xc0 step below.
      if (dirtyFlags and 0xc0L != 0L && viewModel != null) {
        var callback = this.viewModelCallback
        if (callback == null) {
          callback = ViewModelCallback()
          this.viewModelCallback = callback
        }
        callback.value = viewModel
        viewModelCallbackValue = callback
        var flagCallback = this.showFlagCallback
        if (flagCallback == null) {
          flagCallback = ShowFlagCallback()
          this.showFlagCallback = flagCallback
        }
        flagCallback.value = viewModel
        showFlagCallbackValue = flagCallback
      }
      if (dirtyFlags and 0xc2L != 0L) {
        val viewModelSearchText = viewModel?.searchTextLiveData
        // Registering again under the same id moves observation to the current view model's
        // LiveData, or drops it when that LiveData is null.
        updateLiveDataRegistration(1, viewModelSearchText)
        viewModelSearchTextGetValue = viewModelSearchText?.value
      }
      if (dirtyFlags and 0xc8L != 0L) {
        val viewModelBannerTitle = viewModel?.bannerTitle
        updateLiveDataRegistration(3, viewModelBannerTitle)
        bannerTitle = viewModelBannerTitle?.value as String?
      }
      if (dirtyFlags and 0xd0L != 0L) {
        val viewModelBannerMessage = viewModel?.bannerMessage
        updateLiveDataRegistration(4, viewModelBannerMessage)
        bannerMessage = viewModelBannerMessage?.value as String?
      }
      if (dirtyFlags and 0xe0L != 0L) {
        val viewModelBannerVisible = viewModel?.bannerVisible
        updateLiveDataRegistration(5, viewModelBannerVisible)
        val bannerVisible = ViewDataBinding.safeUnbox(viewModelBannerVisible?.value)
        bannerVisibility = if (bannerVisible) View.VISIBLE else View.GONE
        dirtyFlags = dirtyFlags or (if (bannerVisible) 2048L else 1024L)
      }
    }
    // This runs on a view model change or a full rebind; the bottom sheet receives the same view
    // model.
    if (dirtyFlags and 0xc0L != 0L) {
      entityBottomSheet.setViewModel(viewModel)
      cardBannerBinding.setOnPrimaryClick(viewModelCallbackValue)
      cardBannerBinding.setOnSecondaryClick(showFlagCallbackValue)
    }
    // Listeners, background, accessibility role and insets padding do not depend on the view
    // model, so they are applied only on a full rebind.
    if (dirtyFlags and 0x80L != 0L) {
      searchEditText.setBackground(AppCompatResources.getDrawable(searchEditText.context, 2131231456))
      searchEditText.setOnEditorActionListener(editorActionListener)
      BindingAdapters.disableSelectionActionMenu(searchEditText, true)
      TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, textWatcher)
      floatingButton.setOnClickListener(clearClickListener)
      BindingAdapters.setAccessibilityRole(floatingButton, null, 2131886108)
      textInputLayout.setEndIconOnClickListener(endIconListener)
      textInputLayout.setStartIconOnClickListener(startIconListener)
      BindingAdapters.applyWindowInsetsPadding(textInputLayout, true, false)
    }
    if (dirtyFlags and 0xc1L != 0L) {
      searchEditText.setEnabled(searchEnabled)
      resultsList.setVisibility(searchListVisibility)
      val inputLayout: TextInputLayout = textInputLayout
      if (startIconTint != 0) {
        // A failed colour lookup is logged rather than thrown, so the icon and description updates
        // below still run.
        try {
          val colorStateList: ColorStateList = inputLayout.resources.getColorStateList(startIconTint, null)
          inputLayout.setStartIconTintList(colorStateList)
        } catch (e1: Throwable) {
          Log.e("BindingAdapters", "setTintColor: $e1", e1)
        }
      }
      textInputLayout.setStartIconDrawable(startIconDrawable)
      textInputLayout.setEndIconDrawable(endIconDrawable)
      textInputLayout.setStartIconContentDescription(startIconDescription)
    }
    if (dirtyFlags and 0xc2L != 0L) {
      TextViewBindingAdapter.setText(searchEditText, viewModelSearchTextGetValue)
    }
    if (dirtyFlags and 0xc8L != 0L) {
      cardBannerBinding.setTitle(bannerTitle)
    }
    if (dirtyFlags and 0xd0L != 0L) {
      cardBannerBinding.setSubtitle(bannerMessage)
    }
    if (dirtyFlags and 0xe0L != 0L) {
      cardBannerBinding.root.setVisibility(bannerVisibility)
    }
    // The included bindings run their own pending work after this binding's values have been
    // pushed into them.
    ViewDataBinding.executeBindingsOn(cardBannerBinding)
    ViewDataBinding.executeBindingsOn(entityBottomSheet)
  }

  class ViewModelCallback : Function0<Unit> {
    var value: MapViewModel? = null

    override fun invoke() {
      // only requires the bound view model to be set
      value!!.javaClass
    }
  }

  /**
   * Passed as the banner's secondary click. It is handed out only after value holds a view model,
   * and invoking it emits true on bannerActionEvent.
   */
  class ShowFlagCallback : Function0<Unit> {
    var value: MapViewModel? = null

    override fun invoke() {
      value!!.bannerActionEvent.setValue(true)
    }
  }

  companion object {
    /**
     * Slot 0 (the CoordinatorLayout) includes the bottom sheet into slot 7, and slot 1 (the
     * ConstraintLayout) includes the banner into slot 6.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sIncludes.setIncludes(0, arrayOf("layout_map_entity_bottomsheet"),
          intArrayOf(7), intArrayOf(R.layout.layout_map_entity_bottomsheet))
      sIncludes.setIncludes(1, arrayOf("layout_card_banner_map"),
          intArrayOf(6), intArrayOf(R.layout.layout_card_banner_map))
      // These views are reached only by id: the location container goes to slot 8 and the
      // guidelines to slots 9 and 10.
      sViewsWithIds.put(R.id.locationContainer, 8)
      sViewsWithIds.put(R.id.guideline, 9)
      sViewsWithIds.put(R.id.guideline2, 10)
    }
  }
}
