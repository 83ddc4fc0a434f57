package it.brirevio.sara.network.model.response

/** Payment state of a policy instalment (codes 0-5, see [PolizzaDTO.getStatoScadenzaType]) and its access states. */
enum class StatoScadenza {
    IN_TRATTENUTA, NON_ANCORA_PAGABILE, PAGABILE_PRIMA, PAGABILE_DOPO, ACQUISTO_DA_PAGARE, VERSAMENTO_AGGIUNTIVO,
    IN_ACCESS, PROLONGED_EXPIRED, PROLONGED_OUT_OF_ACCESS
}
