/*
 * Holds only one public constant, VALUE, which is set to zero.
 */
package it.brirevio.sara.trafficovervoice;

public final class TrafficPlaceholderSix {

    public static final int VALUE = 0;

}
