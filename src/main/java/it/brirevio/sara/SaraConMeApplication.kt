package it.brirevio.sara

/**
 * All behaviour comes from HiltApplicationBase; this subclass declares only an empty companion object.
 */
class SaraConMeApplication : HiltApplicationBase() {

    companion object
}
