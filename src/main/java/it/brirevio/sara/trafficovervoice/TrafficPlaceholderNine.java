/*
 * Holds only one public constant, VALUE, which is set to zero.
 */
package it.brirevio.sara.trafficovervoice;

public final class TrafficPlaceholderNine {
    public static final int VALUE = 0;
}
