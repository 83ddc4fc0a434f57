/*
 * Declares one inject method that takes an ExpirationsFragment instance.
 */
package it.brirevio.sara.more;

public interface ExpirationsFragmentInjector  {
    void inject(ExpirationsFragment expirationsFragment);
}
