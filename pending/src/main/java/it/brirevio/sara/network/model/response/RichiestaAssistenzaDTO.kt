package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * All three fields are nullable, so callers must handle a missing flag or date.
 */
data class RichiestaAssistenzaDTO(
    @c_2("richiestaAssistenzaAbilitata")
    val richiestaAssistenzaAbilitata: Boolean?,
    @c_2("richiestaAssistenzaAttivaPresente")
    val richiestaAssistenzaAttivaPresente: Boolean?,
    @c_2("dataRichiestaAssistenza")
    val dataRichiestaAssistenza: Long?
)
