package it.brirevio.sara

/**
 * All behaviour comes from BaseApplication; this subclass declares only an empty companion object.
 */
class SaraConMeApplication : BaseApplication() {

    companion object
}
