/*
 * Declares the method PromoListHiltBase calls on its component to inject PromoListFragment.
 */
package it.brirevio.sara.promo;

public interface PromoListInjector {
    void injectPromoListFragment(PromoListFragment promoListFragment);
}
