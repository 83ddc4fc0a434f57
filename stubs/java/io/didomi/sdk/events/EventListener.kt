// Stand-in for the Didomi consent SDK's event listener and events (io.didomi.sdk.events).
package io.didomi.sdk.events

open class EventListener {
    open fun consentChanged(event: ConsentChangedEvent) {}
    open fun languageUpdateFailed(event: LanguageUpdateFailedEvent) {}
    open fun syncError(event: SyncErrorEvent) {}
    open fun error(event: ErrorEvent) {}
    open fun showNotice(event: ShowNoticeEvent) {}
    open fun hideNotice(event: HideNoticeEvent) {}
}

class ConsentChangedEvent
class ShowNoticeEvent
class HideNoticeEvent
class ErrorEvent(val errorMessage: String)
class SyncErrorEvent(val error: String)
class LanguageUpdateFailedEvent(val reason: String)
