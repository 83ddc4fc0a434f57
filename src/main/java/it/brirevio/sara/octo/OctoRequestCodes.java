/*
 * Holds one request code constant, DEFAULT, with the value zero.
 */
package it.brirevio.sara.octo;

public final class OctoRequestCodes {
    public static final int DEFAULT = 0;
}
