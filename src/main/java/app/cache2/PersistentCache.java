/*
 * Persists values in a private SharedPreferences file named after the app package with a
 * "_.persist" suffix. Arbitrary objects go through putObject and getObject, which wrap Java
 * serialization in a Base64 string, while the string, string-set and boolean methods write those
 * preference types directly. Each method apart from the constructor is synchronized, so calls on
 * one shared instance run one at a time. Each write ends with apply, which updates the in-memory
 * preferences at once and saves to disk in the background.
 */
package app.cache2;

import logging.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;


public class PersistentCache
{
	public SharedPreferences prefs;

	public PersistentCache(Context context)
	{
		// A null context leaves prefs unset.
		if(context == null)
			return;
		// MODE_PRIVATE limits the file to this app.
		prefs = context.getSharedPreferences(context.getPackageName() + "_.persist", Context.MODE_PRIVATE);
	}
	
	// Objects are stored as Base64-encoded Java serialization.
	public final synchronized void putObject(Object object, String key)
	{
		ByteArrayOutputStream outbs = null;
		ObjectOutputStream objout = null;
		try
		{
			outbs = new ByteArrayOutputStream();
			objout = new ObjectOutputStream(outbs);
			// A non-serializable object in the graph throws here; the catch below logs it, and
			// nothing is stored.
			objout.writeObject(object);
			// Closing flushes the object stream's buffer, so toByteArray sees every written byte.
			objout.close();
			
			// Flag 0 is Base64.DEFAULT, the same flag getObject uses to decode.
			String storeObj = Base64.encodeToString(outbs.toByteArray(), 0);
			
			if(storeObj == null)
			{
				Logger2.warn("PersistentCache", "storedcache is null after serialization");
				return;
			}
			
			SharedPreferences.Editor edit = prefs.edit();
			edit.putString(key, storeObj);
			edit.apply();
			
			if(Logger2.isLoggable(8))
				Logger2.debug("PersistentCache", "serialized and stored " + storeObj.length() + " characters");
		}
		catch(Exception e)
		{
			Logger2.error("PersistentCache", "Error while creating output stream for serialization", e);
		}
		finally
		{
			if(outbs != null)
			{
				try
				{
					outbs.close();
				}
				catch(IOException e)
				{
					// closing a ByteArrayOutputStream has no effect
				}
			}
		}
	}
	
	public final synchronized Object getObject(String key, Number defaultValue)
	{
		Object value = null;
		
		try
		{
			// A missing key yields the empty string, which decodes to zero bytes, so the
			// ObjectInputStream constructor throws EOFException while reading its stream header.
			String stored = prefs.getString(key, "");
			if(Logger2.isLoggable(8))
				Logger2.debug("PersistentCache", "Retrieved from preferences " + stored.length() + " characters");
			
			try(ByteArrayInputStream inbs = new ByteArrayInputStream(Base64.decode(stored, 0)); ObjectInputStream objIn = new ObjectInputStream(inbs);)
			{
				value = objIn.readObject();
			}
		}
		catch(Exception e)
		{
			// EOFException marks a missing key and is logged at debug level; any other failure
			// means the stored text could not be decoded or deserialized.
			if(e instanceof EOFException)
				Logger2.debug("PersistentCache", "Persistent cache value not found, using defaults for key: " + key);
			else
				Logger2.error("PersistentCache", "Error decoding persistent cache value, using defaults for key: " + key, e);
		}
		
		// A stored null object also falls back to defaultValue.
		if(value == null)
			return defaultValue;
		
		return value;
	}
	
	public final synchronized void putBoxedBoolean(String key, Boolean value)
	{
		putObject(value, key);
	}
	
	/**
	 * Stores the Base64 serialized form, which getObject reads back; getString would return that
	 * encoded text as it stands.
	 */
	public final synchronized void putString(String key, String value)
	{
		putObject(value, key);
	}
	
	public final synchronized String getString(String key, String defaultValue)
	{
		try
		{
			// Returns the raw preference string, as written by putStringValue.
			return prefs.getString(key, defaultValue);
		}
		catch(Throwable th)
		{
			Logger2.error("PersistentCache", "Error while getting data", th);
			return defaultValue;
		}
	}
	
	public final synchronized void putStringValue(String key, String value)
	{
		try
		{
			SharedPreferences.Editor edit = prefs.edit();
			edit.putString(key, value);
			edit.apply();
		}
		catch(Throwable th)
		{
			Logger2.error("PersistentCache", "Error while storing data", th);
		}
	}

	public final synchronized Set getStringSet(String key, HashSet<String> defaultValue)
	{
		try {
			// The returned set is copied because SharedPreferences callers must not modify the set
			// it hands back. If the key is missing and defaultValue is null, the copy throws and
			// the catch returns null.
			return new HashSet<>(prefs.getStringSet(key, defaultValue));
		}
		catch (Throwable th) {
			Logger2.error("PersistentCache", "Error while getting data", th);
			return defaultValue;
		}
	}

	public final synchronized void putStringSet(String key, Set<String> values)
	{
		try
		{
			final SharedPreferences.Editor edit = prefs.edit();
			edit.putStringSet(key, values);
			edit.apply();
		}
		catch (Throwable th) {
			Logger2.error("PersistentCache", "Error while storing data", th);
		}
	}

	public final synchronized void putBoolean(String key, boolean value)
	{
		try
		{
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean(key, value);
			edit.apply();
		}
		catch(Throwable th)
		{
			Logger2.error("PersistentCache", "Error while storing data", th);
		}
	}
	
	public final synchronized void remove(String key)
	{
		// Removing a key that is not present has no effect.
		prefs.edit().remove(key).apply();
	}

	public final synchronized void clear()
	{
		SharedPreferences.Editor edit = prefs.edit();
		// Removes every key in this preferences file, whichever method wrote it.
		edit.clear();
		edit.apply();
	}
	
	public final synchronized boolean contains(String name)
	{
		return prefs.contains(name);
	}
}
