package it.brirevio.sara.trafficovervoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import app.databinding.TrafficOverVoiceResultBinding;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.maps.model.LatLng;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.network.model.response.DetailNotificationResponseDTO;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Traffic bulletins by voice as the services card opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h2400dp") // a tall screen: the Servizi page lays out its cards down to "Traffico a voce"
public class TrafficOverVoiceJobsTest {

    /** Start and destination are chosen in the place search (the device's Places service), and the route's result opens for them. */
    @Test
    public void startAndDestinationChosenInThePlaceSearch() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.tap("Traffico a voce");
            TrafficOverVoiceFragment choose = app.waitFor(TrafficOverVoiceFragment.class);
            TrafficOverVoiceRepository repository = choose.getTrafficOverVoiceViewModel().getTrafficOverVoiceRepository();
            pick(app, "Partenza", "Via del Corso", "Via del Corso 100");
            pick(app, "Destinazione", "indipendenza", "Via Indipendenza 10");
            assertEquals("Via del Corso 100, Roma, Italia", repository.getStartPosition().getValue().getAddress());
            assertEquals("Via Indipendenza 10, Bologna, Italia", repository.getTargetPosition().getValue().getAddress());
            app.tap("Ascolta il notiziario");
            TrafficOverVoiceResultBinding result = DataBindingUtil.getBinding(app.waitFor(TrafficOverVoiceResultFragment.class).getView());
            assertEquals(new LatLng(44.4970, 11.3440), result.resultViewModel.getRouteDuration().getValue());
        }
    }

    /** Before the bulletin of a route not saved, a sheet suggests saving it, in words, over its Ho capito. */
    @Test
    public void bulletinOfARouteNotSavedSuggestsSavingIt() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.tap("Traffico a voce");
            app.waitFor(TrafficOverVoiceFragment.class);
            pick(app, "Partenza", "Via Nazionale", "Via Nazionale 50");
            pick(app, "Destinazione", "toledo", "Via Toledo 150");
            app.tap("Ascolta il notiziario");
            app.waitFor(TrafficOverVoiceFavouriteSuggestionBottomPromptFragment.class);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Salva il tuo percorso",
                    "Salvalo tra i tuoi percorsi: riceverai il notiziario del traffico nei giorni e all'orario che scegli.", "Ho capito")));
        }
    }

    /** With the location allowed, the place search's button makes the device's place the start, named by the geocoder. */
    @Test
    @Config(shadows = it.brirevio.sara.sinistro.GeocoderStandIn.class)
    public void startIsTheDevicesPosition() throws Exception {
        it.brirevio.sara.map.LocationStandIn.place(41.90, 12.48);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.tap("Traffico a voce");
            app.tap("Partenza");
            TrafficOverVoiceFindLocationFragment search = app.waitFor(TrafficOverVoiceFindLocationFragment.class);
            app.tap("Usa la mia posizione");
            for (int i = 0; i < 50 && search.getView() != null; i++) app.settle(1);
            assertTrue(app.texts().toString(), app.texts().contains("41,9000, 12,4800"));
        } finally {
            it.brirevio.sara.map.LocationStandIn.place(null, null);
        }
    }

    /** The field opens the place search; the name typed in its search field (hinted with the field's name) lists the places found, and the one tapped becomes the field's point. */
    private static void pick(LoggedInApp app, String field, String typed, String place) throws Exception {
        app.tap(field);
        TrafficOverVoiceFindLocationFragment search = app.waitFor(TrafficOverVoiceFindLocationFragment.class);
        app.type(field + ":", typed);
        app.tap(place);
        for (int i = 0; i < 50 && search.getView() != null; i++) app.settle(1);
    }

    /** The route's result shows the route on the map and plays the backend's spoken bulletin to its end (18 words, 7 seconds). */
    @Test
    public void routeResultPlaysTheBulletin() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            TrafficOverVoiceResultBinding result = openResult(app);
            // The map shows the route from its start to its destination, once the backend's route is in.
            List<LatLng> route = List.of(new LatLng(41.9, 12.5), new LatLng(42.4, 12.1));
            List<LatLng> shown = List.of();
            for (int i = 0; i < 30 && !shown.containsAll(route); i++, app.settle(1))
                shown = it.brirevio.sara.map.MapStandIn.markers(result.fragmentContainer.<com.google.android.gms.maps.SupportMapFragment>getFragment())
                        .stream().map(com.google.android.gms.maps.model.Marker::getPosition).toList();
            assertTrue(shown.containsAll(route));
            result.getAudioPlayer().iconView.performClick();
            for (int i = 0; i < 300 && result.playerViewModel.getMediaplayer().getPlayer().getPlaybackState() != Player.STATE_ENDED; i++) app.settle(1);
            // The progress text follows the player on its next tick (each second of the looper's clock).
            for (int i = 0; i < 30 && !"0:07/0:07".equals(result.getAudioPlayer().statusText.getText().toString()); i++) app.settle(1);
            assertTrue(result.playerViewModel.isReady.getValue());
            assertEquals(Player.STATE_ENDED, result.playerViewModel.getMediaplayer().getPlayer().getPlaybackState());
            assertEquals("0:07/0:07", result.getAudioPlayer().statusText.getText().toString());
        }
    }

    /** Weekdays picked on the notifications page (from a saved route's result) are scheduled at the backend; the result page deletes them. */
    @Test
    public void weekdayNotificationsAreCreatedThenDeleted() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            TrafficOverVoiceResultBinding saved = openResult(app);
            TrafficOverVoiceRepository repository = saved.resultViewModel.getRepository();
            // The route saved by the star, its result shown again offers the bulletin's schedule in its tip's link.
            saved.stopButton.performClick();
            for (int i = 0; i < 300 && !Boolean.TRUE.equals(repository.isBusy().getValue()); i++) app.settle(1);
            app.activity.onBackPressed();
            app.waitFor(TrafficOverVoiceFragment.class);
            app.tap("Ascolta il notiziario");
            TrafficOverVoiceResultBinding again = DataBindingUtil.getBinding(app.waitFor(TrafficOverVoiceResultFragment.class).getView());
            app.settle(5);
            assertEquals(android.view.View.VISIBLE, again.getTovNotificationOnTip().getRoot().getVisibility());
            android.text.Spanned link = (android.text.Spanned) again.getTovNotificationOnTip().titleText.getText();
            link.getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(again.getTovNotificationOnTip().titleText);
            TrafficOverVoiceNotificationsFragment days = app.waitFor(TrafficOverVoiceNotificationsFragment.class);
            assertTrue(!days.binding.confirmButton.isEnabled());
            days.binding.secondSection.getRoot().performClick();  // Monday (the buttons stand alphabetically)
            days.binding.seventhSection.getRoot().performClick(); // Wednesday
            app.settle(3);
            days.binding.confirmButton.performClick();
            for (int i = 0; i < 300 && (repository.getNotificationDetails().getValue() == null || repository.getNotificationDetails().getValue().isEmpty()); i++) app.settle(1);
            List<DetailNotificationResponseDTO> stored = repository.getNotificationDetails().getValue();
            assertEquals(2, stored.size());
            assertEquals(Integer.valueOf(1), stored.get(0).getDay());
            assertEquals(Integer.valueOf(3), stored.get(1).getDay());

            app.activity.onBackPressed();
            app.settle(5);
            TrafficOverVoiceResultBinding result = DataBindingUtil.getBinding(app.waitFor(TrafficOverVoiceResultFragment.class).getView());
            result.playButton.performClick();
            for (int i = 0; i < 300 && repository.getEsitoEvent().getValue() == null; i++) app.settle(1);
            app.settle(3);
            // The stand-in refuses to delete when nothing is scheduled, so an OK answer means they were there.
            assertEquals(Integer.valueOf(200), repository.getEsitoEvent().getValue().getCodice());
            assertEquals("Operazione completata con successo", app.activity.mLiveEventManager.messageEvent.getValue());
        }
    }

    /** The star saves the route as favourite at the backend; the map offers the add prompt; the star then removes it through its prompt. */
    @Test
    public void favouriteAddedThenRemoved() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            TrafficOverVoiceResultBinding result = openResult(app);
            TrafficOverVoiceRepository repository = result.resultViewModel.getRepository();
            result.stopButton.performClick();
            for (int i = 0; i < 300 && !Boolean.TRUE.equals(repository.isBusy().getValue()); i++) app.settle(1);
            assertEquals(Boolean.TRUE, result.resultViewModel.getResultList().getValue());

            result.getOnActionListener().onClick(result.fragmentContainer);
            TrafficOverVoiceFavouriteAddBottomPromptFragment add = app.waitFor(TrafficOverVoiceFavouriteAddBottomPromptFragment.class);
            add.dismiss();
            app.settle(3);

            result.stopButton.performClick();
            TrafficOverVoiceFavouriteRemoveBottomPromptFragment remove = app.waitFor(TrafficOverVoiceFavouriteRemoveBottomPromptFragment.class);
            ((app.databinding.TrafficOverVoiceRemovePromptBinding) DataBindingUtil.getBinding(remove.getView())).confirmButton.performClick();
            for (int i = 0; i < 300 && repository.getEsitoEvent().getValue() == null; i++) app.settle(1);
            // The stand-in refuses to delete when no favourite is saved, so an OK answer means it was there.
            assertEquals(Integer.valueOf(200), repository.getEsitoEvent().getValue().getCodice());
        }
    }

    /** The first result suggests saving the route; with one saved, the star on another route offers to replace it, and the backend then keeps the new one. */
    @Test
    public void favouriteSuggestedThenReplaced() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            TrafficOverVoiceResultBinding result = openResult(app);
            TrafficOverVoiceRepository repository = result.resultViewModel.getRepository();
            app.waitFor(TrafficOverVoiceFavouriteSuggestionBottomPromptFragment.class).dismiss();
            result.stopButton.performClick();
            for (int i = 0; i < 300 && !Boolean.TRUE.equals(repository.isBusy().getValue()); i++) app.settle(1);

            app.activity.onBackPressed();
            TrafficOverVoiceFragment choose = app.waitFor(TrafficOverVoiceFragment.class);
            repository.getTargetPosition().setValue(new TrafficOverVoicePosition(new LatLng(41.8, 12.6), "Frascati"));
            app.settle(3);
            app.tap("Ascolta il notiziario");
            result = DataBindingUtil.getBinding(app.waitFor(TrafficOverVoiceResultFragment.class).getView());
            result.stopButton.performClick();
            TrafficOverVoiceFavouriteReplaceBottomPromptFragment replace = app.waitFor(TrafficOverVoiceFavouriteReplaceBottomPromptFragment.class);
            app.tap("Sostituisci");
            for (int i = 0; i < 300 && !"Frascati".equals(repository.getNotificationTargetPoint().getValue().getAddress()); i++) app.settle(1);
            // The saved route comes back from the backend's answer.
            assertEquals("Frascati", repository.getNotificationTargetPoint().getValue().getAddress());
        }
    }

    private static TrafficOverVoiceResultBinding openResult(LoggedInApp app) throws Exception {
        app.tap("Servizi");
        app.tap("Traffico a voce");
        TrafficOverVoiceFragment choose = app.waitFor(TrafficOverVoiceFragment.class);
        TrafficOverVoiceRepository repository = choose.getTrafficOverVoiceViewModel().getTrafficOverVoiceRepository();
        // The places picked in the search, as the device's Places service gives them.
        repository.getStartPosition().setValue(new TrafficOverVoicePosition(new LatLng(41.9, 12.5), "Roma"));
        repository.getTargetPosition().setValue(new TrafficOverVoicePosition(new LatLng(42.4, 12.1), "Viterbo"));
        app.settle(3);
        app.tap("Ascolta il notiziario");
        return DataBindingUtil.getBinding(app.waitFor(TrafficOverVoiceResultFragment.class).getView());
    }
}
