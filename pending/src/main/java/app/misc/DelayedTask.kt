/*
 * Runs one of four deferred actions chosen by the kind code, casting the untyped context to the
 * type that action needs. Kind 0 counts down a JourneyService's remaining count under its lock and
 * settles it once the count reaches zero. Kind 1 and the default kind each call one method on a
 * DashMediaSource or a TVPreferencesDialogActivity. Kind 2 sets up Firebase Messaging notification
 * delegation if the shared preferences do not yet mark it as initialized. A context of the wrong
 * type for its kind throws ClassCastException when the task runs.
 */
package app.misc

import android.content.pm.PackageManager
import android.os.Build
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.B_2
import com.google.firebase.messaging.FirebaseMessaging
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity

class DelayedTask(val context: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val host = context as JourneyService
                // Holding host.lock makes the finished check, the decrement and the settle step
                // one unit with respect to any other code that takes the same lock.
                synchronized(host.lock) {
                    if (!host.finished) {
                        host.remaining--
                        val timer = host.remaining
                        // Example: remaining 1 drops to 0 and completes the host; another run
                        // while finished is still false drops it to -1 and fails the host with
                        // IllegalStateException.
                        if (timer <= 0L) {
                            if (timer < 0L) {
                                host.fail(IllegalStateException())
                            } else {
                                host.complete()
                            }
                        }
                    }
                    return
                }
            }
            1 -> (context as DashMediaSource).C()
            2 -> {
                val host = context as FirebaseMessaging
                val ctx = host.d
                if (!(ctx.applicationContext ?: ctx)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Delegation defaults to true when the manifest has no metadata, lacks the
                    // key, or the package lookup throws NameNotFoundException.
                    val isEnabled = try {
                        val app = ctx.applicationContext
                        app.packageManager?.getApplicationInfo(
                            app.packageName,
                            PackageManager.GET_META_DATA
                        )?.let { info ->
                            when {
                                info.metaData == null -> true
                                info.metaData.containsKey(
                                    "firebase_messaging_notification_delegation_enabled"
                                ) -> info.metaData
                                    .getBoolean("firebase_messaging_notification_delegation_enabled")
                                else -> true
                            }
                        } ?: true
                    } catch (e: PackageManager.NameNotFoundException) {
                        true
                    }
                    // Only API 29 and above run B_2 with the flag; older versions get an already
                    // completed task instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val source = TaskCompletionSource<Void>()
                        B_2(ctx, isEnabled, source).run()
                        source.task
                    } else {
                        Tasks.forResult<Void>(null)
                    }
                }
            }
            else -> (context as TVPreferencesDialogActivity).k()
        }
    }
}
