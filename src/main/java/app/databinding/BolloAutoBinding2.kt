/*
 * Keeps a form screen with three inputs, a tip panel and a submit button in step with a
 * BolloAutoViewModel. Six LiveData values use observer slots 0 to 5 and dirty bits 0x1 to 0x20:
 * title, regionOptions, plate, loading, provinceOptions and formValid. A new view model sets 0x40
 * and a full rebind sets 0x80. executeBindings() reads only the values whose bits are set and
 * writes the matching views, while listeners and fixed setup run only on a full rebind. Clicks and
 * the keyboard done action return through onClick() and onEditorAction(), which post prompts, a
 * back event or submitPayment() to the view model. Typed plate text flows back through a two-way
 * listener.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.Spanned
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ClickListener
import app.callback.EditorActionCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.brirevio.sara.R
import it.brirevio.sara.beni.BolloAutoViewModel
import it.brirevio.sara.beni.BolloPromptRegionFragment
import it.brirevio.sara.beni.BolloPromptTypeFragment
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * Slot order from mapBindings(): 0 root, 1 icon, 2 text view, 3 the LinearLayout holding the
 * included tip, 4, 6 and 8 the text-input layouts, 5, 7 and 9 the three edit texts, 10 the button,
 * 11 the tip binding, 12 to 15 id-only views.
 */
