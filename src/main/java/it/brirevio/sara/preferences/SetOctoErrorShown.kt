package it.brirevio.sara.preferences

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the home page launches on the IO dispatcher for each vehicle whose OCTO box is
 * healthy: it stores whether that vehicle's OCTO error drawer counts as shown. A null id writes
 * nothing.
 */
class SetOctoErrorShown(
    private val id: String?,
    private val context: Context,
    private val shown: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (id != null) {
            PreferenceStorage.putBoolean(context, "OCTO_ERROR_SHOWN_$id", shown)
        }
    }
}
