/*
 * Returns a value computed from one nullable argument, with the computation chosen by caseIndex.
 * Some cases cast the argument to a DTO and read one field, with a default when it is null. Most
 * cases ignore the argument and return Unit.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.network.model.response.CarroattrezziStatus
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition

/** Shared single-argument function; [caseIndex] selects which behaviour runs. */
class DispatchingFunction ( @JvmField val caseIndex : Int)  : ( Any? ) -> Any? {
    override fun invoke(p: Any?): Any? {
        // A non-null argument of the wrong type for its branch throws ClassCastException.
        when (caseIndex) {
            0 -> {
                return Unit
            }
            1 -> {
                // A null position or null stato yields CarroattrezziStatus.UNKNOWN instead of
                // null.
                val it = p as PosizioneCarroattrezziDTO?; return it?.stato?.status
                    ?: CarroattrezziStatus.UNKNOWN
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
                // A null entity makes getEmail() null, so the result is false; only a non-blank
                // email gives true.
                val it = p as EntityDTO?; return !it?.getEmail().isNullOrBlank()
            }
            6 -> {
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                return Unit
            }
            9 -> {
                // A null policy or null name becomes an empty string.
                val it = p as PolizzaDTO?; return it?.nomePolizza.orEmpty()
            }
            10 -> {
                return Unit
            }
            11 -> {
                return Unit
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
            16 -> {
                val it = p as List<*>?; return it
            }
            17 -> {
                return Unit
            }
            18 -> {
                // True when some element equals true; for [false, true] the search stops at index
                // 1.
                @Suppress("UNCHECKED_CAST")
                val it = p as List<Boolean>?; return it!!.firstOrNull { item -> item == true } != null
            }
            else -> {
                // Any other index, including negatives, lands here; a null position returns null.
                val it = p as TrafficOverVoicePosition?; return it?.latLng
            }
        }
    }
}
