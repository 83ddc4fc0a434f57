package app.ui.model

/**
 * Kind of an insured item (bene). VEICOLO, CASA, PERSONA and ALTRO are the wallet groups, TUTTI
 * selects every group; the other constants are the finer kinds that products, claims and
 * supply alerts carry.
 */
enum class BeneType {
    VEICOLO, CASA, PERSONA, ALTRO, TUTTI,
    VEICOLI, FABBRICATI, PERSONE, MULTI,
    AUTO, MOTO, SCOOTER, BICI, BIKE, HOME, HEALTH, PEOPLE,
    FUEL, CHARGING, PHARMACY,
    UNKNOWN
}
