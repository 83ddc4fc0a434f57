/*
 * Starts the SDK's background service and reports whether it is ready. startup validates the API
 * key, keeps an already running service that uses the same key, checks the notification channel,
 * and chooses a plain or a foreground start from the app's lifecycle state. It then resolves the
 * key on a new thread. StartServiceTask performs the start and polls until the service is ready or
 * a minute passes, reporting to the callback either way.
 */
package app.melvovik;

import logging.Logger2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import callback.ResponseCallback;
import codes.ErrorCode;
import com.app.sdk.ApiUrlResolver;
import com.app.sdk.FloSdkService;
import com.app.sdk.SdkUtils;
import com.drarorio.sdk.FloService;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import app.android.AndroidUtils;
import app.error.SdkCheckedException;
import notify.CallbackAdapter;
import flo.sdk.auth.FloPreferences;

public class ServiceStartApi {
    private static final String TAG_SDK_API = "FloSdkApi";

    public static boolean isServiceReady() {
        SdkUtils.logCall("isServiceReady");
        boolean isReady = FloService.isReady();
        SdkUtils.logMessage("RETURN", "isServiceReady", isReady, "2.8.0.0");
        return isReady;
    }

    /**
     * SERVICE_NOT_READY is checked first, so NOT_LOGGED_IN is reported only when the service is
     * ready and requireLoggedIn is true.
     */
    public static void requireReady(boolean requireLoggedIn) throws FloInvalidStateException {
        if (!FloService.isReady()) {
            throw new FloInvalidStateException(ErrorCode.SERVICE_NOT_READY);
        } else if (requireLoggedIn && !((FloService) FloSdkService.instance).core.isLoggedIn()) {
            throw new FloInvalidStateException(ErrorCode.NOT_LOGGED_IN);
        }
    }

    public static void startup(String apiKey, Context context, ResponseCallback callback
    ) throws FloInvalidParameterException, FloInvalidStateException {
        Logger2.initialise(context, true, false);
        Object[] args = new Object[3];
        args[0] = apiKey;
        args[1] = context;
        args[2] = callback;
        Logger2.initialise(context.getApplicationContext(), true, true);
        SdkUtils.logCall("startup", args);
        // An empty or null key is rejected synchronously, before any service work starts.
        if (TextUtils.isEmpty(apiKey)) {
            throw new FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, "apiKey is too short or null");
        } else if (FloService.isReady()) {
            String apiKey2 = null;
            try {
                // getApiKey() throws SdkCheckedException without declaring it
                if (false) {
                    throw (SdkCheckedException) null;
                }
                new FloPreferences(context);
                apiKey2 = FloPreferences.getApiKey();
            } catch (SdkCheckedException ignored) {
            }
            // If the service is running with the same stored key, success is reported at once. A
            // different or unreadable key logs the service out, and startup continues.
            if (apiKey.equals(apiKey2)) {
                callback.onSuccess();
                return;
            }
            ((FloService) FloSdkService.instance).logout();
        }

