package it.brirevio.sara.appointment

/** The location callbacks are cases of [ActionDispatcher] (case 13: the EV trip screen). */
typealias LocationResultHandler = ActionDispatcher
