package bugs

/** The bug handler used when the settings name none. */
class DefaultBugHandler : BugHandler
