package it.brirevio.sara.radio;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stands in for the device's audio output: a playing track gives out its frames in real time (the clock the run
 * advances), as a speaker does, where Robolectric's track counts every frame written as played at once (a stream then
 * ends as soon as it is loaded).
 */
@Implements(AudioTrack.class)
public class AudioOutputStandIn extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    private long playedMs;
    private long playingSince = -1;

    @Implementation
    @Override
    protected void play() {
        super.play();
        if (playingSince < 0) playingSince = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void native_pause() {
        playedMs = playedMs();
        playingSince = -1;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        playedMs = 0;
        if (playingSince >= 0) playingSince = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        return (int) Math.min(super.getPlaybackHeadPosition(), playedMs() * track.getSampleRate() / 1000);
    }

    private long playedMs() {
        return playedMs + (playingSince < 0 ? 0 : SystemClock.uptimeMillis() - playingSince);
    }
}
