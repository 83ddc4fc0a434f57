// Stand-in for the Salesforce Service SDK logging switch (com.salesforce.android.service.common.utilities.logging.ServiceLogging), which the registry doesn't serve: the sinks the SDK logs to and its level.
package com.salesforce.android.service.common.utilities.logging

import android.util.Log

object ServiceLogging {
    /** Writes SDK log lines to logcat. */
    @JvmField
    val logcatSink: (Int, String, String) -> Unit = { level, tag, message -> if (level >= this.level) Log.println(level, tag, message) }

    @JvmField
    val sinks = mutableListOf<(Int, String, String) -> Unit>()

    /** The lowest android.util.Log priority written. */
    @JvmField
    var level = Log.INFO
}
