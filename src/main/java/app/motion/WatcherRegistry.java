package app.motion;

/**
 * The motion controller's token for its sensor hubs: each new SensorHub is made with it and
 * builds one listener per sensor type itself.
 */
public final class WatcherRegistry {
}
