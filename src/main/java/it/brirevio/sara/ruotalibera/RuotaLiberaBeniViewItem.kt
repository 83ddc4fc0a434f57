package it.brirevio.sara.ruotalibera

/** One row of the pay-per-km vehicles: the vehicle's totals and what a tap on it does. */
class RuotaLiberaBeniViewItem(@JvmField val item: RuotaLiberaItem, @JvmField val onClick: () -> Unit)
