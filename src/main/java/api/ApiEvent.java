/*
 * Lists thirteen API events in declaration order, plus a shared eventsByCode SparseArray to which
 * the enum itself adds no entries.
 */
package api;

import android.util.SparseArray;

public enum ApiEvent {

    UNKNOWN,
    DESTROY,
    BACKOFF_TIMER_EXPIRED,
    TRANSACTION_COMPLETE,
    TRANSACTION_FAILED,
    REQUEST_AUTH,
    AUTH_SUCCESS,
    AUTH_FAILURE,
    TEMP_AUTH_FAILURE,
    AUTH_BACKOFF,
    SET_TOKEN,
    CLEAR_TOKEN,
    POST_TRANSACTION;

    public static final SparseArray eventsByCode = new SparseArray<>();

    ApiEvent() {
    }
}
