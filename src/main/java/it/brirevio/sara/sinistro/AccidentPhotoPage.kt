package it.brirevio.sara.sinistro

/** The two pages of the joint accident report (CAI) that are photographed. */
enum class AccidentPhotoPage { PRIMA_PAGINA, SECONDA_PAGINA }
