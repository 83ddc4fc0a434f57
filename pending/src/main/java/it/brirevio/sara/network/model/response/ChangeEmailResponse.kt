package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * email defaults to null and is a var so it can be set after construction; its field is marked
 * transient.
 */
data class ChangeEmailResponse(
        @Transient var email: String? = null,
        @c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
