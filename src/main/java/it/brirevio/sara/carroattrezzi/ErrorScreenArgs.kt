package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.network.NetworkError

/** An error page of the tow-truck monitor: the error and its two buttons. */
data class ErrorScreenArgs(val error: NetworkError, val primaryButton: Button, val secondaryButton: Button) {
    enum class Button { ABORT }
}
