package it.brirevio.sara.radio;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Process;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;

/**
 * Stands in for the device's media session service, which Robolectric lacks: a controller's play, pause and stop go to
 * the session of its token in this process, and {@link #relay} hands the session's playback state to a controller.
 */
@Implements(MediaController.TransportControls.class)
public class MediaSessionStandIn {
    private static final Map<MediaSession.Token, MediaSession> SESSIONS = new HashMap<>();

    @RealObject private MediaController.TransportControls controls;

    public static void register(MediaSession session) {
        SESSIONS.put(session.getSessionToken(), session);
    }

    /** Gives the controller the state its session last set, telling its callbacks when it changed. */
    public static void relay(MediaController controller) throws ReflectiveOperationException {
        Field field = MediaSession.class.getDeclaredField("mPlaybackState");
        field.setAccessible(true);
        PlaybackState state = (PlaybackState) field.get(SESSIONS.get(controller.getSessionToken()));
        ShadowMediaController shadow = Shadow.extract(controller);
        if (state != null && !Objects.equals(state, controller.getPlaybackState())) {
            shadow.setPlaybackState(state);
            shadow.executeOnPlaybackStateChanged(state);
        }
        android.media.MediaMetadata metadata = METADATA.get(controller.getSessionToken());
        if (metadata != null && metadata != controller.getMetadata()) {
            shadow.setMetadata(metadata);
            shadow.executeOnMetadataChanged(metadata);
        }
    }

    @Implementation
    protected void play() throws ReflectiveOperationException {
        dispatch("dispatchPlay");
    }

    @Implementation
    protected void pause() throws ReflectiveOperationException {
        dispatch("dispatchPause");
    }

    @Implementation
    protected void stop() throws ReflectiveOperationException {
        dispatch("dispatchStop");
    }

    private void dispatch(String command) throws ReflectiveOperationException {
        Field outer = MediaController.TransportControls.class.getDeclaredField("this$0");
        outer.setAccessible(true);
        MediaSession session = SESSIONS.get(((MediaController) outer.get(controls)).getSessionToken());
        Method method = MediaSession.class.getDeclaredMethod(command, MediaSessionManager.RemoteUserInfo.class);
        method.setAccessible(true);
        method.invoke(session, new MediaSessionManager.RemoteUserInfo("it.brirevio.sara", Process.myPid(), Process.myUid()));
    }

    private static final Map<MediaSession.Token, android.media.MediaMetadata> METADATA = new HashMap<>();

    /** Keeps the metadata (title, artwork) a session sets, which {@link #relay} hands to its controllers. */
    @Implements(MediaSession.class)
    public static class Sessions {
        @RealObject private MediaSession session;

        @Implementation
        protected void setMetadata(android.media.MediaMetadata metadata) {
            METADATA.put(session.getSessionToken(), metadata);
        }
    }

    private static final java.util.List<MediaController> CONTROLLERS = new java.util.ArrayList<>();

    /** Relays each registered session's state to every controller made for it, as the device's framework does (the start). */
    public static void relayAll() {
        try {
            for (MediaController controller : new java.util.ArrayList<>(CONTROLLERS)) {
                if (SESSIONS.containsKey(controller.getSessionToken())) relay(controller);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Knows the controllers made in this process, for {@link #relayAll}. */
    @Implements(MediaController.class)
    public static class Controllers extends ShadowMediaController {
        @RealObject private MediaController controller;

        @Implementation
        @Override
        protected void __constructor__(android.content.Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            CONTROLLERS.add(controller);
        }
    }
}
