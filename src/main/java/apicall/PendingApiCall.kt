package apicall

import android.content.Context
import app.apicache.ApiCache
import app.apicache.ApiCacheItem

/** A cached API call held back until login: logIn marks its call active and runs it with its request. */
class PendingApiCall(@JvmField val call: Call, @JvmField val request: ApiCacheItem?) {
    class Call(private val context: Context) {
        @Volatile
        @JvmField
        var active = false

        /** Runs the request through the API cache; nothing runs before the call is active. */
        fun execute(request: ApiCacheItem?) {
            if (active && request != null) ApiCache(context).execute(request)
        }
    }
}
