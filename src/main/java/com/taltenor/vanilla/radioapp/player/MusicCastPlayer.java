/*
 * Wraps the shared CastContext's session manager. The constructor registers a listener that turns
 * started or resumed sessions into onCastSessionAvailable and ended or suspended ones into
 * onCastSessionUnavailable; release removes it. isCastSessionAvailable and the client lookup read
 * the current session on every call instead of caching it, so they follow reconnections. load
 * turns a MusicTrack into Cast metadata and media info and starts it on the receiver, while
 * getCurrentPosition reads the position back; with no connected session, both do nothing or return
 * 0.
 */
package com.taltenor.vanilla.radioapp.player;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.taltenor.vanilla.radioapp.vo.MusicTrack;

/**
 * Plays the current track on a Cast device through the Cast framework's session: it tells the
 * service when a session starts or ends, and loads a track on the receiver. Written in Java
 * because callers read isCastSessionAvailable both as a property and as a call.
 */
public class MusicCastPlayer {

    /** Told when a Cast session becomes available or goes away. */
    public interface SessionAvailabilityListener {
        void onCastSessionAvailable();

        void onCastSessionUnavailable();
    }

    private final CastContext castContext;
    private final SessionAvailabilityListener listener;

    /**
     * Only four of the nine callbacks act. Starting, ending, resuming and a failed start or resume
     * are ignored, so a failed start sends no unavailable signal.
     */
    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) {
            listener.onCastSessionAvailable();
        }

        @Override
        public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) {
            listener.onCastSessionAvailable();
        }

        @Override
        public void onSessionEnded(@NonNull CastSession session, int error) {
            listener.onCastSessionUnavailable();
        }

        // A suspended session counts as gone; if it resumes, onSessionResumed reports it available
        // again.
        @Override
        public void onSessionSuspended(@NonNull CastSession session, int reason) {
            listener.onCastSessionUnavailable();
        }

        @Override
        public void onSessionEnding(@NonNull CastSession session) {
        }

        @Override
        public void onSessionResumeFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionStartFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionStarting(@NonNull CastSession session) {
        }
    };

    /**
     * The listener field is assigned before the session listener is registered, because the
     * callbacks call it. release must be called to remove the registration.
     */
    public MusicCastPlayer(CastContext castContext, SessionAvailabilityListener listener) {
        this.castContext = castContext;
        this.listener = listener;
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    }

    /** True while connected to a Cast device. */
    public boolean isCastSessionAvailable() {
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected();
    }

    @Nullable
    private RemoteMediaClient remoteMediaClient() {
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        // A session that exists but is not connected gives null, so load then returns early and
        // getCurrentPosition gives 0.
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    /** Starts the track on the receiver at the given position (a station as a live stream). */
    public void load(MusicTrack track, long positionMs) {
        RemoteMediaClient client = remoteMediaClient();
        if (client == null) return;
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        metadata.putString(MediaMetadata.KEY_TITLE, track.getTitle());
        metadata.putString(MediaMetadata.KEY_ARTIST, track.getArtist());
        // An empty artwork string adds no image, so no empty URI is parsed.
        if (!track.getAlbumArtwork().isEmpty()) {
            metadata.addImage(new WebImage(Uri.parse(track.getAlbumArtwork())));
        }
        // The track id becomes the Cast content id, and the content type is always audio/mpeg.
        // Episodes are buffered so the receiver can seek; stations are live.
        MediaInfo mediaInfo = new MediaInfo.Builder(track.getTrackId())
                .setContentUrl(track.getStreamUrl())
                .setContentType("audio/mpeg")
                .setStreamType(track.isEpisode() ? MediaInfo.STREAM_TYPE_BUFFERED : MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(metadata)
                .build();
        // The start position applies only to episodes. For example, loading an episode with 90000
        // starts it 90 s in, while a station loaded with 90000 starts at 0.
        client.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(true)
                .setCurrentTime(track.isEpisode() ? positionMs : 0L)
                .build());
    }

    /** Position of the receiver's playback in milliseconds, 0 without a session. */
    public long getCurrentPosition() {
        RemoteMediaClient client = remoteMediaClient();
        // The approximate position is the receiver's estimate between status updates.
        return client != null ? client.getApproximateStreamPosition() : 0L;
    }

    public void release() {
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
    }
}
