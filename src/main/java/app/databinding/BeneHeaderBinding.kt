/*
 * Binds a header layout to four variables (a LiveEventManager, a tip view model, a header view
 * model and a detail view model) and sends taps back to the header view model. Setters and
 * LiveData changes only set bits in the shared dirtyFlags mask under synchronized(this) and then
 * request a rebind. executeBindings later takes and clears that mask. It re-reads only the
 * LiveData whose bits are set, registers each one for observation, and writes the values into
 * views and into four included child bindings. Click and layout callbacks reach onClick as an
 * integer id. The constructor maps the 18 view slots before init wires the children and calls
 * invalidateAll, which forces a full first pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import android.view.View.OnClickListener
import app.callback.ClickListener
import listeners.LayoutListener as OnLayoutListener
import app.livedata.LiveEventManager
import app.ui.model.Asset
import app.ui.model.BeneType
import com.google.android.material.tabs.TabLayout
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneHeaderViewModel
import it.brirevio.sara.ui.TipViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.ViewHeightListener

/**
 * Casts fixed slots of the mapBindings array to the base class's view and included-binding
 * parameters. These slot numbers must agree with INCLUDES and VIEWS_WITH_IDS in the companion, or
 * a cast throws ClassCastException during construction.
 */
public class BeneHeaderBinding private constructor(component: DataBindingComponent?, root: View, os: Array<Any?>) : BeneOverviewBinding(component, root, os[2] as AppCompatImageView, os[3] as AppCompatTextView, os[6] as LinearLayoutCompat, os[5] as AppCompatImageView, os[10] as Guideline, os[9] as Guideline, os[1] as AppCompatImageView, os[0] as MotionLayout, os[7] as AppCompatTextView, os[4] as AppCompatTextView, os[13] as BeneDetailCardScadenzeBinding, os[14] as BeneDetailCardScadenzeGuidoBeneBinding, os[17] as View, os[8] as TabLayout, os[12] as TipBinding),
    ClickListener.ClickHandler, OnLayoutListener.Listener {
  /**
   * Included binding taken from slot 11 in init. Its visibility, items and filter are all pushed
   * in from executeBindings.
   */
  val carouselList: RecyclerBinding

  // bene: the base class's names for the views and variables this binding reads
  private val titleText get() = pageTitle
  private val actionsLayout get() = navigationHeader
  private val headerImage get() = shapesTop
  private val startGuideline get() = toolbarGuidelineStart
  private val endGuideline get() = toolbarGuidelineEnd
  private val footerImage get() = shapesBottom
  private val motionLayout get() = topSection
  private val primaryText get() = pageTitleInConstraint
  private val secondaryText get() = pageSubTitle
  private val headerSection get() = beneCard
  private val detailSection get() = beneDetailCard
  private val tipSection get() = tipInclude
  /**
   * These view-model getters read the fields written by the set methods. Each one is null until
   * its setter runs, and executeBindings handles that with safe calls.
   */
  private val stateViewModel: LiveEventManager? get() = mViewModel
  private val beneHeaderViewModel: BeneHeaderViewModel? get() = mBeneHeaderViewModel
  private val tipViewModel: TipViewModel? get() = mTipViewModel
  private val beneDetailViewModel: BeneDetailViewModel? get() = mBeneDetailViewModel

  /**
   * Bits 0 to 14 (1 to 16384) match the localFieldId of each observed LiveData slot. 32768, 65536,
   * 131072 and 262144 mark the four variables, and 524288 means full invalidation. It starts at -1
   * with every bit set, until init's invalidateAll replaces it. Every write to it happens inside
   * synchronized(this).
   */
  var dirtyFlags: Long = -1

  /**
   * Each listener carries the integer id that onClick receives. Id 5 posts the subdetail
   * navigation string and is set on primaryText during the full pass.
   */
  val subdetailClickListener: OnClickListener =
          ClickListener(this, 5)

  /**
   * Id 1 is set on backImage and posts to backEvent of the header view model's LiveEventManager.
   */
  val backClickListener: OnClickListener =
          ClickListener(this, 1)

  /**
   * Layout listener id 2 is wrapped in a ViewHeightListener on secondaryText's view tree during
   * the full pass.
   */
  val scadenzaLayoutListener: OnLayoutListener =
          OnLayoutListener(this, 2)

  /**
   * Id 3 is set on headerImage and calls openEditName on the header view model.
   */
  val detailClickListener: OnClickListener =
          ClickListener(this, 3)

  /**
   * Layout listener id 4 is wrapped in a ViewHeightListener on actionsLayout whenever a pass
   * matches mask 0xc0004.
   */
  val actionsLayoutListener: OnLayoutListener =
          OnLayoutListener(this, 4)

  /**
   * mapBindings walks root once and fills an 18-slot array. Slots 11 to 14 get the included
   * bindings named in INCLUDES, and slots 15 to 17 get the views found by the ids in
   * VIEWS_WITH_IDS.
   */
  public constructor(component: DataBindingComponent?, root: View) :
      this(component, root, ViewDataBinding.mapBindings(component, root, 18, INCLUDES, VIEWS_WITH_IDS))

  init {
    // Once the slots are filled, the binding tags that mapBindings used to find each view are no
    // longer needed, so each is cleared.
    backImage.setTag(null)
    titleText.setTag(null)
    actionsLayout.setTag(null)
    headerImage.setTag(null)
    startGuideline.setTag(null)
    endGuideline.setTag(null)
    footerImage.setTag(null)
    carouselList = os[11] as RecyclerBinding
    // setContainedBinding registers each included binding with this binding as its parent. The
    // null checks skip any include that is absent.
    setContainedBinding(carouselList)
    motionLayout.setTag(null)
    primaryText.setTag(null)
    secondaryText.setTag(null)
    val viewRoot: ViewDataBinding? = headerSection
    if (viewRoot != null) {
      setContainedBinding(viewRoot)
    }
    val viewRoot1: ViewDataBinding? = detailSection
    if (viewRoot1 != null) {
      setContainedBinding(viewRoot1)
    }
    tabLayout.setTag(null)
    val viewRoot2: ViewDataBinding? = tipSection
    if (viewRoot2 != null) {
      setContainedBinding(viewRoot2)
    }
    // setRootTag stores this binding on root so it can be found from the view. invalidateAll then
    // schedules the first executeBindings pass with only the full-invalidation bit set.
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Every setter follows the same order: store the field, set its bit under the lock, notify
   * observers of the variable id, then schedule a rebind. Here bit 32768 feeds only mask 0x88000,
   * so the next pass just hands the manager to carouselList.setFilter.
   */
  @Override
  public override fun setViewModel(stateViewModel: LiveEventManager?) {
    this.mViewModel = stateViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 32768L
    }
    notifyPropertyChanged(56)
    super.requestRebind()
  }

  /**
   * Bit 131072 is part of every 0xa... mask. A new header view model therefore re-reads and
   * re-registers LiveData slots 0, 1, 4, 5 and 8 and rewrites their views.
   */
  @Override
  public override fun setBeneHeaderViewModel(beneHeaderViewModel: BeneHeaderViewModel?) {
    this.mBeneHeaderViewModel = beneHeaderViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 131072L
    }
    notifyPropertyChanged(65)
    super.requestRebind()
  }

  /**
   * Bit 65536 feeds only mask 0x90000, which passes the tip view model to tipSection.
   */
  @Override
  public override fun setTipViewModel(tipViewModel: TipViewModel?) {
    this.mTipViewModel = tipViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 65536L
    }
    notifyPropertyChanged(166)
    super.requestRebind()
  }

  /**
   * Bit 262144 is part of every 0xc... mask, so all detail slots are re-read. Mask 0xc0000 also
   * hands the model to headerSection and detailSection.
   */
  @Override
  public override fun setBeneDetailViewModel(beneDetailViewModel: BeneDetailViewModel?) {
    this.mBeneDetailViewModel = beneDetailViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 262144L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  /**
   * Checks this binding's own mask first, then each included binding in turn, and returns true at
   * the first one with pending work. It returns false only when all five are clean.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (carouselList.hasPendingBindings()) {
      return true
    }
    if (tipSection.hasPendingBindings()) {
      return true
    }
    if (headerSection.hasPendingBindings()) {
      return true
    }
    if (detailSection.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Overwrites the mask instead of OR-ing into it. 524288 alone is enough because every mask
   * tested in executeBindings includes that bit, so the next pass redoes every step, including the
   * setup guarded by 0x80000 alone. The children are invalidated too, so they rebind in that same
   * pass.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 524288L
    }
    carouselList.invalidateAll()
    tipSection.invalidateAll()
    headerSection.invalidateAll()
    detailSection.invalidateAll()
    super.requestRebind()
  }

  /**
   * Called when a LiveData registered under localFieldId changes, with fieldId 0 meaning the whole
   * value changed. Each handled case sets that slot's bit and returns true, so the base class
   * schedules a rebind. For example, when slot 0 changes, bit 1 is set, and the next pass re-reads
   * beneIdTitle and writes it into secondaryText. Any other slot returns false.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeHeaderNameFlag(fieldId)
      }
      1 -> {
        return onChangeHeaderSubtitleFlag(fieldId)
      }
      2 -> {
        return onChangeDetailActiveFlag(fieldId)
      }
      3 -> {
        return onChangeDetailCardFlag(fieldId)
      }
      4 -> {
        return onChangeHeaderVisibleFlag(fieldId)
      }
      5 -> {
        return onChangeHeaderVisibilityFlag(fieldId)
      }
      6 -> {
        return onChangeDetailListFlag(fieldId)
      }
      7 -> {
        return onChangeDetailTextFlag(fieldId)
      }
      8 -> {
        return onChangeHeaderActionFlag(fieldId)
      }
      9 -> {
        return onChangeDetailIconFlag(fieldId)
      }
      10 -> {
        return onChangeScadenzaFlag(fieldId)
      }
      11 -> {
        return onChangeDetailCountFlag(fieldId)
      }
      12 -> {
        return onChangeCarouselFlag(fieldId)
      }
      13 -> {
        return onChangeTipFlag(fieldId)
      }
      // Slot 14 is isQuickActionVisible of the detail view model. Its bit 16384 is set inline
      // under the same rule as the helpers below.
      14 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 16384L
          }
          return true
        }
      }
    }
    return false
  }

  /**
   * Every onChange helper below follows one rule: only fieldId 0 sets the slot's bit, and the bit
   * doubles per slot (slot 0 gives 1, slot 5 gives 32, slot 11 gives 2048). Any other fieldId
   * returns false and leaves the mask unchanged.
   */
  fun onChangeHeaderNameFlag(
    fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
      }
      return true
    }
    return false
  }

  fun onChangeHeaderSubtitleFlag(
    fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2L
      }
      return true
    }
    return false
  }

  fun onChangeDetailActiveFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4L
      }
      return true
    }
    return false
  }

  fun onChangeDetailCardFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 8L
      }
      return true
    }
    return false
  }

  fun onChangeHeaderVisibleFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 16L
      }
      return true
    }
    return false
  }

  fun onChangeHeaderVisibilityFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 32L
      }
      return true
    }
    return false
  }

  fun onChangeDetailListFlag(fieldId: Int):
      Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 64L
      }
      return true
    }
    return false
  }

  fun onChangeDetailTextFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 128L
      }
      return true
    }
    return false
  }

  fun onChangeHeaderActionFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 256L
      }
      return true
    }
    return false
  }

  fun onChangeDetailIconFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 512L
      }
      return true
    }
    return false
  }

  fun onChangeScadenzaFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1024L
      }
      return true
    }
    return false
  }

  fun onChangeDetailCountFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2048L
      }
      return true
    }
    return false
  }

  fun onChangeCarouselFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4096L
      }
      return true
    }
    return false
  }

  fun onChangeTipFlag(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 8192L
      }
      return true
    }
    return false
  }

  /**
   * The included bindings get the same owner, because the LiveData read in their layouts needs an
   * owner to be observed.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    carouselList.setLifecycleOwner(lifecycleOwner)
    tipSection.setLifecycleOwner(lifecycleOwner)
    headerSection.setLifecycleOwner(lifecycleOwner)
    detailSection.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Routes a variable id to its setter; the cast throws if the value has the wrong type. It
   * returns false for any other id, so the caller can tell that the variable does not belong to
   * this layout.
   */
  public override fun setVariable(variableId: Int, `value`: Any?): Boolean {
    var variableSet: Boolean = true
    if (56 == variableId) {
      setViewModel(value as LiveEventManager?)
    }
    else if (166 == variableId) {
      setTipViewModel(value as TipViewModel?)
    }
    else if (65 == variableId) {
      setBeneHeaderViewModel(value as BeneHeaderViewModel?)
    }
    else if (173 == variableId) {
      setBeneDetailViewModel(value as BeneDetailViewModel?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  // Shared callback of the click listeners (1, 3, 5) and the layout listeners (2, 4)
  public override fun onClick(viewId: Int) {
    // Each branch reads the header view model again and does nothing when it is null. An id with
    // no branch, such as 2 or 4, falls through without effect.
    var beneHeaderViewModel: BeneHeaderViewModel? = null
    if (viewId == 1) {
          beneHeaderViewModel = this.beneHeaderViewModel
        if (beneHeaderViewModel != null) {
          beneHeaderViewModel.liveEventManager.backEvent.postValue(null)
        }
    }
    else if (viewId == 3) {
          beneHeaderViewModel = this.beneHeaderViewModel
        if (beneHeaderViewModel != null) {
          beneHeaderViewModel.openEditName()
        }
    }
    else if (viewId == 5) {
          beneHeaderViewModel = this.beneHeaderViewModel
        if (beneHeaderViewModel != null) {
          val navigationUrlEvent = beneHeaderViewModel.liveEventManager.navigationUrlEvent
          val headerNameVal = beneHeaderViewModel.beneIdTitle.value
          val beneIdVal = beneHeaderViewModel.beneId.value
          // For example, title Casa and id 7 give ...&backTitle=Casa&id=7. Kotlin string
          // concatenation writes a null title or id as the text null.
          val navigationEventPostVal: String = ("saraconme://view/native/beneSubdetail" + "?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true" + "&backTitle=") + headerNameVal + "&id=" + beneIdVal
          navigationUrlEvent.postValue(navigationEventPostVal)
        }
    }
  }

  /**
   * Takes and zeroes the mask under the lock, so bits set by changes that arrive during this pass
   * trigger the next one. It reads the header model's LiveData in the first block and the detail
   * model's LiveData in the second, registering each slot, before writing to any view.
   */
  protected override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val stateViewModel: LiveEventManager? = this.stateViewModel
    val tipViewModel: TipViewModel? = this.tipViewModel
    val beneHeaderViewModel: BeneHeaderViewModel? = this.beneHeaderViewModel
    val beneDetailViewModel: BeneDetailViewModel? = this.beneDetailViewModel
    var headerNameVal: String? = null
    var headerSubtitleVal: String? = null
    var headerVisibleVal: Boolean? = null
    var summaryStateVisibility: Int = 0
    var headerActionTextVal: String? = null

    // 0xa0133 combines full invalidation, the header-model bit and slot bits 0, 1, 4, 5 and 8.
    // When none of these are set, every header read is skipped.
    if ((dirtyFlags and 0xa0133L) != 0L) {
      if ((dirtyFlags and 0xa0001L) != 0L) {
        // read beneHeaderViewModel.headerName
        val headerName = beneHeaderViewModel?.beneIdTitle
        // updateLiveDataRegistration sets what slot 0 observes, so a later change of this LiveData
        // returns to onFieldChange as slot 0. A null model clears the slot and leaves
        // headerNameVal null.
        updateLiveDataRegistration(0, headerName)
        if (headerName != null) {
          headerNameVal = headerName.value
        }
      }
      if ((dirtyFlags and 0xa0002L) != 0L) {
        // read beneHeaderViewModel.headerSubtitle
        val headerSubtitle = beneHeaderViewModel?.backTitle
        updateLiveDataRegistration(1, headerSubtitle)
        if (headerSubtitle != null) {
          headerSubtitleVal = headerSubtitle.value
        }
      }
      if ((dirtyFlags and 0xa0010L) != 0L) {
        // read beneHeaderViewModel.headerVisible
        val headerVisible = beneHeaderViewModel?.isVisible
        updateLiveDataRegistration(4, headerVisible)
        if (headerVisible != null) {
          headerVisibleVal = headerVisible.value
        }
      }
      val summaryStateDirty: Long = dirtyFlags and 0xa0020L
      if (summaryStateDirty != 0L) {
        // read beneHeaderViewModel.summaryState
        val summaryState = beneHeaderViewModel?.summaryState
        updateLiveDataRegistration(5, summaryState)
        // safeUnbox turns a null value into false. A missing state therefore hides primaryText:
        // null becomes false, which becomes View.GONE.
        val isVisibleVal: Boolean = ViewDataBinding.safeUnbox(summaryState?.value)
        if (summaryStateDirty != 0L) {
          if (isVisibleVal) {
            dirtyFlags = dirtyFlags or 134217728L
          }
          else {
            dirtyFlags = dirtyFlags or 67108864L
          }
        }
        summaryStateVisibility = if (isVisibleVal) View.VISIBLE else View.GONE
      }
      if ((dirtyFlags and 0xa0100L) != 0L) {
        // read beneHeaderViewModel.headerActionText
        val headerActionText = beneHeaderViewModel?.headerActionText
        updateLiveDataRegistration(8, headerActionText)
        if (headerActionText != null) {
          headerActionTextVal = headerActionText.value
        }
      }
    }

    var detailListVal: List<*>? = null
    var listVisibility: Int = 0
    var quickActionVisibility: Int = 0
    var toolbarColorVal: Int? = null
    var iconVisibilityVal: Int? = null
    var beneType: BeneType? = null
    var shareVisibility: Int = 0

    // 0xc4acc combines full invalidation, the detail-model bit and slot bits 2, 3, 6, 7, 9, 11 and
    // 14.
    if ((dirtyFlags and 0xc4accL) != 0L) {
      if ((dirtyFlags and 0xc0004L) != 0L) {
        // read beneDetailViewModel.isFavourite
        val isFavourite = beneDetailViewModel?.isFavourite
        updateLiveDataRegistration(2, isFavourite)
        if (isFavourite != null) {
          val isFavouriteVal = isFavourite.value
        }
      }
      if ((dirtyFlags and 0xc0008L) != 0L) {
        // read beneDetailViewModel.beneName
        val beneName = beneDetailViewModel?.bene
        updateLiveDataRegistration(3, beneName)
        // Only the asset's type is kept. It stays null when the LiveData or its value is null,
        // which later leaves footerImage untouched.
        var assetAsset: Asset? = null
        if (beneName != null) {
          assetAsset = beneName.value
        }
        if (assetAsset != null) {
          beneType = assetAsset.type
        }
      }
      val detailListDirty: Long = dirtyFlags and 0xc0040L
      if (detailListDirty != 0L) {
        // read beneDetailViewModel.isRenewVisible
        val isRenewVisible = beneDetailViewModel?.quickActions
        updateLiveDataRegistration(6, isRenewVisible)
        if (isRenewVisible != null) {
          detailListVal = isRenewVisible.value
        }
        // A null list counts as size 0. A null or empty list gives View.GONE, while a list of
        // three gives View.VISIBLE.
        val hasItems: Boolean = (detailListVal?.size ?: 0) > 0
        if (detailListDirty != 0L) {
          if (hasItems) {
            dirtyFlags = dirtyFlags or 2097152L
          }
          else {
            dirtyFlags = dirtyFlags or 1048576L
          }
        }
        listVisibility = if (hasItems) View.VISIBLE else View.GONE
      }
      val shareDirty: Long = dirtyFlags and 0xc0080L
      if (shareDirty != 0L) {
        // read beneDetailViewModel.isShareVisible
        val isShareVisible = beneDetailViewModel?.isShareVisible
        updateLiveDataRegistration(7, isShareVisible)
        val isShareVisibleVal: Boolean = ViewDataBinding.safeUnbox(isShareVisible?.value)
        if (shareDirty != 0L) {
          if (isShareVisibleVal) {
            dirtyFlags = dirtyFlags or 33554432L
          }
          else {
            dirtyFlags = dirtyFlags or 16777216L
          }
        }
        shareVisibility = if (isShareVisibleVal) View.VISIBLE else View.GONE
      }
      // The toolbarColor value later becomes startGuideline's offset, and the iconResId value
      // becomes endGuideline's offset. Either one may stay null.
      if ((dirtyFlags and 0xc0200L) != 0L) {
        // read beneDetailViewModel.toolbarColor
        val toolbarColor = beneDetailViewModel?.toolbarColor
        updateLiveDataRegistration(9, toolbarColor)
        if (toolbarColor != null) {
          toolbarColorVal = toolbarColor.value
        }
      }
      if ((dirtyFlags and 0xc0800L) != 0L) {
        // read beneDetailViewModel.iconVisibility
        val iconVisibility = beneDetailViewModel?.iconResId
        updateLiveDataRegistration(11, iconVisibility)
        if (iconVisibility != null) {
          iconVisibilityVal = iconVisibility.value
        }
      }
      val quickActionDirty: Long = dirtyFlags and 0xc4000L
      if (quickActionDirty != 0L) {
        // read beneDetailViewModel.isQuickActionVisible
        val isQuickActionVisible = beneDetailViewModel?.isQuickActionVisible
        updateLiveDataRegistration(14, isQuickActionVisible)
        val isQuickActionVisibleVal: Boolean = ViewDataBinding.safeUnbox(isQuickActionVisible?.value)
        if (quickActionDirty != 0L) {
          if (isQuickActionVisibleVal) {
            dirtyFlags = dirtyFlags or 8388608L
          }
          else {
            dirtyFlags = dirtyFlags or 4194304L
          }
        }
        quickActionVisibility = if (isQuickActionVisibleVal) View.VISIBLE else View.GONE
      }
    }

    // Runs only when full invalidation is pending. Listeners, accessibility roles, carousel setup,
    // insets and the tab layout are wired here and are not repeated on ordinary changes.
    if ((dirtyFlags and 0x80000L) != 0L) {
      backImage.setOnClickListener(backClickListener)
      headerImage.setOnClickListener(detailClickListener)
      BindingAdapters.setAccessibilityRole(headerImage, null, 2131886108)
      carouselList.setWeight(root.resources.getDimension(2131165295))
      carouselList.setColumnCount(2131558914)
      carouselList.setTitle(root.resources.getString(2131886107))
      BindingAdapters.applyWindowInsetsPadding(motionLayout, true, true)
      primaryText.setOnClickListener(subdetailClickListener)
      val view: AppCompatTextView = primaryText
      val trueValue: Boolean = true
      BindingAdapters.setStrikeThrough(view, trueValue)
      BindingAdapters.setAccessibilityRole(primaryText, null, 2131886109)
      BindingAdapters.setAlphaDelayedInfinite(secondaryText, trueValue)
      val viewVariableScadenza: View = secondaryText
      val scadenzaListener: OnLayoutListener? = scadenzaLayoutListener
      if (scadenzaListener != null) {
        // Each pass through this block adds another global layout observer. Here that happens once
        // per full invalidation.
        viewVariableScadenza.viewTreeObserver
            .addOnGlobalLayoutListener(ViewHeightListener(viewVariableScadenza, scadenzaListener))
      }
      BindingAdapters.setupTabLayout(tabLayout)
    }
    // The text pairing follows the code: backTitle goes to titleText, headerActionText to
    // primaryText and beneIdTitle to secondaryText.
    if ((dirtyFlags and 0xa0002L) != 0L) {
      TextViewBindingAdapter.setText(titleText, headerSubtitleVal)
    }
    if ((dirtyFlags and 0xc0004L) != 0L) {
      val viewVariableActions: View = actionsLayout
      val actionsListener: OnLayoutListener? = actionsLayoutListener
      if (actionsListener != null) {
        // This observer is added again on every pass that matches 0xc0004, which means each
        // isFavourite change or each new detail view model.
        viewVariableActions.viewTreeObserver
            .addOnGlobalLayoutListener(ViewHeightListener(viewVariableActions, actionsListener))
      }
    }
    if ((dirtyFlags and 0xc0200L) != 0L) {
      BindingAdapters.setGuidelineOffset(startGuideline, toolbarColorVal)
    }
    if ((dirtyFlags and 0xc0800L) != 0L) {
      BindingAdapters.setGuidelineOffset(endGuideline, iconVisibilityVal)
    }
    if ((dirtyFlags and 0xc0008L) != 0L) {
      val imageView: AppCompatImageView = footerImage
      // When beneType is null the image keeps its current resource. Ordinals 0 to 3 each pick a
      // drawable, and any other ordinal passes 0.
      if (beneType != null) {
        // icon chosen by the position of the bene type
        val ordinal: Int = beneType.ordinal
        imageView.setImageResource(when (ordinal) {
          0 -> 2131231129
          1 -> 2131231131
          2 -> 2131231130
          3 -> 2131231128
          else -> 0
        })
      }
    }
    if ((dirtyFlags and 0xc0040L) != 0L) {
      // Visibility and items move together, so an empty or null list is hidden and still handed to
      // setItems as it is.
      carouselList.root.setVisibility(listVisibility)
      carouselList.setItems(detailListVal)
    }
    if ((dirtyFlags and 0x88000L) != 0L) {
      carouselList.setFilter(stateViewModel)
    }
    if ((dirtyFlags and 0xa0010L) != 0L) {
      BindingAdapters.setMotionTransitionEnabled(motionLayout, headerVisibleVal)
    }
    if ((dirtyFlags and 0xa0100L) != 0L) {
      TextViewBindingAdapter.setText(primaryText, headerActionTextVal)
    }
    if ((dirtyFlags and 0xa0020L) != 0L) {
      primaryText.setVisibility(summaryStateVisibility)
    }
    if ((dirtyFlags and 0xa0001L) != 0L) {
      TextViewBindingAdapter.setText(secondaryText, headerNameVal)
    }
    if ((dirtyFlags and 0xc4000L) != 0L) {
      // headerSection follows isQuickActionVisible and detailSection follows isShareVisible. Both
      // become GONE when their value is null.
      headerSection.root.setVisibility(quickActionVisibility)
    }
    if ((dirtyFlags and 0xc0000L) != 0L) {
      headerSection.setViewModel(beneDetailViewModel)
      detailSection.setViewModel(beneDetailViewModel)
    }
    if ((dirtyFlags and 0xc0080L) != 0L) {
      detailSection.root.setVisibility(shareVisibility)
    }
    if ((dirtyFlags and 0x90000L) != 0L) {
      tipSection.setViewModel(tipViewModel)
    }
    // The included bindings run their own pending work last, after this binding has pushed new
    // view models and values into them.
    executeBindingsOn(carouselList)
    executeBindingsOn(tipSection)
    executeBindingsOn(headerSection)
    executeBindingsOn(detailSection)
  }

  public companion object {
    /**
     * Describes the 18 slots for mapBindings. The four included layouts sit inside the view at
     * slot 6 and fill slots 11 to 14, and three views are found by id into slots 15 to 17.
     */
    private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
    private val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()
    init {
      INCLUDES.setIncludes(6,
          arrayOf("layout_carousel_list","layout_tip","layout_bene_detail_card_scadenze","layout_bene_detail_card_scadenze_guidobene"),
          intArrayOf(11,12,13,14),
          intArrayOf(R.layout.layout_carousel_list,R.layout.layout_tip,R.layout.layout_bene_detail_card_scadenze,R.layout.layout_bene_detail_card_scadenze_guidobene))
      VIEWS_WITH_IDS.put(R.id.bar, 15)
      VIEWS_WITH_IDS.put(R.id.ivBackground, 16)
      VIEWS_WITH_IDS.put(R.id.toolbarLayout, 17)
    }
  }
}
