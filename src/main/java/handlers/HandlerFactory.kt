package handlers

import android.os.Handler
import android.os.HandlerThread

/** Makes handlers on their own threads, at the given thread priority offset. */
class HandlerFactory(private val priority: Int) {
    fun create(name: String): Handler {
        val thread = HandlerThread(name, priority)
        thread.start()
        return Handler(thread.looper)
    }
}
