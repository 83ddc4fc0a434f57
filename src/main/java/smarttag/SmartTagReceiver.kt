package smarttag

import android.content.BroadcastReceiver
import android.content.Context

/** Receives a smart tag's broadcasts over its connection; shut down by disconnecting and unregistering. */
abstract class SmartTagReceiver(@JvmField val context: Context, @JvmField val connection: Connection) : BroadcastReceiver() {
    interface Connection {
        fun disconnect()
    }
}
