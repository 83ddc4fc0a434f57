/*
 * Defines a single integer constant, DEFAULT, equal to zero.
 */
package it.brirevio.sara.distrazioneguida;

public final class DistrazioneGuidaPermissionActivityDefaults {
   public static final int DEFAULT = 0;
}
