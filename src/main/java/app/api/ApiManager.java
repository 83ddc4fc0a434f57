/*
 * Static entry point for API traffic: init stores the client config, derives the base URL from the
 * core and swaps in the transaction client, and execute then routes each Transaction through that
 * client. The log helpers write nothing until init has stored a config, and trackEvent likewise
 * returns at once while config is null. readPauses turns rows of a pause table cursor into
 * PauseRecordRow objects. As a ServiceLocator instance, it resolves single services and service
 * sets through getProvider and getSetProvider.
 */
package app.api;

import logging.Logger2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.transaction.Transaction;
import apievents.ApiEventListener;
import components.ServiceLocator;
import javax.inject.Provider;
import pause.PauseEndCause;
import pause.PauseRecordRow;
import pause.PauseType2;
import api.ApiEvent;
import api.ThriftTransactionClient;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import org.apache.thrift.TException;

public abstract class ApiManager implements ServiceLocator {
    /**
     * Null until init runs, then the core's base URL with trailing slashes removed.
     */
    public static String baseUrl;
    /**
     * The client that execute sends through; init replaces it and first sends DESTROY to the one
     * it replaces.
     */
    public static ThriftTransactionClient sessionHandler;
    /**
     * Its being non-null is the switch that turns the log helpers on, so logging before init is
     * silently dropped.
     */
    public static ApiClientConfig config;
    /** Hands login-token events to the current transaction client. */
    public static ApiEventListener tokenListener;

    /**
     * Strip trailing slash from URL, ensuring it is HTTPS.
     * @return normalized URL string.
     */

    public static String normalizeUrl(String url) {

        if (url.toLowerCase(Locale.ROOT).startsWith("http:")) {
            throw new RuntimeException("Please use HTTPS URLs for all API comms");
        }

        while (url.length() > 0 && url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }

        return url;
    }

    /**
     * Log a message.
     * @param level Log level
     * @param tag Tag
     * @param message Message
     */

    /** As log(level, tag, message), with the failure that goes with the message. */
    public static void log(int level, String tag, String message, Throwable throwable) {
        // The Android level is mapped to a Logger2 priority through priorityMap, with 8 for any
        // level the map lacks, and the raw level is passed along as well.
        if (config != null) {
            Logger2.write((Integer) Logger2.priorityMap.getOrDefault(level, 8), level, tag, message, throwable);
        }
    }

    /**
     * Same write path as the four-argument form, with a null throwable.
     */
    public static void log(int level, String tag, String message) {
        if (config != null) {
            Logger2.write((Integer) Logger2.priorityMap.getOrDefault(level, 8), level, tag, message, null);
        }
    }

    /**
     * Log a message + exception.
     * @param level Log level
     * @param tag Tag
     * @param message Message
     * @param throwable Exception
     */

    public static void logException(int level, String tag, String message, Throwable throwable) {
        // Same write path as the four-argument log.
        if (config != null) {
            Logger2.write((Integer) Logger2.priorityMap.getOrDefault(level, 8), level, tag, message, throwable);
        }
    }

    /**
     * Init Api.
     *
     * @param transactionClient ThriftTransactionClient.
     * @param config ApiConfig
     */

    public static synchronized void init(ThriftTransactionClient transactionClient, ApiClientConfig config) {

        // Store config
        ApiManager.config = config;

        // Normalize URLs; the second one is only validated
        baseUrl = normalizeUrl(config.core.getBaseUrl());
        normalizeUrl(config.core.getBaseUrl());

        // Destroy existing transactionClient
        if (sessionHandler != null) {
            // On the first init there is no previous client, so nothing is destroyed; later calls
            // tell the old client to shut down before it is dropped.
            sessionHandler.enqueue(ApiEvent.DESTROY, null);
        }

        // Store handler
        ApiManager.sessionHandler = transactionClient;
        // The method reference binds to this transactionClient, so token events go to the newest
        // client and no longer reach a replaced one.
        tokenListener = transactionClient::enqueue;
    }

    /**
     * Fire request to handle API error.
     * @param code Error code.
     * @param params Optional parameters.
     */


    public static void trackEvent(DiagnosticCode code, Bundle params) {
        if (config != null) {
            // Every code, listed or not, falls through to the default break, so once config is set
            // the call changes no state.
            switch (code) {
                case API_HANDLER_TIMEOUT:
                case API_AUTH_NULL:
                case API_AUTH_INVALID:
                case API_THRIFT_FAILURE:
                case API_AUTH_BACKOFF:
                case API_AUTH_FAILURE:
                case API_AUTH_RETRIES_EXCEEDED:
                case API_AUTH_RECOVERY:
                case API_NULL_CLIENT_LIST:
                case API_NULL_CORE_CLIENT:
                case API_NULL_CLIENT:
                default:
                    break;
            }
        }
    }

    /**
     * Execute a request.
     *
     * @param request Request to be processed.
     * @param async True - executed in async mode. False - otherwise.
     */

