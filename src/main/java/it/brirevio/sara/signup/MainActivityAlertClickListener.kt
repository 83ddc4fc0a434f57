package it.brirevio.sara.signup

import it.brirevio.sara.appointment.MainActivityAlertClickListener as AppointmentAlertClickListener

/** The shared one-argument callback of this name lives in the appointment package. */
typealias MainActivityAlertClickListener = AppointmentAlertClickListener
