package it.brirevio.sara.sinistro

/** The event type of a claim: a collision (INCIDENTE) or any other damage (ALTRO). */
enum class IncidentType { INCIDENTE, ALTRO }
