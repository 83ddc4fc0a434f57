package it.brirevio.sara.sinistro

/** A passenger of the claim as the passengers summary shows it. */
data class PassengerFullName(val fullName: String, val firstName: String, val lastName: String)

/** A passenger with the text of its summary row. */
data class PassengerSummaryWrapper(val passengerName: PassengerFullName, val summaryText: String)
