package it.brirevio.sara.appointment

/**
 * Shared observer; [kind] picks the caller (kinds 0, 6 and 8). Each only keeps its LiveData active:
 * the value is not used.
 * The same no-op observer as [observers.LiveDataConsumer].
 */
typealias AppointmentFieldCheckFunction = observers.LiveDataConsumer
