/*
 * Defines a single public compile-time int constant of zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneSimulatorConstants {
    public static final int DEFAULT_VALUE = 0;
}
