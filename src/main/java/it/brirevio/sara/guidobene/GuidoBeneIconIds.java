/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneIconIds {

    public final static int DEFAULT_VALUE = 0;
}
