package it.brirevio.sara.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import it.brirevio.sara.map.LocationStandIn;
import it.brirevio.sara.map.MapStandIn;
import it.brirevio.sara.network.model.response.EntityDTO;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The agencies map from the booking's agency step: the agencies around the customer's position as markers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AgenciesMapTest {
    @Test
    public void theAgenciesAroundTheCustomerShowOnTheMap() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            agencyStepAt(app, 41.8902, 12.4922);
            app.tap("Scegli un'altra agenzia");
            AppointmentAgenciesMapFragment map = app.waitFor(AppointmentAgenciesMapFragment.class);
            for (int i = 0; i < 100 && names(MapStandIn.markers(map.mapFragment)).isEmpty(); i++) app.settle(1);
            // The customer's position (its marker, the camera on it), then the agencies within reach.
            assertEquals(new LatLng(41.8902, 12.4922), MapStandIn.camera(map.mapFragment).target);
            assertEquals(List.of("Agenzia Roma San Giovanni"), names(MapStandIn.markers(map.mapFragment)));
            // Each marker is titled with its agency's name.
            assertEquals(names(MapStandIn.markers(map.mapFragment)), MapStandIn.markers(map.mapFragment).stream()
                    .filter(m -> m.getTag() instanceof EntityDTO).map(Marker::getTitle).toList());
        } finally {
            LocationStandIn.place(null, null);
        }
    }

    /**
     * Near Milan: the list of the agencies found shows from its button, and the one picked there is the booking's agency,
     * which the agency step shows ticked.
     */
    @Test
    public void anAgencyPickedFromTheListIsTheBookingsAgency() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            agencyStepAt(app, 45.47, 9.20);
            app.tap("Agenzia Roma San Giovanni");
            app.tap("Scegli un'altra agenzia");
            AppointmentAgenciesMapFragment map = app.waitFor(AppointmentAgenciesMapFragment.class);
            for (int i = 0; i < 100 && names(MapStandIn.markers(map.mapFragment)).isEmpty(); i++) app.settle(1);
            assertTrue(app.texts().toString(), !app.texts().contains("Agenzia Milano Loreto"));
            app.tap("Elenco agenzie");
            assertTrue(app.texts().toString(), app.texts().contains("Agenzia Milano Loreto"));
            // A tap on the map hides the list; its button shows it again.
            MapStandIn.tap(map.mapFragment, new LatLng(45.47, 9.20));
            app.settle(2);
            assertTrue(app.texts().toString(), !app.texts().contains("Agenzia Milano Loreto"));
            app.tap("Elenco agenzie");
            app.tap("Agenzia Milano Loreto");
            // The sheet is titled with the agency's name, its address below.
            assertEquals("Agenzia Milano Loreto", map.binding.contentLayout.titleText.getText().toString());
            app.tap("Scegli questa agenzia");
            // The agency step shows the agency chosen, ticked.
            AppointmentChooseAgencyFragment agencyStep = app.waitFor(AppointmentChooseAgencyFragment.class);
            for (int i = 0; i < 50 && !app.texts().contains("Agenzia Milano Loreto"); i++) app.settle(1);
            assertTrue(app.texts().toString(), app.texts().contains("Agenzia Milano Loreto"));
            assertEquals("AG002", agencyStep.getViewModel().getCustomerData().getValue().stream()
                    .filter(a -> Boolean.TRUE.equals(a.getSelected().getValue())).findFirst().get().getAgency().getCodiceAgenzia());
            app.tap("Continua");
            AppointmentFragment typeStep = app.waitFor(AppointmentFragment.class);
            assertEquals("AG002", typeStep.getChooseTypeViewModel().getAppointmentRepository().getState().getAgency().getCodiceAgenzia());
        } finally {
            LocationStandIn.place(null, null);
        }
    }

    private static List<String> names(List<Marker> markers) {
        return markers.stream().filter(m -> m.getTag() instanceof EntityDTO).map(m -> ((EntityDTO) m.getTag()).getNome()).toList();
    }

    /** The booking's agency step on a device at that place, with location allowed. */
    private static void agencyStepAt(LoggedInApp app, double latitude, double longitude) throws Exception {
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationStandIn.place(latitude, longitude);
        app.open("saraconme://view/native/appointment?shouldClearNavigationStack=false"
                + "&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
        app.waitFor(AppointmentChooseAgencyFragment.class);
    }
}
