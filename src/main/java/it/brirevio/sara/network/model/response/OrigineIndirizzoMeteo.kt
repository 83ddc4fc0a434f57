package it.brirevio.sara.network.model.response

/** Where the address of a weather alert comes from (see [AllertaMeteoDTO.origineIndirizzoMeteo]). */
enum class OrigineIndirizzoMeteo { PROFILO, BENE, DINAMICO, UNKNOWN }
