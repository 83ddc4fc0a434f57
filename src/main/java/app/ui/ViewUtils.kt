package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.ObjectConstructor
import java.util.LinkedHashMap
import kotlin.enums.EnumEntries
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

object ViewUtils : ObjectConstructor<Any> {

    @JvmStatic
    fun checkState(expression: Boolean, message: String, vararg args: Any?) {
        if (!expression) {
            // The message is formatted only when the check fails.
            throw IllegalStateException(String.format(message, *args))
        }
    }

    /**
     * Looks up [id] in each direct child of [view]; returns null when [view] is not a [ViewGroup].
     */
    @JvmStatic
    fun findViewByIdRecursive(view: View?, id: Int): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Each child searches its own subtree, so view itself is never matched, and the
                // first child holding a match wins.
                val child = view.getChildAt(i).findViewById<View>(id)
                if (child != null) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * Collects [stateFlow] in the lifecycle scope of [lifecycleOwner] and passes every value to [collector].
     */
    @JvmStatic
    fun <T> collectStateFlow(
        lifecycleOwner: LifecycleOwner,
        stateFlow: StateFlow<T>,
        collector: (T) -> Unit
    ): Job {
        val scope = lifecycleOwner.lifecycleScope
        // Collection pauses while the owner is below STARTED and is cancelled with the lifecycle
        // scope; the returned Job can stop it sooner.
        return scope.launchWhenStarted {
            stateFlow.collect { collector(it) }
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
        return kotlin.enums.EnumEntriesList(entries)
    }

    /**
     * Returns a new, empty map.
     */
    override fun construct(): Any {
        // Insertion order is kept, and every call returns a fresh map.
        return LinkedHashMap<Any?, Any?>()
    }
}
