package it.brirevio.sara.ruotalibera

import app.ui.model.Asset

/** One pay-per-km vehicle with its trip, kilometre and hour totals and the periods they cover. */
data class RuotaLiberaItem(
    @JvmField val bene: Asset,
    @JvmField val nome: String?,
    @JvmField val viaggi: String?,
    @JvmField val grandezzaViaggi: String?,
    @JvmField val km: String?,
    @JvmField val grandezzaKm: String?,
    @JvmField val ore: String?,
    @JvmField val grandezzaOre: String?,
    @JvmField val data: String?,
    @JvmField val dataInizio: String?,
    @JvmField val dataFine: String?,
)
