package flo.sdk.auth;

import java.util.Date;

/**
 * The running journey at one moment: its id and start, the current speed (mph), the distance so
 * far in miles and in metres, its duration in seconds ({@code value}) and the top speed.
 */
public final class JourneySnapshot {
    public final String id;
    public final Date date;
    public final float speed;
    public final double distance;
    public final double value;
    public final float metres;
    public final float maxSpeed;

    public JourneySnapshot(String id, Date date, float speed, double distance, double value, float metres, float maxSpeed) {
        this.id = id;
        this.date = date;
        this.speed = speed;
        this.distance = distance;
        this.value = value;
        this.metres = metres;
        this.maxSpeed = maxSpeed;
    }
}
