/*
 * Plain mutable holder of five long counters, with no behaviour of its own.
 */
package app.consent;

public final class TimeCounters {
    public long total;
    public long minTime;
    public long maxTime;
    public long startTime;
    public long endTime;
}
