package it.brirevio.sara.sinistro

/** The insured items offered for a claim, as the bene chooser lists them. */
data class BeneGroup(val items: List<SinistroBeneItem>)
