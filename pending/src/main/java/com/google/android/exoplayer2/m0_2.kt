/*
 * Runs one of two deferred actions picked by d, casting its four slots per branch. Case 0 unpacks
 * a Pair of id and kind and passes it, with params and result, to the task handler of the
 * enclosing w0_2.a_2 instance. Any other d builds an accessibility event for a view and sends it
 * through the given manager.
 */
package com.google.android.exoplayer2

import android.util.Pair
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import tasks.TaskHandler
import tasks.TaskParams
import tasks.TaskResult
import tasks.TaskType

class m0_2(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val d: Int
) : Runnable {

    override fun run() {
        when (d) {
            0 -> {
                val taskHandler: TaskHandler = (e as w0_2.a_2).`this$0`.h
                val pair = f as Pair<*, *>
                taskHandler.onTaskEvent(pair.first as Int, pair.second as TaskType.Kind, g as TaskParams, h as TaskResult)
            }
            else -> {
                val view = e as View
                val accessibilityManager = f as AccessibilityManager
                val event = AccessibilityEvent.obtain()
                event.eventType = 16384
                event.className = view.javaClass.name
                event.packageName = view.context.packageName
                val text = event.text
                // Each null string is skipped, so the event text holds zero, one or two entries,
                // announcement first.
                val announcement = g as String?
                if (announcement != null) {
                    text.add(announcement)
                }
                val description = h as String?
                if (description != null) {
                    text.add(description)
                }
                // The event carries the view's class name and package name.
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }
}
