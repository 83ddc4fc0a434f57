/*
 * Static logging helpers over Logger2. Verbose and debug messages are written only when
 * Logger2.isLoggable(8) holds, and info is always written. logException records the exception and
 * also warns with the message.
 */
package app.motion;

import logging.Logger2;

import android.util.SparseArray;


import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class MotionLog
{
	/**
	 * Filled by the MessagingMotionManager constructor with names for priorities 2 to 6.
	 */
	public static final SparseArray levelNames;

	static
	{
		new SimpleDateFormat("MM-dd HH:mm.ss.SSS", Locale.getDefault());
		levelNames = new SparseArray();
	}

	public static void logVerbose(String tag, String msg)
	{
		if(Logger2.isLoggable(8))
			Logger2.verbose(tag, msg);
	}

	public static void logException(String tag, String msg, Exception e)
	{
		Logger2.logException(tag, msg, e);
		Logger2.warn(tag, msg);
	}

	public static void logInfo(String tag, String msg)
	{
		Logger2.write(4, 4, tag, msg, null);
	}

	public static void logDebug(String tag, String msg)
	{
		if(Logger2.isLoggable(8))
			Logger2.debug(tag, msg);
	}
}
