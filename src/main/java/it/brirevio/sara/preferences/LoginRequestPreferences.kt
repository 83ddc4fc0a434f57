package it.brirevio.sara.preferences

import android.app.Application
import it.brirevio.sara.network.model.request.LoginRequest

/** The stored login of the remember-me and biometric access, or null when none is saved. */
fun Application.getLoginRequest(): LoginRequest? = PreferencesRepository.getLoginRequest(this)
