package it.brirevio.sara.ui

/** The container screens take the overlay's confirm through [CalendarActionListener.onConfirm]. */
typealias ConfirmableFragment = CalendarActionListener
