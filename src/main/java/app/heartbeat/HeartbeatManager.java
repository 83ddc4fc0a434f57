/*
 * Sends app heartbeat requests to the API and keeps them recurring. Callers pass a source code
 * (alarm, push, initial, activity resume) that only labels the log line. Each request is executed
 * through ApiManager with callback as its listener. If building or sending the request throws,
 * scheduleHeartbeat re-registers the periodic alarm through HeartbeatScheduler on the main thread.
 * The manager also registers itself as the receiver for push intents, and a push tagged as a
 * heartbeat ping triggers a heartbeat.
 */
package app.heartbeat;

import logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.android.AndroidUtils;
import app.crash.ErrorReporter;
import app.transaction.HeartbeatTransaction;
import app.wakeup.CompletionListener;
import app.wakeup.ReceiverRegistrar;
import app.wakeup.WakeUpHandler;
import com.core.CoreService;
import com.galnotix.TelematicsCore;
import com.melvirex.PushIntentParser;
import com.melvirex.PushTag;
import com.drarorio.api.v3.definition.data.Platform;
import com.drarorio.api.v3.definition.services.AppHeartbeatRequest;
import app.api.ApiManager;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class HeartbeatManager extends BroadcastReceiver implements CompletionListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Default heartbeat period when no interval is stored in preferences.
     */
    public static final long DAILY_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1);
    /**
     * Lower bound for the stored interval, also passed to each HeartbeatTransaction.
     */
    public static final long MIN_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15);
    /**
     * A single callback instance is reused for every request.
     */
    public final HeartbeatTransaction.HeartbeatListener callback = new HeartbeatCallback();

    /** Hands each heartbeat's answer back to this manager. */
    public final class HeartbeatCallback implements HeartbeatTransaction.HeartbeatListener {
        public final HeartbeatManager manager = HeartbeatManager.this;
    }
    public final WakeUpHandler alarmScheduler;
    public final TelematicsCore session;

    public HeartbeatManager(TelematicsCore session, WakeUpHandler alarmScheduler) {
        this.alarmScheduler = alarmScheduler;
        this.session = session;
        try {
            // A failed push registration is only logged, so the initial heartbeat below still goes
            // out.
            registerPushReceiver();
        } catch (Exception e) {
            Logger2.logException("HeartBeatManager", "Failed to prepare push receiver", e);
        }
        heartbeat(3);
    }

    @Override
    public final void onComplete() {
        // HeartbeatScheduler registers this manager with the wake-up handler as its completion
        // listener; each completion sends a heartbeat labelled as alarm-sourced.
        heartbeat(1);
    }

    // source: 1 alarm manager, 2 push, 3 initial heartbeat, 4 activity resume
    public final void heartbeat(int source) {
        String sourceName;
        switch (source) {
            case 1:
                sourceName = "ALARM_MANAGER";
                break;
            case 2:
                sourceName = "PUSH";
                break;
            case 3:
                sourceName = "INITIAL_HEARTBEAT";
                break;
            case 4:
                sourceName = "ACTIVITY_RESUME";
                break;
            default:
                // Any code outside 1 to 4 is rejected with an exception before anything is sent.
                throw new NullPointerException();
        }
        Logger2.info("HeartBeatManager", "HeartBeat Triggered by " + sourceName);
        TelematicsCore core = session;
        try {
            String imei = core.getImei();
            String brand = Build.BRAND;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            // Null build fields are replaced with fixed placeholders, and the IMEI fills both the
            // first and the fifth arguments.
            AppHeartbeatRequest request = new AppHeartbeatRequest(
                    imei, brand == null ? "unknown" : brand,
                    model == null ? "unknown_model" : model,
                    release == null ? "unknown_release" : release,
                    core.getImei(), Platform.ANDROID);
            request.metadata = core.getTelematicsContext().getServiceName();
            request.sdkVersion = "2.8.0.0";
            ApiManager.execute(new HeartbeatTransaction(core.getEnvironment(), core.getImei(), request, MIN_INTERVAL_MILLIS, 0L, callback), true);
        } catch (Exception e) {
            Logger2.error("HeartBeatManager", "Failed to heartbeat, re-registering with previous settings.", e);
            ErrorReporter.report(e);
            // On failure the next attempt is left to the periodic alarm, which is re-registered
            // with the stored interval.
            scheduleHeartbeat();
        }
    }

    public final void cancelAlarm() {
        try {
            // Cancels by the same "heartbeat" name used in HeartbeatScheduler's registration;
            // failures are logged, not thrown.
            alarmScheduler.cancel(session.getTelematicsContext(), "heartbeat");
        } catch (Exception e) {
            Logger2.info("HeartBeatManager", "Failed to unregister previous WakeUpWatcher");
        }
    }

    public final void registerPushReceiver() {
        Logger2.info("HeartBeatManager", "push receiver prep");
        CoreService coreService = session.getTelematicsContext();
        IntentFilter pushIntentFilter = new IntentFilter();
        pushIntentFilter.addAction("com.google.android.c2dm.intent.RECEIVE");
        // The package category limits delivery to push intents addressed to this app.
        pushIntentFilter.addCategory(coreService.getPackageName());
        // From API 33 ReceiverRegistrar registers the receiver. Below that, senders must hold the
        // C2DM SEND permission.
        if (Build.VERSION.SDK_INT >= 33)
            ReceiverRegistrar.registerReceiver(coreService, this, pushIntentFilter);
        else
            coreService.registerReceiver(this, pushIntentFilter, "com.google.android.c2dm.permission.SEND", null);

        Logger2.info("HeartBeatManager", "Registered receiver for push " + coreService.getPackageName());
    }

    public final void scheduleHeartbeat() {
        // Reading preferences and touching the alarm happen on the main thread.
        AndroidUtils.runOnMainThread(session.getTelematicsContext(), new HeartbeatScheduler(this));
    }

    @Override
    public final void onReceive(Context ctx, Intent pushMessage) {
        // Scans the parsed tags until one is HEARTBEAT_PING, compared by identity; if no tag
        // matches, the push is ignored.
        Iterator tagsIterator = new PushIntentParser(null, pushMessage).tags.iterator();
        boolean isValidPush;
        while (true) {
            if (tagsIterator.hasNext()) {
                if (tagsIterator.next() == PushTag.HEARTBEAT_PING) {
                    isValidPush = true;
                    break;
                }
                continue;
            }
            isValidPush = false;
            break;
        }
        if (!isValidPush) {
            Logger2.info("HeartBeatManager", "Pass-through push message ignored PUSH");
        } else {
            heartbeat(2);
        }
    }

}
