package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.UtenteDTO

/**
 * The customer as the profile screen shows it: the registry of the profile answer and where its
 * photo is kept on the device (null without a photo).
 */
data class CustomerProfile(val utente: UtenteDTO?, val photoPath: String?) {
    val codiceFiscale: String? get() = utente?.codiceFiscale
}

/** A failure of a profile change; the profile screens show [content]'s message. */
class CustomerFailure(val content: Throwable?)

/** A policy in force (active, being cancelled or suspended) counts as operative. */
val PolizzaDTO.isOperativa: Boolean get() = isActive()
