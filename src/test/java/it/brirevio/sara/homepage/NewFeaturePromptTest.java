package it.brirevio.sara.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.appointment.ParentFragmentProvider3;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.start.LoggedInApp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** After the login the home prompts the first new feature of its drawer not yet seen; its action opens the feature's page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewFeaturePromptTest {

    @Test
    public void theFirstUnseenNewFeatureIsPromptedAndItsActionOpensItsPageAndOnceSeenTheNextIsPrompted() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Password1!");
            app.tap("Accedi");
            HomePageFragment home = app.waitFor(HomePageFragment.class);
            app.waitFor(NewFeatureBottomPromptFragment.class);
            // The drawer's first feature, a built-in one (the renewal discount's promotion), not the custom eighth.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Sconto 10% sul rinnovo", "Rinnova la polizza auto e ottieni il 10% di sconto.", "Scopri")));
            app.tap("Scopri");
            app.waitFor(it.brirevio.sara.promo.PromoDetailFragment.class);

            // The seen flag is saved (on an IO thread) though the sheet, and its view model's scope, closes at once.
            for (int i = 0; i < 100 && !PreferencesRepository.Companion.isNewFeatureShown(app.activity, "PromoCard", "home-1", "SCONTO_RINNOVO"); i++) app.settle();
            assertTrue(PreferencesRepository.Companion.isNewFeatureShown(app.activity, "PromoCard", "home-1", "SCONTO_RINNOVO"));
            // A later session (endSession clears these two flags) checks the drawer again: the seen feature is not prompted, the next one is.
            home.getHomePageViewModel().getNewFeaturesRepository().setFeaturesLoaded(false);
            home.getHomePageViewModel().getOctoRepository().setInitialized(false);
            List<Object> prompted = new ArrayList<>();
            home.getHomePageViewModel().getNewFeatureDrawer().observeForever(prompted::add);
            prompted.clear();
            ShadowLog.clear();
            new ParentFragmentProvider3(home, 3).invoke();
            app.settle(5);
            assertEquals(List.of(new kotlin.Pair<>("TowTruckRequestCard", "")), prompted);
            assertTrue(ShadowLog.getLogsForTag(HomePageViewModel.TAG).stream().anyMatch(log -> log.msg.equals("bottomPromptCheck [false]")));
        }
    }

    @Test
    public void aHomeTileOfANewFeatureOpensItsInformation() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            HomePageFragment home = app.waitFor(HomePageFragment.class);
            // The home's first tile (newFeature1) shows the first of its new-feature cards; a tap opens its information.
            HomeFeatureCard card = (HomeFeatureCard) home.getHomePageViewModel().getNewFeature1().getValue();
            assertTrue(app.texts().toString(), app.texts().contains(card.getSubtitle()));
            app.tap(card.getSubtitle());
            app.waitFor(NewFeatureInfoFragment.class);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Traffico a voce", "Scopri")));
        }
    }

    @Test
    public void theHomeShowsTheNewFeaturesBannerWhileItHasNewFeatures() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of(app.activity.getString(it.brirevio.sara.R.string.app_change),
                    app.activity.getString(it.brirevio.sara.R.string.app_change_one_subtitle_home))));
        }
    }
}
