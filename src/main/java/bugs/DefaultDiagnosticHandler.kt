package bugs

/** The diagnostic handler used when the settings name none. */
class DefaultDiagnosticHandler : DiagnosticHandler
