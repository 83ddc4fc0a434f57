package it.brirevio.sara.ruotalibera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pay-per-km as the vehicle's page opens it (home, its assets, the car's pay-per-km card), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RuotaLiberaJobsTest {

    /** From the home: the assets, the car's page and its pay-per-km card. */
    private static void vehiclesOfTheCustomer(LoggedInApp app) throws InterruptedException {
        app.settle(20);
        app.tap("I tuoi beni");
        app.tap("TOYOTA YARIS Hybrid Active");
        app.waitFor(it.brirevio.sara.beni.BenePolizzeServiziFragment.class);
        app.settle(10);
        app.tap("I tuoi viaggi e i chilometri percorsi");
        app.waitFor(RuotaLiberaBeniFragment.class);
        app.settle(10);
    }

    /** The customer's pay-per-km vehicle shows its trips' totals, and a tap opens its detail with them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start's
    public void vehiclesShowTheirTripTotalsAndOpenTheirDetail() throws Exception {
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            vehiclesOfTheCustomer(app);
            List<String> list = app.texts();
            assertTrue(list.toString(), list.containsAll(List.of("TOYOTA YARIS Hybrid Active", "6 viaggi", "km 281,4")));
            assertTrue(list.toString(), !list.contains("Nessun veicolo"));
            app.tap("TOYOTA YARIS Hybrid Active");
            app.waitFor(RuotaLiberaDetailFragment.class);
            app.settle(10);
            List<String> detail = app.texts();
            assertTrue(detail.toString(), detail.containsAll(List.of("6", "viaggi", "281,4")));
            // Each kilometre card is titled by what it counts: the road type, then weekdays and holidays.
            assertTrue(detail.toString(), detail.containsAll(List.of("Autostrada", "Aree urbane", "Altre strade", "Giorni feriali", "Giorni festivi")));
        }
    }

    /** The vehicle's trips come ten a page, the footer loads the next; a period set in the filter keeps only its trips, its count by the filter's icon, and removed lists them all again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start's
    public void tripsComePageByPageAndTheFilterNarrowsThem() throws Exception {
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            vehiclesOfTheCustomer(app);
            app.tap("TOYOTA YARIS Hybrid Active");
            app.waitFor(RuotaLiberaDetailFragment.class);
            app.settle(10);
            app.tap("Tutti i viaggi");
            RuotaLiberaMovementsFragment trips = app.waitFor(RuotaLiberaMovementsFragment.class);
            for (int i = 0; i < 100 && trips.movementListAdapter.getItemCount() < 11; i++) app.settle(1);
            assertEquals(10 + 1, trips.movementListAdapter.getItemCount());
            assertTrue(trips.binding.movementsList.getChildCount() > 1); // a trip's row doesn't fill the list
            trips.binding.movementsList.scrollToPosition(10);
            app.settle(5);
            // The footer lies on the screen at the list's end, not under the screen's bottom.
            assertTrue(trips.binding.movementsList.getLayoutManager().findViewByPosition(10).getGlobalVisibleRect(new android.graphics.Rect()));
            app.tap("Carica altri viaggi");
            for (int i = 0; i < 100 && trips.movementListAdapter.getItemCount() < 13; i++) app.settle(1);
            assertEquals(12 + 1, trips.movementListAdapter.getItemCount());

            app.tap("Filtra");
            RuotaLiberaMovementsFilterFragment filter = app.waitFor(RuotaLiberaMovementsFilterFragment.class);
            Calendar from = Calendar.getInstance();
            from.add(Calendar.DAY_OF_MONTH, -60);
            filter.getViewModel().fromDateEvent.setValue(from.getTime());
            // The end date from the field's date picker (today, its default): the picker's dismissal that follows brings no date.
            app.activity.findViewById(it.brirevio.sara.R.id.fragment_ruotalibera_movements_filter_part_5).performClick();
            app.settle(3);
            app.tap("OK");
            app.settle(3);
            assertTrue(app.activity.findViewById(it.brirevio.sara.R.id.fragment_ruotalibera_movements_filter_part_6).isEnabled());
            app.tap("Applica");
            app.settle(10);
            // The last sixty days hold six of the twelve trips (one, two, two, eight, twenty and forty-five days ago).
            for (int i = 0; i < 100 && trips.movementListAdapter.getItemCount() != 6 + 1; i++) app.settle(1);
            assertEquals(6 + 1, trips.movementListAdapter.getItemCount());
            // The filter's count shows on the screen by its icon, above the list that fills the screen.
            assertTrue(trips.binding.toolbarLayout.getRoot().getGlobalVisibleRect(new android.graphics.Rect()));
            // From today on no trip is left; Rimuovi filtri lists the trips again from their first page.
            app.tap("Filtra");
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            app.waitFor(RuotaLiberaMovementsFilterFragment.class).getViewModel().fromDateEvent.setValue(today.getTime());
            app.settle(3);
            app.tap("Applica");
            app.tap("Rimuovi filtri");
            for (int i = 0; i < 100 && trips.movementListAdapter.getItemCount() != 10 + 1; i++) app.settle(1);
            assertEquals(10 + 1, trips.movementListAdapter.getItemCount());
        }
    }

    /** A trip whose start the backend gives without its road (or end without its city) lists the part it has, not "null". */
    @Test
    public void aTripWithoutARoadOrCityListsThePartItHas() {
        it.brirevio.sara.network.model.response.RuotaLiberaMovementDTO trip = new com.google.gson.Gson().fromJson(
                "{\"entityId\": \"t1\", \"startCity\": \"Milano\", \"endRoadName\": \"Viale Monza\"}",
                it.brirevio.sara.network.model.response.RuotaLiberaMovementDTO.class);
        assertEquals("Milano", trip.getStartLocation());
        assertEquals("Viale Monza", trip.getEndLocation());
    }
}
