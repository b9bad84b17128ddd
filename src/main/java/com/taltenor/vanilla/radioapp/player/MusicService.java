/*
 * Runs playback as a media browser service. onCreate builds the ExoPlayer, publishes it through
 * LocalExoPlayer and ties it to a MediaSessionCompat through MediaSessionConnector. It also sets
 * up the notification, the notification receiver and, when Cast is available, a cast player;
 * onDestroy undoes each of these. Controller commands reach MusicPlaybackPreparer, which resolves
 * a media id against the loaded media source or the saved current track; prepareTrack then sends
 * the track to the Cast receiver or loads a playlist into ExoPlayer. PlayerEventListener keeps
 * currentTrack, saved episode progress, stats, the notification and the foreground state in step
 * with the player.
 */
package com.taltenor.vanilla.radioapp.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.gms.cast.framework.CastContext;
import com.taltenor.vanilla.radioapp.MainActivity;
import com.taltenor.vanilla.radioapp.player.library.JsonSource;
import com.taltenor.vanilla.radioapp.player.utils.PlayerHelperKt;
import com.taltenor.vanilla.radioapp.player.utils.PlayerStats;
import com.taltenor.vanilla.radioapp.player.utils.PlayerStatsHelperKt;
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil;
import com.taltenor.vanilla.radioapp.utils.PreferenceHelperKt;
import com.taltenor.vanilla.radioapp.utils.ViewUtitlityKt;
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel;
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences;
import com.taltenor.vanilla.radioapp.vo.MusicTrack;
import com.taltenor.vanilla.radioapp.vo.PlayBackQueue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import timber.log.Timber;

/**
 * The media-browser service that owns the player: it builds the ExoPlayer (kept in LocalExoPlayer),
 * connects it to a media session, prepares what a controller asks for by media id from the
 * LocalExoPlayer media source, shows the media notification and sends
 * "com.example.PLAYER_STATE_ENDED" when playback ends. Written in Java because callers use both
 * playbackQueue and getPlaybackQueue(), forwardBackAction and setForwardBackAction().
 */
public class MusicService extends MediaBrowserServiceCompat {

    /** The episode queue the player screens and the episode screens share. */
    public static PlayBackQueue playbackQueue = new PlayBackQueue();

    /** Set after a jump back or forward, so the episode list reloads once. */
    public static boolean forwardBackAction = false;

    /**
     * Action of the local broadcast sent each time playback reaches STATE_ENDED.
     */
    public static final String PLAYER_STATE_ENDED = "com.example.PLAYER_STATE_ENDED";

    /**
     * The only browsable node. onLoadChildren answers for this id alone and gives any other parent
     * an empty list.
     */
    private static final String BROWSABLE_ROOT = "/";
    /**
     * Event names that sendStats records when isPlaying turns on or off.
     */
    private static final String STATS_PLAY = "play";
    private static final String STATS_STOP = "stop";

    public static PlayBackQueue getPlaybackQueue() {
        return playbackQueue;
    }

    public static void setForwardBackAction(boolean forwardBackAction) {
        MusicService.forwardBackAction = forwardBackAction;
    }

    private MediaSessionCompat mediaSession;
    private MediaSessionConnector mediaSessionConnector;
    private NotificationManager notificationManager;
    private NotificationReceiver notificationReceiver;
    private ExoPlayer exoPlayer;
    @Nullable
    private MusicCastPlayer musicCastPlayer;
    @Nullable
    private NowPlayingViewModel nowPlayingViewModel;
    /**
     * Set by onMediaItemTransition and by a Cast load. saveEpisodeProgress and sendStats read it,
     * so both do nothing before the first of these.
     */
    @Nullable
    private MusicTrack currentTrack;
    /**
     * Created on the first stats send and reused afterwards.
     */
    @Nullable
    private PlayerStats playerStats;
    /**
     * Lets the notification listener and updateNotification call startForeground and
     * stopForeground only when the state actually changes.
     */
    private boolean isForegroundService = false;
    /**
     * A single instance, so onDestroy can remove the same listener it added.
     */
    private final PlayerEventListener playerListener = new PlayerEventListener();

