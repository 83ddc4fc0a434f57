/*
 * Declares a single public int constant, DEFAULT_CODE, equal to 0.
 */
package it.brirevio.sara.polizze;

public final class PolizzaDocumentCodes {
    public static final int DEFAULT_CODE = 0;
}