        FloService.validateNotificationResources(context);
        // The channel is checked only when both the app's target SDK and the device are Android 8
        // or newer, because notification channels exist only there.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                int channelResId = FloService.getMetaDataInt(context, "com.drarorio.notification.channel_id");
                // A meta-data value of 0 means no channel resource was declared, and the channel
                // ID is then null.
                String channelId = channelResId != 0 ? context.getString(channelResId) : null;
                NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                if (channel == null) {
                    throw new FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, "NotificationChannel has not been created");
                }
                // A channel below LOW importance is only logged; startup continues with it.
                if (channel.getImportance() < NotificationManager.IMPORTANCE_LOW) {
                    Logger2.warn("FloSdkApi", "Startup called with invalid (if default) notification channel importance " + channel.getImportance());
                    SdkUtils.logInfo("Default (developer-set) notification channel importance must be LOW or above");
                    SdkUtils.logInfo("Startup called with notification channel importance " + channel.getImportance());
                }
            }
        }
        boolean unconditional;
        // RESUMED is the highest lifecycle state, so this is true only while the process lifecycle
        // is resumed.
        boolean inForeground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
        if (!inForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            FloPreferences floPrefs = new FloPreferences(context);
            // A background start on Android 8 or newer requires a ready service and both
            // preferences to be enabled. Otherwise the reason is logged and
            // START_FOREGROUND_SERVICE_REJECTED is thrown.
            if (!FloSdkService.isServiceReady(context) || !floPrefs.isBatteryConservationEnabled() || !floPrefs.isDetectionEnabled()) {
                StringBuilder msg = new StringBuilder("Background startup not allowed ");
                msg.append(AndroidUtils.hasRequiredPermissions(context, true, true) ? "(permissions OK" : "(permissions missing");
                msg.append(floPrefs.isBatteryConservationEnabled() ? ", telematics enabled" : ", telematics disabled");
                msg.append(floPrefs.isDetectionEnabled() ? ", auto-start enabled)" : ", auto-start disabled)");
                SdkUtils.logInfo(msg.toString());
                throw new FloInvalidStateException(ErrorCode.START_FOREGROUND_SERVICE_REJECTED);
            }
            SdkUtils.logInfo("Background startup");
            // False makes StartServiceTask call startForegroundService, which Android 8 and newer
            // require for starts from the background.
            unconditional = false;
        } else {
            StringBuilder msg3 = new StringBuilder("Unconditional startup");
            msg3.append(inForeground ? " in foreground" : "");
            SdkUtils.logInfo(msg3.toString());
            unconditional = true;
        }
        // Both tasks share this adapter, so either one reports to the caller's callback.
        CallbackAdapter dist = new CallbackAdapter(callback);
        StartServiceTask startTask = new StartServiceTask(context, dist, unconditional);
        // Kind 0 makes this task fail the adapter with API_KEY_RESOLUTION_FAILURE when it runs.
        DeferredCallback loginTask = new DeferredCallback(dist, 0);
        // startup returns before the service runs. The outcome reaches callback from the worker
        // thread through the tasks given to ApiUrlResolver.
        new Thread(new ApiUrlResolver(context, apiKey, startTask, loginTask)).start();
    }

    public static final class StartServiceTask implements Runnable {
        public final Context context;
        public final CallbackAdapter callback;
        public final boolean unconditional;

        public StartServiceTask(Context context, CallbackAdapter callback, boolean unconditional) {
            this.context = context;
            this.callback = callback;
            this.unconditional = unconditional;
        }

        @Override
        public final void run() {
            ComponentName name = null;
            try {
                SdkUtils.logInfo("Starting service from .startup");
                Intent intent = new Intent(context, FloService.class);
                if (unconditional) {
                    name = context.startService(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    name = context.startForegroundService(intent);
                }
            } catch (Exception e) {
                Logger2.error(ServiceStartApi.TAG_SDK_API, "Failed to start service" + (unconditional ? " unconditionally" : ""), e);
                name = null;
            }
            // A null component fails with SERVICE_NONEXISTENT and skips the polling. This happens
            // when the start throws, when the start call returns null, or when no start call is
            // made below Android 8.
            if (name == null) {
                callback.fail(new FloInvalidStateException(ErrorCode.SERVICE_NONEXISTENT));
                return;
            }
            Logger2.info(ServiceStartApi.TAG_SDK_API, "FloService start requested - v2.8.0.0");
            boolean started = false;
            // Polls every 100 ms for up to 60 seconds. It stops early once a session is active, or
            // once the service is ready with tracking inactive; for example, a ready service with
            // tracking off ends the wait on the first pass.
            long timeout = System.currentTimeMillis() + 60000;
            while (System.currentTimeMillis() < timeout) {
                if (!UserApi.isSessionActive() && (!FloService.isReady() || ((FloService) FloSdkService.instance).core.isTrackingActive())) {
                    try {
                        // An interrupted sleep is ignored, and polling continues until the
                        // deadline.
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                } else {
                    started = true;
                    break;
                }
            }
            if (started) {
                callback.succeed();
            } else {
                callback.fail(new FloInvalidStateException(ErrorCode.SERVICE_START_FAILED));
            }
        }
    }
}
