package it.brirevio.sara.more

import it.brirevio.sara.network.model.response.UtenteDTO

/** The customer as the consent pages name it: the profile's user record. */
typealias Customer = UtenteDTO
