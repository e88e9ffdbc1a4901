/*
 * Keeps one live channel playing on an ExoPlayer by reacting to Media3 listener callbacks and
 * writing the results into MutableValue holders shared with the caller. Buffering starts a
 * PlaybackStallWatcher coroutine held in jobRef. Ready, ended, idle and playing states cancel that
 * watcher, and ready and playing also clear the loading and error flags. Errors are sorted by
 * code: HTTP 401/403 stops with a message, IO codes retry the same stream on the next untried
 * server, and parsing codes or exhausted servers go to failover. failover switches .ts to .m3u8
 * once and otherwise shows a final error. Error and ended handling only act while activeSession
 * equals the expectedSession captured at construction.
 */
package app.iptv;

import android.util.Log;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ascultă evenimentele ExoPlayer pentru canalul live:
 * - urmărește buffering/idle pentru starea de încărcare
 * - la buffering pornește supravegherea blocajelor
 * - la erori IO trece pe următorul server, apoi de la .ts la .m3u8
 */
public final class LivePlayerController implements Player.Listener {
    /**
     * Session number owned by the caller. Error and ended handling compare it with expectedSession
     * and change nothing when the two differ.
     */
    public final MutableValue activeSession;
    /**
     * Reset to 0 when playback starts. In the idle state the loading flag is cleared only while
     * this is still 0.
     */
    public final MutableValue bufferingCount;
    /**
     * List of LiveChannel that is searched by stream id to rebuild the stream URL when switching
     * servers.
     */
    public final MutableValue channels;
    /**
     * Text shown to the user; null means no error. It is set on HTTP 401/403 and on final failure,
     * and cleared on ready and on playing.
     */
    public final MutableValue errorMessage;
    /**
     * Snapshot of the session this controller was created for, compared against activeSession.
     */
    public final int expectedSession;
    /**
     * Current stream extension. failover moves "ts" to "m3u8" and treats any other value as the
     * last format.
     */
    public final MutableValue extension;
    /**
     * Server base URLs already tried with the current extension. failover resets it to hold only
     * the account's own server, so the IO retry path will not choose that server again.
     */
    public final MutableValue failedServers;
    public final MutableValue hasStarted;
    public final MutableValue isBuffering;
    public final MutableValue isPaused;
    /**
     * Holds the running PlaybackStallWatcher job, or null. Every launch cancels the previous job
     * first, so at most one watcher is stored here.
     */
    public final MutableValue jobRef;
    /**
     * Loading indicator, written through LiveTvScreenKt.setFlag in most paths.
     */
    public final MutableValue loadingState;
    public final ExoPlayer player;
    public final PlaybackResolver repository;
    public final CoroutineScope scope;
    /**
     * 1-based position in StreamUrls.servers of the server now in use. failover sets it to 0. It
     * is only read for the log line.
     */
    public final MutableValue serverIndex;
    public final MutableValue stallCount;
    /**
     * Stream id of the selected channel. When it is null, the buffering, ended and error handlers
     * do no failover or restart.
     */
    public final MutableValue streamId;

    /**
     * Every holder is stored by reference, so writes made here are seen by the caller and by any
     * other code sharing the same MutableValue.
     */
    public LivePlayerController(MutableValue jobRef, MutableValue loadingState, MutableValue errorMessage, 
                           MutableValue bufferingCount, MutableValue hasStarted, MutableValue stallCount, 
                           MutableValue isBuffering, CoroutineScope scope, int expectedSession, 
                           MutableValue streamId, MutableValue isPaused, ExoPlayer player, 
                           MutableValue activeSession, PlaybackResolver repository, 
                           MutableValue extension, MutableValue failedServers, 
                           MutableValue serverIndex, MutableValue channels) {
        this.jobRef = jobRef;
        this.loadingState = loadingState;
        this.errorMessage = errorMessage;
        this.bufferingCount = bufferingCount;
        this.hasStarted = hasStarted;
        this.stallCount = stallCount;
        this.isBuffering = isBuffering;
        this.scope = scope;
        this.expectedSession = expectedSession;
        this.streamId = streamId;
        this.isPaused = isPaused;
        this.player = player;
        this.activeSession = activeSession;
        this.repository = repository;
        this.extension = extension;
        this.failedServers = failedServers;
        this.serverIndex = serverIndex;
        this.channels = channels;
    }

