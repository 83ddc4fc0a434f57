package it.brirevio.sara.sarapass

import it.brirevio.sara.network.model.response.SarapassTripDTO

/** Trips grouped under their month title ("Marzo 2026"), in the order the backend lists them. */
fun List<SarapassTripDTO>.groupByTitle(): List<Pair<String, List<SarapassTripDTO>>> =
    groupBy { it.formatMonthUscita() }.toList()

/** The number of trips over all groups. */
fun List<Pair<String, List<SarapassTripDTO>>>.reduceDocumentCount(): Int = sumOf { it.second.size }

/** A holder name as printed on the card: trimmed, upper case. */
fun String.formattedAsSaraCard(): String = trim().uppercase()
