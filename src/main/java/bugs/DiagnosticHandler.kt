package bugs

/** A third-party handler for diagnostics, set under FLO_DIAGNOSTICS_HANDLER. */
interface DiagnosticHandler
