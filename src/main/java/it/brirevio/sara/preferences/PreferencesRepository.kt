/*
 * Stores the app's login data and UI-hint flags through PreferenceStorage, and exposes the
 * biometric setting as LiveData. An instance reads the biometric status and each TipKey's shown
 * flag once, at construction. changeBiometricPreferenceStatus and clearBiometricPreferenceStatus
 * then write to storage and post the new value, so observers of biometricStatus and pinEnabled
 * follow the change. The companion's helpers need no instance, and most of its writes are launched
 * on Dispatchers.IO in the caller's scope. The user id goes through the encrypted view, while the
 * login request is RSA-encrypted with KeyStoreHelper's keys and kept in a separate preferences
 * file.
 */
package it.brirevio.sara.preferences

import android.app.Application
import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import it.brirevio.sara.network.model.request.LoginRequest
import it.brirevio.sara.ui.TipKey
import it.brirevio.sara.utils.CiphertextWrapper
import it.brirevio.sara.utils.KeyStoreHelper
import it.brirevio.sara.utils.MinimizedCiphertextWrapper
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreferencesRepository(
    val application: Application
) {
    /**
     * Holds the raw stored string: BIOMETRIC_STATUS_ENABLED or BIOMETRIC_STATUS_DISABLED as
     * written here, or null when the status was never set or has been cleared.
     */
    val biometricStatus: MutableLiveData<String?>
    /**
     * Keyed by TipKey name; each value starts from the stored flag TIP_SHOWN_ plus that name,
     * which is false when absent.
     */
    val tipShownMap: MutableMap<String, MutableLiveData<Boolean>>
    /** Whether biometric login is on (more: the profile's toggle follows it). */
    val pinEnabled: androidx.lifecycle.LiveData<Boolean> by lazy { biometricStatus.map { it == BIOMETRIC_STATUS_ENABLED } }

    init {
        biometricStatus = MutableLiveData(getBiometricStatus(application))
        tipShownMap =
            (TipKey.values().map { it.name to MutableLiveData(PreferenceStorage.getBoolean2(application, PREFERENCE_TIP_SHOWN + it.name)) }).toMap(mutableMapOf())
    }

    /**
     * Returns the Job so a caller can wait for the write. The value is posted only after storage
     * holds it, and postValue is needed because the block runs off the main thread.
     */
    fun changeBiometricPreferenceStatus(scope: CoroutineScope, context: Application, shouldEnable: Boolean): Job {
        return scope.launch(Dispatchers.IO) {
            val status = if (shouldEnable) BIOMETRIC_STATUS_ENABLED else BIOMETRIC_STATUS_DISABLED
            // Written to the plain view (false), which is the view getBiometricStatus reads
            // through getString2.
            PreferenceStorage.putString(context, false, PREFERENCE_IS_BIOMETRIC_ACTIVE, status)
            biometricStatus.postValue(status)
        }
    }

    fun clearBiometricPreferenceStatus(scope: CoroutineScope, context: Context) {
        scope.launch(Dispatchers.IO) {
            PreferenceStorage.remove(context, PREFERENCE_IS_BIOMETRIC_ACTIVE)
            // Posting null makes pinEnabled false and matches what getBiometricStatus now returns.
            biometricStatus.postValue(null)
        }
    }

    companion object {
        const val version = 0

        private const val PREFERENCE_IS_BIOMETRIC_ACTIVE = "IS_BIOMETRIC_ACTIVE"
        private const val PREFERENCE_IS_REMEMBERME_ACTIVE = "IS_REMEMBERME_ACTIVE"
        private const val PREFERENCE_USER_ID = "USER_ID"
        private const val PREFERENCE_ENCRYPTED_PASSWORD = "ENCRYPTED_PASSWORD"
        private const val PREFERENCE_NEW_FEATURE_INFO_SHOWN = "NEW_FEATURE_INFO_SHOWN_"
        private const val PREFERENCE_NEW_FEATURE_SHOWN = "NEW_FEATURE_SHOWN_"
        private const val PREFERENCE_TIP_SHOWN = "TIP_SHOWN_"
        private const val PREFERENCE_OCTO_ERROR_SHOWN = "OCTO_ERROR_SHOWN_"
        private const val PREFERENCE_PRELOGIN_SHOWN = "PRELOGIN_SHOWN"
        private const val BIOMETRIC_STATUS_ENABLED = "BIOMETRIC_STATUS_ENABLED"
        private const val BIOMETRIC_STATUS_DISABLED = "BIOMETRIC_STATUS_DISABLED"
        private const val REMEMBERME_STATUS_ENABLED = "REMEMBERME_STATUS_ENABLED"
        private const val REMEMBERME_STATUS_DISABLED = "REMEMBERME_STATUS_DISABLED"

        /**
         * Returns null when no choice is stored, so callers can tell "never asked" apart from
         * BIOMETRIC_STATUS_DISABLED.
         */
        fun getBiometricStatus(context: Context): String? {
            return PreferenceStorage.getString2(context, PREFERENCE_IS_BIOMETRIC_ACTIVE, null)
        }

        fun saveUserId(scope: CoroutineScope, context: Context, userId: String) {
            scope.launch(Dispatchers.IO) {
                // With true, putString drops the write when the encrypted view cannot be created,
                // so the id is never stored in plain form.
                PreferenceStorage.putString(context, true, PREFERENCE_USER_ID, userId)
            }
        }

        fun getUserId(application: Application): String? {
            // Returns "" rather than null when no id is stored. If the encrypted view falls back,
            // this reads the plain file instead.
            return PreferenceStorage.getEncryptedSharedPreferences(application).getString(PREFERENCE_USER_ID, "")
        }

        fun clearUserId(scope: CoroutineScope, context: Context) {
            scope.launch(Dispatchers.IO) {
                PreferenceStorage.remove(context, PREFERENCE_USER_ID)
            }
        }

        fun getEncryptedPassword(application: Application): CiphertextWrapper? {
            // With the default "", the elvis branch runs only if a null was stored. An empty
            // string reaches Gson, which returns null for it, so the let is skipped and the method
            // returns null.
            val encryptedPassword = PreferenceStorage.getString2(application, PREFERENCE_ENCRYPTED_PASSWORD, "")
                ?: return null
            return try {
                // The stored JSON has the minimized shape; it is rebuilt into the
                // CiphertextWrapper that callers use.
                Gson().fromJson(encryptedPassword, MinimizedCiphertextWrapper::class.java)?.let {
                    CiphertextWrapper(it.ciphertext, it.initializationVector)
                }
            } catch (e: Throwable) {
                // Malformed JSON yields null instead of an exception.
                null
            }
        }

        /** Stores the password encrypted by the biometric key, with the IV that decrypts it. */
        fun saveEncryptedPassword(context: Context, ciphertext: ByteArray, initializationVector: ByteArray) {
            // Runs on the caller's thread, unlike most setters here, and goes to the plain view,
            // so it does not depend on the encrypted view being available.
            PreferenceStorage.putString(context, false, PREFERENCE_ENCRYPTED_PASSWORD, Gson().toJson(MinimizedCiphertextWrapper(ciphertext, initializationVector)))
        }

        fun clearEncryptedPasswordData(scope: CoroutineScope, context: Context) {
            scope.launch(Dispatchers.IO) {
                PreferenceStorage.remove(context, PREFERENCE_ENCRYPTED_PASSWORD)
            }
        }

        fun getLoginRequest(application: Application): LoginRequest? {
            var json: String? = null
            try {
                // Uses its own file "private" with the key DATA, separate from SARA_PREF.
                val sharedPreferences = application.getSharedPreferences("private", Context.MODE_PRIVATE)
                json = sharedPreferences?.getString("DATA", null)
            } catch (e: Throwable) {
                Log.e("SharedPreference", "Error received: ", e)
            }
            // Missing data, empty data or a failed read all return null before the keystore is
            // touched.
            if (json == null || json.isEmpty()) {
                return null
            }

            val keyStoreHelper = KeyStoreHelper.getInstance(application)

            try {
                // The transformation must match saveLoginRequest: this decrypts with the private
                // key what was encrypted with the public one.
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.DECRYPT_MODE, keyStoreHelper.privateKey)
                // Base64.DEFAULT mirrors the flags used when encoding in saveLoginRequest.
                json = String(cipher.doFinal(Base64.decode(json, Base64.DEFAULT)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If decryption failed above, json still holds the Base64 text; a parse error here
            // returns null.
            return try {
                Gson().fromJson(json, LoginRequest::class.java)
            } catch (e: Throwable) {
                null
            }
        }

        fun saveLoginRequest(application: Application, request: LoginRequest?) {
            try {
                // A null request becomes the JSON text "null".
                var json = Gson().toJson(request)
                val keyStoreHelper = KeyStoreHelper.getInstance(application)
                try {
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, keyStoreHelper.publicKey)
                    json = Base64.encodeToString(cipher.doFinal(json.toByteArray()), Base64.DEFAULT)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Nothing is written when encryption fails, so the previously saved value
                    // stays.
                    return
                }
                val sharedPreferences = application.getSharedPreferences("private", Context.MODE_PRIVATE)
                // apply writes asynchronously, and the stored value is the Base64 form that
                // getLoginRequest decodes.
                sharedPreferences?.edit()?.putString("DATA", json)?.apply()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        fun changeRememberMeStatus(scope: CoroutineScope, context: Context, shouldEnable: Boolean) {
            scope.launch(Dispatchers.IO) {
                val status = if (shouldEnable) REMEMBERME_STATUS_ENABLED else REMEMBERME_STATUS_DISABLED
                PreferenceStorage.putString(context, false, PREFERENCE_IS_REMEMBERME_ACTIVE, status)
            }
        }

        fun setPreloginShown(scope: CoroutineScope, context: Context) {
            scope.launch(Dispatchers.IO) {
                PreferenceStorage.putBoolean(context, PREFERENCE_PRELOGIN_SHOWN, true)
            }
        }

        fun setOctoErrorShown(scope: CoroutineScope, context: Context, id: String?, shown: Boolean) {
            scope.launch(Dispatchers.IO) {
                // A null id writes nothing; each id gets its own OCTO_ERROR_SHOWN_ key.
                if (id != null) {
                    PreferenceStorage.putBoolean(context, PREFERENCE_OCTO_ERROR_SHOWN + id, shown)
                }
            }
        }

        fun isNewFeatureInfoShown(context: Context, featureId: String?): Boolean {
            // False for a null id or for a flag that was never set. It reads the same key that
            // setNewFeatureInfoShown writes.
            return featureId != null && PreferenceStorage.getBoolean2(context, PREFERENCE_NEW_FEATURE_INFO_SHOWN + featureId)
        }

        // Missing parts are appended as "null", matching the keys written by setNewFeatureShown
        fun isNewFeatureShown(context: Context, featureIndex: String?, hash: String? = null, fullName: String? = null): Boolean {
            return featureIndex != null && PreferenceStorage.getBoolean2(
                context,
                PREFERENCE_NEW_FEATURE_SHOWN + featureIndex + hash?.let { "_$hash" } + fullName?.let { "_$fullName" }
            )
        }

        /**
         * Key example: featureName "A", id "7" and categoria null give NEW_FEATURE_SHOWN_A_7null,
         * the same key isNewFeatureShown builds from ("A", "7"), because the arguments line up by
         * position.
         */
        fun setNewFeatureShown(scope: CoroutineScope, context: Context, featureName: String?, id: String? = null, categoria: String? = null) {
            // The sheet that calls this closes at once and its scope is cancelled: ATOMIC runs the write all the same
            scope.launch(Dispatchers.IO, kotlinx.coroutines.CoroutineStart.ATOMIC) {
                if (featureName != null) {
                    PreferenceStorage.putBoolean(
                        context,
                        PREFERENCE_NEW_FEATURE_SHOWN + featureName + id?.let { "_$it" } + categoria?.let { "_$it" },
                        true
                    )
                }
            }
        }

        fun setNewFeatureInfoShown(scope: CoroutineScope, context: Context, featureName: String?) {
            scope.launch(Dispatchers.IO) {
                if (featureName != null) {
                    // A null featureName writes nothing, so isNewFeatureInfoShown keeps returning
                    // false for it.
                    PreferenceStorage.putBoolean(context, PREFERENCE_NEW_FEATURE_INFO_SHOWN + featureName, true)
                }
            }
        }
    }
}
