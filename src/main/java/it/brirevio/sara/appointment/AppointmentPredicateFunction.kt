/*
 * Another Function1 that picks a small lambda by kind. Kinds 0 to 4 and 12 to 15 ignore the
 * argument and return Unit. The remaining kinds cast p1 and turn it into a passed-through value, a
 * Boolean check, a URL or a list of kilometre cards. A wrong argument type for a kind makes the
 * unchecked cast throw.
 */
package it.brirevio.sara.appointment

import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.EvTripResponse
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.RuotaLiberaInfoDTO
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition
import it.brirevio.sara.ruotalibera.RuotaLiberaCard
import okhttp3.internal.toImmutableList

class AppointmentPredicateFunction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                // Passes a nullable LatLng through unchanged.
                return p1 as LatLng?
            }
            6 -> {
                // Maps null and false to false, so only an explicit true gives true.
                return (p1 as Boolean?) == true
            }
            7 -> {
                val notification = p1 as MeteoNotificationDTO
                // Keeps notifications that are not older than one day. The cast is non-null, so a
                // null element throws.
                return !notification.isOlderThanOneDay
            }
            8 -> {
                val input = p1 as String?
                return !input?.trim().isNullOrBlank()
            }
            9 -> {
                val input2 = p1 as EvTripResponse?
                val url = input2?.body?.getEvTripLink()
                // Falls back to the default EV trip map when no URL is provided
                return if (url == null || url.isBlank()) "https://app.evtrip.net/map/?theme=sara" else url
            }
            10 -> {
                val input3 = p1 as PolizzaDTO?
                return input3?.isStatoScadenzaAttivo() == true
            }
            11 -> {
                // Follows the same shape as kind 10 of AppointmentFunction1, but reads the
                // kilometre breakdown. The weekday card comes first and the holiday card second,
                // and a percentuale of 40 is shown as "40%".
                val input4 = p1 as RuotaLiberaInfoDTO
                val list = ArrayList<RuotaLiberaCard>()
                val thirdTitle = input4.dettaglioChilometri?.giorniFeriali?.valore
                val thirdAmount = input4.dettaglioChilometri?.giorniFeriali?.grandezza
                val thirdPercentage = input4.dettaglioChilometri?.giorniFeriali?.percentuale
                list.add(RuotaLiberaCard(R.drawable.ruota_libera_card_third_bg, R.string.ruota_libera_card_third_title, thirdTitle, thirdAmount, "$thirdPercentage%"))
                val fourthTitle = input4.dettaglioChilometri?.giorniFestivi?.valore
                val fourthAmount = input4.dettaglioChilometri?.giorniFestivi?.grandezza
                val fourthPercentage = input4.dettaglioChilometri?.giorniFestivi?.percentuale
                list.add(RuotaLiberaCard(R.drawable.ruota_libera_card_fourth_bg, R.string.ruota_libera_card_fourth_title, fourthTitle, fourthAmount, "$fourthPercentage%"))
                return list.toImmutableList()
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
            15 -> {
                return Unit
            }
            else -> {
                // Any kind not listed, including negatives and values above 15, returns the
                // position's address. A null position or address gives an empty string.
                val trafficOverVoicePosition = p1 as TrafficOverVoicePosition?
                return trafficOverVoicePosition?.address ?: ""
            }
        }
    }
}
