/*
 * Holds one status code constant, DEFAULT, with the value zero.
 */
package it.brirevio.sara.octo;

public final class OctoStatusCodes {
    public static final int DEFAULT = 0;
}
