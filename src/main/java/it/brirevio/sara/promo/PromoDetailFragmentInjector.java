/*
 * Declares the method PromoDetailHiltBase calls on its component to inject PromoDetailFragment.
 */
package it.brirevio.sara.promo;

public interface PromoDetailFragmentInjector {
    void injectPromoDetailFragment(PromoDetailFragment promoDetailFragment);
}
