/*
 * Mirrors MusicServiceConnection's playback state and now-playing metadata into LiveData for the
 * player screens. The constructor observes both streams forever, and each event runs updateState
 * with the latest state, which is kept in playbackState, and the latest metadata. A main-thread
 * Handler loop re-derives the position every 100 ms from that same playbackState. onCleared
 * removes both observers and stops the loop. setNowPlaying and setForwardBackwardAction push
 * values outside that flow. Factory passes the connection to the two-argument constructor.
 */
package com.taltenor.vanilla.radioapp.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer;
import com.taltenor.vanilla.radioapp.player.MusicService;
import com.taltenor.vanilla.radioapp.player.extensions.MusicServiceConnection;
import com.taltenor.vanilla.radioapp.player.extensions.MusicServiceConnectionKt;
import com.taltenor.vanilla.radioapp.player.utils.PlayerHelperKt;
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper;
import com.taltenor.vanilla.radioapp.utils.SimpleFunctionsKt;
import com.taltenor.vanilla.radioapp.vo.AppSettings;
import com.taltenor.vanilla.radioapp.vo.MusicTrack;
import com.taltenor.vanilla.radioapp.vo.PlayerInfo;
import com.taltenor.vanilla.radioapp.vo.PlayerStateDetail;

import java.util.List;

/**
 * What the player screens show: the playing item, its play/stop button, position and the id of
 * the playing episode (or station), all taken from MusicServiceConnection; plus the text and
 * artwork MainActivity works out for the player (playerMetaData). Written in Java because callers
 * use both isPlaying and isPlaying(), getPlayingEpisodeId() and playingEpisodeId.
 */
public class NowPlayingViewModel extends AndroidViewModel {

    /** The playing item as the player screens show it. */
    public static class NowPlayingMetadata {
        /**
         * The media id from the metadata, or the station id when set by setNowPlaying.
         */
        public final String id;
        /**
         * An empty string when the description has no icon URI.
         */
        public final String albumArtUri;
        public final String title;
        /**
         * Null when the description has no subtitle. It becomes loading or error text while
         * buffering or after an error.
         */
        @Nullable
        public final String subtitle;
        /**
         * Milliseconds from METADATA_KEY_DURATION, which is 0 when the key is absent.
         * setNowPlaying also passes 0 for a live station.
         */
        public final long duration;
        @Nullable
        public final String linkUrl;

        public NowPlayingMetadata(String id, String albumArtUri, String title, @Nullable String subtitle,
                                  long duration, @Nullable String linkUrl) {
            this.id = id;
            this.albumArtUri = albumArtUri;
            this.title = title;
            this.subtitle = subtitle;
            this.duration = duration;
            this.linkUrl = linkUrl;
        }
    }

    /** Title lines and artwork of the player; fallBackImage loads when originalImage fails. */
    public static class PlayerMetaData {
        public final String title;
        public final String subTitle;
        public final String originalImage;
        @Nullable
        public final String fallBackImage;

        public PlayerMetaData(String title, String subTitle, String originalImage, @Nullable String fallBackImage) {
            this.title = title;
            this.subTitle = subTitle;
            this.originalImage = originalImage;
            this.fallBackImage = fallBackImage;
        }
    }

    /** Metadata extras MusicService puts on each item. */
    public static final String EXTRA_ORIGINAL_TRACK_ID = "originalTrackId";
    public static final String EXTRA_LINK_URL = "linkUrl";
    /**
     * Read with getLong, and only the value 1 counts as an episode.
     */
    public static final String EXTRA_IS_EPISODE = "isEpisode";

    private static final long POSITION_UPDATE_INTERVAL_MILLIS = 100L;

    private final Application app;
    private final MusicServiceConnection musicServiceConnection;
    /**
     * Starts as the empty state, so updateState and the position loop always have a state to read.
     */
    private PlaybackStateCompat playbackState = MusicServiceConnectionKt.getEMPTY_PLAYBACK_STATE();

