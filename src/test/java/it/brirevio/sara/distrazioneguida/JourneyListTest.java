package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.melvovik.ServiceStartApi;
import it.brirevio.sara.R;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Distracted driving, what the programme shows an enrolled customer whose SDK runs: the score of the journeys driven and
 * the journey list, both as the telematics stand-in computes them from the customer's journeys; the score-info sheet; a
 * journey's page with its route and its full map; its driving question, which tags the journey at the stand-in, and the
 * list showing the new tag at once. One test method: a second start of the SDK in the same JVM fails
 * (ServiceStartApi.startup throws FloInvalidStateException).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JourneyListTest {
    private StartedSdk sdk;
    private TelematicsStandIn telematics;
    private LoggedInApp app;

    @Before
    public void start() throws Exception {
        sdk = new StartedSdk("mario.rossi@example.com", "Password1!");
        telematics = sdk.telematics;
        app = sdk.app;
    }

    @After
    public void stop() {
        if (sdk != null) sdk.close();
    }

    @Test
    public void theProgrammeShowsTheScoreListsTheJourneysOpensOneAndItsDrivingQuestionTagsIt() throws Exception {
        DistrazioneGuidaScoreFragment score = openScore();
        // The stand-in's three journeys, averaged by distance: (80 x 31 + 98 x 14.2 + 85 x 11.8) / 57 = 86, shown out of ten.
        assertTrue(shown(score.getView()).contains("8,6"));
        theScoreInfoSheetOpensFromItsLinkAndCloses();
        openList();
        theScoreTabOpensFromAFingerOverTheList();
        // The journeys tab lists the three, newest first.
        DistrazioneGuidaMovementListFragment list = openList();
        List<DistrazioneGuidaMovement> movements = list.getViewModel().getMovements().getValue();
        assertEquals(List.of("JRN-1001-03", "JRN-1001-02", "JRN-1001-01"), movements.stream().map(m -> m.getJourney().getClientId()).collect(java.util.stream.Collectors.toList()));
        aJourneyOpensFromTheListWithItsRouteAndItsDrivingQuestionTagsItAsAPassengers(list);
        theListShowsTheNewTagWithoutReopening();
        aJourneyOpenedByItsLinkShowsItsRoute();
    }

    /** A journey's link (as its notification opens it) shows the journey with its route: the full map frames it. */
    private void aJourneyOpenedByItsLinkShowsItsRoute() throws Exception {
        app.open("saraconme://view/native/distrazioneAllaGuidaMovementDetail?idMovement=JRN-1001-01&shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true");
        DistrazioneGuidaMovementDetailFragment detail = app.waitFor(DistrazioneGuidaMovementDetailFragment.class);
        for (int i = 0; i < 100 && detail.getViewModel().getMovementDetail().getValue() == null; i++) app.settle(1);
        app.settle(10);
        assertTrue(app.texts().toString(), app.texts().contains("31,0 km"));
        ((app.databinding.DistractionMovementDetailBinding) detail.binding).fabAction.performClick();
        DistrazioneGuidaMovementDetailFullFragment full = app.waitFor(DistrazioneGuidaMovementDetailFullFragment.class);
        app.settle(10);
        com.google.android.gms.maps.SupportMapFragment map = ((androidx.fragment.app.FragmentContainerView) full.getView()).getFragment();
        com.google.android.gms.maps.model.LatLng centre = it.brirevio.sara.map.MapStandIn.camera(map).target;
        // The route from 41.8902,12.4922 to 41.8300,12.6400, framed on its bounds.
        assertEquals(41.8601, centre.latitude, 1e-4);
        assertEquals(12.5661, centre.longitude, 1e-4);
    }

    private void theScoreInfoSheetOpensFromItsLinkAndCloses() throws Exception {
        app.tap(string(R.string.distrazioneguida_score_info_link));
        DistrazioneGuidaScoreInfoBottomPromptFragment sheet = app.waitFor(DistrazioneGuidaScoreInfoBottomPromptFragment.class);
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.distrazioneguida_score_info_text)));
        app.tap(string(R.string.distrazioneguida_score_info_close));
        assertFalse(sheet.isAdded());
    }

    /** Back on the list, the tagged journey's card has the passenger's colour, from the tag's own callback. */
    private void theListShowsTheNewTagWithoutReopening() throws Exception {
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle(10);
        DistrazioneGuidaMovementListFragment list = app.waitFor(DistrazioneGuidaMovementListFragment.class);
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) find(list.getView(), androidx.recyclerview.widget.RecyclerView.class);
        com.google.android.material.card.MaterialCardView card = (com.google.android.material.card.MaterialCardView) find(rows.getChildAt(0), com.google.android.material.card.MaterialCardView.class);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.distrazioneguida_card_passenger), card.getCardBackgroundColor().getDefaultColor());
    }

    /** A finger on the score tab, over the journeys list, opens the score under the tabs (not the top journey). */
    private void theScoreTabOpensFromAFingerOverTheList() throws Exception {
        DistrazioneGuidaDetailFragment programme = app.waitFor(DistrazioneGuidaDetailFragment.class);
        app.fingerOn(string(R.string.distrazioneguida_tab_score));
        assertTrue(programme.getChildFragmentManager().findFragmentById(R.id.fl_container) instanceof DistrazioneGuidaScoreFragment);
    }

    private void aJourneyOpensFromTheListWithItsRouteAndItsDrivingQuestionTagsItAsAPassengers(DistrazioneGuidaMovementListFragment list) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) find(list.getView(), androidx.recyclerview.widget.RecyclerView.class);
        clickable(rows.getChildAt(0)).performClick();
        DistrazioneGuidaMovementDetailFragment detail = app.waitFor(DistrazioneGuidaMovementDetailFragment.class);
        for (int i = 0; i < 100 && detail.getViewModel().getMovementDetail().getValue() == null; i++) app.settle(1);
        app.settle(10);
        DistrazioneGuidaMovementDetail shown = detail.getViewModel().getMovementDetail().getValue();
        assertEquals("JRN-1001-03", shown.getJourney().getClientId());
        // Its distance, which the summary gives in miles as the SDK counts them, in km.
        assertTrue(app.texts().toString(), app.texts().contains("11,8 km"));
        assertEquals(3, shown.getMapPoints().size());
        theFullMapOpensFromTheDetailWithTheRoute(detail);
        // Its driving question, shown for a recent journey not yet a passenger's, answered: the stand-in keeps the journey
        // tagged as a passenger's (JourneyTag 1).
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.drive_question_text)));
        app.tap(string(R.string.drive_question_answer));
        app.settle(20);
        String journeys;
        try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + telematics.server.port + "/_stub/journeys").openStream()) {
            journeys = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        assertEquals(1, com.google.gson.JsonParser.parseString(journeys).getAsJsonObject().getAsJsonObject("JRN-1001-03").get("tag").getAsInt());
    }

    /** The detail's map button opens the full map, framed on the journey's route (its points' bounds); back returns to the detail. */
    private void theFullMapOpensFromTheDetailWithTheRoute(DistrazioneGuidaMovementDetailFragment detail) throws Exception {
        ((app.databinding.DistractionMovementDetailBinding) detail.binding).fabAction.performClick();
        DistrazioneGuidaMovementDetailFullFragment full = app.waitFor(DistrazioneGuidaMovementDetailFullFragment.class);
        app.settle(10);
        com.google.android.gms.maps.SupportMapFragment map = ((androidx.fragment.app.FragmentContainerView) full.getView()).getFragment();
        com.google.android.gms.maps.model.LatLng centre = it.brirevio.sara.map.MapStandIn.camera(map).target;
        assertEquals(41.9139, centre.latitude, 1e-4);
        assertEquals(12.4807, centre.longitude, 1e-4);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.waitFor(DistrazioneGuidaMovementDetailFragment.class);
        app.settle(10);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The programme from its Servizi card, once its first tab shows the score. */
    private DistrazioneGuidaScoreFragment openScore() throws InterruptedException {
        app.tap("Servizi");
        app.tap("Guida sicura");
        DistrazioneGuidaScoreFragment score = app.waitFor(DistrazioneGuidaScoreFragment.class);
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(score.getScoreViewModel().getHasData().getValue()); i++) app.settle(1);
        app.settle(5);
        return score;
    }

    /** The programme's journeys tab, once its list has loaded. */
    private DistrazioneGuidaMovementListFragment openList() throws InterruptedException {
        DistrazioneGuidaDetailFragment programme = app.waitFor(DistrazioneGuidaDetailFragment.class);
        ((com.google.android.material.tabs.TabLayout) find(programme.getView(), com.google.android.material.tabs.TabLayout.class)).getTabAt(1).select();
        DistrazioneGuidaMovementListFragment list = app.waitFor(DistrazioneGuidaMovementListFragment.class);
        for (int i = 0; i < 100 && list.getViewModel().getMovements().getValue() == null; i++) app.settle(1);
        app.settle(10);
        return list;
    }

    /** The texts shown in the view's tree. */
    static List<String> shown(android.view.View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(shown(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    static android.view.View clickable(android.view.View v) {
        if (v.isClickable()) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static android.view.View find(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
