/*
 * Binds the fourth sign-up step screen to a SignUpStep4ViewModel. Six boolean LiveData values
 * drive five check boxes and the confirm button, and the input LiveData is bound in both
 * directions with the text field. Each observed value has its own bit in mDirtyFlags, set by the
 * onFieldNChanged handlers; bit 128 marks a new view model and bit 256 a full refresh.
 * executeBindings clears the mask and updates only what the set bits reach. The help image, the
 * confirm button and the keyboard action feed onClick and onEditorAction, which call into the view
 * model.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.callback.EditorActionCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.brirevio.sara.R
import it.brirevio.sara.signup.SignUpStep4ViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

open class SignUpStep4Binding2 private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : SignUpStep4Binding(component, view, os[2] as AppCompatImageView, os[9] as MaterialButton, os[4] as CheckBox, os[6] as CheckBox, os[7] as CheckBox, os[8] as CheckBox, os[5] as CheckBox, os[1] as AppCompatTextView), ClickListener.ClickHandler, EditorActionCallback.EditorActionHandler {

  // writes the edited text back to the view model's input
  val inputTextListener: InverseBindingListener = object : InverseBindingListener {
    // Runs on each text change from the watcher installed in executeBindings. Nothing is written
    // if the view model or its input is null.
    override fun onChange() {
      val text = TextViewBindingAdapter.getTextString(inputEditText)
      val model = viewModel
      if (model != null) {
        val input = model.input
        if (input != null) {
          input.value = text
        }
      }
    }
  }

  /**
   * Bits: 1 prefix, 2 password, 4 input empty, 8 phone, 16 city, 32 email, 64 input text, 128 view
   * model and 256 full refresh. The mask starts with all bits set until init resets it to 256.
   */
  var mDirtyFlags: Long = -1L

  val scrollView: ScrollView

  val inputEditText: TextInputEditText

  val helpClickListener: ClickListener

  val submitClickListener: ClickListener

  val editorActionListener: EditorActionCallback

  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds))

  override fun setViewModel(viewModel: SignUpStep4ViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 128L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  /**
   * Each onFieldNChanged handler receives the field id, not the slot, so index is already 0 after
   * the check in onFieldChange. Slot N maps to bit 2 to the power N; here slot 2 sets 4.
   */
  fun onField2Changed(index: Int): Boolean {
    return if (index != 0) {
      false
    } else {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 4L
      }
      true
    }
  }

  fun onField5Changed(index: Int): Boolean {
    return if (index != 0) {
      false
    } else {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 32L
      }
      true
    }
  }

  fun onField1Changed(index: Int): Boolean {
    return if (index != 0) {
      false
    } else {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2L
      }
      true
    }
  }

  fun onField3Changed(index: Int): Boolean {
    return if (index != 0) {
      false
    } else {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8L
      }
      true
    }
  }

  fun onField0Changed(index: Int): Boolean {
    return if (index != 0) {
      false
    } else {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      true
    }
  }

  fun onField4Changed(index: Int): Boolean {
    return if (index != 0) {
      false
    } else {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 16L
      }
      true
    }
  }

  /**
   * The ids match the listeners built in init. Id 1 is the help image, which posts a fixed support
   * navigation URL, and id 3 is the confirm button, which continues registration. Any other id
   * does nothing.
   */
  override fun onClick(viewId: Int) {
    if (viewId != 1) {
      if (viewId == 3) {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.continueRegistration()
        }
      }
    } else {
      val viewModel2 = this.viewModel
      if (viewModel2 != null) {
        viewModel2.liveEventManager.navigationUrlEvent.setValue("saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
      }
    }
  }

  /**
   * The keyboard action continues registration only for action id 6 and only when isValidCity is
   * true; a null value counts as false. Returning false leaves every other action to the default
   * handling.
   */
  override fun onEditorAction(viewId: Int, event: KeyEvent?, actionId: Int): Boolean {
    val viewModel = this.viewModel
    if (viewModel != null && actionId == 6 && viewModel.isValidCity.value == true) {
      viewModel.continueRegistration()
      return true
    }
    return false
  }

  override fun executeBindings() {
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel = this.viewModel
    var isValidPrefix = false
    var isValidPassword = false
    var isInputEmpty = false
    var isValidPhone = false
    var isValidCity = false
    var isValidEmail = false
    var input: String? = null
    // 0x1ff covers bits 0 to 8, so this block runs on any pending change. Each value's mask adds
    // 256 and 128 to its own bit, for example 385 = 256 + 128 + 1 for the prefix. A full refresh
    // or a new view model therefore re-reads every value.
    if ((0x1ffL and dirtyFlags) != 0L) {
      if ((dirtyFlags and 385L) != 0L) {
        val isValidPrefixData = viewModel?.isValidPrefix
        // Registering a slot again replaces its earlier observer, so the LiveData of a new view
        // model takes over. safeUnbox turns a null value into false.
        updateLiveDataRegistration(0, isValidPrefixData)
        isValidPrefix = ViewDataBinding.safeUnbox(isValidPrefixData?.value)
      }
      if ((dirtyFlags and 386L) != 0L) {
        val isValidPasswordData = viewModel?.isValidPassword
        updateLiveDataRegistration(1, isValidPasswordData)
        isValidPassword = ViewDataBinding.safeUnbox(isValidPasswordData?.value)
      }
      if ((dirtyFlags and 388L) != 0L) {
        val isInputEmptyData = viewModel?.isInputEmpty
        updateLiveDataRegistration(2, isInputEmptyData)
        isInputEmpty = ViewDataBinding.safeUnbox(isInputEmptyData?.value)
      }
      if ((dirtyFlags and 392L) != 0L) {
        val isValidPhoneData = viewModel?.isValidPhone
        updateLiveDataRegistration(3, isValidPhoneData)
        isValidPhone = ViewDataBinding.safeUnbox(isValidPhoneData?.value)
      }
      if ((dirtyFlags and 400L) != 0L) {
        val isValidCityData = viewModel?.isValidCity
        updateLiveDataRegistration(4, isValidCityData)
        isValidCity = ViewDataBinding.safeUnbox(isValidCityData?.value)
      }
      if ((dirtyFlags and 416L) != 0L) {
        val isValidEmailData = viewModel?.isValidEmail
        updateLiveDataRegistration(5, isValidEmailData)
        isValidEmail = ViewDataBinding.safeUnbox(isValidEmailData?.value)
      }
      // 448 = 256 + 128 + 64, so the text is fetched again on a full refresh, a new view model or
      // an input change.
      if ((dirtyFlags and 448L) != 0L) {
        val inputData = viewModel?.input
        updateLiveDataRegistration(6, inputData)
        if (inputData != null) {
          input = inputData.value
        }
      }
    }
    // Wiring done once per full refresh: the listeners, the inset padding, the disabled selection
    // action menu, the text watcher that feeds inputTextListener, and a delayed focus request on
    // the title.
    if ((dirtyFlags and 256L) != 0L) {
      imageView.setOnClickListener(helpClickListener)
      confirmButton.setOnClickListener(submitClickListener)
      BindingAdapters.applyWindowInsetsPadding(scrollView, false, true)
      inputEditText.setOnEditorActionListener(editorActionListener)
      BindingAdapters.disableSelectionActionMenu(inputEditText, true)
      TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, inputTextListener)
      BindingAdapters.requestFocusDelayed(titleView, true)
    }
    if ((dirtyFlags and 400L) != 0L) {
      // The confirm button follows isValidCity, the same condition onEditorAction checks.
      confirmButton.isEnabled = isValidCity
    }
    if ((dirtyFlags and 388L) != 0L) {
      // The check boxes mirror these values: first input empty, second email, third password,
      // fourth phone and fifth prefix.
      CompoundButtonBindingAdapter.setChecked(checkBoxFirst, isInputEmpty)
    }
    if ((dirtyFlags and 416L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(checkBoxSecond, isValidEmail)
    }
    if ((dirtyFlags and 386L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(checkBoxThird, isValidPassword)
    }
    if ((dirtyFlags and 392L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(checkBoxFourth, isValidPhone)
    }
    if ((dirtyFlags and 385L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(checkBoxFifth, isValidPrefix)
    }
    if ((dirtyFlags and 448L) != 0L) {
      // This also runs after inputTextListener writes typed text back, because that write changes
      // the observed input.
      TextViewBindingAdapter.setText(inputEditText, input)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 256L
    }
    super.requestRebind()
  }

  /**
   * Only field id 0 is handled. localFieldId is the slot that executeBindings used in
   * updateLiveDataRegistration, from 0 to 6, and any other slot returns false.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    when (localFieldId) {
      0 ->       return onField0Changed(fieldId)
      1 ->       return onField1Changed(fieldId)
      2 ->       return onField2Changed(fieldId)
      3 ->       return onField3Changed(fieldId)
      4 ->       return onField4Changed(fieldId)
      5 ->       return onField5Changed(fieldId)
      6 ->       return onViewModelInput(fieldId)
      else -> return false
    }
  }

  private fun onViewModelInput(fieldId: Int): Boolean {
    return if (fieldId != 0) {
      false
    } else {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 64L
      }
      true
    }
  }

  /**
   * Only variable id 173 is accepted and routed to setViewModel. The cast fails for a value of any
   * other type.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (173 != variableId) {
      return false
    }
    setViewModel(variable as SignUpStep4ViewModel?)
    return true
  }

  /**
   * Maps views that have ids but no binding expressions to indices 10 to 12 of the bound-views
   * array.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.firstTextInputLayout, 10)
      sViewsWithIds.put(R.id.vg23, 11)
      sViewsWithIds.put(R.id.vg13, 12)
    }
  }

  /**
   * Indices 10 to 12 are cast only to check their types and are not stored. The listener ids 1, 3
   * and 2 are the values that onClick and onEditorAction receive.
   */
  init {
    os[12] as Guideline
    os[11] as Guideline
    os[10] as TextInputLayout
    imageView.setTag(null)
    confirmButton.setTag(null)
    checkBoxFirst.setTag(null)
    checkBoxSecond.setTag(null)
    checkBoxThird.setTag(null)
    checkBoxFourth.setTag(null)
    checkBoxFifth.setTag(null)
    scrollView = os[0] as ScrollView
    scrollView.setTag(null)
    inputEditText = os[3] as TextInputEditText
    inputEditText.setTag(null)
    titleView.setTag(null)
    setRootTag(view)
    helpClickListener = ClickListener(this, 1)
    submitClickListener = ClickListener(this, 3)
    editorActionListener = EditorActionCallback(this, 2)
    invalidateAll()
  }
}