    public static void execute(
            final Transaction request,
            final boolean async
    ) {
        // With no client set, a TException is thrown on purpose so the request hears of the
        // failure through onError, just as it would for a failed send.
        try {
            if (sessionHandler != null) {
                sessionHandler.sendRequest(request, async);
            } else throw new TException("API handling not initialised");
        } catch (TException e) {
            // Exceptions from the request's own onError are logged at ERROR and swallowed, so a
            // TException never leaves execute; other exceptions from sendRequest are not caught
            // here.
            try {
                request.onError(e);
            } catch (Exception ex) {
                logException(
                        Log.ERROR,
                        "ApiManager",
                        "Exception thrown from onError",
                        ex
                );
            }
        }
    }

    /**
     * Read pause records.
     * @param cursor Cursor.
     * @return Records in cursor.
     */

    public static ArrayList<PauseRecordRow> readPauses(Cursor cursor) {

        // Column indices are looked up once, before the loop, and reused for every row.
        ArrayList<PauseRecordRow> pauseData = new ArrayList<>();
        int cursorIndexID = cursor.getColumnIndex("PauseId");
        int cursorIndexServerID = cursor.getColumnIndex("server_id");
        int cursorIndexDeviceId = cursor.getColumnIndex("DeviceId");
        int cursorIndexPauseDirtySyncedType = cursor.getColumnIndex("PauseDirtySyncedType");
        int cursorIndexPauseActionType = cursor.getColumnIndex("PauseActionType");
        int cursorIndexPauseAutoManual = cursor.getColumnIndex("PauseAutoManualType");
        int startTimeIndex = cursor.getColumnIndex("StartTime");
        int durationStartTimeIndex = cursor.getColumnIndex("DurationStartTime");
        int endTimeIndex = cursor.getColumnIndex("EndTime");
        int startBatteryStatusIndex = cursor.getColumnIndex("StartBatteryStatus");
        int endBatteryStatusIndex = cursor.getColumnIndex("EndBatteryStatus");
        int startBatteryStatusTHIndex = cursor.getColumnIndex("StartBatteryStatusTH");
        int endBatteryStatusTHIndex = cursor.getColumnIndex("EndBatteryStatusTH");
        int endCauseIndex = cursor.getColumnIndex("pause_end_cause");

        // Reads from the cursor's current position to the end and leaves the cursor open; a
        // freshly queried cursor yields every row, and an empty one yields an empty list.
        while (cursor.moveToNext()) {
            int pauseID = cursor.getInt(cursorIndexID);
            // NULL device and server id columns become null strings in the row.
            String deviceUID = cursor.isNull(cursorIndexDeviceId) ? null : cursor.getString(cursorIndexDeviceId);
            String serverId = cursor.isNull(cursorIndexServerID) ? null : cursor.getString(cursorIndexServerID);
            // Only the exact SYNCED value counts as synced; every other stored value, including 0,
            // gives false.
            boolean synced = cursor.getInt(cursorIndexPauseDirtySyncedType) == PauseType2.SYNCED.getValue();
            int actionType = cursor.getInt(cursorIndexPauseActionType);
            int autoManualDevice = cursor.getInt(cursorIndexPauseAutoManual);
            long pauseStartTime = cursor.getLong(startTimeIndex);
            long durationStartTime = cursor.getLong(durationStartTimeIndex);
            long pauseEndTime = cursor.getLong(endTimeIndex);
            double startBatteryStatus = cursor.getDouble(startBatteryStatusIndex);
            double endBatteryStatus = cursor.getDouble(endBatteryStatusIndex);
            double startBatteryStatusTH = cursor.getDouble(startBatteryStatusTHIndex);
            double endBatteryStatusTH = cursor.getDouble(endBatteryStatusTHIndex);
            // The stored integer is turned back into an end cause through fromValue.
            PauseEndCause endCause = PauseEndCause.fromValue(cursor.getInt(endCauseIndex));

            PauseRecordRow pauseRecordRow = new PauseRecordRow(
                    serverId,
                    pauseID,
                    deviceUID,
                    synced,
                    actionType,
                    autoManualDevice,
                    pauseStartTime,
                    durationStartTime,
                    pauseEndTime,
                    startBatteryStatus,
                    endBatteryStatus,
                    startBatteryStatusTH,
                    endBatteryStatusTH,
                    endCause
            );
            pauseData.add(pauseRecordRow);
        }
        return pauseData;
    }

    @Override
    public Object getService(Class<?> clazz) {
        // Returns null when no provider is registered for the class; otherwise get is called on
        // each lookup.
        Provider<?> provider = getProvider(clazz);
        return provider == null ? null : provider.get();
    }

    @Override
    public <T> Set<T> getServices(Class<T> clazz) {
        // The set provider's result is cast to Set<T> without a check, so its element type rests
        // on how the provider was registered.
        return (Set<T>) getSetProvider(clazz).get();
    }
}
