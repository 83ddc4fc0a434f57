package it.brirevio.sara.trafficovervoice;

import android.os.RemoteException;

import maps.SuccessListenerAdapter;

public final class ResultCallbackAdapter implements Q3.d_2 {
    public final TrafficOverVoiceResultFragment fragment;

    public ResultCallbackAdapter(TrafficOverVoiceResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Q3.b_2 googleMap) {
        try {
            SuccessListenerAdapter listener = new SuccessListenerAdapter(fragment);
            // Registers a listener that wraps the result fragment on googleMap.a.
            googleMap.a.L0(new Q3.t_2(listener));
        } catch (RemoteException e) {
            // The method declares no checked exceptions, so RemoteException is rethrown wrapped.
            throw new S3.n_2(e);
        }
    }
}
