/*
 * Groups the optional driving-distraction, radio and promo data, each defaulting to null so any of
 * them may be left out.
 */
package it.brirevio.sara.homepage

import it.brirevio.sara.network.model.response.AciRadio
import it.brirevio.sara.network.model.response.DistrazioneAllaGuidaDTO
import it.brirevio.sara.network.model.response.PromoDTO

data class TopNewsDTO(
    val distrazioneAllaGuida: DistrazioneAllaGuidaDTO? = null,
    val radio: AciRadio? = null,
    val promo: PromoDTO? = null,
)
