/*
 * Writes the given user id to preference storage under the USER_ID key.
 */
package it.brirevio.sara.preferences

import android.content.Context

class SetUserIdTask(private val context: Context, private val userId: String) {
    operator fun invoke() {
        PreferenceStorage.putString(context, true, "USER_ID", userId)
    }
}