    private final MutableLiveData<NowPlayingMetadata> mediaMetadata = new MutableLiveData<>();
    private final MutableLiveData<Long> mediaPosition = new MutableLiveData<>(0L);
    /**
     * The play icon shows until the first state arrives.
     */
    private final MutableLiveData<Integer> mediaButtonRes = new MutableLiveData<>(R.drawable.ic_play_white);
    private final MutableLiveData<PlayerStateDetail> mediaButtonResMiniPlayer = new MutableLiveData<>();
    /** Playing or buffering. */
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    /**
     * Starts empty, which is the value meaning nothing is playing.
     */
    private final MutableLiveData<String> playingEpisodeId = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> isCastEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<PlayerMetaData> playerMetaData = new MutableLiveData<>();

    /**
     * The Handler runs on the main looper, so the position loop runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cleared in onCleared, so a runnable that is already running does not schedule another.
     */
    private boolean updatePosition = true;

    private final Observer<PlaybackStateCompat> playbackStateObserver;
    private final Observer<MediaMetadataCompat> mediaMetadataObserver;

    public NowPlayingViewModel(@NonNull Application app, @NonNull MusicServiceConnection musicServiceConnection) {
        super(app);
        this.app = app;
        this.musicServiceConnection = musicServiceConnection;
        // State events also need metadata: missing metadata becomes NOTHING_PLAYING and a null
        // state becomes the empty state, so updateState gets neither as null.
        playbackStateObserver = state -> {
            playbackState = state != null ? state : MusicServiceConnectionKt.getEMPTY_PLAYBACK_STATE();
            MediaMetadataCompat metadata = musicServiceConnection.getNowPlaying().getValue();
            updateState(playbackState, metadata != null ? metadata : MusicServiceConnectionKt.getNOTHING_PLAYING());
        };
        // Metadata events reuse the last stored state rather than reading the connection's state
        // again.
        mediaMetadataObserver = metadata -> updateState(playbackState, metadata);
        // The state observer is registered first, so if both streams already hold values,
        // playbackState is stored before the metadata observer runs updateState. These forever
        // subscriptions last until onCleared.
        musicServiceConnection.getPlaybackState().observeForever(playbackStateObserver);
        musicServiceConnection.getNowPlaying().observeForever(mediaMetadataObserver);
        // Starts the position loop, which keeps rescheduling itself until onCleared.
        checkPlaybackPosition();
    }

    public LiveData<NowPlayingMetadata> getMediaMetadata() { return mediaMetadata; }

    /** Playback position in milliseconds, refreshed every 100 ms. */
    public LiveData<Long> getMediaPosition() { return mediaPosition; }

    /** Icon of the full player's play button. */
    public LiveData<Integer> getMediaButtonRes() { return mediaButtonRes; }

    /** Icon and label of the mini player's play button; icon 0 means no state yet. */
    public LiveData<PlayerStateDetail> getMediaButtonResMiniPlayer() { return mediaButtonResMiniPlayer; }

    public LiveData<Boolean> isPlaying() { return isPlaying; }

    /** Id of the episode (or station) that is playing; empty when nothing plays. */
    public LiveData<String> getPlayingEpisodeId() { return playingEpisodeId; }

    public PlaybackStateCompat getPlaybackState() { return playbackState; }

    /** Set by MusicService while a cast session runs. */
    public MutableLiveData<Boolean> getIsCastEnabled() { return isCastEnabled; }

    public LiveData<PlayerMetaData> getPlayerMetaData() { return playerMetaData; }

    /**
     * The fallback image is the watermark (the station's artwork) or else the image itself.
     */
    public void updatePlayerMetaDataUpdate(PlayerInfo newPlayerInfo) {
        // A null image path becomes an empty string. The fallback prefers the watermark and
        // otherwise repeats the raw image path, so with both null the original is empty and the
        // fallback is null.
        String image = newPlayerInfo.getImagePath() != null ? newPlayerInfo.getImagePath() : "";
        String fallBack = newPlayerInfo.getWatermarkUrl() != null ? newPlayerInfo.getWatermarkUrl() : newPlayerInfo.getImagePath();
        // postValue lets this be called from any thread. Several posts made before the main thread
        // runs can collapse into the last one.
        playerMetaData.postValue(new PlayerMetaData(newPlayerInfo.getTitle(), newPlayerInfo.getSubTitle(), image, fallBack));
    }

