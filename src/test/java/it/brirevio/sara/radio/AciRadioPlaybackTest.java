package it.brirevio.sara.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.AciRadioBinding2;
import app.databinding.AciRadioCardBinding2;
import app.databinding.HomeContentBinding;
import app.databinding.HomePageBinding;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home's radio card opens the radio screen, which plays the configured stream through the app's media service and stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {MediaSessionStandIn.class, AudioOutputStandIn.class})
public class AciRadioPlaybackTest {

    @Test
    public void radioCardOpensTheScreenThatPlaysTheConfiguredStreamAndStops() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            AciRadioService service = app.radio;
            MediaSessionStandIn.register((android.media.session.MediaSession) service.mediaSession.getMediaSession());
            HomePageBinding home = DataBindingUtil.getBinding(app.waitFor(HomePageFragment.class).getView());
            AciRadioCardBinding2 card = ((HomeContentBinding) home.cardsContainer).includeRadio;
            assertEquals("Radio in viaggio", card.subtitleView.getText().toString());
            assertEquals(View.VISIBLE, card.callButton.getVisibility());

            app.tap("Radio in viaggio");
            AciRadioBinding2 screen = DataBindingUtil.getBinding(app.waitFor(AciRadioFragment.class).getView());
            for (int i = 0; i < 100 && screen.viewModel.mediaController == null; i++) app.settle(1);
            screen.getIconImageView().performClick();
            for (int i = 0; i < 200 && screen.viewModel.playbackState.getValue() != AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING; i++) settle(app, screen);
            for (int i = 0; i < 30; i++) settle(app, screen);
            // A live stream goes on playing.
            assertEquals(AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING, screen.viewModel.playbackState.getValue());
            assertTrue(service.isPlaying() && service.mediaplayer.getPlayer().getCurrentPosition() > 2000);
            assertEquals(View.VISIBLE, screen.getPlayButton().getVisibility());
            // The stream's title is polled from the stand-in while it plays.
            assertTrue(java.util.List.of("Notiziario del traffico", "Musica italiana", "Il meteo sulle strade", "Buon viaggio")
                    .contains(service.getRepository().getMetadataLiveData().getValue().getFirst()));

            // Back on the home, the card shows the playing radio and its button pauses it.
            app.activity.onBackPressed();
            home = DataBindingUtil.getBinding(app.waitFor(HomePageFragment.class).getView());
            card = ((HomeContentBinding) home.cardsContainer).includeRadio;
            app.settle(3);
            assertEquals(View.VISIBLE, card.mapButton.getVisibility());
            card.mapButton.performClick();
            app.settle(3);
            assertTrue(!service.mediaplayer.getPlayer().getPlayWhenReady());
            assertEquals(android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED, service.mediaSession.getController().getPlaybackState().getState());

