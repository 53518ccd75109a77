// Part of the device stand-in: a phone's MediaPlayer answers its playback parameters (speed 1 until set), where
// Robolectric's answers null; the app sets the speed on them before it starts a player. Registered for every run
// in src/test/resources/robolectric.properties.
package com.telmevel.musiceditor.device;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

@Implements(MediaPlayer.class)
public class Player extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
