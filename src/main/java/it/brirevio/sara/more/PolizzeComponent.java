/*
 * Declares one inject method that takes a PolizzeFragment instance.
 */
package it.brirevio.sara.more;

public interface PolizzeComponent {
    void inject(PolizzeFragment polizzeFragment);
}
