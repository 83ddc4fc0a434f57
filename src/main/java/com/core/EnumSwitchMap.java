/*
 * Maps Event2 ordinals to case numbers: index 3 to 1, 4 to 2, 1 to 3, 0 to 4, and 2 to 5. Every
 * other entry stays 0.
 */
package com.core;

import events.Event2;

/**
 * Maps event ordinals to switch case indices.
 * 
 */
abstract public class EnumSwitchMap {
	/**
	 * The array is sized to the number of Event2 constants. Each index assigned below must be
	 * smaller than that size.
	 */
	public static final int[] eventOrdinals = new int[Event2.values().length];
	
	static {
		try {
			eventOrdinals[3] = 1;
		} catch (NoSuchFieldError localNoSuchFieldError) { }
		try {
			eventOrdinals[4] = 2;
		} catch (NoSuchFieldError localNoSuchFieldError1) { }
		try {
			eventOrdinals[1] = 3;
		} catch (NoSuchFieldError localNoSuchFieldError2) { }
		try {
			eventOrdinals[0] = 4;
		} catch (NoSuchFieldError localNoSuchFieldError3) { }
		try {
			eventOrdinals[2] = 5;
		} catch (NoSuchFieldError localNoSuchFieldError4) { }
	}
}
