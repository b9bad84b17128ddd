package com.taltenor.vanilla.radioapp.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.taltenor.vanilla.radioapp.player.library.JsonSource;

/**
 * Holds the one ExoPlayer of the app (built and released by MusicService, so it is null while the
 * service is not running), the media source its items are taken from and the station (blog) id.
 * Written in Java because callers use both getInstance() and instance, getExoPlayer() and
 * exoPlayer.
 */
public class LocalExoPlayer {

    public static final LocalExoPlayer instance = new LocalExoPlayer();

    @Nullable
    private ExoPlayer exoPlayer;
    @Nullable
    private JsonSource mediaSource;
    @Nullable
    private String stationId;

    public static LocalExoPlayer getInstance() {
        return instance;
    }

    @Nullable
    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    public void setExoPlayer(@Nullable ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    /**
     * The catalogue MusicService looks a requested media id up in; MusicPlayerViewModel replaces
     * it when it loads streams or episodes.
     */
    @Nullable
    public JsonSource getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(@Nullable JsonSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Nullable
    public String getStationId() {
        return stationId;
    }

    public void setStationId(@Nullable String stationId) {
        this.stationId = stationId;
    }
}
