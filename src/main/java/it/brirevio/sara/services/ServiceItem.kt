package it.brirevio.sara.services

/** A service card of the wallet overview, as the lists of cards name it (one [ServiceType] object per service). */
typealias ServiceItem = ServiceType
