/*
 * Stores the tip for key as shown, then posts true to its repository flag when one exists.
 */
package it.brirevio.sara.preferences

import android.content.Context

class SetTipShownTask(private val repository: PreferencesRepository, private val context: Context, private val key: String) {
    operator fun invoke() {
        PreferenceStorage.putBoolean(context, "TIP_SHOWN_" + key, true)
        repository.tipShownMap[key]?.postValue(true)
    }
}
