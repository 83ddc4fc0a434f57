/*
 * Groups small mapping lambdas into one Function1 and picks the body to run by kind. Kinds 0, 1,
 * 8, 9 and 12 to 14 ignore the argument and return Unit. The other kinds cast p1 and turn it into
 * a value, a count, a flag or a card list. The casts are unchecked, so passing the wrong type for
 * a kind throws, while the nullable casts let null through to a default.
 */
package it.brirevio.sara.appointment

import android.util.Log
import it.brirevio.sara.R
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.AppointmentDTO
import it.brirevio.sara.network.model.response.NotificationListResponse
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.network.model.response.RuotaLiberaInfoDTO
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition
import it.brirevio.sara.ruotalibera.RuotaLiberaCard
import okhttp3.internal.toImmutableList

class AppointmentFunction1(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                // Logs the next page id, then returns it unchanged, so a null id stays null.
                val input = p1 as String?
                Log.d(GuidoBeneMovementListViewModel.TAG, "nextPageId: $input")
                return input
            }
            3 -> {
                val input2 = p1 as List<*>
                Log.d(HomePageViewModel.TAG, "newFeature4: ${input2.getOrNull(3)}")
                // getOrNull(3) makes a list shorter than four items yield null instead of
                // throwing. A fourth item that is not a HomeFeatureCard makes the cast throw.
                return input2.getOrNull(3) as HomeFeatureCard?
            }
            4 -> {
                return p1 as AppointmentDTO?
            }
            5 -> {
                // A null response, body or list counts as zero notifications. For example, a
                // response with no body gives 0.
                val input3 = p1 as NotificationListResponse?
                return input3?.body?.notifiche?.size ?: 0
            }
            6 -> {
                // True only when the phone has at least one non-blank character. A null agency or
                // phone gives false, because isNullOrBlank is true for null.
                val agency = p1 as AgenziaDTO?
                return !agency?.telefono.isNullOrBlank()
            }
            7 -> {
                return p1 as String?
            }
            8 -> {
                return Unit
            }
            9 -> {
                return Unit
            }
            10 -> {
                // Builds the day card, then the night card, from the hour breakdown. A missing
                // part leaves that card's fields null, and each percentage gets a % suffix, so 12
                // becomes "12%".
                val input4 = p1 as RuotaLiberaInfoDTO
                val list = ArrayList<RuotaLiberaCard>()
                val firstTitle = input4.dettaglioOre?.giorno?.valore
                val firstAmount = input4.dettaglioOre?.giorno?.grandezza
                val firstPercentage = input4.dettaglioOre?.giorno?.percentuale
                list.add(RuotaLiberaCard(R.drawable.ruota_libera_card_first_bg, R.string.ruota_libera_card_first_title, firstTitle, firstAmount, "$firstPercentage%"))
                val secondTitle = input4.dettaglioOre?.notte?.valore
                val secondAmount = input4.dettaglioOre?.notte?.grandezza
                val secondPercentage = input4.dettaglioOre?.notte?.percentuale
                list.add(RuotaLiberaCard(R.drawable.ruota_libera_card_second_bg, R.string.ruota_libera_card_second_title, secondTitle, secondAmount, "$secondPercentage%"))
                // Returns the two cards, day first, as a list callers cannot change.
                return list.toImmutableList()
            }
            11 -> {
                val input5 = p1 as ProfileResponse?
                return input5?.body?.utente
            }
            12 -> {
                return Unit
            }
            13 -> {
                return Unit
            }
            14 -> {
                return Unit
            }
            else -> {
                // Any kind not listed, including negatives and values above 14, maps a position to
                // its address. A null position or address gives an empty string.
                val position = p1 as TrafficOverVoicePosition?
                return position?.address ?: ""
            }
        }
    }
}
