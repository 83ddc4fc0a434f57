package it.brirevio.sara.octo

/**
 * Error keys of the telematics box checks, as the error screens receive them.
 */
object MultiTransactionKeys {
    const val ENG1 = "ENG1"
    const val ENG2 = "ENG2"
    const val ENG3 = "ENG3"
    const val ENG4 = "ENG4"
    const val ENG5 = "ENG5"
    const val ENG6 = "ENG6"
    const val ENG7 = "ENG7"
    const val ENG8 = "ENG8"
    const val ENG9 = "ENG9"
    const val TRIP1 = "TRIP1"
    const val TRIP2 = "TRIP2"
    const val TRIP3 = "TRIP3"
    const val TRIP4 = "TRIP4"
    const val CALCOLO_ERROR = "CALCOLO_ERROR"
}
