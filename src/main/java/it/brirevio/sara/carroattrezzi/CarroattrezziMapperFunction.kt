/*
 * Converts a value into the form one caller needs, with the conversion picked by kind. It pulls a
 * status detail from a PosizioneCarroattrezziDTO and passes lists or Booleans through unchanged.
 * It reports whether a product is active or whether playback is PLAYING. It also builds three
 * road-type cards from a RuotaLiberaInfoDTO and wraps vehicles or witness pairs into indexed list
 * items. Several kinds, and any unknown kind, ignore the input and return Unit.
 */
package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.network.model.response.RuotaLiberaInfoDTO
import it.brirevio.sara.radio.AciRadioViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaCard
import it.brirevio.sara.sinistro.Veicolo as InvolvedVehicle
import it.brirevio.sara.sinistro.VeicoloItem as VehicleItem
import it.brirevio.sara.sinistro.WitnessItem
import okhttp3.internal.toImmutableList

// Each kind is a separate mapping used by a different screen
class CarroattrezziMapperFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A null DTO or a null stato makes the result null instead of throwing.
            val carroattrezziDTO = p1 as PosizioneCarroattrezziDTO?
            carroattrezziDTO?.stato?.dettaglio
        }
        1 -> p1 as List<*>?
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> {
            // Unlike kinds 0 and 1, this cast is non-nullable, so a null input throws.
            val product = p1 as ProductDTO
            product.attivo
        }
        6 -> p1 as Boolean?
        7 -> {
            // A null state compares unequal, so it yields false.
            val enumParam = p1 as AciRadioViewModel.PlaybackStates.PlaybackState?
            enumParam == AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING
        }
        8 -> {
            val infoDTO = p1 as RuotaLiberaInfoDTO
            // A missing percentuale is interpolated as the text null, giving "null%", while a
            // missing valore or grandezza is passed on as null.
            val gaspItem = RuotaLiberaCard(
                R.drawable.bg_flat_gasp,
                R.string.ruota_libera_card_motorway_title,
                infoDTO.dettaglioChilometri?.autostrada?.valore,
                infoDTO.dettaglioChilometri?.autostrada?.grandezza,
                "${infoDTO.dettaglioChilometri?.autostrada?.percentuale}%",
            )
            val deductibileZero = RuotaLiberaCard(
                R.drawable.bg_flat_dece,
                R.string.ruota_libera_card_urban_title,
                infoDTO.dettaglioChilometri?.areeUrbane?.valore,
                infoDTO.dettaglioChilometri?.areeUrbane?.grandezza,
                "${infoDTO.dettaglioChilometri?.areeUrbane?.percentuale}%",
            )
            val calofZero = RuotaLiberaCard(
                R.drawable.bg_flat_cezy,
                R.string.ruota_libera_card_other_roads_title,
                infoDTO.dettaglioChilometri?.altreStrade?.valore,
                infoDTO.dettaglioChilometri?.altreStrade?.grandezza,
                "${infoDTO.dettaglioChilometri?.altreStrade?.percentuale}%",
            )

            // The card order here is the order passed on: motorway, urban areas, other roads.
            arrayListOf(gaspItem, deductibileZero, calofZero).toImmutableList()
        }

        9 -> Unit
        10 -> Unit
        11 -> {
            // Each item's index is its list position, so the first vehicle gets 0 and the third
            // gets 2.
            val vehicles = p1 as List<*>
            vehicles.mapIndexed { index, item -> VehicleItem(item as InvolvedVehicle, index) }
        }
        12 -> {
            val witnesses = p1 as List<*>
            witnesses.mapIndexed { index, item ->
                val pair = item as Pair<*, *>
                // Both pair members must be Strings, or the cast throws.
                WitnessItem(pair.first as String, pair.second as String, index)
            }
        }
        13 -> Unit
        else -> Unit
    }
}
