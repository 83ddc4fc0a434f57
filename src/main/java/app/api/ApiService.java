/*
 * Lists the backend services the API layer can reach, each with a display name and a path under
 * the versioned API root. The paths start with a slash and have none at the end, which suits
 * appending them to a base URL that normalizeUrl has stripped of trailing slashes.
 */
package app.api;

public enum ApiService {
    ADAPTABLE_FORMS_API ("AdaptableForms", "/v3/adaptable_forms"),
    BADGES_API ("Badges", "/v3/badges"),
    BLE_DEVICES_API ("BleDevices", "/v3/ble_devices"),
    CONTENT_API ("Content", "/v3/content"),
    CORE_API ("Core", "/v3/core"),
    CSAA_SMARTTREK_API ("CsaaSmartTrek", "/v3/clients/csaa_smarttrek"),
    DEVICES_API ("Devices", "/v3/devices"),
    DIAGNOSTICS_API ("Diagnostics", "/v3/diagnostics"),
    DISCOUNTS_API ("Discounts", "/v3/discounts"),
    DRIVERS_API ("DriversService", "/v3/drivers"),
    EMAIL_API ("Email", "/v3/email"),
    EVENT_TRACKING_API ("EventTracking", "/v3/event_tracking"),
    FAQ_API ("Faq", "/v3/faq"),
    FORMS_API ("Forms", "/v3/forms"),
    GEOCODE_API ("Geocode", "/v3/geocode"),
    GEOFEATURE_API ("Geofeature", "/v3/geofeature"),
    INVITE_API ("Invite", "/v3/invite"),
    JOURNEYS_API ("Journeys", "/v3/journeys"),
    LEADERBOARDS_API ("LeaderBoards", "/v3/leaderboards"),
    MESSAGING_API ("Messaging", "/v3/messaging"),
    NOTIFICATIONS_API ("Notifications", "/v3/notifications"),
    PAUSES_API ("Pauses", "/v3/pause"),
    POLICIES_API ("Policies", "/v3/policies"),
    REWARDS_API ("Rewards", "/v3/rewards"),
    SCORES_API ("Scores", "/v3/scores"),
    SERVICE_API ("ServiceApi", "/v3/service"),
    TERMS_API ("Terms", "/v3/terms"),
    TIME_API ("TimeService", "/v3/time"),
    TRIAL_API ("Trial", "/v3/trial"),
    TRIGGERS_API ("TriggerService", "/v3/triggers"),
    USERS_API ("Users", "/v3/users"),
    VEHICLES_API ("Vehicles", "/v3/vehicles");

    private final String friendlyName;
    private final String apiUrl;

    /**
     * The second argument is stored as apiUrl, so getApiUrl gives back a path such as "/v3/users"
     * and not a full URL.
     */
    ApiService(String friendlyName, String urlPath) {
        this.friendlyName = friendlyName;
        this.apiUrl = urlPath;
    }

    /**
     * Display name only, for example "Users" for USERS_API; it is not part of the path.
     */
    public final String getFriendlyName() {
        return friendlyName;
    }

    public final String getApiUrl() {
        return apiUrl;
    }
}
