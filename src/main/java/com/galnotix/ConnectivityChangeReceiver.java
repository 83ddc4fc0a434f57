/*
 * Handles connectivity broadcasts and asks the core's journey tracker for a sync when a Wi-Fi
 * state change reports a connected or connecting Wi-Fi network. Syncs are throttled by the time of
 * the last honored trigger. That time is kept in the persistent cache under a fixed key, read
 * before each decision and written when a trigger is honored after the rapid-switch window, so the
 * throttle holds across receiver instances. All other broadcasts are logged and ignored.
 */
package com.galnotix;

import logging.Logger2;

import app.android.Initializer;
import app.cache2.PersistentCache;
import app.cache2.PersistentCacheManager;
import binding.AgencyChooseBindingBase;
import com.core.CoreService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public static ConnectivityChangeReceiver instance;
    public final CoreService owner;

    /**
     * Zero means no trigger has been recorded. Each candidate trigger reloads this value from the
     * cache.
     */
    public long lastSyncTriggerTime = 0;

    @SuppressWarnings("WeakerAccess")
    public ConnectivityChangeReceiver(final CoreService owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        if ((activeNetwork != null) && (intent != null)) {
            String diags = "";

            // Group 1 marks the Wi-Fi state-change action and every other action gets 2, which the
            // sync check below rejects.
            final int actiongroup = intent.getAction().equals("android.net.wifi.STATE_CHANGE") ? 1 : 2;
            final String name = activeNetwork.getTypeName();
            final boolean connectedOrConnecting = activeNetwork.isConnectedOrConnecting();

            // The diagnostics feed the logs only. If the networkInfo extra is absent, the call on
            // null throws and is logged, diags stays empty and the decision goes on.
            try {
                NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                final NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
                final String extraInfo = networkInfo.getExtraInfo();
                final String reason = networkInfo.getReason();
                final String bssid = intent.getStringExtra("bssid");

                diags="ds: "+detailedState+" ei:"+extraInfo+" er:"+reason+" bssid:"+bssid;
            } catch (final Throwable ex) {
                Logger2.error("SyncTriggerBroadcastReceiver", "FLO-650 error ", ex);
            }

            // Only a connected Wi-Fi network reported by a Wi-Fi state change triggers a sync
            if ((activeNetwork.getType() == 1) && connectedOrConnecting && (actiongroup == 1)) {
                Logger2.info("SyncTriggerBroadcastReceiver", "FLO-650 honored sync trigger details name: "+name+" connectedOConnecting "+connectedOrConnecting+" actiongroup "+AgencyChooseBindingBase.actionGroupName(actiongroup)+ " diags "+diags);

                final CoreService owner = this.owner;
                final long currentTimeMillis = System.currentTimeMillis();

                try {
                    PersistentCache cache = PersistentCacheManager.getInstanceFrom(owner.core);
                    // The time is stored as a Long with 0 as the default. If the read fails, the
                    // field keeps its earlier value.
                    lastSyncTriggerTime = (Long) cache.getObject("com.drarorio.flo.sync_trigger_latest", 0);
                } catch (Exception e){
                    Logger2.info("SyncTriggerBroadcastReceiver", "Failed to retrieve last sync trigger time");
                }

                // Example with a stored time T: a trigger at T plus the window is dropped because
                // the check is <=, while one a millisecond later is honored and stored. A stored 0
                // is honored without being written back.
                if (lastSyncTriggerTime == 0) {
                    lastSyncTriggerTime = currentTimeMillis;
                    Logger2.info("SyncTriggerBroadcastReceiver", "FLO-650 First SyncTrigger, honoring");
                } else if ((currentTimeMillis - lastSyncTriggerTime) <= Initializer.RAPID_SWITCH_WINDOW_MILLIS) {
                    Logger2.info("SyncTriggerBroadcastReceiver", "FLO-650 rapid switches, not honoring");
                    return;
                } else {
                    Logger2.info("SyncTriggerBroadcastReceiver", "FLO-650 Waited long enough, honoring");
                    lastSyncTriggerTime = currentTimeMillis;
                    try {
                        PersistentCache iCache = PersistentCacheManager.getInstanceFrom(owner.core);
                        Long latest = lastSyncTriggerTime;
                        // Locking the cache instance serializes this write with any other code
                        // that synchronizes on the same object.
                        synchronized (iCache) {
                            iCache.putObject(latest, "com.drarorio.flo.sync_trigger_latest");
                        }
                    } catch (Exception e){
                        Logger2.info("SyncTriggerBroadcastReceiver", "Failed to retrieve last sync trigger time");
                    }
                }

                final CoreService iOwner = owner;

                // If the owner or its core is null, no sync is requested even though the trigger
                // was honored.
                if (iOwner != null) {
                    final TelematicsCore iCore = iOwner.core;
                    if (iCore != null) {
                        iCore.getJourneyTracker2().requestSync(false);
                    }
                }
            } else {
                Logger2.info("SyncTriggerBroadcastReceiver", "FLO-650 ignored sync trigger details name: "+name+" connectedOConnecting "+connectedOrConnecting+" actiongroup "+AgencyChooseBindingBase.actionGroupName(actiongroup) +" diags"+diags);
            }
        }
    }
}