    @Override
    public void onCreate() {
        super.onCreate();

        mediaSession = new MediaSessionCompat(this, "MusicService");
        // If the package has no launch intent, the session gets no activity to open.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            mediaSession.setSessionActivity(
                    PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }
        mediaSession.setActive(true);
        // The token is what MediaBrowser clients use to connect to this session.
        setSessionToken(mediaSession.getSessionToken());

        exoPlayer = new ExoPlayer.Builder(this).build();
        // The true flag lets ExoPlayer manage audio focus itself, pausing and resuming around
        // other audio.
        exoPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(), true);
        // Pauses when output becomes noisy, for example when headphones are unplugged.
        exoPlayer.setHandleAudioBecomingNoisy(true);
        exoPlayer.addListener(playerListener);
        // Other screens reach the player through LocalExoPlayer. onDestroy clears it only if it
        // still holds this player.
        LocalExoPlayer.getInstance().setExoPlayer(exoPlayer);

        notificationManager = new NotificationManager(this, mediaSession.getSessionToken(),
                new PlayerNotificationListener());

        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector.setPlaybackPreparer(new MusicPlaybackPreparer());
        mediaSessionConnector.setQueueNavigator(new MusicQueueNavigator(mediaSession));
        // From here on, the connector mirrors the player's state into the session and routes
        // session commands to the preparer and the navigator set above.
        mediaSessionConnector.setPlayer(exoPlayer);

        // The notification's pause and stop buttons are broadcast inside the app.
        notificationReceiver = new NotificationReceiver();
        ContextCompat.registerReceiver(this, notificationReceiver,
                NotificationReceiver.Companion.getIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Casting needs Google Play services and a receiver app id; without them there is no
        // cast player and playback stays local.
        try {
            // getSharedInstance throws when Cast cannot start. The catch keeps the service alive
            // with musicCastPlayer null, and the cast paths below check for that.
            musicCastPlayer = new MusicCastPlayer(CastContext.getSharedInstance(this), new CastSessionListener());
        } catch (RuntimeException e) {
            Timber.w("Cast is not available: %s", e.getMessage());
            musicCastPlayer = null;
        }

        // Published so openedMainActivity can be reached; onDestroy clears it only if it is still
        // this service.
        OneTimeRunUtil.getInstance().setMusicService(this);
    }

    @Nullable
    public MusicCastPlayer getMusicCastPlayer() {
        return musicCastPlayer;
    }

    /** The view model whose cast state this service keeps up to date. */
    public void setNowPlayingViewMode(NowPlayingViewModel nowPlayingViewModel) {
        this.nowPlayingViewModel = nowPlayingViewModel;
        // The view model gets the current cast state at once instead of waiting for the next
        // session change.
        nowPlayingViewModel.getIsCastEnabled().postValue(
                musicCastPlayer != null && musicCastPlayer.isCastSessionAvailable());
    }

    /**
     * MainActivity opened while the service plays: it gets the stream's current song metadata,
     * which otherwise only arrives when the song changes.
     */
    public void openedMainActivity() {
        MainActivity mainActivity = OneTimeRunUtil.getInstance().getMainActivity();
        // Only while playing; a paused or stopped player sends nothing.
        if (mainActivity != null && exoPlayer.isPlaying()) {
            mainActivity.onMetaDataChange(exoPlayer.getMediaMetadata());
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // stop moves the player to idle, and the resulting state change hides the notification
        // through updateNotification.
        exoPlayer.stop();
    }

    @Override
    public void onDestroy() {
        // Runs first, while the player still holds the position; after release that position is no
        // longer available.
        saveEpisodeProgress(false);
        mediaSession.setActive(false);
        // Detaches the player from the session before the session is released.
        mediaSessionConnector.setPlayer(null);
        mediaSession.release();
        notificationManager.hideNotification();
        unregisterReceiver(notificationReceiver);
        if (musicCastPlayer != null) {
            musicCastPlayer.release();
        }
        exoPlayer.removeListener(playerListener);
        exoPlayer.release();
        // Leaves in place any player that another instance has published since.
        if (LocalExoPlayer.getInstance().getExoPlayer() == exoPlayer) {
            LocalExoPlayer.getInstance().setExoPlayer(null);
        }
        if (OneTimeRunUtil.getInstance().getMusicService() == this) {
            OneTimeRunUtil.getInstance().setMusicService(null);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every caller gets the same root, whatever its package or hints.
        return new BrowserRoot(BROWSABLE_ROOT, null);
    }

    /** The root lists the playable items of the current media source. */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        JsonSource source = LocalExoPlayer.getInstance().getMediaSource();
        if (source == null || !BROWSABLE_ROOT.equals(parentId)) {
            result.sendResult(new ArrayList<>());
            return;
        }
        // When whenReady returns false, the result is detached; MediaBrowserServiceCompat requires
        // this before sendResult may be called after onLoadChildren returns.
        boolean sent = source.whenReady(ready -> {
            List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
            for (MusicTrack track : source) {
                items.add(new MediaBrowserCompat.MediaItem(describe(track), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
            result.sendResult(items);
            return Unit.INSTANCE;
        });
        if (!sent) {
            result.detach();
        }
    }

    /** Looks the id up in the media source, once it has loaded; the saved current track also counts. */
    private void prepareMediaId(String mediaId, boolean playWhenReady) {
        JsonSource source = LocalExoPlayer.getInstance().getMediaSource();
        if (source == null) {
            prepareTrack(savedTrack(mediaId), playWhenReady);
            return;
        }
        // The lookup waits for the source to load. An unknown id falls back to the saved track,
        // and if that has another id too, prepareTrack logs and does nothing.
        source.whenReady(ready -> {
            MusicTrack track = source.find(mediaId);
            prepareTrack(track != null ? track : savedTrack(mediaId), playWhenReady);
            return Unit.INSTANCE;
        });
    }

    @Nullable
    private MusicTrack savedTrack(String mediaId) {
        MusicTrack saved = PlayerHelperKt.getCurrentTrack(this);
        // Matches only the same id. For example, a saved track with id a and a request for id b
        // gives null.
        return saved != null && mediaId.equals(saved.getTrackId()) ? saved : null;
    }

    /**
     * A station plays alone, an episode with the queue after it and its ads. An episode that was
     * left part-way resumes at the saved position, past its pre-roll.
     */
    private void prepareTrack(@Nullable MusicTrack track, boolean playWhenReady) {
        if (track == null) {
            Timber.w("Nothing to play for the requested media id");
            return;
        }
        JsonSource source = LocalExoPlayer.getInstance().getMediaSource();
        // A track the source knows gets its playlist from playlistFor; any other track plays
        // alone.
        List<MusicTrack> playlist = source != null && source.find(track.getTrackId()) != null
                ? source.playlistFor(track) : Collections.singletonList(track);
        int startIndex = 0;
        long startPosition = 0L;
        if (track.isEpisode()) {
            EpisodePreferences saved = PreferenceHelperKt.getEpisodeResumePrefValue(this, track.getTrackId());
            // Only an unfinished episode with a saved position above 0 resumes. indexOf gives -1
            // for a track missing from the playlist, and max turns that into 0. For a saved
            // position of 120000 at playlist index 2, playback starts at item 2, 120 s in.
            if (!saved.isPlayed() && saved.getCurrentPosition() > 0L) {
                startIndex = Math.max(0, playlist.indexOf(track));
                startPosition = saved.getCurrentPosition();
            }
        }

        // With a connected Cast session, only this track goes to the receiver, without the
        // playlist, and ExoPlayer is left as it was.
        if (musicCastPlayer != null && musicCastPlayer.isCastSessionAvailable()) {
            PlayerHelperKt.setCurrentTrack(this, track);
            currentTrack = track;
            musicCastPlayer.load(track, startPosition);
            return;
        }

        List<MediaItem> mediaItems = new ArrayList<>();
        for (MusicTrack item : playlist) {
            mediaItems.add(toMediaItem(item));
        }
        // The old items are stopped before being replaced. Episodes use the user's podcast speed,
        // and stations always play at 1.
        exoPlayer.stop();
        exoPlayer.setPlaybackSpeed(track.isEpisode() ? OneTimeRunUtil.getInstance().getPodcastPlayerSpeed() : 1f);
        exoPlayer.setPlayWhenReady(playWhenReady);
        // playWhenReady is set before prepare, so playback starts as soon as the player is ready.
        // The start index and position come from the resume check above.
        exoPlayer.setMediaItems(mediaItems, startIndex, startPosition);
        exoPlayer.prepare();
    }

    /**
     * For a station only the genre and artwork go to the player, so the song title the stream
     * sends is the only title in its metadata; its URL gets the device and location placeholders
     * filled in.
     */
    private MediaItem toMediaItem(MusicTrack track) {
        MediaMetadata.Builder metadata = new MediaMetadata.Builder()
                .setGenre(track.isEpisode() ? "__PODCASTS__" : "__RADIO__");
        if (track.isEpisode()) {
            metadata.setTitle(track.getTitle()).setArtist(track.getArtist()).setAlbumTitle(track.getAlbum());
        }
        if (!track.getAlbumArtwork().isEmpty()) {
            metadata.setArtworkUri(Uri.parse(track.getAlbumArtwork()));
        }
        return new MediaItem.Builder()
                .setMediaId(track.getTrackId())
                .setUri(track.isEpisode() ? track.getStreamUrl() : ViewUtitlityKt.getCustomStreamUrl(this, track.getStreamUrl()))
                .setMediaMetadata(metadata.build())
                .setTag(track)
                .build();
    }

    private MediaDescriptionCompat describe(MusicTrack track) {
        Bundle extras = new Bundle();
        // The extras use NowPlayingViewModel's keys; the episode flag is stored as 1 or 0.
        extras.putString(NowPlayingViewModel.EXTRA_ORIGINAL_TRACK_ID, track.getOriginalTrackId());
        extras.putString(NowPlayingViewModel.EXTRA_LINK_URL, track.getLinkUrl());
        extras.putLong(NowPlayingViewModel.EXTRA_IS_EPISODE, track.isEpisode() ? 1L : 0L);
        return new MediaDescriptionCompat.Builder()
                .setMediaId(track.getTrackId())
                .setTitle(track.getTitle())
                .setSubtitle(track.isEpisode() ? track.getArtist() : track.getSubTitle())
                .setDescription(track.getDesc())
                .setIconUri(track.getAlbumArtwork().isEmpty() ? null : Uri.parse(track.getAlbumArtwork()))
                .setExtras(extras)
                .build();
    }

    @Nullable
    private static MusicTrack trackOf(@Nullable MediaItem mediaItem) {
        // Items without a local configuration, or with a tag that is not a MusicTrack, give null,
        // and callers skip them.
        if (mediaItem == null || mediaItem.localConfiguration == null) return null;
        Object tag = mediaItem.localConfiguration.tag;
        return tag instanceof MusicTrack ? (MusicTrack) tag : null;
    }

    /** Saves where the playing episode is, or that it was played to the end. Ads are not saved. */
    private void saveEpisodeProgress(boolean completed) {
        MusicTrack track = currentTrack;
        // Stations, ad items and a missing current track save nothing.
        if (track == null || !track.isEpisode() || track.audioAdsPlaying()) return;
        // The player's duration is used when it is known and positive, otherwise the track's own.
        // When completed, the position equals the duration; for example, 1800000 is saved as
        // (1800000, 1800000, played).
        long duration = exoPlayer.getDuration() > 0 ? exoPlayer.getDuration() : track.getDuration();
        long position = completed ? duration : exoPlayer.getCurrentPosition();
        PreferenceHelperKt.saveEpisodeResumePrefValue(this, track.getTrackId(),
                new EpisodePreferences(position, duration, completed));
    }

    /** One listening record for the stats stream: what started or stopped, on which station. */
    private void sendStats(String event) {
        MusicTrack track = currentTrack;
        if (track == null) return;
        try {
            if (playerStats == null) {
                // The recorder is built once, on first use, and kept for later events.
                playerStats = new PlayerStats(PlayerStatsHelperKt.setKinesisRecorder(this));
            }
            JSONObject payload = new JSONObject()
                    .put("event", event)
                    .put("stationId", LocalExoPlayer.getInstance().getStationId())
                    .put("mediaId", track.getTrackId())
                    .put("title", track.getTitle())
                    .put("isEpisode", track.isEpisode())
                    .put("timestamp", System.currentTimeMillis());
            playerStats.sendStats(payload.toString());
        } catch (JSONException | RuntimeException e) {
            Timber.e("Player stats not sent: %s", e.getMessage());
        }
    }

    private void updateNotification() {
        int state = exoPlayer.getPlaybackState();
        // The notification shows for buffering and ready, and is hidden for idle and ended.
        if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
            notificationManager.showNotificationForPlayer(exoPlayer);
            // Ready without playWhenReady means paused. stopForeground(false) keeps the
            // notification but lets the system stop the service.
            if (state == Player.STATE_READY && !exoPlayer.getPlayWhenReady() && isForegroundService) {
                // Paused: the notification stays, but the service may be stopped.
                stopForeground(false);
                isForegroundService = false;
            }
        } else {
            notificationManager.hideNotification();
        }
    }

    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateNotification();
            // The episode is saved as played before the end broadcast goes out.
            if (playbackState == Player.STATE_ENDED) {
                saveEpisodeProgress(true);
                LocalBroadcastManager.getInstance(MusicService.this).sendBroadcast(new Intent(PLAYER_STATE_ENDED));
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updateNotification();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // Pausing or stalling saves the position. The ended state is skipped because
            // onPlaybackStateChanged already saves it as completed.
            if (!isPlaying && exoPlayer.getPlaybackState() != Player.STATE_ENDED) {
                saveEpisodeProgress(false);
            }
            // Each change of isPlaying sends one record, so a buffering stall also sends a stop
            // and then a play.
            sendStats(isPlaying ? STATS_PLAY : STATS_STOP);
        }

        /**
         * The new item becomes the saved current track. Moving on by itself to the next episode
         * marks the last one played and the new one as taken from the queue.
         */
        @Override
        public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
            MusicTrack track = trackOf(mediaItem);
            if (track == null) return;
            MusicTrack previous = currentTrack;
            // Compares original ids, so moving between items that share an original id does not
            // count as a new episode.
            boolean newEpisode = previous == null || !previous.getOriginalTrackId().equals(track.getOriginalTrackId());
            // Only an automatic move away from a non-ad episode marks that episode played, with
            // position equal to its duration.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO && previous != null && previous.isEpisode()
                    && !previous.audioAdsPlaying()) {
                long duration = previous.getDuration();
                PreferenceHelperKt.saveEpisodeResumePrefValue(MusicService.this, previous.getTrackId(),
                        new EpisodePreferences(duration, duration, true));
            }
            currentTrack = track;
            PlayerHelperKt.setCurrentTrack(MusicService.this, track);
            if (track.isEpisode()) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO && newEpisode) {
                    // The queue flag is set only when playback moves on by itself to a different
                    // episode.
                    playbackQueue.setEpisodeFromQueue(true);
                }
                PlayerHelperKt.saveEpisodeId(MusicService.this, track.getOriginalTrackId());
            }
        }

        /** Stream metadata (the song playing on a station) goes to MainActivity's song lookup. */
        @Override
        public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
            MainActivity mainActivity = OneTimeRunUtil.getInstance().getMainActivity();
            if (mainActivity != null) {
                mainActivity.onMetaDataChange(mediaMetadata);
            }
        }
    }

    private class MusicPlaybackPreparer implements MediaSessionConnector.PlaybackPreparer {
        @Override
        public long getSupportedPrepareActions() {
            // These flags tell the session to send media-id and search prepare or play commands to
            // this preparer.
            return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID
                    | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                    | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
                    | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;
        }

        /** Play without an id: the items already set, else the saved current track. */
        @Override
        public void onPrepare(boolean playWhenReady) {
            // Items that are already set, for example after a stop, are prepared again as they
            // are.
            if (exoPlayer.getMediaItemCount() > 0) {
                exoPlayer.setPlayWhenReady(playWhenReady);
                exoPlayer.prepare();
                return;
            }
            MusicTrack saved = PlayerHelperKt.getCurrentTrack(MusicService.this);
            if (saved != null) {
                // With no items and no saved track, nothing happens.
                prepareMediaId(saved.getTrackId(), playWhenReady);
            }
        }

        @Override
        public void onPrepareFromMediaId(@NonNull String mediaId, boolean playWhenReady, @Nullable Bundle extras) {
            prepareMediaId(mediaId, playWhenReady);
        }

        /** A spoken request plays the first item whose title holds the words, else the saved track. */
        @Override
        public void onPrepareFromSearch(@NonNull String query, boolean playWhenReady, @Nullable Bundle extras) {
            JsonSource source = LocalExoPlayer.getInstance().getMediaSource();
            if (source != null && !query.isEmpty()) {
                for (MusicTrack track : source) {
                    // A case-insensitive substring match on the title; the first match in source
                    // order wins.
                    if (track.getTitle().toLowerCase().contains(query.toLowerCase())) {
                        prepareTrack(track, playWhenReady);
                        return;
                    }
                }
            }
            // Reached for an empty query, a missing source or no match.
            onPrepare(playWhenReady);
        }

        @Override
        public void onPrepareFromUri(@NonNull Uri uri, boolean playWhenReady, @Nullable Bundle extras) {
            Timber.w("Playing from a URI is not supported: %s", uri);
        }

        @Override
        public boolean onCommand(@NonNull Player player, @NonNull String command, @Nullable Bundle extras,
                                 @Nullable ResultReceiver cb) {
            // No custom commands are handled here, so the connector passes them on.
            return false;
        }
    }

    private class MusicQueueNavigator extends TimelineQueueNavigator {
        MusicQueueNavigator(MediaSessionCompat mediaSession) {
            super(mediaSession);
        }

        @NonNull
        @Override
        public MediaDescriptionCompat getMediaDescription(@NonNull Player player, int windowIndex) {
            MusicTrack track = trackOf(player.getMediaItemAt(windowIndex));
            if (track == null) {
                // An item without a MusicTrack tag gets an empty description.
                return new MediaDescriptionCompat.Builder().build();
            }
            return describe(track);
        }
    }

    /**
     * Starts the service in the foreground while the notification is ongoing (playing), so
     * playback goes on in the background; a removed notification ends that.
     */
    private class PlayerNotificationListener implements PlayerNotificationManager.NotificationListener {
        @Override
        public void onNotificationPosted(int notificationId, @NonNull Notification notification, boolean ongoing) {
            // Only the first ongoing post while not in the foreground starts the service and calls
            // startForeground, so playback goes on after clients unbind.
            if (ongoing && !isForegroundService) {
                ContextCompat.startForegroundService(getApplicationContext(),
                        new Intent(getApplicationContext(), MusicService.class));
                startForeground(notificationId, notification);
                isForegroundService = true;
            }
        }

        @Override
        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
            // Any cancellation removes the notification, leaves the foreground and stops the
            // service.
            stopForeground(true);
            isForegroundService = false;
            stopSelf();
        }
    }

    /**
     * A started Cast session takes over what plays locally; the view model learns whether a
     * session runs.
     */
    private class CastSessionListener implements MusicCastPlayer.SessionAvailabilityListener {
        @Override
        public void onCastSessionAvailable() {
            // Prefers the in-memory track and falls back to the saved one.
            MusicTrack track = currentTrack != null ? currentTrack : PlayerHelperKt.getCurrentTrack(MusicService.this);
            // Hands over only while playing locally: the receiver gets the current position
            // (episodes only) and then local playback stops.
            if (track != null && exoPlayer.isPlaying() && musicCastPlayer != null) {
                musicCastPlayer.load(track, exoPlayer.getCurrentPosition());
                exoPlayer.stop();
            }
            if (nowPlayingViewModel != null) {
                nowPlayingViewModel.getIsCastEnabled().postValue(true);
            }
        }

        @Override
        public void onCastSessionUnavailable() {
            if (nowPlayingViewModel != null) {
                nowPlayingViewModel.getIsCastEnabled().postValue(false);
            }
        }
    }
}
