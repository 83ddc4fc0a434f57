/*
 * Injection contract for SecondLevelFragment; HiltSecondLevelFragment casts its component to it.
 */
package it.brirevio.sara.ui.secondlevel;

public interface SecondLevelInjector {
    void injectSecondLevel(SecondLevelFragment fragment);
}
