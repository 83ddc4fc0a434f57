/*
 * Maps one value to another for callers that need a plain function, with the case fixed at
 * construction by an integer. Some cases test a flag or state, others pick or build a value, and
 * the rest return Unit. Each case casts its argument to the type it expects, so a mismatched
 * selector and input throws a ClassCastException.
 */
package it.brirevio.sara.appointment

import android.util.Log
import it.brirevio.sara.R
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.network.model.response.CarroattrezziStatus
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.network.model.response.RuotaLiberaInfoDTO
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition
import it.brirevio.sara.radio.AciRadioViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaCard
import app.ui.model.Asset
import okhttp3.internal.toImmutableList
import app.locale.TextFormatter

/** Several single-argument callbacks in one class; [type] selects which one runs. */
class ResultMapper(private val type: Int) : (Any?) -> Any? {
    override fun invoke(createFromItem: Any?): Any? {
        return when (type) {
            // A null entity gives false, as null never equals the code.
            0 -> (createFromItem as EntityDTO?)?.getTipologia() == "AG"
            1 -> Unit
            2 -> {
                val item = createFromItem as Asset?
                (item?.activeOptions?.hasTelepassCodes() == true)
            }
            3 -> {
                val item = createFromItem as PosizioneCarroattrezziDTO?
                val shouldCallManualDistraction = item?.stato?.status == CarroattrezziStatus.IN_TRANSITO
                // Returns the position only while the status is IN_TRANSITO; otherwise, or for a
                // null item, null.
                item?.latLng.takeIf { shouldCallManualDistraction }
            }
            4 -> Unit
            5 -> Unit
            6 -> {
                val newFeatures = createFromItem as List<*>?
                Log.d(HomePageViewModel.TAG, "newFeatures: $newFeatures")
                newFeatures
            }
            7 -> Unit
            8 -> Unit
            // Requires a non-null product; a null inEvidenza gives false, and only an explicit
            // false gives true.
            9 -> (createFromItem as ProductDTO).inEvidenza == false
            10 -> {
                val password = createFromItem as String
                // Leading and trailing spaces don't count: " abc1234 " trims to 7 characters and
                // fails.
                password.trim().length >= 8
            }
            11 -> Unit
            12 -> {
                // True for playing or paused, false for any other state or null.
                val result = createFromItem as AciRadioViewModel.PlaybackStates.PlaybackState?
                result == AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING || result == AciRadioViewModel.PlaybackStates.PlaybackState.PAUSED
            }
            13 -> {
                val dettagli = createFromItem as RuotaLiberaInfoDTO

                // Builds exactly two cards, day first then night; missing kilometre details leave
                // the value and unit null.
                val list = arrayListOf<RuotaLiberaCard>()
                list.add(RuotaLiberaCard(R.drawable.ic_background_ruota_libera_day, R.string.ruota_libera_white_1,
                    dettagli.dettaglioChilometri?.giorno?.valore,
                    dettagli.dettaglioChilometri?.giorno?.grandezza,
                    TextFormatter.format(dettagli.dettaglioChilometri?.giorno?.percentuale, "%")))
                list.add(RuotaLiberaCard(R.drawable.ic_background_ruota_libera_night, R.string.ruota_libera_white_2,
                    dettagli.dettaglioChilometri?.notte?.valore,
                    dettagli.dettaglioChilometri?.notte?.grandezza,
                    TextFormatter.format(dettagli.dettaglioChilometri?.notte?.percentuale, "%")))

                // The caller receives a list it cannot modify.
                list.toImmutableList()
            }
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> (createFromItem as TrafficOverVoicePosition?)?.address ?: ""
            else -> Unit
        }
    }
}
