/*
 * Declares one inject method that takes a PolizzeAvailableListFragment instance.
 */
package it.brirevio.sara.more;

public interface PolizzeAvailableListComponent  {
    void inject(PolizzeAvailableListFragment polizzeAvailableListFragment);
}
