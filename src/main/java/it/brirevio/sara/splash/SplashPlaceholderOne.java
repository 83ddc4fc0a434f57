/*
 * Holds only one public constant, VALUE, which is set to zero.
 */
package it.brirevio.sara.splash;

public final class SplashPlaceholderOne {
    public static final int VALUE = 0;
}
