/*
 * Dispatches one callback to one of thirty behaviours, chosen by `kind`, with `target` cast to the
 * object that behaviour acts on and `p0` cast to the value the callback receives. Some branches
 * change state on the target and return Unit: they post loading and error state, pop or dismiss
 * screens, or log analytics. Others compute and return a value, such as a label string, a Boolean,
 * a list of rows or a repository lookup. The class holds no state beyond its two fields, so all
 * effects land on the targets. If `kind` does not match the runtime type of `target` or `p0`, the
 * cast throws ClassCastException, and any `kind` outside 0 to 28 falls to the service-info branch.
 */
package it.brirevio.sara.alert

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.content.Context
import android.location.Location
import android.util.Log
import app.constants.AlertType
import app.home.combine.getStringResource
import it.brirevio.sara.signup.FieldValidator
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel
import it.brirevio.sara.appointment.AppointmentContainerFragment
import it.brirevio.sara.appointment.AppointmentDateFragment
import it.brirevio.sara.appointment.AppointmentEditDateViewModel
import it.brirevio.sara.beni.BolloPromptRegionFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel
import it.brirevio.sara.guidobene.GuidoBeneDiscountFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel
import it.brirevio.sara.guidobene.GuidoBeneScoreFragment
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.meteo.MeteoFragment
import it.brirevio.sara.meteo.MeteoViewModel
import it.brirevio.sara.more.ChangeEmailViewModel
import it.brirevio.sara.more.NotificationListViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.CarroattrezziStatus
import it.brirevio.sara.network.model.response.ChangeEmailResponse
import it.brirevio.sara.network.model.response.GetAppointmentListBody
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.model.response.VerifyEmailConfirmResponse
import it.brirevio.sara.octo.OctoErrorBottomPromptViewModel
import it.brirevio.sara.operations.BottomPromptPhotoFragment
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.operations.CaseSummaryViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaRenewalViewModel
import it.brirevio.sara.prelogin.PreLoginState
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterFragment
import it.brirevio.sara.sarapass.SarapassFragment
import it.brirevio.sara.sarapass.SarapassToChargeViewModel
import it.brirevio.sara.services.ServiceInfoViewModel
import it.brirevio.sara.services.ServiceType
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.calendar.MyCalendarView
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each instance ties one receiver to one branch, so it behaves as one lambda and can be passed
 * wherever a (Any?) -> Any? callback is expected.
 */
