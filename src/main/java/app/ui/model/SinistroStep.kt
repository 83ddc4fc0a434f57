package app.ui.model

/** The steps of the claim wizard in their order; the summary and clearUpTo match them by ordinal. */
enum class SinistroStep {
    SCELTA_BENE, TIPO_EVENTO, PRESENZA_FERITI, QUANDO_DOVE, COME_SUCCESSO, CONDUCENTE, PASSEGGERI,
    ALTRI_VEICOLI, TESTIMONI, TIPO_CAI, CIRCOSTANZE_INCIDENTE, DOCUMENTI_CAI, DANNI_VEICOLO_A,
    DANNI_VEICOLO_B, FOTO_INCIDENTE, PERIZIA_DANNO, CONFERMA_NUMERO
}
