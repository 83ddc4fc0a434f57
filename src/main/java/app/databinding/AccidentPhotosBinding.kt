/*
 * Binds an accident-photo step of a claim form to SinistroAccidentPhotosViewModel. Two included
 * option rows act as a pair of toggles, a camera button opens a support screen as a modal, and a
 * continue button records the choice and navigates. Changes from three LiveData fields, the view
 * model itself and the included bindings set bits in dirtyFlags. executeBindings takes and clears
 * those bits under the lock and updates only the views whose mask matches. The toggle callbacks
 * write back into the same LiveData fields, which come back through onFieldChange and schedule the
 * next pass.
 */
package app.databinding

import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.ui.model.AperturaSinistro
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.network.sinistro.SinistroRepository
import it.brirevio.sara.sinistro.PhotoPathGUID as Photo
import it.brirevio.sara.sinistro.SinistroAccidentPhotosViewModel
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * The private constructor gets the views that mapBindings found, by slot: 0 scroll view, 1 title,
 * 2 image button, 3 container, 4 continue button, and 5 and 6 the two included option bindings.
 * Slots 7 and 8 come from VIEW_ID_MAP and are not passed to the base class. It also implements
 * ClickHandler, so both ClickListeners route taps to onClick with their source number.
 */
open class AccidentPhotosBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    _bindingLocals: Array<Any?>
) : SinistroAccidentPhotosBinding(bindingComponent, view, _bindingLocals[2] as AppCompatImageView, _bindingLocals[3] as ConstraintLayout, _bindingLocals[4] as MaterialButton, _bindingLocals[5] as OptionItemBinding, _bindingLocals[6] as OptionItemBinding, _bindingLocals[1] as AppCompatTextView), ClickListener.ClickHandler {
  /**
   * mapBindings walks the view tree once and fills nine slots, using the include and id tables in
   * the companion.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_ID_MAP))

  /**
   * Both listeners are built in init before invalidateAll, so the first binding pass can attach
   * them.
   */
  val secondClickListener: ClickListener

  val firstClickListener: ClickListener

  /**
   * Created lazily by executeBindings the first time a view model is bound. Later passes reuse it
   * and replace only its viewModel.
   */
  var firstCallback: AccidentPhotosBinding.FirstToggleCallback? = null

  var secondCallback: AccidentPhotosBinding.SecondToggleCallback? = null

  val scrollView: ScrollView

  // The base class fields under the names this class uses.
  private val cameraButton: AppCompatImageView get() = imageView
  private val containerButtons: ConstraintLayout get() = container
  private val continueButton: MaterialButton get() = button
  private val firstDocumentToggle: OptionItemBinding get() = firstOption
  private val secondDocumentToggle: OptionItemBinding get() = secondOption
  private val title: AppCompatTextView get() = titleText

  // 0x1, 0x4, 0x8: view model LiveData fields; 0x2, 0x10: included bindings; 0x20: view model; 0x40: full rebind
  var dirtyFlags: Long = -1

  /**
   * Clears the tags on the bound views and registers both included bindings as contained. It
   * creates the click listeners before invalidateAll schedules the first full pass.
   */
  init {
    this.cameraButton.setTag(null)
    this.containerButtons.setTag(null)
    this.continueButton.setTag(null)
    setContainedBinding(this.firstDocumentToggle)
    this.scrollView = _bindingLocals[0] as ScrollView
    this.scrollView.setTag(null)
    setContainedBinding(this.secondDocumentToggle)
    this.title.setTag(null)
    setRootTag(view)
    this.secondClickListener = ClickListener(this, 2)
    this.firstClickListener = ClickListener(this, 1)
    // This replaces the starting value of -1 in dirtyFlags with 0x40, so the first executeBindings
    // runs every block, including the one-time listener and label setup.
    invalidateAll()
  }

  /**
   * Only this binding's own flags are read under the lock; the included bindings are checked
   * afterwards, outside it.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (firstDocumentToggle.hasPendingBindings()) {
      return true
    }
    if (secondDocumentToggle.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Overwrites the flags rather than ORing them, so any earlier bits give way to 0x40. Every mask
   * in executeBindings includes 0x40, so nothing is skipped.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 64L
    }
    firstDocumentToggle.invalidateAll()
    secondDocumentToggle.invalidateAll()
    requestRebind()
  }

  /**
   * Each onChange helper accepts only field id 0 and marks its own bit; any other id returns false
   * and the change is ignored.
   */
  fun onChangeViewModelSecond(index: Int): Boolean {
    if (index != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    return true
  }

  fun onChangeViewModelThird(index: Int): Boolean {
    if (index != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x4L
    }
    return true
  }

  fun onChangeViewModelFirst(index: Int): Boolean {
    if (index != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    return true
  }

  fun onChangeViewModelFourth(index: Int): Boolean {
    if (index != 0) {
      return false
    }
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    return true
  }

  /**
   * Maps the local ids used with updateLiveDataRegistration (0 isUploading, 2 isSubmitEnabled, 3
   * isLoading) and ids 1 and 4 to dirty bits. Bits 0x2 and 0x10 match none of executeBindings'
   * masks, so such a change only leads to a pass that runs the included bindings.
   */
  override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when(localFieldId) {
      0 -> {
        return onChangeViewModelFirst(fieldId)
      }
      1 -> {
        return onChangeViewModelSecond(fieldId)
      }
      2 -> {
        return onChangeViewModelThird(fieldId)
      }
      3 -> {
        return onChangeViewModelFourth(fieldId)
      }
      4 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
          }
          return true
        }
        return false
      }
      else -> {
        return false
      }
    }
  }

  /**
   * Passes the same owner down so LiveData inside the included rows is observed for the same
   * lifecycle.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    firstDocumentToggle.setLifecycleOwner(lifecycleOwner)
    secondDocumentToggle.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Only the id that setViewModel also reports through notifyPropertyChanged is accepted. The cast
   * throws if a value of another type comes with that id.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (173 == variableId) {
      setViewModel(variable as SinistroAccidentPhotosViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x20 is part of every view-model mask in executeBindings. The next pass therefore re-reads
   * all three LiveData fields and points both callbacks at the new view model.
   */
  public override fun setViewModel(viewModel: SinistroAccidentPhotosViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x20L
    }
    notifyPropertyChanged(173)
    requestRebind()
  }

  /**
   * Reading and clearing the flags in one locked step means a change that arrives while views are
   * updating sets fresh bits for the next pass and is not lost. For example, after
   * onChangeViewModelFourth, l is 0x8, so only the 0x68 blocks run: isLoading is re-registered and
   * the continue button's enabled state is updated.
   */
  override fun executeBindings() {
    var l: Long
    synchronized(this) {
      l = dirtyFlags
      dirtyFlags = 0
    }
    var viewModelIsLoadingGet: Boolean = false
    var viewModelIsSubmitEnabledGet: Boolean? = null
    val viewModel: SinistroAccidentPhotosViewModel? = this.viewModel
    var viewModelIsUploading: LiveData<Boolean?>? = null
    var firstCallbackToUse: AccidentPhotosBinding.FirstToggleCallback? = null
    var secondCallbackToUse: AccidentPhotosBinding.SecondToggleCallback? = null
    var viewModelIsUploadingGet: Boolean? = null
    var viewModelIsLoading: LiveData<Boolean?>? = null
    var viewModelIsSubmitEnabled: LiveData<Boolean?>? = null
    if ((l and 0x6dL) != 0L) {
      if ((l and 0x61L) != 0L) {
        if (viewModel != null) {
          viewModelIsUploading = viewModel.isUploading
        }
        // When there is no view model, registering null on slot 0 drops any earlier observer
        // there.
        updateLiveDataRegistration(0, viewModelIsUploading)

        if (viewModelIsUploading != null) {
          viewModelIsUploadingGet = viewModelIsUploading.getValue()
        }
      }
      if ((l and 0x64L) != 0L) {
        if (viewModel != null) {
          viewModelIsSubmitEnabled = viewModel.isSubmitEnabled
        }
        updateLiveDataRegistration(2, viewModelIsSubmitEnabled)

        if (viewModelIsSubmitEnabled != null) {
          viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.getValue()
        }
      }
      if ((l and 0x68L) != 0L) {
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading
        }
        updateLiveDataRegistration(3, viewModelIsLoading)

        // safeUnbox turns a null value, or a missing view model, into false, which leaves the
        // continue button disabled.
        viewModelIsLoadingGet = ViewDataBinding.safeUnbox(if (viewModelIsLoading != null) viewModelIsLoading.getValue() else null)
      }
      // With no view model both callbacks stay null here, and the included rows get a null
      // callback below.
      if ((l and 0x60L) != 0L) {
        if (viewModel != null) {
          firstCallbackToUse = firstCallback
          if (firstCallbackToUse == null) {
            firstCallbackToUse = AccidentPhotosBinding.FirstToggleCallback()
            firstCallback = firstCallbackToUse
          }
          firstCallbackToUse.viewModel = viewModel

          secondCallbackToUse = secondCallback
          if (secondCallbackToUse == null) {
            secondCallbackToUse = AccidentPhotosBinding.SecondToggleCallback()
            secondCallback = secondCallbackToUse
          }
          secondCallbackToUse.viewModel = viewModel
        }
      }
    }
    // Runs only on a full rebind. It sets the listeners, the labels from string resources,
    // window-inset padding on the scroll view and a delayed focus request on the title.
    if ((l and 0x40L) != 0L) {
      this.cameraButton.setOnClickListener(this.firstClickListener)
      this.continueButton.setOnClickListener(this.secondClickListener)
      this.firstDocumentToggle.setLabel(getRoot().getResources().getString(2131887914))
      BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true)
      this.secondDocumentToggle.setLabel(getRoot().getResources().getString(2131887913))
      BindingAdapters.requestFocusDelayed(this.title, true)
    }

    if ((l and 0x68L) != 0L) {
      // The continue button follows isLoading, which both toggle callbacks set to true whenever an
      // option becomes selected.
      this.continueButton.setEnabled(viewModelIsLoadingGet)
    }
    if ((l and 0x60L) != 0L) {
      this.firstDocumentToggle.setCallback(firstCallbackToUse)
      this.secondDocumentToggle.setCallback(secondCallbackToUse)
    }
    if ((l and 0x61L) != 0L) {
      this.firstDocumentToggle.setSelected(viewModelIsUploadingGet)
    }
    if ((l and 0x64L) != 0L) {
      this.secondDocumentToggle.setSelected(viewModelIsSubmitEnabledGet)
    }
    // Runs after this binding's own updates, so the included rows render with the callback and
    // selection just set.
    executeBindingsOn(this.firstDocumentToggle)
    executeBindingsOn(this.secondDocumentToggle)
  }

  // Source 1: camera button, source 2: continue button
  override fun onClick(viewClickListenerSource: Int) {
    // A source other than 1 or 2, or a null view model, does nothing.
    var viewModel: SinistroAccidentPhotosViewModel?
    if (viewClickListenerSource != 1) {
      if (viewClickListenerSource == 2) {
        viewModel = this.viewModel
        if (viewModel != null) {
          val isUploading: Boolean?
          val isSubmitEnabled: Boolean
          val sinistroRepository: SinistroRepository = viewModel.sinistroRepository
          // The upload toggle's value is copied into the claim form as it is, null included,
          // before navigating.
          isUploading = viewModel.isUploading.getValue() as Boolean?
          sinistroRepository.claimForm.isAccidentPhoto = isUploading
          isSubmitEnabled = (viewModel.isSubmitEnabled.getValue() as Boolean?) == true
          val navigateEvent = viewModel.navigateEvent
          // When the second option is selected, every file listed in documentiDanni is deleted by
          // path before moving on. A null list skips deletion, while a null entry throws at
          // photo!!.
          if (isSubmitEnabled) {
            val claimFormPhotos: MutableList<Photo>? = sinistroRepository.claimForm.documentiDanni
            if (claimFormPhotos != null) {
              val photoIterator: MutableIterator<Photo> = claimFormPhotos.iterator()
              while (photoIterator.hasNext()) {
                val photo: Photo? = photoIterator.next()
                AperturaSinistro.deleteFile(photo!!.path)
              }
            }
            Log.d(SinistroAccidentPhotosViewModel.TAG, "GO FORWARD")
            // Both branches post null to navigateEvent; postValue delivers it on the main thread.
            navigateEvent.postValue(null)
          } else {
            Log.d(SinistroAccidentPhotosViewModel.TAG, "GO FORWARD")
            navigateEvent.postValue(null)
          }
        }
      }
    } else {
      viewModel = this.viewModel
      if (viewModel != null) {
        // setValue must run on the main thread, which a click handler does. It opens the support
        // fragment as a modal.
        viewModel.liveEventManager.navigationEvent.setValue(createNavigationBundle(SupportFragment.Companion.newInstance(true), NavigationType.NAVIGATION_MODAL))
      }
    }
  }

  /**
   * Tables for mapBindings: the two included rows sit inside slot 3 and fill slots 5 and 6 with
   * the same layout, and two extra view ids map to slots 7 and 8.
   */
  companion object  {
    private val INCLUDES: ViewDataBinding.IncludedLayouts

    private val VIEW_ID_MAP: SparseIntArray
    init {
      INCLUDES = ViewDataBinding.IncludedLayouts(9)
      INCLUDES.setIncludes(3, arrayOf("layout_generic_radio_button", "layout_generic_radio_button"), intArrayOf(5, 6), intArrayOf(2131558953, 2131558953))
      VIEW_ID_MAP = SparseIntArray()
      VIEW_ID_MAP.put(2131362547, 7)
      VIEW_ID_MAP.put(2131362543, 8)
    }
  }

  /**
   * When isUploading is true, a tap clears all three fields. When it is false, a tap sets
   * isUploading true, isSubmitEnabled false and isLoading true. When it is null, a tap does
   * nothing. viewModel is lateinit and only executeBindings sets it, so invoking this before a
   * view model is bound throws.
   */
  open class FirstToggleCallback : Function0<Unit> {
    lateinit var viewModel: SinistroAccidentPhotosViewModel

    override operator fun invoke() {
      val isUploading = this.viewModel.isUploading
      val isUploadingGet: Boolean? = isUploading.getValue() as Boolean?
      val viewModelIsSubmitEnabled = this.viewModel.isSubmitEnabled
      val viewModelIsLoading = this.viewModel.isLoading
      if (isUploadingGet == true) {
        isUploading.setValue(false)
        viewModelIsSubmitEnabled.setValue(false)
        viewModelIsLoading.setValue(false)
      } else if (isUploadingGet == false) {
        isUploading.setValue(true)
        viewModelIsSubmitEnabled.setValue(false)
        viewModelIsLoading.setValue(true)
      }
    }
  }

  /**
   * Mirrors the first toggle, keyed on isSubmitEnabled. For example, starting from isUploading
   * true and isSubmitEnabled false, a tap sets isUploading false, isSubmitEnabled true and
   * isLoading true. The two options thus behave like one radio pair, and the continue button stays
   * enabled.
   */
  open class SecondToggleCallback : Function0<Unit> {
    lateinit var viewModel: SinistroAccidentPhotosViewModel

    override operator fun invoke() {
      val isSubmitEnabled = this.viewModel.isSubmitEnabled
      val isSubmitEnabledGet: Boolean? = isSubmitEnabled.getValue() as Boolean?
      val viewModelIsLoading = this.viewModel.isLoading
      val viewModelIsUploading = this.viewModel.isUploading
      if (isSubmitEnabledGet == true) {
        viewModelIsUploading.setValue(false)
        isSubmitEnabled.setValue(false)
        viewModelIsLoading.setValue(false)
      } else if (isSubmitEnabledGet == false) {
        viewModelIsUploading.setValue(false)
        isSubmitEnabled.setValue(true)
        viewModelIsLoading.setValue(true)
      }
    }
  }
}
