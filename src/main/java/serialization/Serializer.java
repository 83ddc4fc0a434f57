package serialization;

import android.content.Context;

/** Bound in the app scope when something wants to hear that the API layer reached the backend. */
public interface Serializer {
    void onConnected(Context service);
}
