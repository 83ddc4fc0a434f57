package it.brirevio.sara.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Every helper opens the file "SARA_PREF" in private mode. The encrypted view from
 * getEncryptedSharedPreferences is built on the same file name.
 */
object PreferenceStorage {

    private const val PREFERENCES_NAME = "SARA_PREF"

    fun remove(context: Context, key: String?) {
        val sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // The core-ktx edit block applies asynchronously by default, so the removal may not be on
        // disk when this returns.
        sp.edit {
            remove(key)
        }
    }

    fun getBoolean2(context: Context, key: String): Boolean {
        val sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // A missing key reads as false.
        return sp.getBoolean(key, false)
    }

    // Falls back to the plain preferences when the encrypted ones cannot be created
    @SuppressLint("LongLogTag")
    fun getEncryptedSharedPreferences(context: Context): SharedPreferences {
        // Catching Throwable means keystore or file errors never reach the caller. The caller
        // tells the views apart by type: putString writes nothing to the plain one.
        return try {
            EncryptedSharedPreferences.create(
                PREFERENCES_NAME,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (t: Throwable) {
            Log.e("PreferenceStorageManager", "getEncryptedSharedPreferences: $t")
            return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    fun getString2(context: Context, key: String?, defaultValue: String?): String? {
        val sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return sp.getString(key, defaultValue)
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        val sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        sp.edit {
            putBoolean(key, value)
        }
    }

    /**
     * needEncryption only selects the view. With true, nothing is written if the encrypted view
     * cannot be created.
     */
    fun putString(context: Context, needEncryption: Boolean, key: String?, value: String) {
        val sp = if (needEncryption) getEncryptedSharedPreferences(context) else
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        if (needEncryption && sp !is EncryptedSharedPreferences) return
        sp.edit {
            putString(key, value)
        }
    }
}
