/*
 * Watches Bluetooth ACL connect and disconnect broadcasts through one shared static
 * ConnectivityReceiver. start creates that receiver the first time with the given service, points
 * its watcher at this listener on every start, and registers it for the two actions. stop
 * unregisters through ConnectivityReceiver.unregister and only logs a failure. A null service is
 * logged and reported to ErrorReporter instead of registering anything.
 */
package app.sensing;

import logging.Logger2;

import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.os.Build;

import app.wakeup.ReceiverRegistrar;
import app.crash.ErrorReporter;
import app.journey.ActiveJourney;
import app.wakeup.ConnectivityReceiver;
import com.core.CoreService;

public final class ConnectivityListener extends SensorListener
{
    private static final String LOG_TAG = "DSDConnectivityListener";

    @Override
    public final void start(CoreService context, ActiveJourney ad)
    {
        if (context != null)
        {
            // The receiver is static and reused across starts, so its service stays the one from
            // the first start; only watcher is refreshed each time.
            if (ConnectivityReceiver.instance == null)
            {
                ConnectivityReceiver receiver = new ConnectivityReceiver();
                receiver.service = context;
                ConnectivityReceiver.instance = receiver;
            }
            ConnectivityReceiver.instance.watcher = this;

            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

            // API 33 and newer register through ReceiverRegistrar; the plain registerReceiver call
            // below runs only on older versions.
            if (Build.VERSION.SDK_INT >= 33)
            {
                ReceiverRegistrar.registerReceiver(context, ConnectivityReceiver.instance, filter);
                // Returning here keeps the receiver from also being registered through the plain
                // call below.
                return;
            }
            context.registerReceiver(ConnectivityReceiver.instance, filter);
        }
        else
        {
            final RuntimeException e = new RuntimeException("Null Service/watcher in connectivityReceiver");
            Logger2.error("ConnectivityBroadcastReceiver", "A null parameter was passed to the connectivity receiver", e);
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void stop(CoreService context)
    {
        // Any exception from unregistering is logged here and not passed back to the hub's
        // requestStop.
        try
        {
            ConnectivityReceiver.unregister(context);
        }
        catch (Exception e)
        {
            Logger2.logException("ConnectivityListener", "Unregister connectivity updates failed", e);
            if (Logger2.isLoggable(8))
                Logger2.log(LOG_TAG, "Unregister connectivity updates failed", e);
        }
    }

    @Override
    public final void release()
    {
    }
}
