/*
 * Declares one inject method that takes a PolizzeActiveListFragment instance.
 */
package it.brirevio.sara.more;

public interface PolizzeActiveListComponent  {
    void inject(PolizzeActiveListFragment polizzeActiveListFragment);
}
