package com.core;

import java.util.Locale;

/**
 * Static helpers for locale and foreground service handling.
 *
 */
public final class CompatUtils {

	/**
	 * Query the default display locale.
	 * 
	 * @return {@link Locale}
	 */
	public static Locale getDisplayLocale() {
		// The display category can differ from the formatting locale. This gives the one for text
		// shown to the user.
		return Locale.getDefault(Locale.Category.DISPLAY);
	}
	
	/**
	 * Takes the service out of the foreground and removes its notification.
	 *
	 * @param service
	 */
	public static void stopForeground(CoreService service) {
		// 1 = STOP_FOREGROUND_REMOVE
		service.stopForeground(1);
	}
}
