package it.brirevio.sara.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.appointment.ParentFragmentProvider3;
import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.ui.webview.WebviewHybridFragment;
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
    public void theUnseenNewFeatureIsPromptedAndItsActionOpensItsPageAndOnceSeenItIsNotPromptedAgain() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            app.type("E-mail", "mario.rossi@example.com");
            app.type("Password", "Password1!");
            app.tap("Accedi");
            HomePageFragment home = app.waitFor(HomePageFragment.class);
            app.waitFor(NewFeatureBottomPromptFragment.class);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Premi per te", "Raccogli punti e vinci premi", "Partecipa")));
            app.tap("Partecipa");
            WebviewHybridFragment page = app.waitFor(WebviewHybridFragment.class);
            assertEquals(System.getProperty(NetworkConfig.BASE_URL_PROPERTY) + "_stub/web/premia", page.getViewModel().getPageUrl().getValue());

            // The seen flag is saved (on an IO thread) though the sheet, and its view model's scope, closes at once.
            for (int i = 0; i < 100 && !PreferencesRepository.Companion.isNewFeatureShown(app.activity, "CustomFeatureCard", "home-8", null); i++) app.settle();
            assertTrue(PreferencesRepository.Companion.isNewFeatureShown(app.activity, "CustomFeatureCard", "home-8", null));
            // A later session (endSession clears these two flags) checks the drawer again: the seen feature is not prompted.
            home.getHomePageViewModel().getNewFeaturesRepository().setFeaturesLoaded(false);
            home.getHomePageViewModel().getOctoRepository().setInitialized(false);
            List<Object> prompted = new ArrayList<>();
            home.getHomePageViewModel().getNewFeatureDrawer().observeForever(prompted::add);
            prompted.clear();
            ShadowLog.clear();
            new ParentFragmentProvider3(home, 3).invoke();
            app.settle(5);
            assertTrue(prompted.toString(), prompted.isEmpty());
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
