package app.ui.model

/**
 * Kind of an insured item (bene). VEICOLO, PERSONA, CASA and ALTRO are the wallet groups, TUTTI
 * selects every group; the other constants are the finer kinds that products, claims and
 * supply alerts carry. The first four keep this order: titles, labels and icons are picked by
 * position.
 */
enum class BeneType {
    VEICOLO, PERSONA, CASA, ALTRO, TUTTI,
    VEICOLI, FABBRICATI, PERSONE, MULTI,
    AUTO, MOTO, SCOOTER, BICI, BIKE, HOME, HEALTH, PEOPLE,
    FUEL, CHARGING, PHARMACY,
    UNKNOWN
}
