package app.ui.model

/**
 * The steps of the claim-opening wizard, in the order the wizard runs them. Callers match steps by
 * ordinal (SinistroSummaryViewModel) and clear the data from a step on (AperturaSinistro.clearUpTo).
 */
enum class SinistroStep {
    SCELTA_BENE, TIPO_EVENTO, PRESENZA_FERITI, QUANDO_DOVE, COME_SUCCESSO, CONDUCENTE, PASSEGGERI,
    ALTRI_VEICOLI, TESTIMONI, TIPO_CAI, CIRCOSTANZE_INCIDENTE, DOCUMENTI_CAI, DANNI_VEICOLO_A,
    DANNI_VEICOLO_B, FOTO_INCIDENTE, PERIZIA_DANNO, CONFERMA_NUMERO
}
