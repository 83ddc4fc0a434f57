/*
 * Runs one action on target chosen by kind: notify a DateMapFunction's observer unless completed,
 * forward an Intent to p_2.a, focus a Button, or hand null to a ResultCallback.
 */
package app.tasks

import android.content.Intent
import android.widget.Button
import features.FeatureController
import results.ResultCallback

class SwitchRunnable(val target: Any, val kind: Int) : Runnable {

    constructor(owner: FeatureController, request: FeatureController.Request) : this(owner, 1)

    /**
     * Sets kind 2 with the intent as target, so run forwards it to p_2.a.
     */
    constructor(messaging: com.google.firebase.messaging.p_2, intent: Intent) : this(intent, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val function = target as DateMapFunction
                if (!function.completed) {
                    val observer = function.observer
                    observer.onChanged(function)
                }
            }
            1 -> {
                target as FeatureController
                throw NullPointerException()
            }
            2 -> com.google.firebase.messaging.p_2.a(target as Intent)
            3 -> (target as Button).requestFocus()
            else -> (target as ResultCallback).onResult(null)
        }
    }
}
