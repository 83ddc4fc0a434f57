package it.brirevio.sara.signup

/** The shared one-argument callback of this name lives in the appointment package. */
typealias MainActivityAlertClickListener = it.brirevio.sara.appointment.MainActivityAlertClickListener
