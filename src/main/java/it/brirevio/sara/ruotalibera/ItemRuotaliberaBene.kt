/*
 * Immutable holder pairing an Asset with display strings; viaggi, km and ore each come with a
 * matching grandezza string, and only dataInizio and dataFine may be null.
 */
package it.brirevio.sara.ruotalibera

import app.ui.model.Asset

data class ItemRuotaliberaBene(
    val bene: Asset,
    val nome: String,
    val viaggi: String,
    val grandezzaViaggi: String,
    val km: String,
    val grandezzaKm: String,
    val ore: String,
    val grandezzaOre: String,
    val data: String,
    val dataInizio: String?,
    val dataFine: String?
)
