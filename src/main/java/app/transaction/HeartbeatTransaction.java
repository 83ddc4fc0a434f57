/*
 * Runs one heartbeat round trip and turns its outcome into the next scheduling step. execute first
 * fetches the app's service configuration. Only when that configuration carries a heartbeat
 * feature with a non-zero check-in frequency does it send a heartbeat to the event tracking
 * service, returning the larger of the server frequency and defaultIntervalMillis; otherwise it
 * returns fallbackIntervalMillis without heartbeating. onSuccess stores a non-zero interval in
 * secure preferences and reschedules, while a zero interval clears that key and cancels the alarm.
 * onError reschedules with the previous settings, and both callbacks reach the HeartbeatManager
 * through a listener that must be a HeartbeatCallback.
 */
package app.transaction;

import apiclient.ThriftClientR;
import apiclient.ServiceConfigClient;

import app.api.ApiManager;
import app.api.ApiService;
import app.transaction.Transaction;
import app.heartbeat.HeartbeatManager;
import app.heartbeat.HeartbeatManager.HeartbeatCallback;
import logging.Logger2;
import app.android.AndroidUtils;

import com.core.SecurePreferences;
import com.drarorio.api.v3.definition.data.Service;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.AppHeartbeatRequest;
import com.drarorio.api.v3.definition.services.EventTracking;
import com.drarorio.api.v3.definition.services.HeartbeatRequest;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.drarorio.api.v3.definition.services.ServiceConfigurationRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

/**
 * All inputs are final fields, so one instance describes a single heartbeat attempt.
 */
public class HeartbeatTransaction implements Transaction {

    public final String appIdentifier;
    public final String deviceIdentifier;
    public final AppHeartbeatRequest heartbeatRequest;
    /**
     * Lower bound for the returned interval, so a server frequency below it is raised to it.
     */
    public final long defaultIntervalMillis;
    /**
     * Returned when no heartbeat is sent; a value of 0 makes onSuccess take the quelled branch and
     * cancel the alarm.
     */
    public final long fallbackIntervalMillis;
    /**
     * May be null, in which case both callbacks skip scheduling; otherwise it must be a
     * HeartbeatCallback or the casts in onSuccess and onError fail.
     */
    public final HeartbeatListener listener;

    public HeartbeatTransaction(String appIdentifier, String deviceIdentifier, AppHeartbeatRequest heartbeatRequest, long defaultIntervalMillis, long fallbackIntervalMillis, HeartbeatListener listener) {
        this.appIdentifier = appIdentifier;
        this.deviceIdentifier = deviceIdentifier;
        this.heartbeatRequest = heartbeatRequest;
        this.defaultIntervalMillis = defaultIntervalMillis;
        this.fallbackIntervalMillis = fallbackIntervalMillis;
        this.listener = listener;
    }

