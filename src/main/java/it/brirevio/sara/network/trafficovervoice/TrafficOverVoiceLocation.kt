package it.brirevio.sara.network.trafficovervoice

/** The result map's origin or destination marker: a position with its address (the same pair as a search position). */
typealias TrafficOverVoiceLocation = TrafficOverVoicePosition