class BolloAutoBinding2 private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : BolloAutoBinding(
  view,
  os[1] as AppCompatImageView,
  os[2] as AppCompatTextView,
  bindingComponent,
  os[10] as MaterialButton,
  os[6] as TextInputLayout,
  os[4] as TextInputLayout,
  os[8] as TextInputLayout,
), ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {
  // two-way binding: pushes the typed text back into the view model
  val textAttrChanged: InverseBindingListener = object : InverseBindingListener {
    // Called through the watcher attached in executeBindings(). The new string is written into
    // plate, which marks bit 0x4 and rebinds firstInput; TextViewBindingAdapter.setText() skips
    // equal text, so this round trip does not loop. Nothing is written without a view model or
    // when plate is null.
    override fun onChange() {
      val s = TextViewBindingAdapter.getTextString(firstInput)
      val viewModel = viewModel
      if (viewModel != null) {
        val plate = viewModel.plate
        plate?.setValue(s)
      }
    }
  }
  /**
   * Starts with every bit set; the invalidateAll() call in init then leaves only 0x80, the full-rebind bit
   * that every mask in i() contains.
   */
  var mDirtyFlags: Long = -1

  val rootLayout: ConstraintLayout

  /**
   * Binding of the included tip layout; it receives the title as spanned text and an info icon.
   */
  val tipBinding: IconTextBinding4

  val firstInput: TextInputEditText

  val secondInput: TextInputEditText

  val thirdInput: TextInputEditText

  /**
   * Callback ids: 1 icon, 2 firstInput keyboard action, 3 and 5 the end icons of plateField and
   * powerField, 4 and 6 clicks on secondInput and thirdInput, 7 the button; onClick() dispatches
   * on these ids.
   */
  val mCallback6: ClickListener

  val mCallback2: EditorActionCallback

  val mCallback4: ClickListener

  val mCallback5: ClickListener

  val mCallback7: ClickListener

  val mCallback1: ClickListener

  val mCallback3: ClickListener

  /**
   * mapBindings() fills 16 slots, using sIncludes for the tip layout and sViewsWithIds for views
   * that only need lookup by id.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
    bindingComponent,
    view,
    ViewDataBinding.mapBindings(
      bindingComponent,
      view,
      16,
      sIncludes,
      sViewsWithIds,
    )
  )

  init {
    button.setTag(null)
    icon.setTag(null)
    rootLayout = os[0] as ConstraintLayout
    rootLayout.setTag(null)
    (os[3] as LinearLayout).setTag(null)
    tipBinding = os[11] as IconTextBinding4
    setContainedBinding(tipBinding)
    firstInput = os[5] as TextInputEditText
    firstInput.setTag(null)
    secondInput = os[7] as TextInputEditText
    secondInput.setTag(null)
    thirdInput = os[9] as TextInputEditText
    thirdInput.setTag(null)
    plateField.setTag(null)
    yearField.setTag(null)
    powerField.setTag(null)
    label.setTag(null)
    setRootTag(view)
    // listeners
    mCallback6 = ClickListener(this, 6)
    mCallback2 = EditorActionCallback(this, 2)
    mCallback4 = ClickListener(this, 4)
    mCallback5 = ClickListener(this, 5)
    mCallback7 = ClickListener(this, 7)
    mCallback1 = ClickListener(this, 1)
    mCallback3 = ClickListener(this, 3)
    // rebind all the dirty targets
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Overwriting rather than ORing is enough because a full rebind rereads every value; the tip
      // binding is invalidated as well.
      mDirtyFlags = 0x80L
    }
    tipBinding.invalidateAll()
    requestRebind()
  }

  /**
   * Slots 0 to 4 go to the per-field handlers and slot 5, formValid, is handled inline with bit
   * 0x20; each sets its bit only for fieldId 0, a whole-value change.
   */
  override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> return onChangeViewModelField0(fieldId)
      1 -> return onChangeViewModelField1(fieldId)
      2 -> return onChangeViewModelField2(fieldId)
      3 -> return onChangeViewModelField3(fieldId)
      4 -> return onChangeViewModelField4(fieldId)
      5 -> if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  /**
   * Pending if either this binding or the tip binding has dirty bits.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (tipBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Only variable id 173, the view model, is accepted; a value of another type fails the cast and
   * throws.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    when (variableId) {
      173 -> {
        setViewModel(variable as BolloAutoViewModel?)
        variableSet = true
      }
      else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x40 is in every per-value mask, 0xc1 through 0xe0. A new view model therefore rereads and
   * re-registers all six LiveData; a null one unregisters them, empties the texts and disables the
   * button.
   */
  override fun setViewModel(viewModel: BolloAutoViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(173)
    requestRebind()
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    tipBinding.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Slots 0 to 4 (title, regionOptions, plate, loading, provinceOptions) map to bits 0x1, 0x2,
   * 0x4, 0x8 and 0x10.
   */
  fun onChangeViewModelField0(fieldId: Int): Boolean {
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

  fun onChangeViewModelField1(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  fun onChangeViewModelField2(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  fun onChangeViewModelField3(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  fun onChangeViewModelField4(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  /**
   * Flags are taken and cleared under the lock before any view is touched, so changes made while
   * binding schedule a new pass.
   */
  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val viewModel = viewModel
    var titleValue: Spanned?
    var regionOptionsValue: String?
    var plateValue: String?
    var loadingValue: Boolean?
    var provinceOptionsValue: String?
    var formValidValue: Boolean
    // 0xff is the union of all bits, and each inner mask pairs one value bit with 0xc0 (view model
    // or full rebind). Example: a plate change alone gives 0x4, so only the 0xc4 branch runs and
    // only firstInput's text is rewritten.
    if (dirtyFlags and 0xffL != 0L) {
      if (dirtyFlags and 0xc1L != 0L) {
        var viewModelTitle: MutableLiveData<Spanned>? = null
        if (viewModel != null) {
          viewModelTitle = viewModel.title
        }
        updateLiveDataRegistration(
          0,
          viewModelTitle
        )
        titleValue = if (viewModelTitle != null) viewModelTitle.getValue() else null
      } else {
        titleValue = null
      }
      if (dirtyFlags and 0xc2L != 0L) {
        var viewModelRegionOptions: LiveData<*>? = null
        if (viewModel != null) {
          viewModelRegionOptions = viewModel.regionOptions
        }
        updateLiveDataRegistration(
          1,
          viewModelRegionOptions
        )
        regionOptionsValue = if (viewModelRegionOptions != null) viewModelRegionOptions.getValue() as String? else null
      } else {
        regionOptionsValue = null
      }
      if (dirtyFlags and 0xc4L != 0L) {
        var viewModelPlate: MutableLiveData<String>? = null
        if (viewModel != null) {
          viewModelPlate = viewModel.plate
        }
        updateLiveDataRegistration(
          2,
          viewModelPlate
        )
        plateValue = if (viewModelPlate != null) viewModelPlate.getValue() else null
      } else {
        plateValue = null
      }
      if (dirtyFlags and 0xc8L != 0L) {
        var viewModelLoading: MutableLiveData<Boolean>? = null
        if (viewModel != null) {
          viewModelLoading = viewModel.loading
        }
        updateLiveDataRegistration(
          3,
          viewModelLoading
        )
        loadingValue = if (viewModelLoading != null) viewModelLoading.getValue() else null
      } else {
        loadingValue = null
      }
      if (dirtyFlags and 0xd0L != 0L) {
        var viewModelProvinceOptions: LiveData<*>? = null
        if (viewModel != null) {
          viewModelProvinceOptions = viewModel.provinceOptions
        }
        updateLiveDataRegistration(
          4,
          viewModelProvinceOptions
        )
        provinceOptionsValue =
          if (viewModelProvinceOptions != null) viewModelProvinceOptions.getValue() as String? else null
      } else {
        provinceOptionsValue = null
      }
      if (dirtyFlags and 0xe0L != 0L) {
        var viewModelFormValid: MediatorLiveData<Boolean>? = null
        if (viewModel != null) {
          viewModelFormValid = viewModel.formValid
        }
        updateLiveDataRegistration(
          5,
          viewModelFormValid
        )
        // A null formValid unboxes to false, which keeps the submit button disabled.
        formValidValue = ViewDataBinding.safeUnbox(if (viewModelFormValid != null) viewModelFormValid.getValue() else null)
      } else {
        formValidValue = false
      }
    } else {
      formValidValue = false
      titleValue = null
      regionOptionsValue = null
      plateValue = null
      loadingValue = null
      provinceOptionsValue = null
    }
    // Fixed setup that reads no LiveData: listeners, text watcher, insets padding, tip icon and a
    // delayed focus request on label, done once per full rebind.
    if (dirtyFlags and 0x80L != 0L) {
      button.setOnClickListener(mCallback7)
      icon.setOnClickListener(mCallback1)
      BindingAdapters.setAccessibilityRole(icon, null, R.string.content_description_back)
      BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true)
      tipBinding.setResourceId(R.drawable.icon_info_circle)
      // Its return value decides whether the keyboard action is consumed.
      firstInput.setOnEditorActionListener(mCallback2)
      // Installs the watcher that calls textAttrChanged on edits; the other three callback
      // arguments are null.
      TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null,
        textAttrChanged
      )
      secondInput.setOnClickListener(mCallback4)
      thirdInput.setOnClickListener(mCallback6)
      plateField.setEndIconOnClickListener(mCallback3)
      powerField.setEndIconOnClickListener(mCallback5)
      BindingAdapters.requestFocusDelayed(label, true)
    }
    if (dirtyFlags and 0xe0L != 0L) {
      button.setEnabled(formValidValue)
    }
    if (dirtyFlags and 0xc1L != 0L) {
      tipBinding.setSpannedText(titleValue)
    }
    if (dirtyFlags and 0xc4L != 0L) {
      TextViewBindingAdapter.setText(firstInput, plateValue)
    }
    // One loading value drives both firstInput and yearField, and it may be passed as null to
    // setEditableState().
    if (dirtyFlags and 0xc8L != 0L) {
      BindingAdapters.setEditableState(
        firstInput,
        loadingValue
      )
      BindingAdapters.setEditableState(
        yearField,
        loadingValue
      )
    }
    if (dirtyFlags and 0xc2L != 0L) {
      TextViewBindingAdapter.setText(secondInput, regionOptionsValue)
    }
    if (dirtyFlags and 0xd0L != 0L) {
      TextViewBindingAdapter.setText(thirdInput, provinceOptionsValue)
    }
    // The tip binding runs last, so it picks up the spanned text and icon set above in the same
    // pass.
    executeBindingsOn(tipBinding)
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    val sViewsWithIds: SparseIntArray

    init {
      sIncludes = ViewDataBinding.IncludedLayouts(16)
      // Inside slot 3, layout_tip_white is included and mapped into slot 11.
      sIncludes.setIncludes(
        3, arrayOf("layout_tip_white"),
        intArrayOf(11),
        intArrayOf(R.layout.layout_tip_white)
      )
      // Views found only by id, in slots 12 to 15; nothing is bound to them here.
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.thirdLayout, 12)
      sViewsWithIds.put(R.id.labelPlate, 13)
      sViewsWithIds.put(R.id.labelPower, 14)
      sViewsWithIds.put(R.id.labelYear, 15)
    }
  }

  /**
   * Each case returns early without a view model. The region and type prompts can each be opened
   * from two controls. postValue() hands the fragment to observers on the main thread later, while
   * the back event uses setValue() and is delivered at once.
   */
  override fun onClick(sourceId: Int) {
    when (sourceId) {
      3 -> {
        val viewModel = viewModel ?: return
        viewModel.bottomSheetEvent.postValue(BolloPromptRegionFragment())
      }
      4 -> {
        val viewModel = viewModel ?: return
        viewModel.bottomSheetEvent.postValue(BolloPromptRegionFragment())
      }
      5 -> {
        val viewModel = viewModel ?: return
        viewModel.bottomSheetEvent.postValue(BolloPromptTypeFragment())
      }
      6 -> {
        val viewModel = viewModel ?: return
        viewModel.bottomSheetEvent.postValue(BolloPromptTypeFragment())
      }
      1 -> {
        val viewModel = viewModel ?: return
        viewModel.liveEventManager.backEvent.setValue(null)
      }
      7 -> {
        val viewModel = viewModel ?: return
        viewModel.submitPayment()
      }
    }
  }

  /**
   * Submits only for the IME done action while formValid is true, and returns true to consume it;
   * otherwise it returns false so the keyboard handles the action normally. The keyboard path
   * skips the disabled button, so it repeats the formValid check.
   */
  override fun onEditorAction(sourceId: Int, event: KeyEvent?, actionId: Int): Boolean {
    val viewModel = viewModel
    if (viewModel != null && actionId == EditorInfo.IME_ACTION_DONE && viewModel.formValid.getValue() == true) {
      viewModel.submitPayment()
      return true
    }
    return false
  }

}
