/*
 * Declares one inject method that takes a MoreFragment instance.
 */
package it.brirevio.sara.more;

public interface MoreFragmentInjector  {
    void inject(MoreFragment moreFragment);
}
