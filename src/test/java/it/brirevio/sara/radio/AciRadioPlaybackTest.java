package it.brirevio.sara.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.databinding.AciRadioBinding2;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.network.BackendStandIn;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The radio screen, opened by the link of the radio card, plays the configured stream through the app's media service, and its stop button stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = MediaSessionStandIn.class)
public class AciRadioPlaybackTest {

    @Test
    public void radioScreenPlaysTheConfiguredStreamAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true);
        try (BackendStandIn backend = new BackendStandIn()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            // The consent notice shows once the splash has the configuration (and with it the stream's address).
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Intent browse = new Intent("android.media.browse.MediaBrowserService").setClassName(app, AciRadioService.class.getName());
            AciRadioService service = Robolectric.buildService(AciRadioService.class, browse).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(), service.onBind(browse));
            MediaSessionStandIn.register((android.media.session.MediaSession) service.mediaSession.getMediaSession());

            activity.mLiveEventManager.navigationUrlEvent.setValue("saraconme://view/native/radio?shouldClearNavigationStack=false"
                    + "&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true");
            AciRadioBinding2 screen = DataBindingUtil.getBinding(waitFor(activity, AciRadioFragment.class).getView());
            for (int i = 0; i < 100 && screen.viewModel.mediaController == null; i++) settle();
            screen.getIconImageView().performClick();
            for (int i = 0; i < 200 && screen.viewModel.playbackState.getValue() != AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING; i++) settle(screen);
            assertEquals(AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING, screen.viewModel.playbackState.getValue());
            assertTrue(service.isPlaying());
            assertEquals(View.VISIBLE, screen.getPlayButton().getVisibility());

            screen.getPlayButton().performClick();
            for (int i = 0; i < 100 && service.isPlaying(); i++) settle(screen);
            assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, service.mediaplayer.getPlayer().getPlaybackState());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private static void settle(AciRadioBinding2 screen) throws Exception {
        MediaSessionStandIn.relay((android.media.session.MediaController) screen.viewModel.mediaController.getMediaController());
        settle();
    }

    private static Fragment waitFor(MainActivity activity, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Fragment found = find(activity.getSupportFragmentManager(), type);
            if (found != null && found.getView() != null) return found;
            settle();
        }
        throw new AssertionError(type.getSimpleName() + " never showed");
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
