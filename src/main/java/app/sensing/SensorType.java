/*
 * Keys for the hub's listener map and subscription table, one per managed sensor.
 */
package app.sensing;

public enum SensorType
{
    CELL_TOWER,
    PASSIVE_GPS,
    ACTIVE_GPS,
    GEOFENCE,
    CONNECTIVITY,
    GMS,
    SIGNIFICANT_MOTION
}
