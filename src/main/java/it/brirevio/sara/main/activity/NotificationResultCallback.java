package it.brirevio.sara.main.activity;

import android.util.Log;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.NotificationListResponse;

/** 
 * NotificationResultCallback checks whether the notifications API completed,
 * or, for any other type, picks between two strings.
 */
public final class NotificationResultCallback implements kotlin.jvm.functions.Function2 {

    public final int type;

    public NotificationResultCallback(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object response, Object error) {
        // Type 0 reads the pair as a notifications result; any other type reads both arguments as
        // strings.
        switch (type) {
            case 0: {
                NotificationListResponse resp = (NotificationListResponse) response;
                NetworkError err = (NetworkError) error;

                Log.d(MainViewModel.TAG, "notificationsCompleted response: " + resp + " error: " + err);
                // Done once either a response or an error has arrived; both null gives false.
                return resp != null || err != null;
            }
            default: {
                // Falls back to the first string when the second is missing or fails the check
                String fallback = (String) response;
                String value = (String) error;
                // A null second string returns the first string, which may itself be null.
                return value != null && !kotlin.text.StringsKt.isBlank(value) ? value : fallback;
            }
        }
    }
}
