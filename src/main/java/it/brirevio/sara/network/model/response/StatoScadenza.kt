/*
 * Nine StatoScadenza constants with no UNKNOWN; declaration order fixes each ordinal value.
 */
package it.brirevio.sara.network.model.response

enum class StatoScadenza {
    ACQUISTO_DA_PAGARE,
    IN_ACCESS,
    IN_TRATTENUTA,
    NON_ANCORA_PAGABILE,
    PAGABILE_DOPO,
    PAGABILE_PRIMA,
    PROLONGED_EXPIRED,
    PROLONGED_OUT_OF_ACCESS,
    VERSAMENTO_AGGIUNTIVO
}
