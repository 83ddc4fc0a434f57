/*
 * Declares two callbacks, each taking a promo id string: one for selection, one for dismissal.
 */
package it.brirevio.sara.promo;

public interface PromoCallbacks {
    void onPromoSelected(String promoId);
    void onPromoDismissed(String promoId);
}
