/*
 * Thin facade over WakeUpReceiver's static registry. Registering, cancelling and clearing hold the
 * WakeUpReceiver class lock, the same lock WakeUpReceiver.register takes as a static synchronized
 * method. The backoff methods act only on the wakeup named UploadMonitorWakeup, found under the
 * same full name the receiver stores it by, and log an error when it is not registered.
 */
package app.wakeup;

import logging.Logger2;

import android.app.AlarmManager;
import android.content.Context;

import java.util.Map;
import java.util.Set;

import com.core.CoreService;

public final class WakeUpHandlerImpl implements WakeUpHandler {

    public WakeUpHandlerImpl() {
    }

    @Override
    public void cancel(Context context, String id) {
        synchronized (WakeUpReceiver.class) {
            // The caller's id becomes the full wakeup name under which register stored the
            // receiver.
            String wakeupName = WakeUpReceiver.wakeupName(context, id);
            WakeUpReceiver.unregister(context, wakeupName);
        }
    }

    @Override
    public void clearAll(CoreService coreService) {
        synchronized (WakeUpReceiver.class) {
            final Set<Map.Entry<String, WakeUpReceiver>> entries = WakeUpReceiver.getWakeups().entrySet();
            for(Map.Entry<String, WakeUpReceiver> wakeup: entries) {
                // unregister cancels alarms and receivers but keeps map entries, so the clear
                // below is what empties the registry, and the dump then records an empty list.
                WakeUpReceiver.unregister(coreService, wakeup.getKey());
            }
            WakeUpReceiver.getWakeups().clear();
            WakeUpReceiver.dumpToPrefs(coreService);
        }
    }

    @Override
    public void backOff(Context context) {
        WakeUpReceiver.backOff(context);
    }

    @Override
    public boolean isBackingOff(Context context) {
        WakeUpReceiver receiver = (WakeUpReceiver) WakeUpReceiver.getWakeups().get(WakeUpReceiver.wakeupName(context, "UploadMonitorWakeup"));
        if(receiver != null) {
            return receiver.backingOff;
        } else {
            Logger2.error("WakeUpManager", "Wakeup not found when checking backoff (filter: UploadMonitorWakeup)");
        }
        return false;
    }

    @Override
    public void register(Context context, CompletionListener watcher, long triggerMs, String watcherName) {
        synchronized (WakeUpReceiver.class) {
            // triggerMs becomes the repeat interval, and backoff for wakeups registered here is
            // capped at MAX_BACKOFF, eight hours.
            WakeUpReceiver.register(context, watcher, triggerMs, watcherName, WakeUpReceiver.MAX_BACKOFF);
        }
    }

    @Override
    public void resetBackoff(Context context) {
        WakeUpReceiver receiver = (WakeUpReceiver) WakeUpReceiver.getWakeups().get(WakeUpReceiver.wakeupName(context, "UploadMonitorWakeup"));
        if (receiver != null) {
            receiver.backingOff = false;
            receiver.backoffCount = 0;
            Logger2.info("WakeUpManager", "FSDK-122 Backoff cancelled: UploadMonitorWakeup");
            // Rescheduling at the plain interval replaces any longer backoff alarm already pending
            // for the same PendingIntent.
            WakeUpReceiver.scheduleAlarm((AlarmManager) context.getSystemService(Context.ALARM_SERVICE), receiver, receiver.interval);
        } else {
            Logger2.error("WakeUpManager", "Wakeup not found for filter: UploadMonitorWakeup");
        }
    }

    @Override
    public void backOffForever(Context context) {
        WakeUpReceiver receiver = (WakeUpReceiver) WakeUpReceiver.getWakeups().get(WakeUpReceiver.wakeupName(context, "UploadMonitorWakeup"));
        if (receiver != null) {
            int backoffLimit = 9998;
            // backOff adds one, giving 9999 and a delay of interval times 9999 squared; with a
            // 60000 ms interval that is about 6e12 ms, which the cap cuts to maxBackoff.
            receiver.backoffCount = backoffLimit;
            receiver.backingOff = true;
            Logger2.info("WakeUpManager", "FSDK-122 Max backoff: UploadMonitorWakeup");
            WakeUpReceiver.backOff(context);
        } else {
            Logger2.error("WakeUpManager", "Wakeup not found when backing off forever 2(filter: UploadMonitorWakeup)");
        }
    }
}