    /**
     * Shows a station before anything has played: the current track's station, else the top
     * recently played one. It becomes the default radio, and the current track when none is saved
     * yet, so auto-play and the play button have something to start.
     */
    public void setNowPlaying(List<AppSettings.Streams> streams) {
        MusicTrack currentTrack = PlayerHelperKt.getCurrentTrack(app);
        AppSettings.Streams station = null;
        // Only a current track that is not an episode is looked up as a station, by its track id.
        // An episode, no track or an unknown id falls back to the top recently played station.
        if (currentTrack != null && !currentTrack.isEpisode()) {
            station = RecentlyPlayedStationsHelper.Companion.getInstance().getStreamById(streams, currentTrack.getTrackId());
        }
        if (station == null) {
            station = RecentlyPlayedStationsHelper.Companion.getInstance().getTopRecentlyPlayedStation(streams);
        }
        // With no station, or a station without an id, nothing is stored or shown.
        if (station == null || station.getId() == null) return;
        String name = station.getName() != null ? station.getName() : "";
        String image = station.getImageUrl() != null ? station.getImageUrl() : "";
        String url = station.getUrl() != null ? station.getUrl() : "";
        // Built from the station's name, its slug, URL, image and id. The missing values became
        // empty strings above.
        MusicTrack stationTrack = new MusicTrack(name, SimpleFunctionsKt.toSlug(name), name, url, image, "", false, "", 0, "",
                "", null, station.getId(), station.getId(), null, null, null);
        stationTrack.setSubTitle(app.getString(R.string.live_cap));
        PlayerHelperKt.storeDefaultRadio(app, stationTrack);
        // The radio becomes the current track only when none is saved, so a saved episode or
        // station is not replaced.
        if (currentTrack == null) {
            PlayerHelperKt.setRadioAsCurrentTrack(app);
        }
        // Shown directly, without waiting for metadata from the connection, with the live caption
        // as subtitle, zero duration and no link.
        mediaMetadata.postValue(new NowPlayingMetadata(station.getId(), image, name,
                app.getString(R.string.live_cap), 0L, null));
    }

    /**
     * After a jump back or forward while paused: marks it for the episode list, shows the new
     * position and has every view model re-send the playing id.
     */
    public void setForwardBackwardAction() {
        MusicService.setForwardBackAction(true);
        ExoPlayer player = LocalExoPlayer.getInstance().getExoPlayer();
        // Without a player no position is posted here, and the loop goes on posting the position
        // derived from playbackState.
        if (player != null) {
            mediaPosition.postValue(player.getCurrentPosition());
        }
        // Posting the same metadata object again makes every observer of nowPlaying, this view
        // model's included, run again, and updateState then re-sends playingEpisodeId.
        musicServiceConnection.getNowPlaying().postValue(musicServiceConnection.getNowPlaying().getValue());
    }

