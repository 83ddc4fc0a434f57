/*
 * One Function1 and Observer implementation serves several screens: the constructor's id picks a
 * switch branch, and target is cast to that branch's receiver type. Used as an Observer, each
 * emitted value runs through the same switch as a direct invoke. Every branch casts both the
 * argument and target to fixed types, so an id paired with the wrong receiver or value fails with
 * ClassCastException. Branches 0 to 3 and the default always return Unit; branch 4 returns null
 * when its response is null.
 */
package it.brirevio.sara.sinistro;

import android.location.Address;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import it.brirevio.sara.network.model.response.TrafficOverVoiceDestinationResponse;
import it.brirevio.sara.network.sinistro.SinistroRepository;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel;
import it.brirevio.sara.ui.overlay.OverlayDialogFragment;

import app.ui.model.Position;

import java.util.List;

// Callback shared by several screens: id selects the behaviour, target is the captured receiver.
public final class SinistroCallbackAdapter implements kotlin.jvm.functions.Function1, androidx.lifecycle.Observer {
    /**
     * Selects the branch: 0 to 4 have their own cases, and any other value takes the default
     * overlay-close branch.
     */
    public final int id;
    /**
     * The receiver for the chosen branch: a fragment or view model whose type must match what that
     * branch casts to.
     */
    public final Object target;

    public SinistroCallbackAdapter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /** As an observer, each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        // The loading flag is cleared before the list check, so a null or empty geocoding result
        // still ends loading but changes nothing else.
        Object receiver = this.target;
        switch (this.id) {
            case 0: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                SinistroContainerFragmentHost sinistroContainerFragmentHost = (SinistroContainerFragmentHost) receiver;
                sinistroContainerFragmentHost.getPassengersViewModel().syncPassengers();
                sinistroContainerFragmentHost.getContainerViewModel().navigateNext();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                SinistroWhereHappenedViewModel whereHappenedViewModel = ((SinistroWhereHappenedFragment) receiver).getWhereHappenedViewModel();
                Log.d(SinistroWhereHappenedViewModel.TAG, "RESPONSE WAS: " + list);
                whereHappenedViewModel.getLiveEventManager().loading.postValue(Boolean.FALSE);
                if (list != null && !list.isEmpty()) {
                    Address address = (Address) kotlin.collections.CollectionsKt.firstOrNull(list);
                    if (address != null) {
                        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                        SinistroRepository sinistroRepository = whereHappenedViewModel.getSinistroRepository();
                        sinistroRepository.getClaimForm().setPosizione(new Position(address.getAddressLine(0), address.getLocality(), latLng));
                        Position position = sinistroRepository.getClaimForm().getPosizione();
                        whereHappenedViewModel.getCityText().postValue(position != null ? position.getAddress() : null);
                        whereHappenedViewModel.getPlaceEvent().postValue(sinistroRepository.getClaimForm().getPosizione());
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                ((TrafficOverVoiceNotificationsFragment) receiver).getViewModel().updateDaysSelection();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                TrafficOverVoiceResultFragment trafficOverVoiceResultFragment = (TrafficOverVoiceResultFragment) receiver;
                new TrafficOverVoiceFavouriteAddBottomPromptFragment().show(trafficOverVoiceResultFragment.getChildFragmentManager(), TrafficOverVoiceFavouriteAddBottomPromptFragment.class.getName());
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                TrafficOverVoiceDestinationResponse trafficOverVoiceDestinationResponse = (TrafficOverVoiceDestinationResponse) obj;
                TrafficOverVoiceViewModel trafficOverVoiceViewModel = (TrafficOverVoiceViewModel) receiver;
                // Loading is cleared and the click is logged whatever the response; only a
                // non-null response posts the submit event and returns Unit.
                trafficOverVoiceViewModel.getLiveEventManager().loading.postValue(Boolean.FALSE);
                trafficOverVoiceViewModel.getSaraAnalytics().logClick(null, "traffic_personal_assistance_richiesta_notiziario_successo");
                if (trafficOverVoiceDestinationResponse != null) {
                    trafficOverVoiceViewModel.getSubmitEvent().postValue(null);
                    return kotlin.Unit.INSTANCE;
                }
                // A null response returns null rather than Unit, and no submit event is posted.
                return null;
            }
            default: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                // The overlay's close event pops the whole overlay.
                ((OverlayDialogFragment) receiver).getOverlayViewModel().close();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
