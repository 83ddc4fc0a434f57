/*
 * Binds an appointment summary screen to an AppointmentSummaryViewModel. It fills the included
 * toolbar layout and the text views from the view model's LiveData and from the appointment
 * repository state, and wires four click handlers and a two-way check box. Each change is recorded
 * as a bit in mDirtyFlags under a lock, and executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. LiveData changes arrive through onFieldChange,
 * which maps each registration slot to a bit, while setViewModel and invalidateAll set broader
 * bits and request a rebind. Clicks come back through onClick carrying the id each ClickListener
 * was built with.
 */
package app.databinding

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.home.combine.getStringResource
import it.brirevio.sara.R
import app.ui.model.AppointmentType
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import it.brirevio.sara.appointment.AppointmentDateFragment
import it.brirevio.sara.appointment.AppointmentReasonFragment
import it.brirevio.sara.appointment.AppointmentSummaryViewModel
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.model.request.CreateAppointmentRequest
import it.brirevio.sara.network.model.response.AppointmentDetailsDTO
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * The secondary constructor supplies the views found by mapBindings, and fixed slots of that array
 * are cast into the base class's view fields; slot 15 is the included toolbar binding and slot 0
 * the root layout.
 */
class AppointmentSummaryBinding2 private constructor(
   component: DataBindingComponent?,
   view: View,
   os: Array<Any?>
) : AppointmentSummaryBinding(
   component,
   view,
   os[15] as TextFieldBinding,
   os[2] as AppCompatImageView,
   os[4] as AppCompatTextView,
   os[11] as AppCompatTextView,
   os[7] as AppCompatTextView,
   os[8] as AppCompatTextView,
   os[10] as AppCompatTextView,
   os[5] as AppCompatTextView,
   os[6] as AppCompatTextView,
   os[12] as MaterialButton,
   os[13] as MaterialCheckBox,
   os[9] as AppCompatImageView,
   os[25] as View,
   os[27] as View,
   os[21] as View,
   os[31] as View,
   os[33] as View,
   os[14] as MaterialTextView,
   os[1] as AppCompatTextView
), ClickListener.ClickHandler {
   /**
    * Created lazily in executeBindings and kept across rebinds, so the toolbar always receives the
    * same callback object with its view model refreshed.
    */
   var viewModelCallback: ViewModelCallback? = null

   // Writes the check box state back into the view model
   val checkedListener: InverseBindingListener = InverseBindingListener {
      // Runs when the check box changes. Writing into actionEnabled fires that LiveData's
      // registration, so the next executeBindings also enables or disables actionButton. Nothing
      // is written when there is no view model or no actionEnabled.
      val checked = checkBox.isChecked
      val model = viewModel
      if (model != null) {
         val actionEnabled = model.actionEnabled
         if (actionEnabled != null) {
            actionEnabled.value = checked
         }
      }
   }

   /**
    * Bit layout: 0x1 handlerEvent, 0x2 mapEvent, 0x4 detailEvent, 0x8 actionEnabled, 0x20 view
    * model, 0x40 full rebind including the static listeners. It starts with every bit set, but
    * init replaces that with 0x40 through invalidateAll.
    */
   var mDirtyFlags: Long = -1L

   // The base's names for the toolbar include, the icons, the seven texts, the privacy link and the title.
   private val toolbarBinding get() = textFieldBinding
   private val iconView get() = logoImage
   private val agencyNameView get() = dateText
   private val detailView get() = timeText
   private val emailView get() = statusText
   private val phoneView get() = noteText
   private val subtitleView get() = helperText
   private val appointmentTypeView get() = priceText
   private val fullNameView get() = footerText
   private val helpIconView get() = infoIcon
   private val cancelButton get() = titleText
   private val focusView get() = subtitleText
   /**
    * Assigned in init from slot 0 rather than passed to the base class.
    */
   val rootLayout: ConstraintLayout
   val cancelClickListener: ClickListener
   val editClickListener: ClickListener
   val confirmClickListener: ClickListener
   val createClickListener: ClickListener

   constructor(component: DataBindingComponent?, view: View) : this(
      component,
      view,
      ViewDataBinding.mapBindings(component, view, 36, sIncludes, sViewsWithIds)
   )

   /**
    * Clears the tags that mapBindings used to find the views and registers the include so it is
    * rebound with this binding. It ends with invalidateAll so the first pass sets everything,
    * including the static listeners.
    */
   init {
      setContainedBinding(this.toolbarBinding)
      this.iconView.setTag(null)
      this.agencyNameView.setTag(null)
      this.detailView.setTag(null)
      this.emailView.setTag(null)
      this.phoneView.setTag(null)
      this.subtitleView.setTag(null)
      this.appointmentTypeView.setTag(null)
      this.fullNameView.setTag(null)
      this.actionButton.setTag(null)
      this.checkBox.setTag(null)
      this.helpIconView.setTag(null)
      this.rootLayout = os[0] as ConstraintLayout
      this.rootLayout.setTag(null)
      (os[3] as ConstraintLayout).setTag(null)
      this.cancelButton.setTag(null)
      this.focusView.setTag(null)
      this.setRootTag(view)
      // Each listener carries the id that onClick switches on: 4 for cancel, 1 for edit, 2 for
      // confirm and 3 for create.
      this.cancelClickListener = ClickListener(this, 4)
      this.editClickListener = ClickListener(this, 1)
      this.confirmClickListener = ClickListener(this, 2)
      this.createClickListener = ClickListener(this, 3)
      this.invalidateAll()
   }

   /**
    * Sets bit 0x20, which every mask in executeBindings except the static 0x40 block includes, so
    * a new view model refreshes all LiveData registrations and repository-derived texts.
    */
   override fun setViewModel(viewModel: AppointmentSummaryViewModel?) {
      this.viewModel = viewModel
      synchronized(this) {
         this.mDirtyFlags = this.mDirtyFlags or 0x20L
      }
      this.notifyPropertyChanged(173)
      this.requestRebind()
   }

   /**
    * Reached for registration slot 0 (handlerEvent) and sets bit 0x1 so the toolbar label is
    * rebound. Only field id 0, the LiveData value itself, counts; other ids return false and
    * schedule nothing.
    */
   fun onChangeViewModelNotice(dirtyBit: Int): Boolean {
      if (dirtyBit == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
         }
         return true
      }
      return false
   }

   /**
    * Reached for slot 2 (detailEvent); bit 0x4 rebinds detailView.
    */
   fun onChangeViewModelButtonEnabled(dirtyBit: Int): Boolean {
      if (dirtyBit == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
         }
         return true
      }
      return false
   }

   /**
    * Reached for slot 1 (mapEvent); bit 0x2 rebinds subtitleView.
    */
   fun onChangeViewModelTitle(dirtyBit: Int): Boolean {
      if (dirtyBit == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
         }
         return true
      }
      return false
   }

   /**
    * Reached for slot 3 (actionEnabled); bit 0x8 rebinds the button's enabled state and the check
    * box.
    */
   fun onChangeViewModelLoaded(dirtyBit: Int): Boolean {
      if (dirtyBit == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
         }
         return true
      }
      return false
   }

   /**
    * Dispatches by the id given to each ClickListener in init. Every branch does nothing when no
    * view model is set.
    */
   override fun onClick(adapterId: Int) {
      when (adapterId) {
         // Id 1 is the listener on iconView. It opens a support fragment as a modal through the
         // navigation event.
         1 -> {
            val model = this.viewModel
            if (model != null) {
               model.liveEventManager.navigationEvent.value = createNavigationBundle(
                  SupportFragment.newInstance(true),
                  NavigationType.NAVIGATION_MODAL
               )
            }
         }
         // Id 2 is on helpIconView and asks the view model to replace the current fragment with
         // AppointmentReasonFragment.
         2 -> {
            val model = this.viewModel
            if (model != null) {
               model.onFragmentReplaced(AppointmentReasonFragment::class.java.name)
            }
         }
         // Id 3 is on actionButton. It shows loading, then builds the request from the repository
         // state collected in earlier steps, and any missing step becomes a null field in
         // AppointmentDetailsDTO. The request runs in viewModelScope, so it is cancelled with the
         // view model.
         3 -> {
            val model = this.viewModel
            if (model != null) {
               model.liveEventManager.loading.postValue(true)
               val scope = model.viewModelScope
               val repository = model.appointmentRepository
               val state = repository.state
               val reason = state.appointmentReason.value?.reason
               val subject = state.appointmentResourceID
               val appointmentType = state.appointmentType
               val typeLabel = appointmentType?.label
               val appointmentTime = state.appointmentTime
               val territoryId = appointmentTime.value?.timeItem?.territoryId
               val startDateTime = appointmentTime.value?.timeItem?.startDateTime
               val description = state.appointmentDescription.value
               val endDateTime = appointmentTime.value?.timeItem?.endDateTime
               val agencyCode = state.agency?.codiceAgenzia
               val details = AppointmentDetailsDTO(
                  reason, subject, typeLabel, territoryId, startDateTime, description, endDateTime, agencyCode
               )
               val userInfo = state.userInfo
               repository.createAppointment(scope, CreateAppointmentRequest(details, userInfo!!))
            }
         }
         // Id 4 is on cancelButton and downloads the privacy document named in the configuration.
         // Loading is shown only when that entry exists, so a missing entry leaves the screen
         // unchanged.
         4 -> {
            val model = this.viewModel
            if (model != null) {
               val informativaPrivacy = model.configurationRepository.configurationData.configuration?.informativaPrivacy
               if (informativaPrivacy != null) {
                  model.liveEventManager.loading.postValue(true)
                  val scope = model.viewModelScope
                  val application = model.getApplication<Application>()
                  model.customerRepository.pdfFileDownload(application, informativaPrivacy, scope)
               }
            }
         }
      }
   }

   /**
    * Takes and clears the dirty bits under the lock, so a change that arrives during this pass
    * sets fresh bits and triggers another pass. Values are read into locals first, then each view
    * is set only if its mask matches. Example: after setViewModel the flags are 0x20, so every
    * block except the static 0x40 one runs; after a handlerEvent change they are 0x1 and only the
    * toolbar label is set.
    */
   override fun executeBindings() {
      val dirtyFlags: Long = synchronized(this) {
         val flags = this.mDirtyFlags
         this.mDirtyFlags = 0L
         flags
      }
      val model = this.viewModel
      var labelText: String? = null
      var detailText: String? = null
      var phone: String? = null
      var familyName: String? = null
      var fragmentName: String? = null
      var email: String? = null
      var appointmentTypeText: String? = null
      var callback: ViewModelCallback? = null
      var agencyName: String? = null
      var titleText: String? = null
      var actionEnabled = false
      // 0x6f is the union of every mask that reads from the view model, so nothing is computed
      // when only other bits are set.
      if ((dirtyFlags and 0x6fL) != 0L) {
         if ((dirtyFlags and 0x61L) != 0L) {
            val labelTextData = model?.handlerEvent
            // updateLiveDataRegistration moves the observer in slot 0 from the old LiveData to
            // this one, or drops it when this one is null. Later value changes come back through
            // onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, labelTextData)
            labelText = labelTextData?.value
         }

         if ((dirtyFlags and 0x62L) != 0L) {
            val detailTextData = model?.mapEvent
            updateLiveDataRegistration(1, detailTextData)
            detailText = detailTextData?.value
         }

         // These values come from plain repository fields, not LiveData, so they refresh only when
         // the view model is set or everything is invalidated.
         if ((dirtyFlags and 0x60L) != 0L && model != null) {
            phone = model.appointmentRepository.state.userInfo?.cellphone
            familyName = model.appointmentRepository.state.userInfo?.fullName
            fragmentName = AppointmentDateFragment::class.java.name
            email = model.appointmentRepository.state.userInfo?.email
            // Any type other than video call or phone call leaves appointmentTypeView with null
            // text.
            appointmentTypeText = when (model.appointmentRepository.state.appointmentType) {
               AppointmentType.VIDEO_CALL -> model.getStringResource(R.string.appointment_video_call)
               AppointmentType.PHONE_CALL -> model.getStringResource(R.string.appointment_phone_call)
               else -> null
            }
            var currentCallback = this.viewModelCallback
            if (currentCallback == null) {
               currentCallback = ViewModelCallback()
               this.viewModelCallback = currentCallback
            }
            currentCallback.viewModel = model
            callback = currentCallback
            agencyName = model.appointmentRepository.state.agency?.nome
         }

         if ((dirtyFlags and 0x64L) != 0L) {
            val titleTextData = model?.detailEvent
            updateLiveDataRegistration(2, titleTextData)
            titleText = titleTextData?.value
         }

         if ((dirtyFlags and 0x68L) != 0L) {
            val actionEnabledData = model?.actionEnabled
            updateLiveDataRegistration(3, actionEnabledData)
            // safeUnbox turns a missing value into false, so without a value the button is
            // disabled and the box unchecked.
            actionEnabled = safeUnbox(actionEnabledData?.value)
         }
      }

      if ((dirtyFlags and 0x61L) != 0L) {
         this.toolbarBinding.setLabel(labelText)
      }

      if ((dirtyFlags and 0x60L) != 0L) {
         // The callback calls onFragmentReplaced with whatever string the included binding invokes
         // it with.
         this.toolbarBinding.setOnTextChanged(callback)
         this.toolbarBinding.setHint(fragmentName)
         TextViewBindingAdapter.setText(this.agencyNameView, agencyName)
         TextViewBindingAdapter.setText(this.emailView, email)
         TextViewBindingAdapter.setText(this.phoneView, phone)
         TextViewBindingAdapter.setText(this.appointmentTypeView, appointmentTypeText)
         TextViewBindingAdapter.setText(this.fullNameView, familyName)
      }

      // Static bindings, applied only on a full rebind
      if ((dirtyFlags and 0x40L) != 0L) {
         this.toolbarBinding.setValue(this.root.resources.getString(R.string.toolbar_appointment_edit))
         this.iconView.setOnClickListener(this.editClickListener)
         this.actionButton.setOnClickListener(this.createClickListener)
         // Registers checkedListener as the inverse listener, so user changes flow back into
         // actionEnabled.
         CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener)
         this.helpIconView.setOnClickListener(this.confirmClickListener)
         BindingAdapters.setAccessibilityRole(this.helpIconView, null, R.string.accessibility_link)
         BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true)
         this.cancelButton.setOnClickListener(this.cancelClickListener)
         BindingAdapters.requestFocusDelayed(this.focusView, true)
      }

      if ((dirtyFlags and 0x64L) != 0L) {
         TextViewBindingAdapter.setText(this.detailView, titleText)
      }

      if ((dirtyFlags and 0x62L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, detailText)
      }

      // The same actionEnabled value drives both the button and the check box.
      // CompoundButtonBindingAdapter.setChecked skips a box already in that state, so the
      // write-back from checkedListener does not loop.
      if ((dirtyFlags and 0x68L) != 0L) {
         this.actionButton.isEnabled = actionEnabled
         CompoundButtonBindingAdapter.setChecked(this.checkBox, actionEnabled)
      }

      // Runs the include's pending bindings after its variables have been set above.
      executeBindingsOn(this.toolbarBinding)
   }

   /**
    * Pending work in the included toolbar binding also counts.
    */
   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true
         }
      }
      return this.toolbarBinding.hasPendingBindings()
   }

   /**
    * 0x40 replaces any other bits. Because every mask includes 0x40, it forces every block in
    * executeBindings, and the include is invalidated too.
    */
   override fun invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 64L
      }
      this.toolbarBinding.invalidateAll()
      this.requestRebind()
   }

   /**
    * Returning true marks this binding dirty so a rebind follows; slots 0 to 3 are the LiveData
    * registrations made in executeBindings.
    */
   override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
      when (localFieldId) {
         0 -> return onChangeViewModelNotice(fieldId)
         1 -> return onChangeViewModelTitle(fieldId)
         2 -> return onChangeViewModelButtonEnabled(fieldId)
         3 -> return onChangeViewModelLoaded(fieldId)
         4 -> {
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags = this.mDirtyFlags or 0x10L
               }
               return true
            }
            return false
         }
         else -> return false
      }
   }

   /**
    * The include receives the same owner so its LiveData bindings follow this lifecycle.
    */
   override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
      super.setLifecycleOwner(lifecycleOwner)
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner)
   }

   /**
    * Only variable id 173, the view model, is accepted; any other id returns false.
    */
   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      if (173 == variableId) {
         this.setViewModel(variable as AppointmentSummaryViewModel?)
         return true
      }
      return false
   }

   companion object {
      /**
       * There are 36 slots in total, and slots 16 to 35 are filled from the ids listed below.
       */
      private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(36)

      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
         // The view in slot 3 includes one layout whose binding lands in slot 15, the
         // TextFieldBinding the constructor casts.
         sIncludes.setIncludes(3, arrayOf("item_card_riepilogo"), intArrayOf(15), intArrayOf(2131558829))
         // Views found by id, each mapped to its slot index; only some of these slots are passed
         // to the base class.
         sViewsWithIds.put(2131362543, 16)
         sViewsWithIds.put(2131362547, 17)
         sViewsWithIds.put(2131363137, 18)
         sViewsWithIds.put(2131361905, 19)
         sViewsWithIds.put(2131362674, 20)
         sViewsWithIds.put(2131363172, 21)
         sViewsWithIds.put(2131362688, 22)
         sViewsWithIds.put(2131363494, 23)
         sViewsWithIds.put(2131362689, 24)
         sViewsWithIds.put(2131363170, 25)
         sViewsWithIds.put(2131362682, 26)
         sViewsWithIds.put(2131363171, 27)
         sViewsWithIds.put(2131362684, 28)
         sViewsWithIds.put(2131363029, 29)
         sViewsWithIds.put(2131363455, 30)
         sViewsWithIds.put(2131363173, 31)
         sViewsWithIds.put(2131362686, 32)
         sViewsWithIds.put(2131363174, 33)
         sViewsWithIds.put(2131362681, 34)
         sViewsWithIds.put(2131363337, 35)
      }
   }

   /**
    * The function handed to the include as its text-changed callback. viewModel is lateinit and is
    * assigned in executeBindings before the callback is passed to the include.
    */
   class ViewModelCallback : Function1<String, Unit> {
      lateinit var viewModel: AppointmentSummaryViewModel

      override operator fun invoke(screenName: String) {
         viewModel.onFragmentReplaced(screenName)
      }
   }
}
