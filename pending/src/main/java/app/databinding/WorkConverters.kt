/*
 * Converts stored integers and serialized bytes back into WorkManager policies, network types and
 * states, and maps work states to integers. Each integer conversion throws
 * IllegalArgumentException for a code it does not know. The file also binds three included layouts
 * by view id, passes a coroutine failure through a handler collection to the thread's
 * uncaught-exception handler, walks a Context's wrapper chain to its Application, and makes
 * read-only copies of lists and maps. The functions share no state and can be called in any order.
 */
@file:JvmName("WorkConverters")

package app.databinding

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Collections
import kotlin.coroutines.CoroutineContext

/**
 * Reads an int count, then for each entry a UTF string parsed as a Uri and a boolean descendants
 * flag; a count of 2 reads two string/boolean pairs. Each trigger is added as soon as it is read,
 * so an IOException part-way through returns the triggers read before it. Empty input returns an
 * empty set without opening a stream.
 */
fun deserializeUris(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
    val uriSet = LinkedHashSet<Constraints.ContentUriTrigger>()
    if (bytes.isEmpty()) return uriSet
    ByteArrayInputStream(bytes).use { byteArrayInputStream ->
        try {
            ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                repeat(objectInputStream.readInt()) {
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val isTriggeredForDescendants = objectInputStream.readBoolean()
                    uriSet.add(Constraints.ContentUriTrigger(uri, isTriggeredForDescendants))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return uriSet
}

// binds the three included layouts; throws when one of them is missing
fun bindViews(
    rootView: View
) {
    // Holds the id being looked up at each step, so the thrown message names the first absent
    // view; if the first view is found but the second is not, it holds 2131362653.
    var missingId = 2131362652
    val firstIncludedView = ViewBindings.findChildViewById<View>(rootView, 2131362652)
    if (firstIncludedView != null) {
        AccessibilityAnnouncementBinding.bind(firstIncludedView)
        missingId = 2131362653
        val secondIncludedView = ViewBindings.findChildViewById<View>(rootView, 2131362653)
        if (secondIncludedView != null) {
            AccessibilityAnnouncementBinding.bind(secondIncludedView)
            missingId = 2131363448
            val thirdIncludedView = ViewBindings.findChildViewById<View>(rootView, 2131363448)
            if (thirdIncludedView != null) {
                DidomiSwitchBinding.bind(thirdIncludedView)

                // Throws ClassCastException when the root is not a ConstraintLayout, even after
                // all three views were found.
                val root = rootView as ConstraintLayout

                return
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}

// hands the exception to every registered handler, then to the thread's uncaught-exception handler
fun Throwable.handleCoroutineException(context: CoroutineContext) {
    for (handler in kotlinx.coroutines.internal.g_2.a) {
        try {
            handler.l(this)
        } catch (t: Throwable) {
            // A handler that rethrows the same exception has it reported unchanged; any other
            // failure is wrapped, with the original attached as suppressed. The loop then moves on
            // to the next handler.
            val exception = if (this === t) {
                this
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).also {
                    it.addSuppressed(this)
                }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }
    }
    try {
        // Any failure while attaching this suppressed value is swallowed, so the final report
        // below still runs.
        addSuppressed(kotlinx.coroutines.internal.h_2(context))
    } catch (t: Throwable) {}
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, this)
}


fun Context.findApplication(): Application {
    if (this is Application) return this

    var context: Context? = this
    // Unwraps one baseContext at a time and stops at the first Application; a chain ending in a
    // non-wrapper throws, and the message names the starting context.
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) return context
    }
    throw IllegalStateException("""Could not find an Application in the given context: $this""")
}

fun Int.backoffPolicy() = when (this) {
    0 -> BackoffPolicy.EXPONENTIAL
    1 -> BackoffPolicy.LINEAR
    else -> throw IllegalArgumentException("Could not convert $this to BackoffPolicy")
}

fun Int.networkType(): NetworkType = when (this) {
    0 -> NetworkType.NOT_REQUIRED
    1 -> NetworkType.CONNECTED
    2 -> NetworkType.UNMETERED
    3 -> NetworkType.NOT_ROAMING
    4 -> NetworkType.METERED
    else -> {
        // Code 5 maps to TEMPORARILY_UNMETERED only on API 30 or later; on API 29 it throws like
        // any other unknown code.
        if (Build.VERSION.SDK_INT < 30 || this != 5) {
            throw IllegalArgumentException("Could not convert $this to NetworkType")
        }
        NetworkType.TEMPORARILY_UNMETERED
    }
}

fun Int.outOfQuotaPolicy() = when (this) {
    0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
    1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
    else -> throw IllegalArgumentException("Could not convert $this to OutOfQuotaPolicy")
}

/**
 * Inverse of toState below: FAILED gives 3, and 3 gives FAILED back.
 */
fun WorkInfo.State.toStateInt() = when (this) {
    WorkInfo.State.ENQUEUED -> 0
    WorkInfo.State.RUNNING -> 1
    WorkInfo.State.SUCCEEDED -> 2
    WorkInfo.State.FAILED -> 3
    WorkInfo.State.BLOCKED -> 4
    WorkInfo.State.CANCELLED -> 5
}

fun Int.toState(): WorkInfo.State = when (this) {
    0 -> WorkInfo.State.ENQUEUED
    1 -> WorkInfo.State.RUNNING
    2 -> WorkInfo.State.SUCCEEDED
    3 -> WorkInfo.State.FAILED
    4 -> WorkInfo.State.BLOCKED
    5 -> WorkInfo.State.CANCELLED
    else -> throw IllegalArgumentException("Could not convert $this to State")
}

/**
 * Later changes to the source list do not show in the result, because two or more elements are
 * copied into a new ArrayList before wrapping.
 */
fun ArrayList<Any?>.toUnmodifiableList(): List<Any?> = when (size) {
    0 -> emptyList()
    1 -> Collections.singletonList(single())
    else -> Collections.unmodifiableList(ArrayList(this))
}

/**
 * For two or more entries, a LinkedHashMap copy keeps the source's iteration order; a single entry
 * becomes a singleton map.
 */
fun Map<out Any?, Any?>.toUnmodifiableMap(): Map<Any?, Any?> = when (size) {
    0 -> emptyMap()
    1 -> with(entries.first()) { Collections.singletonMap(key, value) }
    else -> Collections.unmodifiableMap(LinkedHashMap(this))
}
