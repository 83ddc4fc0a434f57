package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.SecurePreferences;

import java.util.UUID;

/**
 * The preferences file behind the secure store: encrypted values and their IVs by tag, and the
 * per-install suffix mixed into the digests of tag names.
 */
public final class RsaKeyFactory {
    private RsaKeyFactory() {
    }

    private static SharedPreferences prefs() {
        return SecurePreferences.getAppContext().getSharedPreferences("secure_store", Context.MODE_PRIVATE);
    }

    public static synchronized void put(String tag, String value) {
        prefs().edit().putString(tag, value).apply();
    }

    /** Returns "" for a tag never stored. */
    public static synchronized String get(String tag) {
        return prefs().getString(tag, "");
    }

    /** Declares the secure store's creation failure, which its callers handle. */
    public static synchronized void remove(String tag) throws storage.secure.SecureStoreCreationException {
        prefs().edit().remove(tag).apply();
    }

    /** Made once per install and kept until clear. */
    public static synchronized String keySuffix() {
        String suffix = prefs().getString("key_suffix", null);
        if (suffix == null) {
            suffix = UUID.randomUUID().toString();
            prefs().edit().putString("key_suffix", suffix).apply();
        }
        return suffix;
    }

    public static synchronized void clear() {
        prefs().edit().clear().apply();
    }
}
