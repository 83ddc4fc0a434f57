/*
 * Reads the heartbeat interval from preferences, enforces the minimum, and re-registers the
 * manager's periodic "heartbeat" alarm.
 */
package app.heartbeat;

import logging.Logger2;

import com.core.SecurePreferences;

public final class HeartbeatScheduler implements Runnable {
    public final HeartbeatManager manager;

    public HeartbeatScheduler(HeartbeatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        SecurePreferences preferences = manager.session.getPreferences();
        // Without a stored value this is one day; a stored 60000 ms is raised to 900000 ms (15
        // minutes) by the clamp below.
        long interval = preferences.preferences.getLong("com.drarorio.flo.diagheartbeatmillis", HeartbeatManager.DAILY_INTERVAL_MILLIS);
        // Intervals below 15 minutes are raised to 15 minutes
        interval = Math.max(interval, HeartbeatManager.MIN_INTERVAL_MILLIS);
        // The alarm under the same name is cancelled before the new registration.
        manager.cancelAlarm();
        try {
            manager.alarmScheduler.register(manager.session.getTelematicsContext(), manager, interval, "heartbeat");
        } catch (Exception e) {
            Logger2.logException("HeartBeatManager", "Failed to register for heartbeats (unexpected)", e);
        }
        Logger2.info("HeartBeatManager", "Registered for heartbeats with interval " + interval);
    }
}
