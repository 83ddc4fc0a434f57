package com.recorder

import app.logging2.LogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes a motion detection recording: each event in its binary form, appended to
 * "<baseName>.dsd" in [directory]. Writes after [close], or once [active] is cleared, are dropped.
 */
class Recorder(directory: File, baseName: String) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    var active = true
    private val out = BufferedOutputStream(FileOutputStream(File(directory, "$baseName.dsd"), true))

    @Synchronized
    fun write(event: LogEvent) {
        if (!active) return
        try {
            out.write(event.toBytes())
        } catch (e: IOException) {
            Logger2.warn("Recorder", "Could not write event", e)
        }
    }

    @Synchronized
    fun close() {
        active = false
        try {
            out.close()
        } catch (e: IOException) {
            Logger2.warn("Recorder", "Could not close recording", e)
        }
    }
}
