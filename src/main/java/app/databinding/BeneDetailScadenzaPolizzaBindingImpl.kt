/*
 * Keeps a policy-expiry card, its button and an included not-renewable notice in step with three
 * LiveData values of a BeneSubDetailViewModel: beneHeader, coverage and alerts. Observed changes
 * and setViewModel() only set bits in mDirtyFlags and ask for a rebind. executeBindings() later
 * takes and clears those bits and refreshes just the views whose inputs changed. Bits 0x1, 0x2 and
 * 0x4 stand for the three LiveData slots, 0x8 for a new view model and 0x10 for a full rebind. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 * A click on the button publishes the current beneId as a selection event.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import androidx.core.text.HtmlCompat
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.StatoScadenza
import it.brirevio.sara.utils.binding.BindingAdapters
import app.ui.model.Asset

/**
 * The private constructor receives the views that mapBindings() found, by slot: 0 the root
 * FrameLayout, 1 the card, 2 and 3 the two text views, 4 the button and 5 the included notice
 * binding.
 */
class BeneDetailScadenzaPolizzaBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : BeneDetailScadenzaPolizzaBinding(
  bindingComponent,
  view,
  os[4] as MaterialButton,
  os[3] as AppCompatTextView,
  os[2] as AppCompatTextView,
), ClickListener.ClickHandler {
  /**
   * Starts with every bit set, so a check of hasPendingBindings() before the first invalidateAll() sees pending work. The invalidateAll()
   * call in init then narrows it to 0x10.
   */
  var mDirtyFlags: Long = -1

  /**
   * Binding of the included notice layout; executeBindings() hides its root when coverage is true
   * and shows it otherwise.
   */
  val expirationNotRenewable: PolizzaBindingBase

  val cardView: MaterialCardView

  /**
   * Single click callback with source id 1, routed to onClick(); it is attached to the button only
   * on a full rebind.
   */
  val mCallback: ClickListener

  /**
   * mapBindings() walks the inflated view tree into 6 slots, using sIncludes to place the included
   * layout at slot 5.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
    bindingComponent,
    view,
    ViewDataBinding.mapBindings(
      bindingComponent, view, 6,
      sIncludes,
      null
    )
  )

  init {
    // Each view's tag was only needed by mapBindings() to find it, so it is cleared once the view
    // is held in a slot.
    button.setTag(null)
    expirationNotRenewable = os[5] as PolizzaBindingBase
    // Registers the included notice binding as a child of this binding.
    setContainedBinding(expirationNotRenewable)
    (os[0] as FrameLayout).setTag(null)
    cardView = os[1] as MaterialCardView
    cardView.setTag(null)
    titleText.setTag(null)
    subtitleText.setTag(null)
    setRootTag(view)
    // listeners
    mCallback = ClickListener(this, 1)
    // rebind all the dirty targets
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Overwriting instead of ORing is enough here because every mask tested in executeBindings()
      // contains 0x10, so all views are rewritten anyway.
      mDirtyFlags = 0x10L
    }
    // The included notice is invalidated too, so a full rebind reaches it in the same pass.
    expirationNotRenewable.invalidateAll()
    requestRebind()
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration(): 0 header, 1 coverage, 2
   * alerts. Only fieldId 0, a change of the whole value, marks a bit; returning true tells the
   * library a rebind is needed.
   */
  override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> return onChangeViewModelField0(fieldId)
      1 -> return onChangeViewModelField1(fieldId)
      2 -> if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  /**
   * Reports pending work if this binding or the included one still has dirty bits.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (expirationNotRenewable.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * 173 is the only variable id accepted here and it carries the view model; any other id returns
   * false so the caller knows the variable does not belong to this layout.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    when (variableId) {
      173 -> setViewModel(
        variable as BeneSubDetailViewModel?
      )
      else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x8 is in the header (0x19), coverage (0x1a) and alerts (0x1c) masks, so a new view model
   * rereads and re-registers all three LiveData, or unregisters them when it is null.
   */
  override fun setViewModel(viewModel: BeneSubDetailViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(173)
    requestRebind()
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    expirationNotRenewable.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * beneHeader (slot 0) sets bit 0x1; coverage below sets 0x2.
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

  /**
   * Flags are copied and cleared under the lock before any view is touched, so a change that
   * arrives while views update sets new bits and causes another pass instead of being lost.
   */
  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val viewModel = viewModel
    var titleData: PolizzaDTO? = null
    var headerData: Asset?
    var virtualViewVISIBLEVISIBLE: Int
    var cardViewVisibility: Int
    // 0x1f is the union of all input bits; with none set, every value falls back to null or 0.
    if (dirtyFlags and 0x1fL != 0L) {
      if (dirtyFlags and 0x19L != 0L) {
        var viewModelHeader: LiveData<*>? = null
        if (viewModel != null) {
          viewModelHeader = viewModel.beneHeader
        }
        // Moves the slot-0 observer to the current beneHeader, so its later changes come back
        // through onFieldChange() with id 0.
        updateLiveDataRegistration(
          0,
          viewModelHeader
        )
        headerData = if (viewModelHeader != null) viewModelHeader.getValue() as Asset? else null
      } else {
        headerData = null
      }
      val coverageDirtyFlags = dirtyFlags and 0x1aL
      if (coverageDirtyFlags != 0L) {
        var viewModelCoverage: LiveData<*>? = null
        if (viewModel != null) {
          viewModelCoverage = viewModel.coverage
        }
        updateLiveDataRegistration(
          1,
          viewModelCoverage
        )
        // safeUnbox turns a null coverage value into false, so before any value arrives the notice
        // is shown and the card is hidden.
        val androidxDatabindingViewDataBindingSafeUnboxViewModelCoverage =
          ViewDataBinding.safeUnbox(if (viewModelCoverage != null) viewModelCoverage.getValue() as Boolean? else null)
        if (coverageDirtyFlags != 0L) {
          dirtyFlags = dirtyFlags or
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelCoverage) 0x140L else 0xa0L
        }
        // with coverage the card is shown and the not-renewable notice is hidden
        virtualViewVISIBLEVISIBLE = if (androidxDatabindingViewDataBindingSafeUnboxViewModelCoverage) View.GONE else View.VISIBLE
        cardViewVisibility = if (androidxDatabindingViewDataBindingSafeUnboxViewModelCoverage) View.VISIBLE else View.GONE
      } else {
        virtualViewVISIBLEVISIBLE = 0
        cardViewVisibility = 0
      }
      if (dirtyFlags and 0x1cL != 0L) {
        var viewModelTitle: LiveData<*>? = null
        if (viewModel != null) {
          viewModelTitle = viewModel.alerts
        }
        updateLiveDataRegistration(
          2,
          viewModelTitle
        )
        if (viewModelTitle != null) {
          titleData = viewModelTitle.getValue() as PolizzaDTO?
        }
      }
    } else {
      titleData = null
      headerData = null
      virtualViewVISIBLEVISIBLE = 0
      cardViewVisibility = 0
    }
    // The button's expiry text is rebuilt from the header; a null header is passed on to
    // setPolicyExpiryText() as it is.
    if (dirtyFlags and 0x19L != 0L) {
      BindingAdapters.setPolicyExpiryText(
        button,
        headerData
      )
    }
    // The click listener depends on no data, so it is attached only on a full rebind.
    if (dirtyFlags and 0x10L != 0L) {
      button.setOnClickListener(mCallback)
    }
    if (dirtyFlags and 0x1cL != 0L) {
      expirationNotRenewable.setPolicy(titleData)
      val titleText = titleText
      val context = titleText.context
      // A simple title shows the bare name; otherwise a string is assembled and parsed as HTML.
      if (titleData != null && titleData.isSimpleTitle()) {
        titleText.text = titleData.getName()
      } else {
        var posaData = ""
        val nomeData = if (titleData != null) titleData.getName() else ""
        // targaData is the count, or an empty string when the count or the whole DTO is null.
        val targaData: Any = if (titleData != null) titleData.getCount() ?: "" else ""
        // A count of exactly 1 picks the first label resource; any other count, including null,
        // picks the second.
        val categoryStringId: Int =
          if (titleData != null && titleData.getCount() == 1) 2131886596 else 2131886597
        val categoryLabel = context.getString(categoryStringId)
        // Example: status IN_ACCESS with name "X" and count 2 fills the first format with X, 2 and
        // the non-1 label. A status other than the three handled ones leaves posaData empty, so
        // the title becomes blank.
        if (titleData != null && titleData.hasStatoScadenza()) {
          val status = titleData.getStatoScadenza()
          if (status == StatoScadenza.IN_ACCESS || status == StatoScadenza.PROLONGED_OUT_OF_ACCESS) {
            posaData = String.format(context.getString(2131886228), nomeData, targaData, categoryLabel)
          } else if (status == StatoScadenza.PROLONGED_EXPIRED) {
            posaData = context.getString(2131887039)
          }
        } else {
          posaData = String.format(context.getString(2131886227), nomeData, targaData, categoryLabel)
        }
        titleText.text = HtmlCompat.fromHtml(posaData, 63)
      }
      val subtitleText = subtitleText
      // With null alerts data the subtitle keeps its previous text. For the three handled statuses
      // the expiry text is put into a format string; for any other status it is shown as is.
      if (titleData != null) {
        val statoScadenza = titleData.getStatoScadenza()
        val subtitleData =
          if (statoScadenza == StatoScadenza.IN_ACCESS || statoScadenza == StatoScadenza.PROLONGED_OUT_OF_ACCESS) {
            String.format(subtitleText.resources.getString(2131886229), titleData.getExpiryText())
          } else if (statoScadenza == StatoScadenza.PROLONGED_EXPIRED) {
            String.format(subtitleText.resources.getString(2131887043), titleData.getExpiryText())
          } else {
            titleData.getExpiryText()
          }
        subtitleText.text = subtitleData
      }
    }
    // The visibilities are computed only when 0x1a is dirty and this write uses the same mask, so
    // the 0 defaults set above never reach the views.
    if (dirtyFlags and 0x1aL != 0L) {
      expirationNotRenewable.root.visibility = virtualViewVISIBLEVISIBLE
      cardView.visibility = cardViewVisibility
    }
    // The included binding runs after setPolicy() above, so it shows the new policy in this same
    // pass.
    executeBindingsOn(expirationNotRenewable)
  }

  companion object {
    /**
     * One included layout: inside slot 0, layout_polizza_expiration_not_renewable is mapped into
     * slot 5.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)

    init {
      sIncludes.setIncludes(
        0, arrayOf("layout_polizza_expiration_not_renewable"),
        intArrayOf(5),
        intArrayOf(R.layout.layout_polizza_expiration_not_renewable)
      )
    }
  }

  /**
   * sourceId is not checked because only mCallback (id 1) leads here. The current beneId value,
   * even if null, is set on beneSelectedEvent; without a view model nothing happens.
   */
  override fun onClick(sourceId: Int) {
    val viewModel = viewModel
    if (viewModel != null) {
      viewModel.liveEventManager.beneSelectedEvent.setValue(viewModel.beneId.getValue())
    }
  }

}
