package it.brirevio.sara.network.bollo

/** A vehicle type for the car-tax payment, as the type picker lists it: its name and numeric code. */
typealias SaraBolloType = BolloType
