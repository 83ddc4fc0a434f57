package it.brirevio.sara.trafficovervoice;

import android.os.RemoteException;

import maps.SuccessListenerAdapter;

public final class ResultCallbackAdapter implements com.google.android.gms.maps.OnMapReadyCallback {
    public final TrafficOverVoiceResultFragment fragment;

    public ResultCallbackAdapter(TrafficOverVoiceResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        try {
            SuccessListenerAdapter listener = new SuccessListenerAdapter(fragment);
            // Registers a listener that wraps the result fragment on googleMap.a.
            googleMap.a.L0(new Q3.t_2(listener));
        } catch (RemoteException e) {
            // The method declares no checked exceptions, so RemoteException is rethrown wrapped.
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }
}
