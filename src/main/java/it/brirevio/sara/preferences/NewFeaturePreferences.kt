package it.brirevio.sara.preferences

import android.content.Context
import kotlinx.coroutines.runBlocking

/**
 * Marks the info of a new feature as shown, in the caller's thread: the write of
 * [PreferencesRepository.setNewFeatureInfoShown] is awaited (the callers already run on IO).
 */
fun setNewFeatureInfoShown(context: Context, featureName: String?) {
    runBlocking { PreferencesRepository.setNewFeatureInfoShown(this, context, featureName) }
}
