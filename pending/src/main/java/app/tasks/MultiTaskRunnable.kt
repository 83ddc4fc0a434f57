/*
 * Performs one of several jobs on an untyped target chosen by kind: invalidate a DateMapFunction,
 * recreate an Activity with a reflective relaunch on API 26 and 27, run a FirebaseMessaging step
 * when a check passes, enable DidomiToggle animation, or refresh an installation entry. The
 * installation path reads the entry under locks, registers or refreshes it, saves the result and
 * reports to the manager. target must match its branch's cast.
 */
package app.tasks

import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityRecreator
import com.google.firebase.messaging.FirebaseMessaging
import features.FeatureController
import installations.InstallationException
import installations.InstallationIdManager
import installations.ProcessLock
import io.didomi.sdk.view.mobile.DidomiToggle
import java.io.IOException
import persistence.EntryStore.RegistrationState
import persistence.StoredEntry

class MultiTaskRunnable(val target: Any, val kind: Int) : Runnable {

    constructor(owner: FeatureController, request: FeatureController.Request) : this(owner, 1)

    override fun run() {
        when (kind) {
            0 -> (target as DateMapFunction).invalidated = true
            1 -> {
                target as FeatureController
                throw NullPointerException()
            }
            2 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    // API 28 and later use the platform recreate directly.
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the reflected method is required; without it, plain
                        // recreate is used.
                        val relaunch = sdk == 26 || sdk == 27
                        val method = ActivityRecreator.f
                        if (!relaunch || method != null) {
                            if (ActivityRecreator.e != null || ActivityRecreator.d != null) {
                                // Leaving this block without returning falls back to a plain recreate
                                run attempt@{
                                    try {
                                        // A null from c or b for this activity leaves the block,
                                        // so the recreate after it runs.
                                        val opaqueToken = ActivityRecreator.c[activity] ?: return@attempt
                                        val targetInstance = ActivityRecreator.b[activity] ?: return@attempt
                                        val application = activity.application
                                        // Callbacks are registered and the b_2 task posted before
                                        // relaunching; the finally posts c_2 whether the relaunch
                                        // returns or throws.
                                        val callbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreator.g
                                        handler.post(androidx.core.app.b_2(callbacks, opaqueToken))
                                        try {
                                            if (relaunch) {
                                                // API 26 and 27 invoke the reflected method on
                                                // targetInstance with the token; other versions call
                                                // recreate with callbacks registered.
                                                method!!.invoke(
                                                    targetInstance,
                                                    opaqueToken,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                            // Returning skips the fallback recreate below.
                                            return
                                        } finally {
                                            handler.post(androidx.core.app.c_2(application, callbacks))
                                        }
                                    } catch (throwable: Throwable) {
                                        activity.recreate()
                                        return
                                    }
                                }
                            }
                            activity.recreate()
                        } else {
                            activity.recreate()
                        }
                    }
                }
            }
            3 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.g.b()) {
                    messaging.i()
                }
            }
            4 -> {
                (target as DidomiToggle).setAnimate(true)
            }
            else -> {
                val manager = target as InstallationIdManager
                // Reads under InstallationIdManager.lock and a ProcessLock, which may be null and
                // is released in finally even if readEntry throws.
                val entry = synchronized(InstallationIdManager.lock) {
                    val app = manager.app
                    app.ensureAlive()
                    val processLock = ProcessLock.acquire(app.context)
                    try {
                        manager.store.readEntry()
                    } finally {
                        processLock?.release()
                    }
                }
                val errorState = RegistrationState.REGISTER_ERROR
                val updated = try {
                    // REGISTER_ERROR or UNREGISTERED entries are registered anew; others refresh
                    // only when the validator asks, else run ends with nothing saved.
                    if (entry.status() != errorState && entry.status() != RegistrationState.UNREGISTERED) {
                        if (!manager.validator.needsRefresh(entry)) {
                            return
                        }
                        manager.refreshAuthToken(entry)
                    } else {
                        manager.registerInstallation(entry)
                    }
                } catch (exception: InstallationException) {
                    // A failure is reported and nothing is saved.
                    manager.notifyFailure(exception)
                    return
                }
                // Saved before onEntryChanged receives both the old and new entry.
                manager.saveEntry(updated)
                manager.onEntryChanged(entry, updated)
                if (updated.status() == RegistrationState.REGISTERED) {
                    manager.updateCachedId((updated as StoredEntry).installationId)
                }
                // REGISTER_ERROR reports BAD_CONFIG, NOT_GENERATED or ATTEMPT_MIGRATION reports a
                // retry IOException, and other statuses are delivered; a REGISTERED result is both
                // cached and delivered.
                if (updated.status() == errorState) {
                    manager.notifyFailure(InstallationException(InstallationException.Status.BAD_CONFIG))
                } else if (updated.status() != RegistrationState.NOT_GENERATED &&
                    updated.status() != RegistrationState.ATTEMPT_MIGRATION
                ) {
                    manager.deliverResult(updated)
                } else {
                    manager.notifyFailure(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                }
            }
        }
    }
}
