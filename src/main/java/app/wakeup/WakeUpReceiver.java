/*
 * Keeps a process-wide map of named wakeups, each a broadcast receiver paired with a one-shot
 * exact alarm it re-arms on every firing before calling its CompletionListener. register creates
 * or reuses the entry, builds PendingIntent and IntentFilter from the same name, arms the alarm
 * and registers the receiver; unregister cancels both but keeps the entry. Each armed alarm writes
 * a JSON snapshot of all wakeups to shared preferences and logs wakeups over ten seconds overdue,
 * which onReceive later logs as recovered. backOff stretches the UploadMonitorWakeup delay
 * quadratically up to its cap.
 */
package app.wakeup;

import logging.Logger2;

import app.android.AndroidUtils;
import app.crash.ErrorReporter;
import app.crash.ExactAlarmException;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.obtalix.LogRegistry;
import com.obtalix.LogType;
import com.obtalix.RotatingLogFile;


import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WakeUpReceiver extends BroadcastReceiver {

    public CompletionListener watcher;
    /**
     * Eight hours; the backoff cap WakeUpHandlerImpl passes for every wakeup it registers.
     */
    public static final long MAX_BACKOFF = TimeUnit.HOURS.toMillis(8);
    /**
     * Milliseconds between firings; -1 until register sets it.
     */
    public long interval = -1L;
    public PendingIntent pendingIntent;
    public Context context;
    /**
     * Keyed by wakeupName, which is also each receiver's intent action; created lazily by
     * getWakeups.
     */
    public static ConcurrentHashMap wakeups;
    /**
     * 10000 ms: how far nextTrigger may lie in the past before dumpToPrefs reports the wakeup as
     * missed.
     */
    public static final int FAIL_THRESHOLD = (int) TimeUnit.SECONDS.toMillis(10);

    /**
     * Both times are on the elapsedRealtime clock; -1 means never fired or never scheduled.
     */
    public long lastTriggered = -1;
    public long nextTrigger = -1;
    /**
     * Set by register and cleared by unregister; onReceive acts on a broadcast only while it is
     * true.
     */
    public boolean scheduled = false;
    /**
     * Set once a missed trigger has been logged, so it is not logged again until onReceive logs
     * the recovery.
     */
    public boolean failed;
    public int backoffCount = 0;
    public long maxBackoff = 0;
    public boolean backingOff = false;

    public WakeUpReceiver(Context context) {
        this.context = context;
    }

    /**
     * Each call raises the count and arms one alarm after interval times count squared, capped at
     * maxBackoff: with a 60000 ms interval the delays run 60000, 240000, 540000 ms. onReceive
     * re-arms at the plain interval once that alarm fires, so each call delays a single firing;
     * backingOff is not changed here.
     */
    public static void backOff(Context context ) {
        WakeUpReceiver receiver = (WakeUpReceiver) getWakeups().get(wakeupName(context, "UploadMonitorWakeup"));
        if (receiver != null) {
            receiver.backoffCount++;
            long backoff = receiver.interval * (long) Math.pow(receiver.backoffCount, 2);
            backoff = Math.min(backoff, receiver.maxBackoff);
            Logger2.info("WakeUpManager", "FSDK-122 Backing off: UploadMonitorWakeup for: " + backoff + "ms (backed off: " + receiver.backoffCount + " times)");
            scheduleAlarm((AlarmManager) context.getSystemService(Context.ALARM_SERVICE), receiver, backoff);
        } else {
            Logger2.error("WakeUpManager", "Wakeup not found when backing off (filter: UploadMonitorWakeup)");
        }
    }

    /**
     * On a repeated name the existing receiver is detached and reused with its backoff cleared, so
     * one name never maps to two receivers; a null context or watcher is reported and nothing is
     * registered.
     */
    public static synchronized void register(Context context, CompletionListener watcher, long interval, String watcherName, long maxBackoff) {
        if (context == null || watcher == null) {
            RuntimeException e = new RuntimeException("Null Service/watcher in wakeUpReceiver");
            Logger2.logException("WakeUpManager", "A null parameter was passed to the wakeup receiver", e);
            ErrorReporter.report(e);
        } else {
            String wakeupName = wakeupName(context, watcherName);
            WakeUpReceiver receiver = (WakeUpReceiver) getWakeups().get(wakeupName);
            if (receiver == null) {
                Logger2.debug("WakeUpManager", "Creating: ".concat(watcherName));
                receiver = new WakeUpReceiver(context);
                getWakeups().put(wakeupName, receiver);
            } else {
                Logger2.debug("WakeUpManager", "Unregistering existing: ".concat(watcherName));
                unregister(context, wakeupName);
                receiver.backoffCount = 0;
                receiver.backingOff = false;
            }

            if (Logger2.isLoggable(8)) {
                Logger2.debug("WakeUpManager", "Registering Wakeup Receiver for interval " + interval + " and watcher " + watcherName);
            }
            receiver.watcher = watcher;
            receiver.context = context;
            receiver.maxBackoff = maxBackoff;
            receiver.interval = interval;
            // The action is the wakeup name itself, so PendingIntent, IntentFilter and map key all
            // agree; setting the package limits delivery to this app.
            Intent intent = new Intent(wakeupName).setPackage(context.getPackageName());

            // Request code 1 is shared by every wakeup; the PendingIntents still differ because
            // their intents' actions differ.
            receiver.pendingIntent = PendingIntent.getBroadcast(receiver.context.getApplicationContext(),
                    1, intent, PendingIntent.FLAG_IMMUTABLE);

            scheduleAlarm((AlarmManager) receiver.context.getSystemService(Context.ALARM_SERVICE), receiver, receiver.interval);
            receiver.scheduled = true;

            final IntentFilter filter = new IntentFilter(wakeupName);

            // From API 33 the receiver is registered as not exported; earlier releases instead
            // require senders to hold the app's broadcast permission.
            if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
                ReceiverRegistrar.registerReceiver(context, receiver, filter);
            } else {
                context.registerReceiver(receiver, filter, context.getPackageName() + ".permissions.broadcast", null);
            }
        }
    }

    /**
     * On API 31 and later without exact-alarm permission this only logs, leaving nextTrigger and
     * the stored snapshot unchanged; otherwise the one-shot alarm replaces any pending alarm for
     * the same PendingIntent.
     */
    public static void scheduleAlarm(AlarmManager mgr, WakeUpReceiver receiver, long interval) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !mgr.canScheduleExactAlarms()) {
            Logger2.logException("WakeUpManager", "Unable to schedule an exact alarm", new ExactAlarmException("ExactAlarmNotAllowed"));
        } else {
            // Uses the elapsedRealtime clock, which wall-clock changes do not affect. An
            // ELAPSED_REALTIME_WAKEUP alarm wakes the device when it fires.
            receiver.nextTrigger = SystemClock.elapsedRealtime() + interval;
            mgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    receiver.nextTrigger, receiver.pendingIntent);
            // Every armed alarm refreshes the diagnostics and reruns the missed-trigger check for
            // all wakeups.
            dumpToPrefs(receiver.context);
        }
    }

    public static void dumpToPrefs(Context ctx) {
        long now = SystemClock.elapsedRealtime();

        try {
            Map<String, WakeUpReceiver> wakeups = getWakeups();
            //Format is: [{"snapshot":123}, {"id":"foo", "last":1, "next":2, "interval":3, "backoffs":0  }]
            JSONArray json = new JSONArray();

            // With no wakeups the stored value is an empty JSON array, without the snapshot entry.
            if(wakeups.size() > 0) {
                JSONObject snapshot = new JSONObject();
                snapshot.put("snapshot", now);
                json.put(snapshot);

                for(Map.Entry<String, WakeUpReceiver> wakeup : wakeups.entrySet()) {
                    JSONObject wakeupObj = new JSONObject();
                    wakeupObj.put("id", wakeup.getKey());
                    wakeupObj.put("last", wakeup.getValue().lastTriggered);
                    wakeupObj.put("next", wakeup.getValue().nextTrigger);
                    wakeupObj.put("interval", wakeup.getValue().interval);
                    wakeupObj.put("backoffs", wakeup.getValue().backoffCount);
                    json.put(wakeupObj);
                }

            }

            ctx.getSharedPreferences((String) null, Context.MODE_PRIVATE)
                    .edit()
                    .putString("wake_up_manager_diagnostics", json.toString())
                    .apply();

            // Example: at now 100000 the cutoff is 90000, so a next of 85000 is reported, and a
            // never-scheduled wakeup, with next -1, is reported once uptime passes ten seconds.
            long missedIfOlderThanMs = now - FAIL_THRESHOLD;

            // Log to the flow logs if something looks off
            for (Map.Entry<String, WakeUpReceiver> wakeup : wakeups.entrySet()) {
                if (wakeup.getValue().nextTrigger < missedIfOlderThanMs && !wakeup.getValue().failed) {
                    log(describe("** FAIL ** ", wakeup.getKey(), wakeup.getValue()));
                    wakeup.getValue().failed = true;
                }
            }
        } catch (Exception e) {
            // Any failure, JSON errors included, is only logged, with the stack trace passed
            // through sanitizeReportText first.
            log("Failed to execute dumpToPrefs: " + AndroidUtils.sanitizeReportText(AndroidUtils.stackTraceOf(e)));
        }
    }

    /**
     * The action is the map key, so an unknown action, or a wakeup no longer scheduled, is
     * ignored.
     */
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Logger2.debug("WakeUpManager", "AC-151 received wakeup intent: " + intent.getAction());
        final Map<String, WakeUpReceiver> wakeups = getWakeups();

        final WakeUpReceiver wakeup = wakeups.get(intent.getAction());
        if(wakeup != null) {
            if (wakeup.failed) {
                log(describe("** RECOVERED ** ", intent.getAction(), wakeup));
                wakeup.failed = false;
            }

            if(wakeup.scheduled) {
                if(wakeup.context != null) {
                    AlarmManager mgr = (AlarmManager) wakeup.context.getSystemService(Context.ALARM_SERVICE);

                    if (mgr != null) {
                        // The alarm is one-shot, so it is re-armed before onComplete runs, which
                        // keeps the wakeup cycling even if the listener throws.
                        scheduleAlarm(mgr, wakeup, wakeup.interval);
                        if (wakeup.watcher != null) {
                            // lastTriggered records the firing only when a watcher exists to be
                            // called.
                            wakeup.lastTriggered = SystemClock.elapsedRealtime();
                            wakeup.watcher.onComplete();
                        } else {
                            Logger2.debug("WakeUpManager", "Null event watcher for wakeup");
                        }
                    } else {
                        Logger2.debug("WakeUpManager", "Null Alarm Manager");
                    }
                }
            }
        }
    }

    /**
     * Builds one diagnostic line: the prefix, the text after the last dot of the name, then
     * current and stored times; a name made only of dots splits to nothing and prints ?.
     */
    public static String describe(String time, String yerpid, WakeUpReceiver receiver) {
        String[] idParts = yerpid.split("\\."); //Just get the watcher name

        return time.concat(String.format(Locale.getDefault(), "ID: %s -- now: %d, last: %d, next: %d, interval: %d, backoffs: %d",
        idParts.length > 0 ? idParts[idParts.length -1] : "?",
        SystemClock.elapsedRealtime(),
        receiver.lastTriggered,
        receiver.nextTrigger,
        receiver.interval,
        receiver.backoffCount));
    }

    /**
     * Formats one object stored by dumpToPrefs in the style of describe, but without the current
     * time.
     */
    public static String describeFromJson(JSONObject wakeup, String time) throws JSONException {
        //Format is {"id":"foo", "last":1, "next":2, "interval":3, "backoffs":0  }
        String[] idParts = wakeup.getString("id").split("\\.");
        String watcher = idParts.length > 0 ? idParts[idParts.length - 1] : "?"; //just get the last piece so its easy to read;

        Locale locale = Locale.getDefault();

        String last = wakeup.getString("last");
        String next = wakeup.getString("next");
        String interval = wakeup.getString("interval");
        String backoffs = wakeup.getString("backoffs");

        return time.concat("ID: " + watcher + " -- last: " + last + ", next: " + next + ", interval: " + interval + ", backoffs: " + backoffs);
    }

    /**
     * Appends a timestamped line to the wake-up rotating log file; write failures become warnings
     * and do not stop the debug copy below.
     */
    public static void log(String message) {
        final DateFormat format = new SimpleDateFormat("MM-dd HH:mm.ss.SSS", Locale.getDefault());

        try {
            final RotatingLogFile fileLogger = LogRegistry.getOrCreateLogger(LogType.WAKE_UP_MANAGER);
            final String time = format.format(new Date());
            fileLogger.write(time + ": " + message + "\n");
        } catch (IOException e) {
            Logger2.warn("WakeUpManager", "Could not write to logger in WakeUpManager", e);
        }

        if(Logger2.isLoggable(8)) {
            Logger2.debug("WakeUpManagerDiag", message);
        }
    }

    /**
     * ctx is needed only for the AlarmManager; the receiver is detached from the context it was
     * registered with. Detaching an unregistered receiver throws, which the catch absorbs, and the
     * map entry is kept so register can reuse it.
     */
    public static void unregister(Context ctx, String wakeupName) {
        if (ctx != null) {
            WakeUpReceiver receiver = (WakeUpReceiver) getWakeups().get(wakeupName);
            if(receiver != null) {
                AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                if(receiver.scheduled) {
                    am.cancel(receiver.pendingIntent);
                }
                receiver.scheduled = false;
                try {
                    receiver.context.unregisterReceiver(receiver);
                    Logger2.info("WakeUpManager", "Unregistered receiver for " + wakeupName);
                } catch (Throwable t) {
                    Logger2.debug("WakeUpManager", "HANDLED_EXCEPTION: unregister wakeup receiver failed for " + wakeupName);
                }
            } else {
                Logger2.info("WakeUpManager", "Could not unregister: " + wakeupName + " was not found");
            }
        }
    }

    /**
     * Creates the map on first use; the other methods reach it through here.
     */
    public static Map getWakeups() {
        if(wakeups == null) {
            wakeups = new ConcurrentHashMap();
        }
        return wakeups;
    }

    /**
     * For example, watcher name UploadMonitorWakeup gives a name ending in the app package and
     * .UploadMonitorWakeup; that one string serves as map key, intent action and filter.
     */
    public static String wakeupName(Context ctx, String watcherName) {
        return "com.drarorio." + ctx.getApplicationContext().getPackageName() + "." + watcherName;
    }
}
