package it.brirevio.sara.network.model.response

/** State of a policy, read from the backend's `stato` text by [PolizzaDTO.getStatoPolizza]. */
enum class StatoPolizza { ATTIVO, SOSPESO, DISDETTATO, IN_DISDETTA, EMESSO, SOSTITUITO, NON_ATTIVO, STORNATO }
