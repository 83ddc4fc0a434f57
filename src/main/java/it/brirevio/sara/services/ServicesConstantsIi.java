/*
 * Holds a single int constant, DEFAULT_VALUE, which equals zero.
 */
package it.brirevio.sara.services;

public final class ServicesConstantsIi { public static final int DEFAULT_VALUE = 0; }