    /** Când toate serverele au eșuat: trece de la .ts la .m3u8, altfel afișează eroarea. */
    public final void failover(String channelId) {
        MutableValue extension = this.extension;
        String nextExtension;
        // Only "ts" has a next format. For example, "m3u8" yields null and goes straight to the
        // final error branch.
        if (Checks.areEqual((String) extension.getValue(), "ts")) {
            nextExtension = "m3u8";
        } else {
            nextExtension = null;
        }
        MutableValue loading = this.loadingState;
        if (nextExtension != null) {
            Log.w("Vega-LiveTV",
                    HashUtils.concatBuilder("[", channelId, "] Toate serverele au e\u0219uat cu .", (String) extension.getValue(),
                    " \u2192 \u00eencerc\u0103m .").append(nextExtension).toString());
            extension.setValue(nextExtension);
            PlaybackResolver repository = this.repository;
            // The new round starts with the account's server already marked failed and serverIndex
            // at 0. IO errors on .m3u8 then walk the other servers in StreamUrls.servers.
            Set servers = SetBuilders.setOf(repository.getCredentialsManager().getServerUrl());
            this.failedServers.setValue(servers);
            this.serverIndex.setValue(0);
            LiveTvScreenKt.setFlag(loading, true);
            // Here the URL comes from the repository. The server-rotation path in onPlayerError
            // instead builds its URL by hand.
            String url = repository.buildLiveStreamUrl(channelId, nextExtension);
            Player player = this.player;
            // Stop and clear come before setMediaItem so the failed source is dropped. prepare,
            // seekToDefaultPosition and setPlayWhenReady(true) then start the new item without
            // user action.
            player.stop();
            player.clearMediaItems();
            player.setMediaItem(LiveTvScreenKt.buildMediaItem(url));
            player.prepare();
            player.seekToDefaultPosition();
            player.setPlayWhenReady(true);
        } else {
            Log.e("Vega-LiveTV", "[" + channelId + "] Toate formatele (m3u8/ts) pe toate serverele au e\u0219uat.");
            LiveTvScreenKt.setFlag(loading, false);
            // The count is the size of StreamUrls.servers; for example, three servers give "Canal
            // indisponibil pe 3 servere.".
            String message = HashUtils.concat("Canal indisponibil pe ", StreamUrls.servers.size(), " servere.");
            this.errorMessage.setValue(message);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Only the change to playing does anything; a false value leaves every holder unchanged.
        // Once playing, the stall watcher is cancelled and the counters reset, so a later stall is
        // judged from zero.
        if (isPlaying) {
            MutableValue jobRef = this.jobRef;
            Job jobHandle = (Job) jobRef.getValue();
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
            jobRef.setValue(null);
            LiveTvScreenKt.setFlag(this.loadingState, false);
            this.errorMessage.setValue(null);
            this.bufferingCount.setValue(0);
            this.hasStarted.setValue(true);
            this.stallCount.setValue(0);
            this.isBuffering.setValue(false);
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        // Like the other overrides that only call PlayerListenerDefaults, this passes the event on
        // with this listener and keeps no state of its own.
        PlayerListenerDefaults.onAudioSessionIdChanged(this, i);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerDefaults.onAvailableCommandsChanged(this, commands);
    }

    @Override
    public final void onCues(List list) {
        PlayerListenerDefaults.onCues(this, list);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerDefaults.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        PlayerListenerDefaults.onDeviceVolumeChanged(this, i, z);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        PlayerListenerDefaults.onEvents(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        PlayerListenerDefaults.onIsLoadingChanged(this, z);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        PlayerListenerDefaults.onLoadingChanged(this, z);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        PlayerListenerDefaults.onMaxSeekToPreviousPositionChanged(this, j);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        PlayerListenerDefaults.onMediaItemTransition(this, mediaItem, i);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerDefaults.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        PlayerListenerDefaults.onPlayWhenReadyChanged(this, z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MutableValue jobRef = this.jobRef;
        MutableValue streamIdState = this.streamId;
        MutableValue loading = this.loadingState;
        // The cases are Media3 player states: 1 idle, 2 buffering, 3 ready, 4 ended.
        switch (playbackState) {
            case 2:
                // A watcher is started only for a selected channel that is not paused. Buffering
                // while paused or with no stream id leaves any existing job running.
                if (((String) streamIdState.getValue()) != null && !((Boolean) this.isPaused.getValue()).booleanValue()) {
                    Job jobHandle = (Job) jobRef.getValue();
                    if (jobHandle != null) {
                        jobHandle.cancel(null);
                    }
                    // Cancel-then-launch keeps one PlaybackStallWatcher at a time. It gets the
                    // player together with the isPaused and loading holders, and its Job is stored
                    // in jobRef so later states can cancel it.
                    jobRef.setValue(CoroutineBuildersKt.launch(this.scope, null, null, new PlaybackStallWatcher(this.player, this.isPaused, loading, null), 3));
                    return;
                }
                return;
            case 3:
                // Ready means frames are available, so the watcher stops and the loading and error
                // flags clear. Unlike onIsPlayingChanged, it does not reset counters or
                // hasStarted.
                Job jobHandle2 = (Job) jobRef.getValue();
                if (jobHandle2 != null) {
                    jobHandle2.cancel(null);
                }
                jobRef.setValue(null);
                LiveTvScreenKt.setFlag(loading, false);
                this.errorMessage.setValue(null);
                return;
            case 4:
                // Playback treats reaching the end of a live channel as a failure. It runs
                // failover only when a channel is selected and the session still matches.
                Job jobHandle3 = (Job) jobRef.getValue();
                if (jobHandle3 != null) {
                    jobHandle3.cancel(null);
                }
                jobRef.setValue(null);
                LiveTvScreenKt.setFlag(loading, false);
                String str = (String) streamIdState.getValue();
                if (str != null && ((Number) this.activeSession.getValue()).intValue() == this.expectedSession) {
                    Log.w("Vega-LiveTV", "[" + str + "] STATE_ENDED pe live \u2014 Xtream error video detectat, failover...");
                    failover(str);
                    return;
                }
                return;
            case 1:
                // Idle always cancels the watcher. The loading flag is cleared only when
                // bufferingCount is 0; otherwise it is left as it was.
                Job jobHandle4 = (Job) jobRef.getValue();
                if (jobHandle4 != null) {
                    jobHandle4.cancel(null);
                }
                jobRef.setValue(null);
                if (((Number) this.bufferingCount.getValue()).intValue() == 0) {
                    LiveTvScreenKt.setFlag(loading, false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        PlayerListenerDefaults.onPlaybackSuppressionReasonChanged(this, i);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        String nextServer;
        LiveChannel liveChannel;
        Checks.checkNotNullParameter(playbackException, "error");
        String currentStreamId = (String) this.streamId.getValue();
        MutableValue loading = this.loadingState;
        // With no stream id, only the loading flag is turned off. When activeSession differs from
        // expectedSession, the error belongs to an earlier session and nothing is changed.
        if (currentStreamId == null) {
            LiveTvScreenKt.setFlag(loading, false);
        } else if (((Number) this.activeSession.getValue()).intValue() != this.expectedSession) {
            ((Number) this.activeSession.getValue()).intValue();
        } else {
            // Takes the first InvalidResponseCodeException accepted by
            // PlayerKeyPredicates.httpErrorCheck from a sequence that starts at the error's cause
            // and is extended by IndexedFunction(26). It is null when the sequence yields no
            // match.
            HttpDataSource.InvalidResponseCodeException invalidResponseCodeException = (HttpDataSource.InvalidResponseCodeException) Sequences.firstOrNull(Sequences.filter(Sequences.generateSequence(playbackException.getCause(), new IndexedFunction(26)), PlayerKeyPredicates.httpErrorCheck));
            if (invalidResponseCodeException != null) {
                int responseCode = invalidResponseCodeException.responseCode;
                // A 401 or 403 ends handling with a message, with no server switch or format
                // change. Any other HTTP code continues to the errorCode switch below.
                if (responseCode == 401 || responseCode == 403) {
                    Log.w("Vega-LiveTV", "[" + currentStreamId + "] HTTP " + responseCode + " \u2014 conexiuni maxime atinse pe panel!");
                    LiveTvScreenKt.setFlag(loading, false);
                    this.errorMessage.setValue("Conexiuni maxime atinse!\nSchimbi canalele prea rapid.\nAsteapta 5-10 secunde.");
                    return;
                }
            }
            int errorCode = playbackException.errorCode;
            MutableValue extension = this.extension;
            switch (errorCode) {
                // Timeout and IO-range codes rotate servers. The retry keeps the same extension
                // and changes only the server base.
                case 1003:
                case 2000:
                case 2001:
                case 2002:
                case 2004:
                case 2008:
                    List list = StreamUrls.servers;
                    // On .ts, once failedServers holds 3 or more entries, rotation stops and
                    // failover moves to .m3u8. For example, with failed {A, B, C} it switches
                    // format even if a fourth server is untried. On .m3u8 rotation continues until
                    // every server has been tried.
                    if (Checks.areEqual((String) extension.getValue(), "ts") && ((Set) this.failedServers.getValue()).size() >= 3) {
                        failover(currentStreamId);
                        return;
                    }
                    // primul server care nu a eșuat încă
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            nextServer = null;
                            break;
                        }
                        nextServer = (String) it.next();
                        if (!((Set) this.failedServers.getValue()).contains(nextServer)) {
                            break;
                        }
                    }
                    String server = nextServer;
                    if (server != null) {
                        // The index is 1-based. For example, with servers [A, B, C] and failed
                        // {A}, B is picked, serverIndex becomes 2, failed becomes {A, B}, and the
                        // log reads "failover server 2/3: B".
                        this.serverIndex.setValue(Integer.valueOf(list.indexOf(server) + 1));
                        this.failedServers.setValue(SetOps.addTo(server, (Set) this.failedServers.getValue()));
                        LiveTvScreenKt.setFlag(loading, true);
                        Log.w("Vega-LiveTV", "IO error ." + ((String) extension.getValue()) + ", failover server " + ((Number) this.serverIndex.getValue()).intValue() + "/" + list.size() + ": " + server);
                        // Finds the first channel whose stream id equals the current one; the URL
                        // is rebuilt from that channel's id.
                        Iterator it2 = ((List) this.channels.getValue()).iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                liveChannel = null;
                                break;
                            }
                            Object next = it2.next();
                            if (Checks.areEqual(((LiveChannel) next).getStreamId(), currentStreamId)) {
                                liveChannel = (LiveChannel) next;
                                break;
                            }
                        }
                        if (liveChannel != null) {
                            String channelStreamId = liveChannel.getStreamId();
                            String ext = (String) extension.getValue();
                            CredentialsManager account = this.repository.getCredentialsManager();
                            String username = account.username();
                            String password = account.getPreferences().getString("password", "");
                            // The URL has the form server/live/username/password/streamId.ext. A
                            // null password becomes empty, giving an empty segment between
                            // username and stream id.
                            String url = server + "/live/" + username + "/" + (password != null ? password : "") + "/" + channelStreamId + "." + ext;
                            Player player = this.player;
                            player.stop();
                            player.clearMediaItems();
                            player.setMediaItem(LiveTvScreenKt.buildMediaItem(url));
                            player.prepare();
                            player.seekToDefaultPosition();
                            player.setPlayWhenReady(true);
                            return;
                        } else {
                            // With no matching channel, playback is not restarted. failedServers
                            // and serverIndex have already been updated and stay that way.
                            loading.setValue(false);
                            return;
                        }
                    } else {
                        // Every listed server is in failedServers, so the format change or final
                        // error is left to failover.
                        failover(currentStreamId);
                        return;
                    }
                // Any other code only clears the loading flag and leaves the error message
                // unchanged.
                default:
                    LiveTvScreenKt.setFlag(loading, false);
                    return;
                // Parsing and decoder-init codes skip server rotation and go directly to the
                // format change, since the same format would fail on every server.
                case 3001:
                case 3002:
                case 3003:
                case 3004:
                case 4001:
                    Log.w("Vega-LiveTV", "[" + currentStreamId + "] Parsing error (" + errorCode + ") cu ." + ((String) extension.getValue()) + " \u2192 next ext");
                    failover(currentStreamId);
                    return;
            }
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        PlayerListenerDefaults.onPlayerErrorChanged(this, playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        PlayerListenerDefaults.onPlayerStateChanged(this, z, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerDefaults.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
        PlayerListenerDefaults.onPositionDiscontinuity(this, i);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlayerListenerDefaults.onPositionDiscontinuity(this, oldPosition, newPosition, reason);
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerListenerDefaults.onRenderedFirstFrame(this);
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        PlayerListenerDefaults.onRepeatModeChanged(this, i);
    }

    @Override
    public final void onSeekBackIncrementChanged(long j) {
        PlayerListenerDefaults.onSeekBackIncrementChanged(this, j);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long j) {
        PlayerListenerDefaults.onSeekForwardIncrementChanged(this, j);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        PlayerListenerDefaults.onShuffleModeEnabledChanged(this, z);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        PlayerListenerDefaults.onSkipSilenceEnabledChanged(this, z);
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        PlayerListenerDefaults.onSurfaceSizeChanged(this, i, i2);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        PlayerListenerDefaults.onTimelineChanged(this, timeline, i);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        PlayerListenerDefaults.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerDefaults.onVideoSizeChanged(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float f) {
        PlayerListenerDefaults.onVolumeChanged(this, f);
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        PlayerListenerDefaults.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        PlayerListenerDefaults.onCues(this, cueGroup);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        PlayerListenerDefaults.onMetadata(this, metadata);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Checks.checkNotNullParameter(tracks, "tracks");
        Iterable groups = tracks.getGroups();
        Checks.checkNotNullExpressionValue(groups, "getGroups(...)");
        // Keeps the groups whose type is 1, Media3's audio track type.
        ArrayList audioGroups = new ArrayList();
        for (Object element : groups) {
            if (((Tracks.Group) element).getType() == 1) {
                audioGroups.add(element);
            }
        }
        // With no audio group, only the warning is logged and the support check is skipped.
        if (audioGroups.isEmpty()) {
            Log.w("Vega-AudioTracks", "[" + ((String) this.streamId.getValue()) + "] Nu s-au detectat piste audio!");
            return;
        }
        String str = (String) this.streamId.getValue();
        // devine false dacă vreo pistă audio este suportată (FORMAT_HANDLED)
        boolean allUnsupported = true;
        int index = 0;
        audioGroups.size();
        if (!audioGroups.isEmpty()) {
            Iterator it2 = audioGroups.iterator();
            groupsLoop:
            while (it2.hasNext()) {
                Tracks.Group group = (Tracks.Group) it2.next();
                // until(0, length) yields the indices 0 to length-1, so a zero-length group gives
                // an empty range and is skipped. The labelled break leaves both loops at the first
                // track with support 4.
                Iterable trackRange = RangesKt.until(0, group.length);
                if (trackRange instanceof Collection && ((Collection) trackRange).isEmpty()) {
                    continue;
                }
                Iterator it3 = trackRange.iterator();
                while (((IntProgressionIterator) it3).hasNext()) {
                    if (group.getTrackSupport(((IntProgressionIterator) it3).nextInt()) == 4) {
                        allUnsupported = false;
                        break groupsLoop;
                    }
                }
            }
        }
        // Second pass over each audio group. For every track index it reads the format, the
        // selection state and the support level. index rises once per group.
        Iterator it4 = audioGroups.iterator();
        while (it4.hasNext()) {
            Tracks.Group group2 = (Tracks.Group) it4.next();
            int nextIndex = index + 1;
            // The counter is an int that is incremented once per group. If it ever went negative,
            // CollectionBase.throwCountOverflow would be raised instead of continuing.
            if (index < 0) {
                CollectionBase.throwCountOverflow();
                throw null;
            }
            int track = 0;
            int trackCount = group2.length;
            while (track < trackCount) {
                Checks.checkNotNullExpressionValue(group2.getTrackFormat(track), "getTrackFormat(...)");
                group2.isTrackSelected(track);
                switch (group2.getTrackSupport(track)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        break;
                    default:
                        group2.getTrackSupport(track);
                        break;
                }
                track++;
            }
            index = nextIndex;
        }
        // Reached only when audio groups exist but no track in them reported support 4.
        if (allUnsupported) {
            Log.w("Vega-AudioTracks", "[" + ((String) this.streamId.getValue()) + "] Piste audio marcate allUnsupported \u2014 FFmpeg va prelua decodarea.");
        }
    }
}
