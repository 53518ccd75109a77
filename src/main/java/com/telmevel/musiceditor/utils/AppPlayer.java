package com.telmevel.musiceditor.utils;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.telmevel.musiceditor.utils.audio_focus.AudioHelper;

import java.io.File;

/**
 * Plays one local video in a PlayerView. Written in Java so that Kotlin callers can use both the
 * setter and the property form of each accessor.
 */
public class AppPlayer {

    public interface IAppPlayerListener {
        default void onLoadStart() {
        }

        default void onLoadComplete() {
        }

        default void onVideoEnd() {
        }

        default void onPlayerError() {
        }

        default void onProgressChange(long position) {
        }
    }

    private SimpleExoPlayer media;
    private PlayerView playerView;
    private IAppPlayerListener listener;
    private AudioHelper audioHelper;
    private float speed = 1f;
    /**
     * True between play() and a pause or stop by the user; a pause while pauseByLifecycle is set
     * keeps it, so the screen can resume playback.
     */
    private boolean playingVideo = false;
    private boolean pauseByLifecycle = false;
    private boolean loaded = false;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY && !loaded) {
                loaded = true;
                if (listener != null) listener.onLoadComplete();
            } else if (state == Player.STATE_ENDED) {
                if (listener != null) listener.onVideoEnd();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (listener != null) listener.onPlayerError();
        }
    };

    /**
     * Releases the player when the owner is destroyed.
     */
    public void bindToLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        });
    }

    /**
     * Builds a player for the file at path and shows it in playerView; a player already open is
     * released first.
     */
    public void init(String path) {
        release();
        loaded = false;
        if (listener != null) listener.onLoadStart();
        media = new SimpleExoPlayer.Builder(playerView.getContext()).build();
        media.addListener(playerListener);
        media.setPlaybackParameters(new PlaybackParameters(speed));
        playerView.setPlayer(media);
        media.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        media.prepare();
    }

    public void play() {
        if (media == null) return;
        if (audioHelper != null) audioHelper.requestAudio();
        media.setPlayWhenReady(true);
        playingVideo = true;
    }

    public void pause() {
        pause(true);
    }

    /**
     * @param isUseAudioFocus false keeps the audio focus, for a pause caused by losing it.
     */
    public void pause(boolean isUseAudioFocus) {
        if (media != null) media.setPlayWhenReady(false);
        if (!pauseByLifecycle) playingVideo = false;
        if (isUseAudioFocus && audioHelper != null) audioHelper.stopRequestAudio();
    }

    /**
     * Moves to position (ms); play starts playback from there.
     */
    public void seek(long position, boolean play) {
        if (media == null) return;
        media.seekTo(position);
        if (listener != null) listener.onProgressChange(position);
        if (play) play();
    }

    public void stop() {
        if (media != null) media.stop();
        playingVideo = false;
        if (audioHelper != null) audioHelper.stopRequestAudio();
    }

    public void release() {
        if (media == null) return;
        media.removeListener(playerListener);
        media.release();
        media = null;
        if (playerView != null) playerView.setPlayer(null);
        playingVideo = false;
    }

    public boolean isPlayingVideo() {
        return playingVideo;
    }

    /**
     * Duration in ms, or null without a player.
     */
    public Long getDuration() {
        return media == null ? null : media.getDuration();
    }

    public SimpleExoPlayer getMedia() {
        return media;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (media != null) media.setPlaybackParameters(new PlaybackParameters(speed));
    }

    public boolean getPauseByLifecycle() {
        return pauseByLifecycle;
    }

    public void setPauseByLifecycle(boolean pauseByLifecycle) {
        this.pauseByLifecycle = pauseByLifecycle;
    }

    public IAppPlayerListener getListener() {
        return listener;
    }

    public void setListener(IAppPlayerListener listener) {
        this.listener = listener;
    }

    public AudioHelper getAudioHelper() {
        return audioHelper;
    }

    public void setAudioHelper(AudioHelper audioHelper) {
        this.audioHelper = audioHelper;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }
}
