/*
 * Gives each metric its timeout in milliseconds, which is logged on expiry.
 */
package app.lifecycle;

public interface TimedMetric {

    Integer getTimeout();

}
