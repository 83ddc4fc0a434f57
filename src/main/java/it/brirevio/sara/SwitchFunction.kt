/*
 * Turns an untyped value into a result picked by caseIndex, where most indexes ignore the value
 * and return Unit. The casts throw if the value has another type.
 */
package it.brirevio.sara

import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.model.response.StatoCarroattrezziDTO

// Several small one-argument lambdas share this class; caseIndex selects which body runs.
class SwitchFunction(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> Unit
            // Null maps to false.
            1 -> (value as Boolean?) ?: false
            2 -> Unit
            // Gives null when the position, its stato or the dettaglio is null.
            3 -> {
                (value as PosizioneCarroattrezziDTO?)?.let { pos ->
                    pos.stato?.let { stato: StatoCarroattrezziDTO -> stato.dettaglio }
                }
            }
            4 -> Unit
            5 -> Unit
            // Only tipologia "CA" or "CL" gives a drawable id; any other code, or a null entity,
            // gives null.
            6 -> {
                (value as EntityDTO?)?.let { ctr ->
                    when(ctr.getTipologia()) {
                        "CA" -> R.drawable.ic_pin_car_agency
                        "CL" -> R.drawable.ic_pin_carrozzeria_1
                        else -> null
                    }
                }
            }
            7 -> Unit
            8 -> Unit
            9 -> Unit
            // For example, " " gives false and "x" gives true.
            10 -> !(value as String?).isNullOrBlank()
            // For example, five items give true and six give false; the non-null cast throws on
            // null.
            11 -> (value as List<*>).size < 6
            12 -> Unit
            13 -> Unit
            // Null passes through unchanged.
            14 -> value as Boolean?
            15 -> Unit
            else -> Unit
        }
    }
}
