/*
 * Serves as one callback object for several SDKs, holding a target and a type. As a task success
 * listener, the type picks one of four handlers. As a Marketing Cloud ready listener, it tracks
 * the target as an event. As a Didomi callable, it either waits for consent or moves the splash
 * screen on to the notification permission check. As a listener-set event, type 1 reports a
 * player's loading state. Each path casts target to the class it needs, so an instance must be
 * built with a target that matches the callback it is registered for.
 */
package com.evvedor;

import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSyncStarter;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.events.Event;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;

import it.brirevio.sara.appointment.AppointmentActionHandler2;
import it.brirevio.sara.splash.SplashViewModel;
import it.brirevio.sara.splash.SplashDidomiListener;
import it.brirevio.sara.trafficovervoice.PlaceDetailsHandler;

import java.util.List;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ReadyCallback implements OnSuccessListener, ListenerSet.Event, MarketingCloudSdk.WhenReadyListener, DidomiCallable {
    public final int type;
    public final Object target;

    public ReadyCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        // Type 0 passes the result as a String to a TokenCallbackWrapper, 2 needs a
        // FirebaseMessaging target, 4 needs an AppointmentActionHandler2, and every other type, 7
        // included, falls to the PlaceDetailsHandler branch.
        switch (type) {
            case 0:
                ((TokenCallbackWrapper) target).invoke((String) obj);
                return;
            case 2:
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                // The subscriber syncs only when a topic operation waits and no sync is scheduled.
                if (messaging.isAutoInitEnabled()) {
                    TopicsSyncStarter.startTopicsSyncIfNecessary(obj);
                }
                return;
            case 4:
                AppointmentActionHandler2 this_apply = (AppointmentActionHandler2) target;
                this_apply.invoke(obj);
                return;
            default:
                PlaceDetailsHandler placeDetailsHandler = (PlaceDetailsHandler) target;
                placeDetailsHandler.invoke(obj);
                return;
        }
    }

    @Override
    public void ready(MarketingCloudSdk markettingCloudSdk) {
        markettingCloudSdk.getEventManager().track((Event) target);
    }

    @Override
    public void call() throws DidomiNotReadyException {
        Log.d(SplashViewModel.TAG, "Didomi READY");
        Didomi.Companion companion = Didomi.Companion;
        boolean shouldConsentBeCollected = companion.getInstance().shouldConsentBeCollected();
        SplashViewModel splashViewModel = (SplashViewModel) target;
        // When consent still has to be collected, the registered listener takes over and the
        // permission request is not posted here.
        if (shouldConsentBeCollected) {
            companion.getInstance().addEventListener(new SplashDidomiListener(splashViewModel));
            return;
        }
        Log.d(SplashViewModel.TAG, "Didomi consents already collected");
        Log.d(SplashViewModel.TAG, "checkNotificationPermission");
        splashViewModel.getRequestNotificationPermission().postValue(null);
    }

    @Override
    public void invoke(Object obj) {
        switch (type) {
            case 1:
                Player.Listener listener = (Player.Listener) obj;
                Player player = (Player) target;
                // isLoading is read from the target player as each listener is dispatched, rather
                // than taken from the event.
                listener.onIsLoadingChanged(player.isLoading());
                return;
            default:
                AnalyticsListener releasable = (AnalyticsListener) obj;
                return;
        }
    }

    /**
     * The event time is not stored; the list becomes the target and the type is fixed at 7.
     */
    public ReadyCallback(AnalyticsListener.EventTime info, List target) {
        this.type = 7;
        this.target = target;
    }
}
