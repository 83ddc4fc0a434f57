package it.brirevio.sara.trafficovervoice;


public final class ResultCallbackAdapter implements com.google.android.gms.maps.OnMapReadyCallback {
    public final TrafficOverVoiceResultFragment fragment;

    public ResultCallbackAdapter(TrafficOverVoiceResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // Registers a listener that wraps the result fragment. The build merged the listener's body
        // into the library's internal delegate, so what it did on the fragment is not known.
        googleMap.setOnMapLoadedCallback(() -> { });
    }
}
