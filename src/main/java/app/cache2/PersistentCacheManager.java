/*
 * Lazily creates one process-wide PersistentCache on first call and returns that same instance
 * afterwards. A construction failure is logged and surfaces as SecureStoreException, and the next
 * call tries to create the instance again.
 */
package app.cache2;

import logging.Logger2;

import android.content.Context;

import com.galnotix.TelematicsCore;


public abstract class PersistentCacheManager
{
	public static PersistentCache instance;

	public static synchronized PersistentCache getInstance(Context context)
	{
		if(instance == null)
		{
			try
			{
				instance = new PersistentCache(context);
			}
			catch(Throwable th)
			{
				Logger2.error("PersistentCacheManager", "Error creating persistent cache!", th);
			}
		}

		if(instance == null)
			throw new SecureStoreException();
		
		return instance;
	}

	public static synchronized PersistentCache getInstanceFrom(TelematicsCore core)
	{
		return getInstance(core.getTelematicsContext());
	}
}
