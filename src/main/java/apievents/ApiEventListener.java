package apievents;

import api.ApiEvent;

/** Takes the API layer's events (a new or cleared login token, ...) with their payload. */
public interface ApiEventListener {
    void onEvent(ApiEvent event, Object payload);
}
