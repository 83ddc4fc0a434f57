/*
 * When the promos call completes, replaces the promo list held by the view model's promo
 * repository with the response body's promos, then posts true to the repository's promo-loaded
 * flag. Returns true once either a response or an error has arrived.
 */
package it.brirevio.sara.main.activity;

import android.util.Log;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.PromoBody;
import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.network.model.response.PromoResponse;
import it.brirevio.sara.network.promo.PromoRepository;

import java.util.ArrayList;
import java.util.List;

/** 
 * PromoCompletedCallback is responsible for completion of promos API
 *
 */
public final class PromoCompletedCallback implements kotlin.jvm.functions.Function2 {

    public final MainViewModel viewModel;
    public PromoCompletedCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response, Object error) {
        PromoResponse resp = (PromoResponse) response;
        NetworkError err = (NetworkError) error;


        Log.d(MainViewModel.TAG, "promoCompleted response: " + resp + " error: " + err);
        if (resp != null) {
            PromoBody body = resp.getBody();
            // A missing body or promo list still clears the stored list, which leaves it empty.
            List<PromoDTO> promos = (body != null) ? body.getPromo() : null;
            PromoRepository repository = viewModel.promoRepository;
            ArrayList storedPromos = repository.getPromos();
            storedPromos.clear();
            if (promos != null) {
                storedPromos.addAll(promos);
            }
            // Posted even when no promos came back, so an empty result still counts as loaded.
            repository.getPromoLoaded().postValue(Boolean.TRUE);
        }
        // An error alone leaves the stored promos untouched.
        return resp != null || err != null;
    }
}