            // The card plays it again; on the radio screen Interrompi stops the playing stream, and its button goes.
            app.tap("Ascolta la radio");
            app.tap("Radio in viaggio");
            screen = DataBindingUtil.getBinding(app.waitFor(AciRadioFragment.class).getView());
            for (int i = 0; i < 50 && !service.mediaplayer.getPlayer().isPlaying(); i++) settle(app, screen);
            app.tap("Interrompi");
            for (int i = 0; i < 5; i++) settle(app, screen);
            assertEquals(android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED, service.mediaSession.getController().getPlaybackState().getState());
            assertTrue(!app.texts().contains("Interrompi"));
        }
    }

    /** The playing radio's notification shows the stream's title; stopped on the radio screen, the home's card offers play again. */
    @Test
    public void playingNotificationShowsTheTitleAndAStopLeavesTheCardStopped() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            AciRadioService service = app.radio;
            AciRadioBinding2 screen = playUntilTheNotificationHasItsTitle(app);
            // The stream's title, polled from the stand-in while it plays, is the notification's.
            assertEquals(service.getRepository().getMetadataLiveData().getValue().getFirst(), String.valueOf(notification(app).extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));

            // Back on the home, the card shows the playing radio (its pause); stopped on the radio screen, it shows play.
            app.activity.onBackPressed();
            AciRadioCardBinding2 card = ((HomeContentBinding) ((HomePageBinding) DataBindingUtil.getBinding(app.waitFor(HomePageFragment.class).getView())).cardsContainer).includeRadio;
            android.media.session.MediaController cardController = (android.media.session.MediaController) card.mViewModel.getMediaController().getMediaController();
            MediaSessionStandIn.relay(cardController);
            app.settle(3);
            assertEquals(View.VISIBLE, card.mapButton.getVisibility());
            app.tap("Radio in viaggio");
            screen = DataBindingUtil.getBinding(app.waitFor(AciRadioFragment.class).getView());
            app.tap("Interrompi");
            for (int i = 0; i < 5; i++) settle(app, screen);
            app.activity.onBackPressed();
            AciRadioCardBinding2 shown = ((HomeContentBinding) ((HomePageBinding) DataBindingUtil.getBinding(app.waitFor(HomePageFragment.class).getView())).cardsContainer).includeRadio;
            assertTrue(shown.mViewModel == card.mViewModel); // the card that showed the playing radio
            MediaSessionStandIn.relay(cardController);
            app.settle(3);
            card = shown;
            assertEquals(View.VISIBLE, card.callButton.getVisibility());
            assertTrue(card.mapButton.getVisibility() != View.VISIBLE);
        }
    }

    /** A headset's play/pause button pauses the radio playing from its screen, and pressed again plays it. */
    @Test
    public void headsetPlayPauseButtonPausesThePlayingRadioAndPlaysItAgain() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            AciRadioService service = app.radio;
            AciRadioBinding2 screen = playUntilTheNotificationHasItsTitle(app);

            pressHeadsetButton(service);
            for (int i = 0; i < 10; i++) settle(app, screen);
            assertEquals(AciRadioViewModel.PlaybackStates.PlaybackState.PAUSED, screen.viewModel.playbackState.getValue());
            assertTrue(!service.mediaplayer.getPlayer().getPlayWhenReady());

            pressHeadsetButton(service);
            for (int i = 0; i < 50 && !service.mediaplayer.getPlayer().isPlaying(); i++) settle(app, screen);
            for (int i = 0; i < 3; i++) settle(app, screen);
            assertEquals(AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING, screen.viewModel.playbackState.getValue());
            app.tap("Interrompi"); // stopped, as the other cases end, so its title refresh does not run on into the next case
        }
    }

    /** Stopped with Interrompi while a title is on its way, the radio's notification stays removed when the title comes. */
    @Test
    public void titleComingAfterInterrompiBringsBackNoNotification() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            AciRadioService service = app.radio;
            AciRadioBinding2 screen = playUntilTheNotificationHasItsTitle(app);
            app.tap("Interrompi");
            for (int i = 0; i < 5; i++) settle(app, screen);
            assertNull(notification(app));

            // The title the refresh asked for before the stop comes now, as on a slow network.
            service.getRepository().updateMetadata("Notiziario del traffico", null);
            app.settle(5);
            assertNull(notification(app));
        }
    }

    /** The paused radio's notification swiped away, the radio screen's button plays the radio again. */
    @Test
    public void pausedRadioWhoseNotificationIsSwipedAwayPlaysAgain() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            AciRadioService service = app.radio;
            AciRadioBinding2 screen = playUntilTheNotificationHasItsTitle(app);
            screen.getIconImageView().performClick();
            for (int i = 0; i < 10; i++) settle(app, screen);
            assertEquals(AciRadioViewModel.PlaybackStates.PlaybackState.PAUSED, screen.viewModel.playbackState.getValue());

            // The user swipes the paused radio's notification away, which sends its delete intent.
            notification(app).deleteIntent.send();
            for (int i = 0; i < 5; i++) settle(app, screen);
            assertNull(notification(app));

            screen.getIconImageView().performClick();
            for (int i = 0; i < 50 && !service.mediaplayer.getPlayer().isPlaying(); i++) settle(app, screen);
            for (int i = 0; i < 3; i++) settle(app, screen);
            assertEquals(AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING, screen.viewModel.playbackState.getValue());
            assertTrue(service.mediaplayer.getPlayer().isPlaying());
            app.tap("Interrompi"); // stopped, as the other cases end, so its title refresh does not run on into the next case
        }
    }

    /** The playing radio's notification's Stop stops it as Interrompi does, and the radio screen's button plays it again. */
    @Test
    public void notificationStopStopsTheRadioThatPlaysAgainFromItsScreen() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            AciRadioService service = app.radio;
            AciRadioBinding2 screen = playUntilTheNotificationHasItsTitle(app);

            // The user taps the notification's Stop.
            for (android.app.Notification.Action action : notification(app).actions) if ("Stop".contentEquals(action.title)) action.actionIntent.send();
            for (int i = 0; i < 10; i++) settle(app, screen);
            assertEquals(android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED, service.mediaSession.getController().getPlaybackState().getState());
            assertNull(notification(app));

            screen.getIconImageView().performClick();
            for (int i = 0; i < 50 && !service.mediaplayer.getPlayer().isPlaying(); i++) settle(app, screen);
            for (int i = 0; i < 3; i++) settle(app, screen);
            assertEquals(AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING, screen.viewModel.playbackState.getValue());
            assertTrue(service.mediaplayer.getPlayer().isPlaying());
            app.tap("Interrompi"); // stopped, as the other cases end, so its title refresh does not run on into the next case
        }
    }

    /** Once the playing radio service is destroyed, a title the shared monitor still gets brings back no notification. */
    @Test
    public void destroyedServiceShowsNoNotificationForALaterTitle() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            AciRadioService service = app.radio;
            AciRadioBinding2 screen = playUntilTheNotificationHasItsTitle(app);
            // The device destroys the playing service; the monitor, shared with the next service, then gets a title.
            service.onDestroy();
            for (int i = 0; i < 5; i++) settle(app, screen);
            assertNull(notification(app));

            service.getRepository().updateMetadata("Notiziario del traffico", null);
            app.settle(5);
            assertNull(notification(app));
        }
    }

    /** A headset's play/pause button pressed and released, as the device hands the keys to the media button session. */
    private static void pressHeadsetButton(AciRadioService service) throws ReflectiveOperationException {
        android.media.session.MediaSession session = (android.media.session.MediaSession) service.mediaSession.getMediaSession();
        java.lang.reflect.Method dispatch = android.media.session.MediaSession.class.getDeclaredMethod(
                "dispatchMediaButton", android.media.session.MediaSessionManager.RemoteUserInfo.class, android.content.Intent.class);
        dispatch.setAccessible(true);
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            android.content.Intent button = new android.content.Intent(android.content.Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(android.content.Intent.EXTRA_KEY_EVENT, new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            dispatch.invoke(session, new android.media.session.MediaSessionManager.RemoteUserInfo("android", android.os.Process.myPid(), android.os.Process.myUid()), button);
        }
    }

    /** Opens the radio screen from the home's card and plays the stream until its notification shows the stream's title. */
    private static AciRadioBinding2 playUntilTheNotificationHasItsTitle(LoggedInApp app) throws Exception {
        MediaSessionStandIn.register((android.media.session.MediaSession) app.radio.mediaSession.getMediaSession());
        app.waitFor(HomePageFragment.class);
        app.tap("Radio in viaggio");
        AciRadioBinding2 screen = DataBindingUtil.getBinding(app.waitFor(AciRadioFragment.class).getView());
        for (int i = 0; i < 100 && screen.viewModel.mediaController == null; i++) app.settle(1);
        screen.getIconImageView().performClick();
        for (int i = 0; i < 200 && (notification(app) == null || android.text.TextUtils.isEmpty(notification(app).extras.getCharSequence(android.app.Notification.EXTRA_TITLE))); i++) settle(app, screen);
        return screen;
    }

    /** The radio's notification as posted, or null. */
    private static android.app.Notification notification(LoggedInApp app) {
        android.app.NotificationManager manager = (android.app.NotificationManager) app.activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return org.robolectric.Shadows.shadowOf(manager).getNotification(RadioNotificationManager.NOTIFICATION_ID);
    }

    private static void settle(LoggedInApp app, AciRadioBinding2 screen) throws Exception {
        MediaSessionStandIn.relay((android.media.session.MediaController) screen.viewModel.mediaController.getMediaController());
        app.settle(1);
    }
}
