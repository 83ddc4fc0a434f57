// Stand-in for the Salesforce Marketing Cloud SDK event manager (com.salesforce.marketingcloud.events.EventManager).
package com.salesforce.marketingcloud.events

import android.util.Log

class EventManager {
    /** Logs the events instead of sending them to the Marketing Cloud. */
    fun track(vararg events: Event) {
        events.forEach { Log.d("EventManager", "track: $it") }
    }
}