    private void updateState(PlaybackStateCompat state, MediaMetadataCompat metadata) {
        int playbackStateValue = state.getState();
        // Buffering counts as playing, so the button shows stop or pause and the id is sent while
        // a stream loads.
        boolean playing = playbackStateValue == PlaybackStateCompat.STATE_PLAYING
                || playbackStateValue == PlaybackStateCompat.STATE_BUFFERING;
        String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        // A missing or empty media id means no item is loaded. The saved current track then
        // decides episode or station, and mediaMetadata is left unchanged.
        boolean hasItem = mediaId != null && !mediaId.isEmpty();
        boolean isEpisode;
        if (hasItem) {
            isEpisode = metadata.getLong(EXTRA_IS_EPISODE) == 1L;
        } else {
            MusicTrack track = PlayerHelperKt.getCurrentTrack(app);
            isEpisode = track != null && track.isEpisode();
        }

        if (hasItem) {
            String subtitle;
            // Buffering and error replace the description's subtitle with status text. For
            // example, STATE_ERROR shows error_in_playing_stream.
            if (playbackStateValue == PlaybackStateCompat.STATE_BUFFERING) {
                subtitle = app.getString(R.string.loading);
            } else if (playbackStateValue == PlaybackStateCompat.STATE_ERROR) {
                subtitle = app.getString(R.string.error_in_playing_stream);
            } else {
                CharSequence displaySubtitle = metadata.getDescription().getSubtitle();
                subtitle = displaySubtitle != null ? displaySubtitle.toString() : null;
            }
            CharSequence title = metadata.getDescription().getTitle();
            mediaMetadata.postValue(new NowPlayingMetadata(
                    mediaId,
                    metadata.getDescription().getIconUri() != null ? metadata.getDescription().getIconUri().toString() : "",
                    title != null ? title.toString() : "",
                    subtitle,
                    metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
                    metadata.getString(EXTRA_LINK_URL)));
        }

        String originalTrackId = metadata.getString(EXTRA_ORIGINAL_TRACK_ID);
        // The original track id is preferred over the media id. The id is empty unless something
        // is playing and an item is loaded, so a paused episode gives an empty id.
        playingEpisodeId.postValue(playing && hasItem ? (originalTrackId != null ? originalTrackId : mediaId) : "");
        isPlaying.postValue(playing);

        // Episodes pause and stations stop, and this picks the icon and label used while playing.
        int stopIcon = isEpisode ? R.drawable.ic_pause_white : R.drawable.ic_stop_white;
        String stopLabel = app.getString(isEpisode ? R.string.label_pause : R.string.label_stop);
        mediaButtonRes.postValue(playing ? stopIcon : R.drawable.ic_play_white);
        // Buffering is checked first: it also counts as playing, but shows the progress drawable
        // and the loading text instead.
        if (playbackStateValue == PlaybackStateCompat.STATE_BUFFERING) {
            mediaButtonResMiniPlayer.postValue(new PlayerStateDetail(R.drawable.loading_progress_bar, app.getString(R.string.loading)));
        } else if (playing) {
            mediaButtonResMiniPlayer.postValue(new PlayerStateDetail(stopIcon, stopLabel));
        } else {
            mediaButtonResMiniPlayer.postValue(new PlayerStateDetail(R.drawable.ic_play_white, app.getString(R.string.label_play)));
        }
    }

    /** Reposts the position every 100 ms while this view model lives. */
    private void checkPlaybackPosition() {
        handler.postDelayed(() -> {
            // While playing, the position is the last reported one plus the time since that report
            // times the speed. For example, 10000 ms reported 250 ms ago at speed 1.0 gives 10250.
            // Any other state uses the reported position as is.
            long position = playbackState.getPosition();
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                long elapsed = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
                position += (long) (elapsed * playbackState.getPlaybackSpeed());
            }
            Long current = mediaPosition.getValue();
            // current is unboxed for the comparison, so equal values compare equal. Posting only
            // on a change keeps a paused player from waking observers every 100 ms.
            if (current == null || current != position) {
                mediaPosition.postValue(position);
            }
            // Each run schedules the next, which makes a 100 ms loop until updatePosition is
            // cleared.
            if (updatePosition) {
                checkPlaybackPosition();
            }
        }, POSITION_UPDATE_INTERVAL_MILLIS);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The observers capture this view model, so the connection would keep it reachable if they
        // were not removed.
        musicServiceConnection.getPlaybackState().removeObserver(playbackStateObserver);
        musicServiceConnection.getNowPlaying().removeObserver(mediaMetadataObserver);
        updatePosition = false;
        // Removes a pending position runnable, and with updatePosition false none is scheduled
        // again.
        handler.removeCallbacksAndMessages(null);
    }

    /** Builds the view model with the app's MusicServiceConnection. */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application app;
        private final MusicServiceConnection musicServiceConnection;

        public Factory(Application app, MusicServiceConnection musicServiceConnection) {
            this.app = app;
            this.musicServiceConnection = musicServiceConnection;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds a NowPlayingViewModel whatever modelClass asks for. The unchecked cast holds
            // only when NowPlayingViewModel was requested.
            return (T) new NowPlayingViewModel(app, musicServiceConnection);
        }
    }
}
