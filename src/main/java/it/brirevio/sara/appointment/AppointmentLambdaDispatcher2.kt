/*
 * Provides one Function1 whose behaviour is fixed by the caseId given at construction, with most
 * cases ignoring the input and returning Unit. Case 4 returns its input as a List, case 7 tests a
 * collection for content, and case 9 turns a RuotaLiberaInfoDTO into display cards.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.RuotaLiberaInfoDTO
import it.brirevio.sara.ruotalibera.RuotaLiberaCard
import okhttp3.internal.toImmutableList

class AppointmentLambdaDispatcher2(private val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            // A null or non-List input throws ClassCastException here.
            4 -> return p1 as List<*>
            5 -> return Unit
            6 -> return Unit
            // Null and empty both give false, and a one-element list gives true.
            7 -> return !(p1 as Collection<*>?).isNullOrEmpty()
            8 -> return Unit
            9 -> {
                // Builds two cards, the first from giorno and the second from notte. When
                // dettaglioOre is missing, value and size stay null and the percentage text
                // becomes "null%".
                val dto = p1 as RuotaLiberaInfoDTO
                val list = ArrayList<RuotaLiberaCard>()
                list.add(
                    RuotaLiberaCard(
                        R.drawable.ruota_libera_card_first_bg,
                        R.string.ruota_libera_card_first_title,
                        dto.dettaglioOre?.giorno?.valore,
                        dto.dettaglioOre?.giorno?.grandezza,
                        "${dto.dettaglioOre?.giorno?.percentuale}%"
                    )
                )
                list.add(
                    RuotaLiberaCard(
                        R.drawable.ruota_libera_card_second_bg,
                        R.string.ruota_libera_card_second_title,
                        dto.dettaglioOre?.notte?.valore,
                        dto.dettaglioOre?.notte?.grandezza,
                        "${dto.dettaglioOre?.notte?.percentuale}%"
                    )
                )
                // The caller receives a read-only list.
                return list.toImmutableList()
            }
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return Unit
            else -> return Unit
        }
    }
}
