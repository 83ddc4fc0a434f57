package app.android

/** The network checks the SDK's preferences scope hands out (PreferencesModule binds NetworkStatusHelper under it). */
interface PreferencesBinding
