/*
 * Declares one method that injects members into a HomePageFragment.
 */
package it.brirevio.sara.homepage;

public interface HomePageFragmentInjector {

    void injectHomePageFragment(HomePageFragment fragment);
}
