package it.brirevio.sara.carroattrezzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import com.google.android.material.button.MaterialButton;
import it.brirevio.sara.alert.GenericFeedbackAlertFragment;
import it.brirevio.sara.findcar.FindCarFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import it.brirevio.sara.map.LocationStandIn;
import it.brirevio.sara.map.MapFragment;
import it.brirevio.sara.map.MapStandIn;
import it.brirevio.sara.sinistro.GeocoderStandIn;
import java.util.List;
import it.brirevio.sara.map.MapViewModel;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRequestData;
import it.brirevio.sara.network.model.response.CarroattrezziStatus;
import it.brirevio.sara.network.model.response.EntityDTO;
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The roads screens as the app reaches them, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RoadsScreensTest {
    /** The link the home's tow-truck action opens. */
    private static final String TOW_TRUCK = "saraconme://view/native/carroattrezziRequest?shouldClearNavigationStack=false"
            + "&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true";

    @Test
    public void towTruckRequestGoesFromTheVehicleAndPhoneToThePlaceAndIsSent() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open(TOW_TRUCK);
            CarroattrezziRequestBeneChooserFragment chooser = app.waitFor(CarroattrezziRequestBeneChooserFragment.class);
            assertEquals(1, chooser.binding.recyclerView.getChildCount());
            chooser.binding.recyclerView.getChildAt(0).performClick();
            app.settle(5);
            app.tap("Continua");
            // The phone step's send keeps the wizard open and goes on with the customer's number.
            app.waitFor(CarroAttrezziTags.class);
            app.tap("Continua");
            CarroattrezziRequestWhereHappenedFragment where = app.waitFor(CarroattrezziRequestWhereHappenedFragment.class);
            CarroattrezziRequestData request = where.getViewModel().getCarroattrezziRepository().getRequestData();
            assertEquals("FA123BC", request.getVeicolo().getTarga());
            assertEquals("3331234567", request.getTelefono());
            MaterialButton submit = first(where.getView(), MaterialButton.class);
            assertTrue(!submit.isEnabled());
            // The place from the address search.
            app.tap("Luogo");
            CarroattrezziRequestFindLocationFragment find = app.waitFor(CarroattrezziRequestFindLocationFragment.class);
            app.type("Cerca un indirizzo", "Via del Corso");
            app.tap("Via del Corso 100");
            find.getBinding().backButton.performClick();
            app.settle(5);
            assertEquals(41.9009, request.getPosizione().getLatitude(), 1e-6);
            submit = first(app.waitFor(CarroattrezziRequestWhereHappenedFragment.class).getView(), MaterialButton.class);
            assertTrue(submit.isEnabled());
            submit.performClick();
            app.waitFor(GenericFeedbackAlertFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Richiesta inviata"));
            assertNotNull(where.getViewModel().getCarroattrezziRepository().getCarroattrezziResponse().getValue());
            // The answered request starts the tracking (a poll every 5 s): the stand-in's truck is taken
            // in charge at the first poll and is on its way at the next.
            CarroattrezziRepository repository = where.getViewModel().getCarroattrezziRepository();
            assertEquals(CarroattrezziStatus.DA_AVVIARE, awaitStatus(app, repository, null));
            assertEquals(CarroattrezziStatus.IN_TRANSITO, awaitStatus(app, repository, CarroattrezziStatus.DA_AVVIARE));
            // "Ho capito" closes the wizard: the home is there again, with the tracked request's banner.
            app.tap("Ho capito");
            for (int i = 0; i < 50 && app.activity.getSupportFragmentManager().findFragmentByTag(CarroattrezziRequestContainerFragment.class.getName()) != null; i++) app.settle(1);
            assertEquals(null, app.activity.getSupportFragmentManager().findFragmentByTag(CarroattrezziRequestContainerFragment.class.getName()));
            // The banner's link opens the tracking: the truck's status shows on a page over it, whose "Ho capito" goes
            // back to the map, which follows the truck with its marker.
            app.waitFor(CarroattrezziToastFragment.class);
            app.tap("Segui il carro attrezzi sulla mappa");
            for (int i = 0; i < 50 && !app.texts().contains("Ho capito"); i++) app.settle(1);
            app.tap("Ho capito");
            CarroattrezziMonitorMapFragment monitor = app.waitFor(CarroattrezziMonitorMapFragment.class);
            app.settle(5);
            assertEquals(repository.getPosizione().getValue().getLatLng(), MapStandIn.camera(monitor.binding.mapContainer.getFragment()).target);
            assertEquals(List.of(repository.getPosizione().getValue().getLatLng()),
                    MapStandIn.markers(monitor.binding.mapContainer.getFragment()).stream().map(com.google.android.gms.maps.model.Marker::getPosition).toList());
            repository.getTimer().cancel();
        }
    }

    @Test
    public void findCarFromTheOperationsTabShowsTheLastPositionOfTheTelematicsBox() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("Trova auto");
            FindCarFragment findCar = app.waitFor(FindCarFragment.class);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("La mia Panda")
                    && app.texts().stream().anyMatch(t -> t.startsWith("Ultimo rilevamento: ")));
            // The car's marker on the map, the camera on it.
            SupportMapFragment map = (SupportMapFragment) findCar.getChildFragmentManager().getFragments().get(0);
            assertEquals(List.of(findCar.getLocationClient()), MapStandIn.markers(map));
            assertEquals(findCar.getLocationClient().getPosition(), MapStandIn.camera(map).target);
            // The position found enables Indicazioni, which opens directions to the car.
            MaterialButton directions = first(findCar.getView(), MaterialButton.class);
            assertTrue(directions.isEnabled());
            while (org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity() != null) { }
            app.tap("Indicazioni");
            android.content.Intent started = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
            LatLng car = findCar.getLocationClient().getPosition();
            assertEquals("http://maps.google.com/maps?daddr=" + car.latitude + "," + car.longitude, started.getDataString());
        }
    }

    @Test
    @Config(shadows = GeocoderStandIn.class)
    public void mapTabSearchesThePlacesOfAnAddress() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Mappa");
            MapFragment map = app.waitFor(MapFragment.class);
            map.binding.searchEditText.setText("Roma");
            map.binding.searchEditText.onEditorAction(map.binding.searchEditText.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's search key
            MapViewModel viewModel = map.getViewModel();
            for (int i = 0; i < 100 && (viewModel.getEntities().getValue() == null || viewModel.getEntities().getValue().isEmpty()); i++) app.settle(1);
            assertTrue(!viewModel.getEntities().getValue().isEmpty());
            assertTrue(viewModel.getEntities().getValue().stream().allMatch(e -> e.getNome() != null));
            // The map moves to the address found and shows the places found as markers.
            for (int i = 0; i < 100 && !new LatLng(41.8933, 12.4829).equals(MapStandIn.camera(map.mapFragment).target); i++) app.settle(1);
            assertEquals(new LatLng(41.8933, 12.4829), MapStandIn.camera(map.mapFragment).target);
            app.settle(10);
            List<String> shown = places(map);
            assertTrue(!shown.isEmpty());
            assertEquals(viewModel.getEntities().getValue().stream().map(EntityDTO::getNome).toList(), shown);
        }
    }

    /** The map's search goes to each address typed, by its town and street, and nowhere for one that no place has. */
    @Test
    @Config(shadows = GeocoderStandIn.class)
    public void mapSearchGoesToEachAddressTypedAndNowhereForATypo() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Mappa");
            MapFragment map = app.waitFor(MapFragment.class);
            search(app, map, "Via Torino 2, Milano");
            for (int i = 0; i < 100 && !new LatLng(45.4627, 9.1866).equals(MapStandIn.camera(map.mapFragment).target); i++) app.settle(1);
            assertEquals(new LatLng(45.4627, 9.1866), MapStandIn.camera(map.mapFragment).target);
            search(app, map, "Via Appia Nuova 50, Roma");
            for (int i = 0; i < 100 && !new LatLng(41.8862, 12.5108).equals(MapStandIn.camera(map.mapFragment).target); i++) app.settle(1);
            assertEquals(new LatLng(41.8862, 12.5108), MapStandIn.camera(map.mapFragment).target);
            // The typo finds nothing: the camera stays at the last place found.
            search(app, map, "Via Apia Nuova 50, Roma");
            app.settle(10);
            assertEquals(new LatLng(41.8862, 12.5108), MapStandIn.camera(map.mapFragment).target);
        }
    }

    /** The tow-truck request's place step shows the place picked in its address search: the address, its marker and the camera on it. */
    @Test
    @Config(shadows = GeocoderStandIn.class)
    public void towTruckPlaceStepShowsThePickedPlace() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Carro attrezzi");
            app.tap("Auto Protetta");
            app.tap("Continua");
            app.tap("Continua");
            CarroattrezziRequestWhereHappenedFragment where = app.waitFor(CarroattrezziRequestWhereHappenedFragment.class);
            app.tap("Luogo");
            CarroattrezziRequestFindLocationFragment find = app.waitFor(CarroattrezziRequestFindLocationFragment.class);
            app.type("Cerca un indirizzo", "Via Nazionale");
            app.tap("Via Nazionale 50");
            find.getBinding().backButton.performClick();
            app.settle(5);
            assertTrue(app.texts().toString(), app.texts().contains("Via Nazionale 50, Roma"));
            SupportMapFragment map = (SupportMapFragment) where.getChildFragmentManager().getFragments().get(0);
            LatLng place = new LatLng(41.9001, 12.4929);
            assertEquals(List.of(place), MapStandIn.markers(map).stream().map(com.google.android.gms.maps.model.Marker::getPosition).toList());
            assertEquals(place, MapStandIn.camera(map).target);
        }
    }

    /** Types an address in the map's search field and presses the keyboard's search key. */
    private static void search(LoggedInApp app, MapFragment map, String address) throws Exception {
        app.type("Cerca", address);
        map.binding.searchEditText.onEditorAction(map.binding.searchEditText.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        app.settle(1);
    }

    /** The map tab on a device that knows its place (location allowed): the map goes there and shows the places near it. */
    @Test
    public void mapTabShowsThePlacesNearTheDevice() throws Exception {
        nearRome();
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Mappa");
            MapFragment map = app.waitFor(MapFragment.class);
            List<String> shown = List.of();
            for (int i = 0; i < 100 && shown.isEmpty(); i++, app.settle(1)) {
                shown = places(map);
            }
            assertEquals(new LatLng(41.89, 12.51), MapStandIn.camera(map.mapFragment).target);
            // The backend's places within 50 km of Rome, nearest first: none of Milan or Turin.
            assertEquals(List.of("Agenzia Roma San Giovanni", "Carrozzeria Tuscolana"), shown);
            // A tap on a marker puts its place in the map's sheet (its address, its call button).
            MapStandIn.tapMarker(map.mapFragment, "Agenzia Roma San Giovanni");
            app.settle(2);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Via Appia Nuova 50", "Chiama")));
            // Its booking button opens the booking in the app, with that agency.
            app.tap("Prenota un appuntamento");
            assertTrue(app.texts().toString(), app.texts().contains("Tipo di appuntamento"));
        } finally {
            LocationStandIn.place(null, null);
        }
    }

    /** The map tab's filter button shows the kinds of place; a kind's card leaves only its places on the map. */
    @Test
    public void mapTabFilterCardKeepsOnlyItsKind() throws Exception {
        nearRome();
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Mappa");
            MapFragment map = app.waitFor(MapFragment.class);
            for (int i = 0; i < 100 && places(map).isEmpty(); i++) app.settle(1);
            LoggedInApp.described(map.requireView(), "Filtra").performClick();
            app.tap("Carrozzerie");
            List<String> shown = places(map);
            assertEquals(List.of("Carrozzeria Tuscolana"), shown);
        } finally {
            LocationStandIn.place(null, null);
        }
    }

    /** The tracked status once it differs from the one given, polled as the app's timer does. */
    private static CarroattrezziStatus awaitStatus(LoggedInApp app, CarroattrezziRepository repository, CarroattrezziStatus before)
            throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            PosizioneCarroattrezziDTO position = repository.getPosizione().getValue();
            CarroattrezziStatus status = position == null || position.getStato() == null ? null : position.getStato().getStatus();
            if (status != null && status != before) return status;
            Thread.sleep(100);
            app.settle(1);
        }
        return before;
    }

    private static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The device is in Rome, with location allowed. */
    private static void nearRome() {
        LocationStandIn.place(41.89, 12.51);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The names of the places that the map tab shows as markers. */
    private static List<String> places(MapFragment map) {
        return MapStandIn.markers(map.mapFragment).stream().filter(m -> m.getTag() instanceof EntityDTO).map(m -> ((EntityDTO) m.getTag()).getNome()).toList();
    }
}
