/*
 * Stores each cache entry in one of two places: file-based items in files under the large cache
 * directory, the rest in the PersistentCache under the shared key prefix. An entry is addressed by
 * the item key plus a suffix, where an empty suffix is the old Java-serialized format and .bytes
 * is the current byte format. The default preferences are exposed so that ApiCache can keep age
 * stamps beside the entries. If the persistent cache fails to open, isAvailable is false and
 * non-file items can be neither read nor written.
 */
package app.apicache;

import logging.Logger2;

import app.android.StreamUtils;
import app.cache2.PersistentCache;
import app.cache2.PersistentCacheManager;
import app.cache2.SecureStoreException;
import android.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class ApiCacheStorage {
    public final LargeCacheDirectory fileCache;
    public final SharedPreferences preferences;
    public final PersistentCache persistentCache;

    public ApiCacheStorage(Context context) {
        this.fileCache = new LargeCacheDirectory(context);
        this.preferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
        PersistentCache cache = null;
        // An open failure is logged and leaves the field null, which isAvailable then reports.
        try {
            cache = PersistentCacheManager.getInstance(context);
        } catch (SecureStoreException e) {
            Logger2.error("ApiCacheStorage", "Could not open persistent cache", e);
        }
        this.persistentCache = cache;
    }

    /**
     * Returns false for a null value, or for a non-file item when there is no persistent cache;
     * ApiCache writes the age stamps only on true.
     */
    public final boolean write(ApiCacheItem apiCacheItem, Serializable serializable) {
        if (serializable == null) {
            return false;
        }
        if (apiCacheItem.isFileBased()) {
            String fileKey = apiCacheItem.getKey() + ".bytes";
            byte[] bytes = apiCacheItem.toBytes(serializable);
            LargeCacheDirectory largeCacheDirectory = this.fileCache;
            largeCacheDirectory.getClass();
            // A null from toBytes or an IOException is only logged; any file-based item given a
            // non-null value still returns true.
            if (bytes == null) {
                Logger2.warn("FileCache", "Failed to write null bytes to storage for '" + fileKey + "'");
            } else {
                // For a key Feed this writes largecache/Feed.bytes.cache and replaces any earlier
                // file.
                try (FileOutputStream fileOutputStream = new FileOutputStream(new File(largeCacheDirectory.path, fileKey + ".cache"))) {
                    fileOutputStream.write(bytes);
                } catch (IOException e) {
                    Logger2.error("FileCache", "Failed to write bytes to storage for '" + fileKey + "'", e);
                }
            }
            return true;
        }
        if (!isAvailable()) {
            return false;
        }
        String prefKey = "com.drarorio.core.apicacher." + apiCacheItem.getKey() + ".bytes";
        byte[] bytes2 = apiCacheItem.toBytes(serializable);
        PersistentCache persistentCache = this.persistentCache;
        persistentCache.getClass();
        if (bytes2 != null) {
            // Base64 flag 0 is DEFAULT, which wraps lines, and the decode in ApiCache.load accepts
            // that. Null bytes store nothing but still return true.
            persistentCache.putStringValue(prefKey, Base64.encodeToString(bytes2, 0));
        }
        return true;
    }

    /**
     * Checks the file or the persistent key for the item key plus the suffix; a non-file item
     * never exists when there is no persistent cache.
     */
    public final boolean exists(ApiCacheItem apiCacheItem, String suffix) {
        if (apiCacheItem.isFileBased()) {
            String fileKey = apiCacheItem.getKey() + suffix;
            LargeCacheDirectory largeCacheDirectory = this.fileCache;
            largeCacheDirectory.getClass();
            return new File(largeCacheDirectory.path, fileKey + ".cache").exists();
        }
        if (isAvailable()) {
            return this.persistentCache.contains("com.drarorio.core.apicacher." + apiCacheItem.getKey() + suffix);
        }
        return false;
    }

    public final void delete(ApiCacheItem apiCacheItem, String suffix) {
        if (apiCacheItem.isFileBased()) {
            String fileKey = apiCacheItem.getKey() + suffix;
            LargeCacheDirectory largeCacheDirectory = this.fileCache;
            largeCacheDirectory.getClass();
            // The result of File.delete is ignored, so deleting a missing entry does nothing.
            new File(largeCacheDirectory.path, fileKey + ".cache").delete();
            return;
        }
        if (isAvailable()) {
            this.persistentCache.remove("com.drarorio.core.apicacher." + apiCacheItem.getKey() + suffix);
        }
    }

    public final boolean isAvailable() {
        return this.persistentCache != null;
    }

    // Reads an entry stored in the old object format
    public final Serializable read(ApiCacheItem apiCacheItem) {
        Object object;
        if (apiCacheItem.isFileBased()) {
            String key = apiCacheItem.getKey();
            LargeCacheDirectory largeCacheDirectory = this.fileCache;
            largeCacheDirectory.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder();
            FileInputStream fileInputStream = null;
            ByteArrayInputStream byteArrayInputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                // Old file entries sit under the key plus .cache, with no .bytes part, as Base64
                // text of a serialized object.
                fileInputStream = new FileInputStream(new File(largeCacheDirectory.path, key + ".cache"));
                byte[] buffer = new byte[1024];
                int read;
                while ((read = fileInputStream.read(buffer)) != -1) {
                    // Each chunk is decoded with the default charset; Base64 text is ASCII, so a
                    // chunk boundary cannot split a character.
                    builder.append(new String(buffer, 0, read));
                }
                byte[] decoded = Base64.decode(builder.toString(), 0);
                byteArrayInputStream = new ByteArrayInputStream(decoded);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                object = (Serializable) objectInputStream.readObject();
            } catch (ClassNotFoundException | IOException | IllegalArgumentException e) {
                Logger2.notice("FileCache", "readObject failed", e);
                object = null;
            } finally {
                // Each stream is closed on its own, so a failure partway through still releases
                // whatever was opened.
                StreamUtils.closeQuietly(fileInputStream);
                StreamUtils.closeQuietly(byteArrayInputStream);
                StreamUtils.closeQuietly(objectInputStream);
            }
            if (Logger2.isLoggable(8)) {
                Logger2.debug("FileCache",
                        "FileCache retrieved in: " + (System.currentTimeMillis() - currentTimeMillis) + "ms for: "
                        + key);
            }
        } else if (isAvailable()) {
            String prefKey = "com.drarorio.core.apicacher." + apiCacheItem.getKey();
            // Old non-file entries are objects stored under the prefix and the key, with no
            // suffix.
            object = this.persistentCache.getObject(prefKey, null);
        } else {
            object = null;
        }
        if (object != null) {
            try {
                // Both casts sit inside the try, so a stored value of the wrong type returns null
                // instead of throwing.
                Serializable serializable = (Serializable) object;
                // toBytes casts to the item's type, so a value of another type fails here
                apiCacheItem.toBytes(serializable);
                return serializable;
            } catch (ClassCastException e) {
                Logger2.error("ApiCacheStorage", "Failed to cast '" + apiCacheItem.getKey() + "' correctly", e);
                return null;
            }
        }
        return null;
    }
}
