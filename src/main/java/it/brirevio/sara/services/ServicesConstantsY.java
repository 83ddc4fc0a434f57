/*
 * Holds a single int constant, DEFAULT_VALUE, which equals zero.
 */
package it.brirevio.sara.services;

public final class ServicesConstantsY { public static final int DEFAULT_VALUE = 0; }
