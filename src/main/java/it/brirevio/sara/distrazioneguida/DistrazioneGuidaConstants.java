/*
 * Holds one int constant, DEFAULT, whose value is zero.
 */
package it.brirevio.sara.distrazioneguida;

public final class DistrazioneGuidaConstants {
   public static final int DEFAULT = 0;
}
