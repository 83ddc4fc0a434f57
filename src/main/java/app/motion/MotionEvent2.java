/*
 * Events carried through the dispatcher, where each constant's ordinal is the Message id.
 * HandlerDispatcher's hard-coded 11 depends on EVENT_TIMEOUT staying at ordinal 11.
 */
package app.motion;

import android.util.SparseArray;

public enum MotionEvent2
{
	// DSD SPECIAL

	UNKNOWN,
	DSD_START,
	DSD_STOP,
	DSD_DESTROY,
	DSD_PREF_CHANGED,
	DSD_SET_STATE,
	DSD_UPDATE_SENSORS,
	DSD_PERMISSION_CHANGE,
	DSD_RECORD_EVENTS,
	DSD_ANNOTATE,

	// EVENT SYSTEM

	EVENT_CLEAR_TIMEOUTS,
	EVENT_TIMEOUT,
	EVENT_CELL_CHANGED,
	EVENT_GMS_CONFIDENCE_CHANGED,
	EVENT_GPS_CHANGED,
	EVENT_NETWORK_GPS,
	EVENT_BT_DEVICE_CONNECTED,
	EVENT_GEOFENCE_ESCAPED,
	EVENT_SIGNIFICANT_MOTION,
	EVENT_WALKING_DETECTOR_CHANGED,
	EVENT_JOURNEY_KEEPALIVE_CHANGED,
	EVENT_FORCE_START,
	EVENT_AIRCRAFT_MODE,
	EVENT_SENDING_CHANGED;

	/**
	 * Ordinal-to-constant lookup, filled lazily by the handler thread on its first message.
	 */
	public static SparseArray<MotionEvent2> byOrdinal;
}
