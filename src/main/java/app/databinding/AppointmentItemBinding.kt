/*
 * Binds one appointment row: a card showing a formatted start time and a type label taken from an
 * AppointmentDTO, plus a click that hands the appointment to the appointments view model and asks
 * it to open the details screen. Setters record which input changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the
 * affected views. The click listener is attached on the pass that follows invalidateAll.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.R
import it.brirevio.sara.more.AppointmentsViewModel
import it.brirevio.sara.network.model.response.AppointmentDTO
import app.home.combine.getStringResource
import app.callback.ClickListener

class AppointmentItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, os: Array<Any?>) :
  ButtonPairBinding(bindingComponent, root, os[1] as AppCompatTextView, os[3] as View, os[2] as AppCompatTextView),
  ClickListener.ClickHandler {
  /**
   * Bit 0x1 marks new appointment data, 0x2 a new view model and 0x4 a full rebind; the initial -1
   * sets every bit until init narrows it to 0x4 through invalidateAll.
   */
  var mDirtyFlags: Long = -1
  val cardView: MaterialCardView
  val mCallback: ClickListener

  constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return if (mDirtyFlags != 0L) {
        true
      } else false
    }
  }

  override fun invalidateAll() {
    // Setting only 0x4 is enough, because both masks tested in executeBindings (5 and 4) contain
    // it.
    synchronized(this) { mDirtyFlags = 0x4L }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // 87 is the appointment data and 173 the view model; any other id returns false to report that
    // this binding has no such variable.
    if (87 == variableId) {
      this.boundData = variable as AppointmentDTO?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(87)
      super.requestRebind()
    } else if (173 == variableId) {
      setViewModel(variable as AppointmentsViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  fun setViewModel(viewModel: AppointmentsViewModel?) {
    // The view model is read only in onClick, so its bit 0x2 causes no view update in
    // executeBindings.
    this.pendingData = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(173)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * The flags are copied and cleared under the lock, so a setter that runs during this pass marks
   * a fresh rebind instead of being lost.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    var appointmentType: String? = null
    var formattedStartDateTime: String? = null
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val boundData: AppointmentDTO? = this.boundData as AppointmentDTO?
    if (dirtyFlags and 5L != 0L) {
      if (boundData != null) {
        appointmentType = root.resources.getString(boundData.getAppointmentTypeLabel())
        formattedStartDateTime = boundData.getFormattedStartDateTime()
      }
    }
    if (dirtyFlags and 4L != 0L) {
      cardView.setOnClickListener(mCallback)
    }
    if (dirtyFlags and 5L != 0L) {
      TextViewBindingAdapter.setText(firstView as AppCompatTextView, formattedStartDateTime)
      TextViewBindingAdapter.setText(thirdView as AppCompatTextView, appointmentType)
    }
  }

  override fun onClick(i: Int) {
    val appointment: AppointmentDTO? = this.boundData as AppointmentDTO?
    val androidViewModel: AppointmentsViewModel? = this.pendingData as AppointmentsViewModel?
    if (androidViewModel != null) {
      // The appointment, possibly null, is stored before the navigation URL is emitted. With no
      // view model the click does nothing.
      androidViewModel.editAppointmentRepository.appointmentLiveData.setValue(appointment)
      // The back title is appended as the last query value, read from a string resource through
      // the view model.
      val url = "saraconme://view/native/appointmentDetails?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
        androidViewModel.getStringResource(2131887227)
      androidViewModel.liveEventManager.navigationUrlEvent.setValue(url)
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      // These entries map ids of views that have no binding expressions to their slots in the
      // array from mapBindings; slots 0 to 2 hold the views the bindings write to.
      sViewsWithIds.put(R.id.reportNoTitle, 3)
      sViewsWithIds.put(R.id.goIcon, 4)
      sViewsWithIds.put(R.id.reportNo, 5)
      sViewsWithIds.put(R.id.appointmentIcon, 6)
    }
  }

  init {
    val reportNo: AppCompatTextView = os[6] as AppCompatTextView
    val icon: AppCompatImageView = os[4] as AppCompatImageView
    val text: AppCompatTextView = os[5] as AppCompatTextView
    cardView = os[0] as MaterialCardView
    // mapBindings found these views through their tags, and the tags are cleared once the views
    // are held.
    cardView.setTag(null)
    (firstView as AppCompatTextView).setTag(null)
    (thirdView as AppCompatTextView).setTag(null)
    setRootTag(root)
    // listeners
    mCallback = ClickListener(this, 1)
    invalidateAll()
  }
}