class AlertActionHandler2(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  /**
   * The result type is erased to Any?, so each caller must know what its own kind returns: Unit,
   * String, String?, Boolean, a list or a lookup result.
   */
  override fun invoke(p0: Any?): Any? {
     return when (kind) { 
      0 -> {
        target as GenericFeedbackAlertFragment
        target.primaryAction.invoke()
        Unit
      }

      // Turns loading off and posts the generic network error; p0 is ignored.
      1 -> {
        target as AppointmentAgenciesMapViewModel
        target.liveEventManager.loading.postValue(false)
        target.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        Unit
      }

      2 -> {
        target as AppointmentContainerFragment
        target.popBackStackIfPossible()
        Unit
      }

      3 -> {
        // When the day is free the label is a single fixed string. Otherwise it is a prefix, a
        // space and the day formatted as "d MMMM", such as "5 March" in an English locale.
        val day = p0 as MyCalendarView.DayItem
        target as AppointmentEditDateViewModel
        if (!day.taken) {
          target.getStringResource(2131886150)
        } else {
          val label: String = target.getStringResource(2131886170)
          val dayText: String = DateFormatUtils.formatDate("d MMMM", day.day)
          label + " " + dayText
        }
      }

      4 -> {
        // The response is only logged and may be null; availability is published either way.
        val response = p0 as GetAppointmentListBody?
        target as AppointmentDateFragment
        Log.d(AppointmentDateFragment.TAG, "APPOINTMENT RESPONSE: " + response)
        target.selectDateViewModel.publishAvailability()
        Unit
      }

      5 -> {
        target as BolloPromptRegionFragment
        target.dismiss()
        Unit
      }

      6 -> {
        val posizioneCarroattrezziDTO = p0 as PosizioneCarroattrezziDTO?
        target as CarroattrezziMonitorMapViewModel
        // Uses identity comparison with the enum constant, so a null DTO, state or status also
        // returns the empty string.
        if (posizioneCarroattrezziDTO?.stato?.status === CarroattrezziStatus.IN_TRANSITO) {
          // The estimate is added to the current time as minutes.
          // For example, at 10:00 an estimate of 25 gives 10:25. The branch returns null when
          // there is no estimate, and "" when the status is not IN_TRANSITO.
          val time: Long? = posizioneCarroattrezziDTO!!.tempoArrivoStimato?.toInt()?.let { minutes ->
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.MINUTE, minutes)
            calendar.timeInMillis
          }
          if (time != null) {
            // The resource string serves as a format pattern, with the formatted hour and minute
            // as its only argument.
            target.getStringResource(2131886350).format(DateFormatUtils.formatHourAndMinute(time))
          } else {
            null
          }
        } else {
          ""
        }
      }

      7 -> {
        val location = p0 as Location?
        target as CarroattrezziRequestWhereHappenedViewModel
        // Any non-null Location sets the flag to true and null sets it to false.
        target.locationEnabled = location != null
        Unit
      }

      8 -> {
        @Suppress("UNCHECKED_CAST")
        val movements = p0 as List<DistrazioneGuidaMovement>?
        target as DistrazioneGuidaMovementListViewModel
        // Both loading flags are cleared before the rows are built, even when movements is null.
        target.loading.postValue(false)
        target.liveEventManager.loading.postValue(false)
        // The two placeholders of the resource string are filled in order, first with the
        // repository's current time as hour and minute, then with its date in slash format.
        val currentTime = target.distrazioneGuidaRepository.getCurrentTime()
        val time: String = DateFormatUtils.hourMinuteFormat.format(currentTime)
        val date: String = DateFormatUtils.slashDateFormat.format(currentTime)
        target.errorMessage.postValue(String.format(target.getStringResource(2131886779), time, date))
        // Movements grouped by month, titles capitalized
        val grouped = movements?.groupByTo(LinkedHashMap()) { movement ->
          DateFormatUtils.formatWithPattern("MMMM yyyy", movement.journey.startDate).replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
        // Rows always begin with one header bound to the view model. Each month then follows in
        // order of first appearance, as a section row and that month's movements. For example, two
        // March movements and one April movement give: header, March section, m1, m2, April
        // section, m3.
        val items = ArrayList<Any>()
        items.add(BindingListAdapter.Header(hashMapOf<Int, Any>(173 to target)))
        if (grouped != null) {
          for (title in grouped.keys) {
            val movementsInMonth = grouped[title]
            val monthItems = movementsInMonth?.mapIndexed { _, movement ->
              movementsInMonth.size
              movement
            }
            // groupBy never yields an empty group, and this check also keeps a section from being
            // added with no rows below it.
            if (monthItems != null && !monthItems.isEmpty()) {
              items.add(BindingListAdapter.Section(hashMapOf<Int, Any>(152 to title)))
              items.addAll(monthItems)
            }
          }
        }
        // With null movements the list holds only the header.
        items
      }

      9 -> {
        target as GuidoBeneDiscountFragment
        // Uses setValue rather than postValue, so this branch must run on the main thread.
        target.guidoBeneViewModel.errorLiveEvent.setValue(null)
        Unit
      }

      10 -> {
        // p0 must be a non-null String; the lookup result is returned unchanged.
        val beneId = p0 as String
        target as GuidoBeneMovementDetailFullViewModel
        target.walletRepository.findBene(beneId)
      }

      11 -> {
        target as GuidoBeneScoreFragment
        target.beneViewModel.errorLiveEvent.setValue(null)
        Unit
      }

      12 -> {
        target as MainViewModel
        // Returns true for any non-null error and false otherwise. State is touched only while a
        // request is pending, and the pending request is then cleared, so a second error changes
        // nothing.
        if ((p0 as NetworkError?) != null) {
          if (target.pendingRequest != null) {
            val viewState = target.liveEventManager
            viewState.loading.postValue(false)
            viewState.error.postValue(NetworkError.GENERIC_ERROR)
            target.pendingRequest = null
          }
          true
        } else {
          false
        }
      }

      13 -> {
        target as MapFragment
        val model = target.viewModel
        val keyboardVisible = p0 as Boolean
        Log.d(MapViewModel.TAG, "KeyboardEventListener: " + keyboardVisible)
        model.keyboardVisible = keyboardVisible
        // An opening keyboard hides the bottom panel. A closing keyboard fires the closed event
        // and shows a deferred panel once, resetting the flag first so it is not shown again.
        if (keyboardVisible) {
          model.showBottomPanel(false)
        } else {
          model.keyboardClosedEvent.setValue(null)
          if (model.bottomPanelPending) {
            model.bottomPanelPending = false
            model.showBottomPanel(true)
          }
        }
        Unit
      }

      14 -> {
        val allowed = p0 as Boolean?
        target as MeteoFragment
        // Any non-null value, true or false, starts loading and fetches notifications in
        // viewModelScope, which is cancelled when the view model is cleared.
        if (allowed != null) {
          val model = target.viewModel
          model.liveEvents.loading.postValue(true)
          val scope = model.viewModelScope
          model.meteoRepository.getNotifications(scope)
        }
        Unit
      }

      15 -> {
        val permissionResult = p0 as Boolean?
        target as MeteoViewModel
        // A non-null result is consumed by resetting the shared value to null, and the received
        // value is returned unchanged.
        if (permissionResult != null) {
          target.meteoRepository.permissionResult.postValue(null)
        }
        permissionResult
      }

      16 -> {
        val response = p0 as ChangeEmailResponse?
        target as ChangeEmailViewModel
        target.viewState.loading.postValue(false)
        // Loading is cleared in both cases. The branch returns Unit when the response carries an
        // email and null otherwise, and its setValue calls require the main thread.
        response?.email?.let { email ->
          target.emailEvent.setValue(email)
          target.customerRepository.statusEvent.setValue(null)
          target.resultEvent.postValue(null)
          Unit
        }
      }

      17 -> {
        target as NotificationListViewModel
        // Clears loading, marks the selected notification as read and refreshes the back title; p0
        // is ignored.
        target.liveEventManager.loading.postValue(false)
        target.notificationsRepository.markAsRead(target.selectedNotification)
        target.setBackTitle()
        Unit
      }

      18 -> {
        val uuid = p0 as String
        target as OctoErrorBottomPromptViewModel
        // Returns an empty string when no vehicle matches the uuid or it has no targa.
        target.walletRepository.getVeicolo(uuid)?.targa ?: ""
      }

      19 -> {
        target as CaseDocumentsFragment
        // Shows a fresh photo prompt on the child fragment manager, tagged with its class name.
        BottomPromptPhotoFragment().show(target.childFragmentManager, BottomPromptPhotoFragment::class.java.name)
        Unit
      }

      20 -> {
        val type = p0 as AlertType?
        target as CaseSummaryViewModel
        // Strings are chosen by ordinal position, so reordering AlertType constants changes the
        // label each type gets; null and ordinals above 5 share the fallback.
        when (type?.ordinal) {
          0 -> target.getStringResource(2131886398)
          1 -> target.getStringResource(2131886395)
          2 -> target.getStringResource(2131886406)
          3 -> target.getStringResource(2131886402)
          4 -> target.getStringResource(2131886403)
          5 -> target.getStringResource(2131886409)
          else -> target.getStringResource(2131886396)
        }
      }

      21 -> {
        val password = p0 as String
        target as PasswordRecoveryPasswordViewModel
        // The validator sees the trimmed password, so surrounding spaces do not count, and the
        // resource string is its second argument.
        FieldValidator.isFieldValid(password.trim(), target.getStringResource(2131887405))
      }

      22 -> {
        val response = p0 as VerifyEmailConfirmResponse?
        target as PolizzaConsentsEmailOtpViewModel
        target.viewState.loading.postValue(false)
        // The trimmed form value is always posted as emailData. It is also posted as tokenData for
        // consent "EM" or as otpData for consent "AR", and any other consent gets neither. consent
        // is then reset, so a later response without a new consent posts only emailData. A null
        // response returns null after clearing loading.
        if (response != null) {
          val viewState = target.viewState
          viewState.resultEvent.postValue(null)
          val consentsRepository = target.consentsRepository
          val code = target.contactForm
          consentsRepository.emailData.postValue(code.value?.trim())
          Log.d(PolizzaConsentsEmailOtpViewModel.TAG, "otpResponse consent: " + target.consent)
          val consent = target.consent
          if (consent == "EM") {
            consentsRepository.tokenData.postValue(code.value?.trim())
          } else if (consent == "AR") {
            consentsRepository.otpData.postValue(code.value?.trim())
          }
          viewState.messageEvent.postValue(target.getStringResource(2131887454))
          target.consent = null
          Unit
        } else {
          null
        }
      }

      23 -> {
        target as PolizzaConsentsViewModel
        target.liveEventManager.loading.postValue(false)
        target.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        Unit
      }

      24 -> {
        val polizzaDTO = p0 as PolizzaDTO?
        target as PolizzaRenewalViewModel
        // A null DTO or an ordinal other than 0 or 1 gets the fallback string.
        when (polizzaDTO?.getStatoScadenzaType()?.ordinal) {
          0 -> target.getStringResource(2131887439)
          1 -> target.getStringResource(2131887569)
          else -> target.getStringResource(2131887532)
        }
      }

      25 -> {
        val preLoginState = p0 as PreLoginState?
        val context: Context = target as Application
        when (preLoginState?.ordinal) {
          0 -> context.getString(2131887595)
          1 -> context.getString(2131887593)
          2 -> context.getString(2131887599)
          3 -> context.getString(2131887597)
          else -> ""
        }
      }

      26 -> {
        val date = p0 as Date?
        target as RuotaLiberaMovementsFilterFragment
        val viewModel = target.viewModel
        // A null date leaves both values unchanged; otherwise the date and its text are set
        // together so they stay in step.
        if (date != null) {
          viewModel.toDate.setValue(date)
          viewModel.toDateText.setValue(DateFormatUtils.formatDayMonthAndYearWithSlash(date.time))
        }
        Unit
      }

      27 -> {
        target as SarapassFragment
        val viewModel = target.viewModel
        // The bundle is built from the first search result, or from null when there are no
        // results.
        val bundle = AnalyticsTracker.buildPolicyBundle(viewModel.searchResults.value?.firstOrNull())
        viewModel.saraAnalytics.logNavigation(bundle, "sarapass_movimenti")
        Unit
      }

      28 -> {
        target as SarapassToChargeViewModel
        // A non-null error stops loading and returns true; otherwise the branch returns false and
        // changes nothing.
        if ((p0 as NetworkError?) != null) {
          target.isLoading.postValue(false)
          true
        } else {
          false
        }
      }

      else -> {
        // Every kind not matched above lands here, and a null type passes 0 as the resource id.
        val type = p0 as ServiceType?
        target as ServiceInfoViewModel
        val textResId = type?.titleResId ?: 0
        with(AppUtils) { target.getStringResource(textResId).flattenNewlines() }
      }
    }
  }
}
