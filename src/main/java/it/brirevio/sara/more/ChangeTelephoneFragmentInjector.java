/*
 * Declares one inject method that takes a ChangeTelephoneFragment instance.
 */
package it.brirevio.sara.more;

public interface ChangeTelephoneFragmentInjector {
    void inject(ChangeTelephoneFragment changeTelephoneFragment);
}
