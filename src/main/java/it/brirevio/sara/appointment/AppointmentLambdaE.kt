package it.brirevio.sara.appointment

import android.util.Log
import it.brirevio.sara.beni.BeneEditNameFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.guidobene.GuidoBeneSimulatorFragment
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.more.AppointmentDetailsViewModel
import it.brirevio.sara.more.ChangeTelephoneFragment
import it.brirevio.sara.more.MoreViewModel
import it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.AppointmentDTO
import it.brirevio.sara.network.model.response.ApriSinistroResponse
import it.brirevio.sara.network.model.response.NotificationListResponse
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.network.model.response.TrajectoriesDTO
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.services.AllDocumentsViewModel
import it.brirevio.sara.services.ServicesViewModel
import it.brirevio.sara.signup.SignUpOtpFragment
import it.brirevio.sara.signup.SignUpStep4Fragment
import it.brirevio.sara.sinistro.SinistroInfoWitnessFragment
import it.brirevio.sara.sinistro.SinistroSummaryViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel
import it.brirevio.sara.ui.MonthYearPickerBottomPromptFragment
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.calendar.MyCalendarView
import java.util.Date

/** Several single-argument lambdas merged into one class; [kind] selects which body runs. */
class AppointmentLambdaE(val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind returns something different, often Unit. A wrong argument type throws
     * ClassCastException at that branch's cast.
     */
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val currentVal = param as Unit?

            val tag = AppointmentFragment.TAG
            Unit
        }
        1 -> {
            val tag1 = AppointmentEditDateFragment.TAG
            Unit
        }
        2 -> {
            val initialIndex = AppointmentPromptTimeFragment.INITIAL_INDEX
            Unit
        }
        3 -> {
            val param1 = param as MyCalendarView.DayItem?

            val tag = AppointmentDateFragment.TAG
            Unit
        }
        4 -> {
            val defaultPosition = AppointmentSummaryFragment.DEFAULT_POSITION
            Unit
        }
        5 -> {
            val defaultValue = BeneEditNameFragment.Companion
            Unit
        }
        6 -> {
            val des2 = param as Boolean?

            val locationPermissions = DistrazioneGuidaScoreFragment.LOCATION_PERMISSIONS
            Unit
        }
        7 -> {
            val defaultValue1 = GuidoBeneSimulatorFragment.Companion
            Unit
        }
        8 -> {
            val currentVal = param as List<HomeFeatureCard>

            val initialValue3 = HomePageViewModel.TAG
            // Picks the third card (index 2). Returns null when there are fewer than three cards.
            val newFeature3 = currentVal.getOrNull(2)
            Log.d(
                initialValue3,
                "newFeature3: $newFeature3"
            )
            newFeature3
        }
        9 -> {
            // A null appointment fails this cast. The start time is read with the zoneless pattern
            // below and shown as day/month/year only.
            val originalVal = param as AppointmentDTO

            val initialVal = AppointmentDetailsViewModel.TAG

            "Appuntamento del ${
                DateFormatUtils.formatDate(
                    "dd/MM/yyyy",
                    DateFormatUtils.parseDate(
                        originalVal.startTime,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                )
            }"
        }
        10 -> {
            val defaultValue1 = ChangeTelephoneFragment.STATE_INIT
            Unit
        }
        11 -> {
            val tag2 = param as String?
            val tag = MoreViewModel.defaultCode
            // Returns the string unchanged.
            tag2
        }
        12 -> {
            val desto = param as AgenziaDTO?

            val defaultIndex = ProfileAgencyBottomPromptViewModel.DEFAULT_INDEX
            // True only when the agency exists and has a non-blank email. This is the same test
            // that the "-" placeholder uses elsewhere.
            !(desto?.email.isNullOrBlank())
        }
        13 -> {
            val originalVal = param as ProfileResponse?

            val initialValue = ProfileViewModel.TAG
            // Each agency is tagged with its position in the list
            val agencies = originalVal?.body?.agenzia
            // Indexes start at 0 and follow list order. The agency objects are updated in place,
            // so the returned list holds the same, now indexed, items.
            agencies?.withIndex()?.forEach { (i, des4) ->
                des4.index = i
            }
            agencies
        }
        14 -> {
            val des4 = param as Boolean?

            val noRequest = CaseDocumentsFragment.NO_REQUEST
            Unit
        }
        15 -> {
            val defaultValue1 = PolizzaConsentsFragment.Companion
            Unit
        }
        16 -> {
            // True only for a non-null date.
            val date = param as Date?
            val tag = AllDocumentsViewModel.TAG
            (date != null)
        }
        17 -> {
            // True when there is at least one notification. A null response, body or list counts
            // as zero.
            val response = param as NotificationListResponse?
            val initialValue = ServicesViewModel.INITIAL_VALUE
            (((response?.body?.notifiche?.size ?: 0) > 0))
        }
        18 -> {
            val tag1 = SignUpOtpFragment.Companion
            Unit
        }
        19 -> {
            val des4 = param as Unit?

            val index = SignUpStep4Fragment.index
            Unit
        }
        20 -> {
            val des4 = param as Boolean?

            val initialIndex = SinistroInfoWitnessFragment.INITIAL_INDEX
            Unit
        }
        21 -> {
            // Returns the response unchanged, null included.
            val response = param as ApriSinistroResponse?

            val tag = SinistroSummaryViewModel.TAG
            response
        }
        22 -> {
            val param1 = param as TrajectoriesDTO?

            val defaultIndex1 = TrafficOverVoiceResultViewModel.DEFAULT_INDEX
            (param1?.features?.size ?: 0 > 0)
        }
        else -> {
            // Any kind outside 0..22 runs this branch.
            val currentVal = param as Date?

            val defaultValue = MonthYearPickerBottomPromptFragment.DEFAULT_VALUE
            Unit
        }
    }
}
