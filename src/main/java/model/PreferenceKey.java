package model;

/**
 * A user preference of the SDK that the app sets (UserApi.setPreference), with the type of its
 * value. PreferenceReader reads them by ordinal: keep this order.
 */
public enum PreferenceKey {
    MOBILE_UPLOAD(Boolean.class),
    JOURNEY_DETECTION(Boolean.class),
    VERBOSE_LOGGING(Boolean.class);

    private final Class<?> valueType;

    PreferenceKey(Class<?> valueType) {
        this.valueType = valueType;
    }

    public Class<?> getValueType() {
        return valueType;
    }
}
