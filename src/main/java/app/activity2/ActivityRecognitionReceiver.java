/*
 * Receives activity recognition broadcasts for this app and hands the detected activities to a
 * DataListener. The constructor registers the receiver for an action built from a fixed prefix
 * plus the package name. createPendingIntent builds a broadcast for that same action, so results
 * requested through it arrive in onReceive. There the result is taken from the intent extra, or
 * else from the list parsed out of the intent, and each detected activity's confidence is keyed by
 * the matching ActivityType before the listener is called.
 */
package app.activity2;

import app.locale.TextFormatter;

import app.android.AndroidUtils;

import app.wakeup.ReceiverRegistrar;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;

import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.recognition.ActivityType;
import detection.DataListener;

import logging.Logger2;

public class ActivityRecognitionReceiver extends BroadcastReceiver {

    public DataListener listener;

    public ActivityRecognitionReceiver(Context context, DataListener listener) {
        this.listener = listener;
        // On O and newer, registration goes through ReceiverRegistrar; older versions register
        // directly and require senders to hold the package's ".permissions.broadcast" permission.
        if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            ReceiverRegistrar.registerReceiver(context, this, new IntentFilter(TextFormatter.concat("com.example.sdk.gmsautostart.", context.getPackageName())));
        } else {
            context.registerReceiver(this, new IntentFilter(TextFormatter.concat("com.example.sdk.gmsautostart.", context.getPackageName())),
                    TextFormatter.append(context.getPackageName(), ".permissions.broadcast"), null);
        }
    }

    public static PendingIntent createPendingIntent(Context context) {
        // setPackage limits delivery to this app, and the action matches the one the constructor
        // listens for.
        Intent intent = new Intent(TextFormatter.concat("com.example.sdk.gmsautostart.", context.getPackageName()))
                .setPackage(context.getPackageName())
                .addFlags(268435456);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            flags = 33554432;
        }
        // The request code and action are fixed, so repeated calls describe the same broadcast
        // PendingIntent.
        return PendingIntent.getBroadcast(context, -1858039017, intent, flags);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        List<ActivityRecognitionResult> results;
        // An intent is handled only if it carries the result extra or yields a non-empty result
        // list; otherwise "No result attached" is logged.
        if (intent != null && (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")
                || ((results = ActivityRecognitionResult.zza(intent)) != null && !results.isEmpty()))) {
            ActivityRecognitionResult result = null;
            if (intent != null && (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")
                    || ((results = ActivityRecognitionResult.zza(intent)) != null && !results.isEmpty()))) {
                BaseBundle bundle = intent.getExtras();
                if (bundle != null) {
                    // The extra may hold serialized bytes, which are rebuilt with the result
                    // CREATOR, or a result object itself; any other type leaves result null so the
                    // list fallback below is tried.
                    Object item = bundle.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                    if (item instanceof byte[]) {
                        result = SafeParcelableSerializer.deserializeFromBytes((byte[]) item, ActivityRecognitionResult.CREATOR);
                    } else if (item instanceof ActivityRecognitionResult) {
                        result = (ActivityRecognitionResult)item;
                    }
                }
            }

            if (result == null) {
                results = ActivityRecognitionResult.zza(intent);
                // From the parsed list only the last element is used; an empty or missing list
                // leaves result null and logs an invalid result.
                result = results != null && !results.isEmpty() ? results.get(results.size() - 1) : null;
            }
            if (result != null) {
                List listPossibleActivities = result.getProbableActivities();
                Logger2.info("ActivityRecognitionReceiver", "Valid result received (" + listPossibleActivities.size() + " entries)");
                Logger2.debug("ActivityRecognitionReceiver", "Detected activities: " + listPossibleActivities);
                HashMap mapConversion = new HashMap();
                ActivityType[] activityTypes = ActivityType.values();

                for(com.google.android.gms.location.DetectedActivity detectedActivity: (List<com.google.android.gms.location.DetectedActivity>)listPossibleActivities) {
                    // The activity's type number indexes ActivityType.values(), so the enum order
                    // must match those numbers; e.g. with 8 constants, type 8 is logged and
                    // dropped.
                    if (activityTypes.length > detectedActivity.getType()) {
                        // A later activity of the same type overwrites the earlier confidence in
                        // the map.
                        mapConversion.put(activityTypes[detectedActivity.getType()], detectedActivity.getConfidence());
                    } else {
                        Logger2.warn("ActivityRecognitionReceiver", String.format(Locale.ROOT, "Could not convert detected activity (%d) to activity type", detectedActivity.getType()));
                    }
                }

                // The listener is called even when every entry was dropped and the map is empty.
                this.listener.onConfidenceChanged(mapConversion);
            } else {
                Logger2.warn("ActivityRecognitionReceiver", "Invalid result received");
            }

        } else {
            Logger2.warn("ActivityRecognitionReceiver", "No result attached");
        }
    }
}
