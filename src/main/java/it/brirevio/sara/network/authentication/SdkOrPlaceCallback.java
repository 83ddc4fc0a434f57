/*
 * One callback whose behaviour is chosen by classId. The untyped receiver and argument are cast
 * inside each branch, so the caller must pair 0 with an AuthenticationRepository and a String
 * contact key, and any other value with a SinistroFindLocationViewModel and an Autosuggestion.
 */
package it.brirevio.sara.network.authentication;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import it.brirevio.sara.ContactKeySdkListener;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.network.sinistro.SinistroRepository;
import it.brirevio.sara.sinistro.Autosuggestion;
import it.brirevio.sara.sinistro.SinistroFindLocationViewModel;

import app.ui.model.Position;

// classId 0 handles the login result for Marketing Cloud, any other value a fetched place for the claim location.
public final class SdkOrPlaceCallback implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public SdkOrPlaceCallback(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // A null result throws NullPointerException on unboxing; false skips the SDK
                // request entirely.
                if (((Boolean) obj).booleanValue()) {
                    AuthenticationRepository authenticationRepository = (AuthenticationRepository) this.receiver;
                    MarketingCloudConnector marketingCloudConnector = authenticationRepository.getMarketingCloud();
                    String pushContactKey = (String) this.argument;
                    // The contact key and connector go to SFMCSdk.requestSdk inside a
                    // ContactKeySdkListener; nothing is awaited, so invoke returns Unit straight
                    // after.
                    SFMCSdk.Companion.requestSdk(new ContactKeySdkListener(pushContactKey, marketingCloudConnector));
                }
                return kotlin.Unit.INSTANCE;
            default:
                FetchPlaceResponse response = (FetchPlaceResponse) obj;
                SinistroFindLocationViewModel viewModel = (SinistroFindLocationViewModel) this.receiver;
                // Loading is switched off before the coordinates are checked, so it also ends when
                // the place has no location.
                viewModel.getLiveEventManager().getLoadingEvent().postValue(Boolean.FALSE);
                LatLng latLng = response.getPlace().getLatLng();
                // getLatLng is read twice and each value is null-checked on its own, so a place
                // without a location leaves both values null.
                Double latitude = latLng != null ? latLng.latitude : null;
                LatLng latLng2 = response.getPlace().getLatLng();
                Double longitude = latLng2 != null ? latLng2.longitude : null;
                // Only when both coordinates exist is the claim form changed; otherwise nothing
                // more happens and no coordinates event is posted.
                if (latitude != null && longitude != null) {
                    SinistroRepository sinistroRepository = viewModel.getSinistroRepository();
                    sinistroRepository.getClaimForm().setPosizione(new Position(((Autosuggestion) this.argument).getPrimaryText(), ((Autosuggestion) this.argument).getSecondaryText(), new LatLng(latitude.doubleValue(), longitude.doubleValue())));
                    sinistroRepository.setSubmitting(true);
                    // The null payload serves only as a signal, posted after the position and
                    // submitting flag are stored.
                    viewModel.getLiveEventManager().coordinatesEvent.postValue(null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