    @Override
    public final Object execute(String authenticationToken, Map clients) {
        try {
            // The clients map must hold both services listed by getRequiredServices(). A missing entry
            // gives null and fails on first use, and a client of the wrong type fails the cast.
            ServiceConfigClient serviceApi = (ServiceConfigClient) clients.get(ApiService.SERVICE_API);

            ServiceConfigurationRequest serviceConfigurationRequest = new ServiceConfigurationRequest(appIdentifier, deviceIdentifier, Service.APP);
            ServiceConfiguration serviceConfig = serviceApi.getUserConfiguration(authenticationToken, serviceConfigurationRequest);
            // A null configuration is turned into a TException, so the round trip counts as failed
            // instead of using the fallback interval.
            if (serviceConfig == null) {
                ApiManager.log(2, "Ds/HeartBeatTransaction", "Null service config! Throwing an exception and aborting this heartbeat.");
                throw new TException("Null Service Configuration");
            }

            long heartbeatInterval;
            // Both conditions are needed: a missing feature or a frequency of 0 skips the
            // heartbeat call entirely and goes to the fallback below.
            if (serviceConfig.isSetHeartbeatFeature() && serviceConfig.getHeartbeatFeature().checkInFrequencyMillis != 0L) {
                ThriftClientR eventTrackingApi = (ThriftClientR) clients.get(ApiService.EVENT_TRACKING_API);
                HeartbeatRequest req = HeartbeatRequest.fromAppHeartbeatRequest(heartbeatRequest);
                EventTracking.heartbeat_args heartbeatArgs = new EventTracking.heartbeat_args();
                heartbeatArgs.authenticationToken = authenticationToken;
                heartbeatArgs.heartbeatRequest = req;
                // The request is sent and the reply read as two separate steps on the same client,
                // so the receive must follow the send under the same method name.
                eventTrackingApi.sendBase("heartbeat", heartbeatArgs);
                EventTracking.heartbeat_result heartbeatResult = new EventTracking.heartbeat_result();
                eventTrackingApi.receiveBase(heartbeatResult, "heartbeat");
                // A reply with success set wins, and only otherwise are the declared exception
                // fields examined.
                if (heartbeatResult.isSetSuccess()) {
                    heartbeatInterval = serviceConfig.getHeartbeatFeature().checkInFrequencyMillis;
                    // For example, a server frequency of 30000 with defaultIntervalMillis of 60000
                    // returns 60000, while a server frequency of 90000 returns 90000.
                    long setInterval = Math.max(defaultIntervalMillis, heartbeatInterval);
                    ApiManager.log(2, "Ds/HeartBeatTransaction", "Heartbeat success. returning new interval of " + setInterval);
                    return setInterval;
                }
                // Declared server exceptions are rethrown in the order authentication,
                // unavailable, invalid parameter; if none is set, the reply carried no result and
                // a TApplicationException is raised.
                AuthenticationException ae = heartbeatResult.ae;
                if (ae != null) {
                    throw ae;
                }
                UnavailableException ue = heartbeatResult.ue;
                if (ue != null) {
                    throw ue;
                }
                InvalidParameterException ipe = heartbeatResult.ipe;
                if (ipe != null) {
                    throw ipe;
                }
                throw new TApplicationException(5, "heartbeat failed: unknown result");
            }
            ApiManager.log(2, "Ds/HeartBeatTransaction", "No heartbeat feature set or check frequency is 0, not heartbeating and returning heartbeat interval of 0 (Quell heartbeats)");
            // The fallback is returned even though no heartbeat was sent, so onSuccess still runs
            // with this value.
            heartbeatInterval = fallbackIntervalMillis;
            return heartbeatInterval;
        } catch (Throwable thrown) {
            // Every throwable, including the checked Thrift exceptions above, leaves execute
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // execute returns a boxed long, so this cast holds for results produced by this class.
        Long result = (Long) o;
        if (listener != null) {
            HeartbeatCallback callback = (HeartbeatCallback) listener;
            long interval = result;
            HeartbeatManager manager = callback.manager;
            // Any non-zero value, including a non-zero fallback, is stored and rescheduled; only
            // exactly 0 cancels.
            if (interval != 0L) {
                Logger2.info("HeartBeatManager", "Returned from heartbeat, setting new interval and re-registering");
                try {
                    SecurePreferences securePreferences = manager.session.getPreferences();
                    long newInterval = result;
                    // A failure to store is only logged, and the rescheduling below still happens.
                    securePreferences.preferences.edit().putLong("com.drarorio.flo.diagheartbeatmillis", newInterval).apply();
                } catch (Exception e) {
                    Logger2.info("HeartBeatManager", "Failed to store heartbeat value");
                }
                manager.scheduleHeartbeat();
            } else {
                // An interval of 0 means the server has quelled heartbeats
                manager.session.getPreferences().preferences.edit().remove("com.drarorio.flo.diagheartbeatmillis").apply();
                // The stored interval key is removed and no heartbeat is scheduled again.
                Logger2.info("HeartBeatManager", "Heartbeats have been quelled by the server. We will not re-register.");
                // Cancellation is posted to the main thread through the session's context rather
                // than run on the calling thread.
                AndroidUtils.runOnMainThread(manager.session.getContext(), manager::cancelAlarm);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        ApiManager.logException(2, "Ds/HeartBeatTransaction", "Heartbeat transaction failed", e);
        if (listener != null) {
            HeartbeatCallback callback = (HeartbeatCallback) listener;
            Logger2.warn("HeartBeatManager", "Error with heartbeats, will re-register with previous settings.", e);
            // No interval is stored or removed here, so whatever value was saved earlier stays in
            // place.
            callback.manager.scheduleHeartbeat();
        }
    }

    @Override
    public final boolean requiresAuth() {
        return true;
    }

    @Override
    public final String getDescription() {
        return getClass().getSimpleName();
    }

    @Override
    public final List getRequiredServices() {
        // Lists both clients read in execute, so the caller can supply them in the clients map.
        return Arrays.asList(new ApiService[]{ApiService.SERVICE_API, ApiService.EVENT_TRACKING_API});
    }

    @Override
    public final String getName() {
        return "heartbeat";
    }

    // Rethrows checked Thrift exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // method never returns normally, and its RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }

    /**
     * Empty marker type; the callbacks cast it to HeartbeatCallback to reach its manager.
     */
    public interface HeartbeatListener {
    }
}
