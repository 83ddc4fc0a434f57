/*
 * Holds a single integer constant, DEFAULT, set to zero.
 */
package it.brirevio.sara.distrazioneguida;

public final class DistrazioneGuidaScoreInfoBottomPromptConstants {
   public static final int DEFAULT = 0;
}
