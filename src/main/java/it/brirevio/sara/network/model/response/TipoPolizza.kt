package it.brirevio.sara.network.model.response

/** Life ("VITA") or non-life policy (see [PolizzaDTO.getTipoPolizzaKind]). */
enum class TipoPolizza { DANNI, VITA }
