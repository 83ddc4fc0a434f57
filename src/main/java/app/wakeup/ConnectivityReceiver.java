/*
 * Reacts to Bluetooth ACL-connected broadcasts by judging whether the connected device may be a
 * vehicle and, if so, notifying the motion and sensing pipeline. onReceive needs watcher and
 * service set beforehand, checks the Bluetooth permission for the running API level, then
 * preferences and device class; only a hands-free, car-audio or classless device posts a
 * BT-connected motion event and a CONNECTIVITY dispatch. The static instance field lets unregister
 * detach the registered receiver from the service and forget it.
 */
package app.wakeup;

import logging.Logger2;

import android.Manifest;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.core.CoreService;

import app.crash.ErrorReporter;
import app.motion.MotionController;
import app.motion.MotionEvent2;
import androidx.core.content.ContextCompat;
import app.sensing.ConnectivityListener;
import app.sensing.SensorHub;
import app.sensing.SensorListener;
import app.sensing.SensorType;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Receiver to detach in unregister; cleared there whether or not detaching succeeds.
     */
    public static ConnectivityReceiver instance = null;
    public ConnectivityListener watcher = null;
    public CoreService service = null;

    /**
     * A null service is reported as an error without touching instance; with no instance
     * registered nothing happens.
     */
    public static void unregister(CoreService coreService) {
        if (coreService == null) {
            RuntimeException e = new RuntimeException("Null Service/watcher in connectivityReceiver");
            Logger2.logException("ConnectivityBroadcastReceiver", "A null parameter was passed to the connectivity receiver", e);
            ErrorReporter.report(e);
        } else {
            if(instance != null){
                try {
                    coreService.unregisterReceiver(instance);
                } catch (Throwable throwable) {
                    Logger2.logException("ConnectivityBroadcastReceiver", "Failed to unregister broadcast receiver", throwable);
                } finally {
                    // Cleared in finally so a failed unregisterReceiver still leaves no stale
                    // receiver for a later call.
                    instance = null;
                }
            }
        }
    }

    public static void logDebug(final String msg) {
        if (Logger2.isLoggable(8)) {
            Logger2.debug("ConnectivityBroadcastReceiver", msg);
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Without an action there is nothing to match and without a watcher no one to notify, so
        // such broadcasts are only logged.
        if(intent != null && intent.getAction() != null && watcher != null) {
            logDebug("AC-108 Received intent " + intent.getAction());
            // From API 31 the BLUETOOTH_CONNECT runtime permission is checked, which reading the
            // device's class needs; older releases check BLUETOOTH instead.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED))) {
                final boolean shouldNotify;
                final String action = intent.getAction();

                // Each early branch below leaves shouldNotify false; only ACL_CONNECTED while
                // preferences report debug enabled reaches the device-class check.
                if (service == null) {
                    logDebug("AC-108 Null service in broadcast receiver");
                    shouldNotify = false;
                } else if (service.getPreferences() == null) {
                    logDebug("AC-108 Null Preferences in broadcast receiver");
                    shouldNotify = false;
                } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED) && service.getPreferences().isDebugEnabled()) {
                    logDebug("AC-108 BT connection detected");
                    // A missing device extra, or a device with no class, falls through to false
                    // below.
                    final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    BluetoothClass bluetoothClass = null;

                    if (device != null) {
                        bluetoothClass = device.getBluetoothClass();
                    }

                    if (bluetoothClass != null) {
                        // For example, a car stereo reporting AUDIO_VIDEO_CAR_AUDIO notifies, a
                        // wearable headset never does, and any other nonzero class such as a phone
                        // is ignored.
                        switch (bluetoothClass.getDeviceClass()) {
                            case BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE:
                            case BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO:
                                shouldNotify = true;
                                break;
                            case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
                                shouldNotify = false;
                                Logger2.warn("ConnectivityBroadcastReceiver", "User has connected to video headset, so we're not starting journey capture");
                                break;
                            default:
                                // Only devices without a device class are treated as a possible vehicle connection
                                shouldNotify = bluetoothClass.getDeviceClass() == 0;
                                break;
                        }
                    } else {
                        shouldNotify = false;
                    }
                } else {
                    logDebug("AC-108 Ignoring action ".concat(action));
                    shouldNotify = false;
                }

                if (shouldNotify) {
                    // Follows watcher to its hub, the hub's motion controller and its dispatcher;
                    // a null anywhere in that chain stops the notification through the catch
                    // below.
                    SensorListener listener = watcher;
                    try {
                        SensorHub hub = listener.manager;
                        MotionController motionController = hub.logger;
                        MotionEvent2 event = MotionEvent2.EVENT_BT_DEVICE_CONNECTED;
                        // The motion event is posted before the connectivity sensor dispatch,
                        // which carries a null payload.
                        motionController.dispatcher.postNow(event);
                        hub.dispatch(SensorType.CONNECTIVITY, null);
                    } catch (NullPointerException e) {
                        // ignored
                    }
                    // Returning here is the only way to skip the warning below.
                    return;
                }
            }
            // Reached when permission is missing and also after any ignored action, unavailable
            // service or non-vehicle device.
            Logger2.warn("ConnectivityBroadcastReceiver", "Could not notify watcher, Bluetooth permission not granted.");
        } else {
            logDebug("AC-108 Can't process broadcast");
        }
    }

}
