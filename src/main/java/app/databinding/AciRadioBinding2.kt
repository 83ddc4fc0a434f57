/*
 * Binds an AciRadioViewModel to the radio screen layout and to an included channel-button binding,
 * and turns two view clicks into media transport commands. Setting the view model sets a bit in
 * mDirtyFlags, and so does a change in any of its seven observed LiveData fields. A later
 * executeBindings pass snapshots and clears those bits and updates only the views whose mask
 * overlaps the snapshot. invalidateAll sets a bit that every mask contains, so the first pass
 * after construction writes every view and also runs the one-time setup. Clicks come back through
 * the two ClickListener instances as onClick with source id 1 or 2, which reads the view model at
 * click time.
 */
package app.databinding

import android.graphics.Bitmap
import android.support.v4.media.session.PlaybackStateCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.home.combine.getStringResource
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.radio.AciRadioViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * Slots 9, 6 and 2 of the mapped bindings array go to the superclass constructor; init takes the
 * remaining view slots and the included binding in slot 10.
 */
open class AciRadioBinding2 private constructor(
  _bindingComponent: DataBindingComponent?,
  _root: View,
  bindings: Array<Any?>) : AciRadioBinding(
  _bindingComponent,
  _root,
  bindings[9] as LinearLayout,
  bindings[6] as AppCompatTextView,
  bindings[2] as AppCompatTextView), ClickListener.ClickHandler {
  /**
   * Pending-work bits: 0x1 to 0x40 stand for the LiveData fields with local ids 0 to 6, 0x80 for
   * the view model variable and 0x100 for a full rebind. The initial -1 is replaced by
   * invalidateAll in init. The code shown reads and writes this value only under
   * synchronized(this).
   */
  private var mDirtyFlags: Long = -1L

  private val mboundView0: ConstraintLayout

  public val cardView: MaterialCardView

  public val iconImageView: AppCompatImageView

  public val imageView: AppCompatImageView

  public val playButton: MaterialButton

  public val progressBar: ProgressBar

  public val radioButtonBinding: OptionsBinding

  public val stateImageView: AppCompatImageView

  private val playCallback: ClickListener

  private val stopCallback: ClickListener

  /**
   * One ShowErrorAction is created on first need in executeBindings and then kept; later passes
   * only repoint it at the current view model.
   */
  private var mViewModelHandler: AciRadioBinding2.ShowErrorAction? = null

  /**
   * mapBindings walks the inflated tree into a 16-slot array, using sIncludes to bind the included
   * layout and sViewsWithIds to record views found by id.
   */
  constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
      _bindingComponent,
      _root,
      ViewDataBinding.mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds))

  init {
    this.container.setTag(null)
    this.mboundView0 = bindings[0] as ConstraintLayout
    this.mboundView0.setTag(null)
    this.playButton = bindings[1] as MaterialButton
    this.playButton.setTag(null)
    this.cardView = bindings[3] as MaterialCardView
    this.cardView.setTag(null)
    this.imageView = bindings[4] as AppCompatImageView
    this.imageView.setTag(null)
    this.stateImageView = bindings[5] as AppCompatImageView
    this.stateImageView.setTag(null)
    this.iconImageView = bindings[7] as AppCompatImageView
    this.iconImageView.setTag(null)
    this.progressBar = bindings[8] as ProgressBar
    this.progressBar.setTag(null)
    this.radioButtonBinding = bindings[10] as OptionsBinding
    setContainedBinding(this.radioButtonBinding)
    this.titleText.setTag(null)
    this.subtitleText.setTag(null)
    setRootTag(_root)
    // listeners
    playCallback = ClickListener(this, 2)
    stopCallback = ClickListener(this, 1)
    invalidateAll()
  }

  /**
   * Work is pending if this binding has dirty bits, or if the included channel-button binding
   * still has work of its own.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (radioButtonBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
        // Assigns rather than ORs: 0x100 lies in every mask, so any partial bits already set are
        // covered anyway.
        mDirtyFlags = 0x100L
    }
    radioButtonBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Maps a LiveData change to its dirty bit and returns true only when fieldId is 0; any other
   * fieldId is ignored and returns false. For example, a change of viewModel.title arrives as
   * local id 6 with fieldId 0 and sets 0x40.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelIsPlaying(fieldId)
      }
      1 -> {
        return onChangeViewModelBitmap(fieldId)
      }
      2 -> {
        return onChangeViewModelIsLoading(fieldId)
      }
      3 -> {
        return onChangeViewModelIsStatusVisible(fieldId)
      }
      4 -> {
        return onChangeViewModelIsDisplayed(fieldId)
      }
      5 -> {
        return onChangeViewModelIsTitleVisible(fieldId)
      }
      6 -> {
        // viewModel.title changed
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x40L
              return true
          }
        }
      }
    }
    return false
  }

  fun onChangeViewModelBitmap(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
          return true
      }
    }
    return false
  }

  fun onChangeViewModelIsTitleVisible(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
          return true
      }
    }
    return false
  }

  fun onChangeViewModelIsStatusVisible(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
          return true
      }
    }
    return false
  }

  fun onChangeViewModelIsPlaying(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
          return true
      }
    }
    return false
  }

  fun onChangeViewModelIsDisplayed(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
          return true
      }
    }
    return false
  }

  fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
          return true
      }
    }
    return false
  }

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    // Forwards the owner so that the included binding observes with the same lifecycle as this
    // one.
    radioButtonBinding.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Only id 173 is accepted. Any other id returns false, telling the caller that the variable was
   * not applied.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (173 == variableId) {
      setViewModel(variable as AciRadioViewModel?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  public override fun setViewModel(ViewModel: AciRadioViewModel?): Unit {
    this.viewModel = ViewModel
    synchronized(this) {
        // 0x80 lies in every per-field mask, so a new view model makes the next pass re-read and
        // re-register all seven LiveData fields.
        mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  /**
   * Each branch does nothing when the view model, its mediaController or the transport controls
   * are null.
   */
  public override fun onClick(sourceId: Int): Unit {
    when (sourceId) {
      1 -> {
        val viewModel: AciRadioViewModel? = this.viewModel
        if (viewModel != null) {
          viewModel.mediaController?.transportControls?.stop()
          return
        }
      }
      2 -> {
        val viewModel: AciRadioViewModel? = this.viewModel
        if (viewModel != null) {
          // Any state other than STATE_PLAYING sends play, and so does a missing playback state;
          // only a playing stream gets pause.
          val isPlaying = viewModel.mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
          if (!isPlaying) {
            viewModel.mediaController?.transportControls?.play()
            return
          } else {
            viewModel.mediaController?.transportControls?.pause()
            return
          }
        }
      }
    }
  }

  /**
   * The flags are copied and cleared under the lock first, so a change that arrives during this
   * pass sets fresh bits for the next pass instead of being lost. For example, after only a title
   * change the snapshot is 0x40: the 0x1ff and 0x1c0 tests pass, every other mask misses, and only
   * titleText is updated.
   */
  protected override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val viewModel: AciRadioViewModel? = this.viewModel
    var viewModelTitle: String? = null
    var viewModelIsPlayingViewVISIBLEViewGONE: Int = 0
    var viewModelBitmap: Bitmap? = null
    var viewModelIsLoadingViewVISIBLEViewINVISIBLE: Int = 0
    var viewModelIsStatusVisibleIcon: Int = 0
    var viewModelIsDisplayedViewGONEViewVISIBLE: Int = 0
    var viewModelHandler: AciRadioBinding2.ShowErrorAction? = null
    var viewModelIsTitleVisibleNot: Boolean = false
    var viewModelIsTitleVisibleViewINVISIBLEViewVISIBLE: Int = 0
    var viewModelIsDisplayedViewVISIBLEViewGONE: Int = 0
    var viewModelIsTitleVisibleViewVISIBLEViewINVISIBLE: Int = 0
    if ((dirtyFlags and 0x1ffL) != 0L) {
      if ((dirtyFlags and 0x181L) != 0L) {
        // read viewModel.isPlaying
        val viewModelIsPlaying = viewModel?.isPlaying
        // Observes the LiveData currently held under local id 0, replacing what was registered
        // there for an earlier view model. A null view model passes null here.
        updateLiveDataRegistration(0, viewModelIsPlaying)
        // read viewModel.isPlaying.getValue()
        val viewModelIsPlayingGetValue = viewModelIsPlaying?.value ?: false
        if ((dirtyFlags and 0x181L) != 0L) {
          dirtyFlags = if (viewModelIsPlayingGetValue)
            (dirtyFlags or 0x100000L) else (dirtyFlags or 0x80000L)
        }
        // read VISIBLE : GONE
        viewModelIsPlayingViewVISIBLEViewGONE = if (viewModelIsPlayingGetValue) View.VISIBLE else View.GONE
      }
      if ((dirtyFlags and 0x182L) != 0L) {
        // read viewModel.bitmap
        val viewModelBitmap1 = viewModel?.bitmap
        updateLiveDataRegistration(1, viewModelBitmap1)


        // With no LiveData the bitmap stays null, and the update below is skipped, so the image
        // view keeps its previous image.
        if (viewModelBitmap1 != null) {
          // read viewModel.bitmap.getValue()
          viewModelBitmap = viewModelBitmap1.value
        }
      }
      if ((dirtyFlags and 0x184L) != 0L) {
        // read viewModel.isLoading
        val viewModelIsLoading = viewModel?.isLoading
        updateLiveDataRegistration(2, viewModelIsLoading)
        // read viewModel.isLoading.getValue()
        val viewModelIsLoadingGetValue = viewModelIsLoading?.value ?: false
        if ((dirtyFlags and 0x184L) != 0L) {
          dirtyFlags = if (viewModelIsLoadingGetValue)
            (dirtyFlags or 0x400L) else (dirtyFlags or 0x200L)
        }
        // read VISIBLE : INVISIBLE
        viewModelIsLoadingViewVISIBLEViewINVISIBLE = if (viewModelIsLoadingGetValue) View.VISIBLE else View.INVISIBLE
      }
      if ((dirtyFlags and 0x188L) != 0L) {
        // read viewModel.isStatusVisible
        val viewModelIsStatusVisible = viewModel?.isStatusVisible
        updateLiveDataRegistration(3, viewModelIsStatusVisible)
        // read viewModel.isStatusVisible.getValue()
        val viewModelIsStatusVisibleGetValue = viewModelIsStatusVisible?.value ?: false
        if ((dirtyFlags and 0x188L) != 0L) {
          dirtyFlags = if (viewModelIsStatusVisibleGetValue)
            (dirtyFlags or 0x40000L) else (dirtyFlags or 0x20000L)
        }
        // status icon drawable
        viewModelIsStatusVisibleIcon = if (viewModelIsStatusVisibleGetValue) 2131231093 else 2131231094
      }
      // isDisplayed drives two opposite visibilities: while it is true the card is VISIBLE and the
      // state image is GONE, and while it is false the card is GONE and the state image is
      // VISIBLE.
      if ((dirtyFlags and 0x190L) != 0L) {
        // read viewModel.isDisplayed
        val viewModelIsDisplayed = viewModel?.isDisplayed
        updateLiveDataRegistration(4, viewModelIsDisplayed)
        // read viewModel.isDisplayed.getValue()
        val viewModelIsDisplayedGetValue = viewModelIsDisplayed?.value ?: false
        if ((dirtyFlags and 0x190L) != 0L) {
          dirtyFlags = if (!viewModelIsDisplayedGetValue)
            (dirtyFlags or 0x1000L) else (dirtyFlags or 0x800L)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
          dirtyFlags = if (viewModelIsDisplayedGetValue)
            (dirtyFlags or 0x400000L) else (dirtyFlags or 0x200000L)
        }
        // read GONE : VISIBLE
        viewModelIsDisplayedViewGONEViewVISIBLE = if (viewModelIsDisplayedGetValue) View.GONE else View.VISIBLE
        // read VISIBLE : GONE
        viewModelIsDisplayedViewVISIBLEViewGONE = if (viewModelIsDisplayedGetValue) View.VISIBLE else View.GONE
      }
      // The handler is built only when there is a view model, because ShowErrorAction.invoke
      // dereferences its value. Without a view model, viewModelHandler stays null and the channel
      // button receives null.
      if ((dirtyFlags and 0x180L) != 0L && viewModel != null) {
        // error action handed to the channel button, reused between bindings
        var handler = mViewModelHandler
        if (handler == null) {
          handler = ShowErrorAction()
          mViewModelHandler = handler
        }
        handler.value = viewModel
        viewModelHandler = handler
      }
      if ((dirtyFlags and 0x1a0L) != 0L) {
        // read viewModel.isTitleVisible
        val viewModelIsTitleVisible = viewModel?.isTitleVisible
        updateLiveDataRegistration(5, viewModelIsTitleVisible)
        // read viewModel.isTitleVisible.getValue()
        val viewModelIsTitleVisibleGetValue = viewModelIsTitleVisible?.value ?: false
        // The icon is clickable exactly when it is visible, which is when the stream is not
        // buffering (isTitleVisible).
        viewModelIsTitleVisibleNot = !viewModelIsTitleVisibleGetValue
        if ((dirtyFlags and 0x1a0L) != 0L) {
          dirtyFlags = if (!viewModelIsTitleVisibleGetValue)
            (dirtyFlags or 0x4000L) else (dirtyFlags or 0x2000L)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
          dirtyFlags = if (viewModelIsTitleVisibleGetValue)
            (dirtyFlags or 0x10000L) else (dirtyFlags or 0x8000L)
        }
        // read INVISIBLE : VISIBLE
        viewModelIsTitleVisibleViewINVISIBLEViewVISIBLE = if (viewModelIsTitleVisibleGetValue) View.INVISIBLE else View.VISIBLE
        // read VISIBLE : INVISIBLE
        viewModelIsTitleVisibleViewVISIBLEViewINVISIBLE = if (viewModelIsTitleVisibleGetValue) View.VISIBLE else View.INVISIBLE
      }
      if ((dirtyFlags and 0x1c0L) != 0L) {
        // read viewModel.title
        val viewModelTitle1 = viewModel?.title
        updateLiveDataRegistration(6, viewModelTitle1)


        if (viewModelTitle1 != null) {
          // read viewModel.title.getValue()
          viewModelTitle = viewModelTitle1.value
        }
      }
    }
    // One-time setup runs only on a full rebind (0x100), never on a view model or field change
    // alone. It applies insets padding, attaches the stop listener to the play button, gives the
    // channel button its fixed text, number and flag, and requests delayed focus on the subtitle.
    if ((dirtyFlags and 0x100L) != 0L) {
      BindingAdapters.applyWindowInsetsPadding(mboundView0, false, true)
      this.playButton.setOnClickListener(stopCallback)
      radioButtonBinding.setText(root.resources.getString(2131886476))
      radioButtonBinding.setNumber(2131231068)
      radioButtonBinding.setFlag(false)
      BindingAdapters.requestFocusDelayed(subtitleText, true)
    }
    if ((dirtyFlags and 0x181L) != 0L) {
      this.playButton.setVisibility(viewModelIsPlayingViewVISIBLEViewGONE)
    }
    if ((dirtyFlags and 0x190L) != 0L) {
      this.cardView.setVisibility(viewModelIsDisplayedViewVISIBLEViewGONE)
      this.stateImageView.setVisibility(viewModelIsDisplayedViewGONEViewVISIBLE)
    }
    if ((dirtyFlags and 0x182L) != 0L) {
      if (viewModelBitmap != null) {
        this.imageView.setImageBitmap(viewModelBitmap)
      }
    }
    if ((dirtyFlags and 0x188L) != 0L) {
      BindingAdapters.setImageResourceIfPositive(this.iconImageView,
          viewModelIsStatusVisibleIcon)
    }
    // The progress bar is the inverse of the icon: it is VISIBLE while isTitleVisible is true and
    // INVISIBLE otherwise.
    if ((dirtyFlags and 0x1a0L) != 0L) {
      this.iconImageView.setVisibility(viewModelIsTitleVisibleViewINVISIBLEViewVISIBLE)
      ViewBindingAdapter.setOnClick(this.iconImageView, playCallback,
          viewModelIsTitleVisibleNot)
      this.progressBar.setVisibility(viewModelIsTitleVisibleViewVISIBLEViewINVISIBLE)
    }
    if ((dirtyFlags and 0x180L) != 0L) {
      radioButtonBinding.setEvent(viewModelHandler)
    }
    if ((dirtyFlags and 0x1c0L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle)
    }
    // The title text follows isLoading rather than isTitleVisible: it is VISIBLE while loading and
    // INVISIBLE otherwise.
    if ((dirtyFlags and 0x184L) != 0L) {
      this.titleText.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE)
    }
    // Runs the included binding after the setters above, so the text, number, flag and event given
    // to it take effect in this same pass.
    executeBindingsOn(radioButtonBinding)
  }

  /**
   * Error action for the channel button. Invoking it posts a string resource as the view model's
   * error message. value must be set first, and executeBindings sets it before handing the action
   * out.
   */
  class ShowErrorAction() : Function0<Unit> {
    var value: AciRadioViewModel? = null

    override fun invoke() {
      val _value = value!!
      _value.liveEventManager.errorMessage.value = _value.getStringResource(2131887306)
    }
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(16)

    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * The view in slot 9 hosts the included layout layout_radio_channel_button, whose binding
     * fills slot 10. Five view ids are mapped to slots 11 to 15 so that mapBindings records those
     * views too.
     */
    init {
      sIncludes.setIncludes(9,
            arrayOf("layout_radio_channel_button"),
            intArrayOf(10),
            intArrayOf(2131559010))
      sViewsWithIds.put(2131363027, 11)
      sViewsWithIds.put(2131363025, 12)
      sViewsWithIds.put(2131362101, 13)
      sViewsWithIds.put(2131362547, 14)
      sViewsWithIds.put(2131362543, 15)
    }
  }
}
