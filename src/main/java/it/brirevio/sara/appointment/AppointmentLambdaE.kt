/*
 * Uses the same dispatch scheme as its sibling: the kind given at construction picks which branch
 * invoke runs on its untyped argument. Branches derive presence flags, a labelled appointment
 * date, the third home card or an agency list numbered in place, or pass the argument through. The
 * rest return Unit.
 */
package it.brirevio.sara.appointment

import android.util.Log
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.AppointmentDTO
import it.brirevio.sara.network.model.response.ApriSinistroResponse
import it.brirevio.sara.network.model.response.NotificationListResponse
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.network.model.response.TrajectoriesDTO
import it.brirevio.sara.signup.SignUpStep4Fragment
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.calendar.MyCalendarView
import java.util.Date

/** Several single-argument lambdas merged into one class; [kind] selects which body runs. */
class AppointmentLambdaE(val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val currentVal = param as Unit?

            Unit
        }
        1 -> {
            Unit
        }
        2 -> {
            Unit
        }
        3 -> {
            val param1 = param as MyCalendarView.DayItem?

            Unit
        }
        4 -> {
            Unit
        }
        5 -> {
            Unit
        }
        6 -> {
            val des2 = param as Boolean?

            Unit
        }
        7 -> {
            Unit
        }
        8 -> {
            val currentVal = param as List<HomeFeatureCard>

            val initialValue3 = HomePageViewModel.TAG
            // Third card, or null when there are fewer than three; it is logged before being
            // returned.
            val newFeature3 = currentVal.getOrNull(2)
            Log.d(
                initialValue3,
                "newFeature3: $newFeature3"
            )
            newFeature3
        }
        9 -> {
            // Parses startTime as a timestamp without zone, reformats it as day/month/year and
            // prefixes the label; the non-nullable cast throws on a null argument.
            val originalVal = param as AppointmentDTO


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
            Unit
        }
        11 -> {
            val tag2 = param as String?
            tag2
        }
        12 -> {
            // True only when the agency and its email exist and the email has non-whitespace text.
            val desto = param as AgenziaDTO?

            !(desto?.email.isNullOrBlank())
        }
        13 -> {
            val originalVal = param as ProfileResponse?

            // Each agency is tagged with its position in the list
            val agencies = originalVal?.body?.agenzia
            // Writes each agency's list position into its index field, changing the objects in
            // place; the same list is returned, or null when profile, body or list is missing.
            agencies?.withIndex()?.forEach { (i, des4) ->
                des4.index = i
            }
            agencies
        }
        14 -> {
            val des4 = param as Boolean?

            Unit
        }
        15 -> {
            Unit
        }
        16 -> {
            val date = param as Date?
            (date != null)
        }
        17 -> {
            // A null response, body or list counts as zero, so the flag is true only with at least
            // one notification.
            val response = param as NotificationListResponse?
            (((response?.body?.notifiche?.size ?: 0) > 0))
        }
        18 -> {
            Unit
        }
        19 -> {
            val des4 = param as Unit?

            val index = SignUpStep4Fragment.index
            Unit
        }
        20 -> {
            val des4 = param as Boolean?

            Unit
        }
        21 -> {
            val response = param as ApriSinistroResponse?

            response
        }
        22 -> {
            // The elvis binds tighter than the comparison, so a missing DTO or feature list gives
            // false and any feature gives true.
            val param1 = param as TrajectoriesDTO?

            (param1?.features?.size ?: 0 > 0)
        }
        else -> {
            val currentVal = param as Date?

            Unit
        }
    }
}
