package bugs

/** A third-party handler for the SDK's bug reports, set under FLOBUGHANDLERINTERFACE_ALTERNATE_BUG_HANDLER. */
interface BugHandler
