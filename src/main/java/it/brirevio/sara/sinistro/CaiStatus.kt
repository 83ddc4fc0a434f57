package it.brirevio.sara.sinistro

/** The joint accident report (CAI): signed by me only, by both drivers, or not filled in. */
enum class CaiStatus { CAISOLOME, CAIENTRAMBE, CAIASSENTE }
