/*
 * Takes an address string and logs it. When the response has both a body and vehicle data, it
 * writes the address into that vehicle data. It then caches the response in the repository under
 * the voucher and posts it to findCarResult.
 */
package it.brirevio.sara.network.findcar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import it.brirevio.sara.network.model.response.DatiVeicoloDTO;
import it.brirevio.sara.network.model.response.FindCarBody;
import it.brirevio.sara.network.model.response.FindCarResponse;

import java.util.Map;

public final class FindCarResultCallback implements Function1 {
    public final FindCarResponse response;
    public final FindCarRepository repository;
    public final String voucher;

    public FindCarResultCallback(FindCarResponse response, FindCarRepository repository, String voucher) {
        this.response = response;
        this.repository = repository;
        this.voucher = voucher;
    }

    @Override
    public final Object invoke(Object p1) {
        String address = (String) p1;
        StringBuilder message = new StringBuilder("findCar address: ");
        message.append(address);
        message.append(" ");
        Log.d(FindCarRepository.TAG, message.toString());
        FindCarResponse response = this.response;
        FindCarBody body = response.getBody();
        // A missing body or vehicle data skips only the address step, and the response is still
        // cached and posted.
        if (body != null) {
            DatiVeicoloDTO dati = body.getDatiVeicolo();
            if (dati != null) {
                dati.setAddress(address);
            }
        }
        FindCarRepository repository = this.repository;
        Map cache = repository.cache;
        String key = this.voucher;
        // Map.put replaces any response cached earlier for the same voucher.
        cache.put(key, response);

        repository.findCarResult.postValue(response);
        return Unit.INSTANCE;
    }
}
