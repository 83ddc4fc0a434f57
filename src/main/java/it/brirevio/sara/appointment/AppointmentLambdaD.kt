/*
 * Maps one input value to a derived one, and the kind fixed at construction chooses which branch
 * invoke runs. Each branch casts the untyped argument, then returns a display string, a flag, a
 * list element, a nested field or the argument itself, while many return Unit. Two branches log
 * before returning.
 */
package it.brirevio.sara.appointment

import android.util.Log
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel
import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel
import it.brirevio.sara.services.AllDocumentsViewModel
import it.brirevio.sara.services.ServicesViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFragment
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date
import java.util.Locale

/** Several single-argument lambdas merged into one class; [kind] selects which body runs. */
class AppointmentLambdaD(val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val currentVal = param as Boolean?
            val initialValue = AppointmentFragment.TAG
            Unit
        }
        1 -> {
            Unit
        }
        2 -> {
            val tag = AppointmentDateFragment.TAG
            Unit
        }
        3 -> {
            Unit
        }
        4 -> {
            Unit
        }
        5 -> {
            Unit
        }
        6 -> {
            val currentVal = param as String?
            val initialValue = CarroattrezziRequestTelephoneViewModel.TAG
            val text = false
            // True only for non-null text with at least one non-whitespace character.
            !(currentVal.isNullOrBlank() ?: text)
        }
        7 -> {
            // Any status except INACTIVE, a null body included, gives a comma plus the integer
            // part, such as ",12" for 12; INACTIVE gives ",00".
            val currentVal = param as GuidoBeneDiscountBody?

            val initialValue = GuidoBeneDiscountViewModel.TAG

            (if (currentVal?.getPeriodStatus() != GuidoBenePeriodStatus.INACTIVE) ",${currentVal?.integerPart}" else ",00")
        }
        8 -> {
            val currentVal = param as List<HomeFeatureCard>

            val initialValue = HomePageViewModel.TAG
            // Second card, or null when the list has fewer than two; it is logged, then returned.
            val newFeature2 = currentVal.getOrNull(1)
            Log.d(
                initialValue,
                "newFeature2: $newFeature2"
            )
            newFeature2
        }
        9 -> {
            val currentVal = param as Boolean?

            Unit
        }
        10 -> {
            // This cast is non-nullable, so a null argument throws.
            val previousVal = param as MeteoNotificationDTO

            previousVal.getLuogoEvento()
        }
        11 -> {
            Unit
        }
        12 -> {
            Unit
        }
        13 -> {
            // Any null along body, user or display name yields null.
            val currentVal = param as ProfileResponse?

            currentVal?.body?.utente?.displayName
        }
        14 -> {
            // A null agency, a null email or a blank email gives "-"; otherwise the email is
            // returned.
            val previousVal1 = param as AgenziaDTO?

            if ((previousVal1?.email.isNullOrBlank())) {
                "-"
            } else {
                previousVal1?.email
            }
        }
        15 -> {
            // Null, empty or whitespace-only text becomes "-"; other text is returned as is.
            val previousVal1 = param as String?

            (if ((previousVal1.isNullOrBlank()))
                "-"
            else {
                previousVal1
            })
        }
        16 -> {
            val currentVal = param as Boolean?

            Unit
        }
        17 -> {
            Unit
        }
        18 -> {
            // Logs the next page id under the view model's tag and returns it unchanged, null
            // included.
            val param1 = param as String?

            val tag = RuotaLiberaMovementsViewModel.TAG
            val stringBuilder = "nextPageId: $param1"
            Log.d(tag, stringBuilder)
            param1
        }
        19 -> {
            Unit
        }
        20 -> {
            // A null date yields an empty string rather than null; Locale.ROOT keeps the
            // capitalisation independent of the device language.
            val date = param as Date?
            val tag = AllDocumentsViewModel.TAG
            // Month and year text with its first letter upper-cased
            val currentDate =
                if (date != null) DateFormatUtils.formatMonthAndYear(date.time)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) } else ""
            currentDate
        }
        21 -> {
            val param1 = param as List<*>?
            val list = ServicesViewModel.INITIAL_VALUE
            param1
        }
        else -> {
            // Every kind above 21, and any negative kind, returns Unit here.
            val des2 = param as Boolean?
            val tag = TrafficOverVoiceFragment.Companion
            Unit
        }
    }
}
