/*
 * Static versions of every Player.Listener callback, each taking the listener first and then that
 * callback's arguments. Every body is empty: all arguments, the listener included, are ignored,
 * nothing is returned and no state is kept, so any call has no effect. onCues and
 * onPositionDiscontinuity each have two overloads, chosen by argument types: cues as a List or as
 * a CueGroup, and a reason alone or old and new positions with a reason. A bare null for the cues
 * argument matches both List and CueGroup, so the call does not compile unless the caller casts it
 * to one of them.
 */
package app.iptv;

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
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Player.Listener's default methods as the decompiled listeners call them, from outside the interface. Each default
 * body in Media3 is empty, so each of these does nothing.
 */
public final class PlayerListenerDefaults {
    /**
     * Private, so the class is never instantiated; all its members are static.
     */
    private PlayerListenerDefaults() {
    }

    // Player.Listener.onAudioSessionIdChanged default
    public static void onAudioSessionIdChanged(Player.Listener listener, int audioSessionId) { }

    // Player.Listener.onAvailableCommandsChanged default
    public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands availableCommands) { }

    // Player.Listener.onCues default
    public static void onCues(Player.Listener listener, List<?> cues) { }

    // Player.Listener.onDeviceInfoChanged default
    public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) { }

    // Player.Listener.onDeviceVolumeChanged default
    public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) { }

    // Player.Listener.onEvents default
    public static void onEvents(Player.Listener listener, Player player, Player.Events events) { }

    // Player.Listener.onIsLoadingChanged default
    public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) { }

    // Player.Listener.onLoadingChanged default
    public static void onLoadingChanged(Player.Listener listener, boolean isLoading) { }

    // Player.Listener.onMaxSeekToPreviousPositionChanged default
    public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long maxSeekToPreviousPositionMs) { }

    // Player.Listener.onMediaItemTransition default
    public static void onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int reason) { }

    // Player.Listener.onMediaMetadataChanged default
    public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) { }

    // Player.Listener.onPlayWhenReadyChanged default
    public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) { }

    // Player.Listener.onPlaybackParametersChanged default
    public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) { }

    // Player.Listener.onPlaybackSuppressionReasonChanged default
    public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason) { }

    // Player.Listener.onPlayerErrorChanged default
    public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException error) { }

    // Player.Listener.onPlayerStateChanged default
    public static void onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) { }

    // Player.Listener.onPlaylistMetadataChanged default
    public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) { }

    // Player.Listener.onPositionDiscontinuity default
    public static void onPositionDiscontinuity(Player.Listener listener, int reason) { }

    // Player.Listener.onPositionDiscontinuity default
    public static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { }

    // Player.Listener.onRenderedFirstFrame default
    public static void onRenderedFirstFrame(Player.Listener listener) { }

    // Player.Listener.onRepeatModeChanged default
    public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) { }

    // Player.Listener.onSeekBackIncrementChanged default
    public static void onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) { }

    // Player.Listener.onSeekForwardIncrementChanged default
    public static void onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) { }

    // Player.Listener.onShuffleModeEnabledChanged default
    public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) { }

    // Player.Listener.onSkipSilenceEnabledChanged default
    public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) { }

    // Player.Listener.onSurfaceSizeChanged default
    public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height) { }

    // Player.Listener.onTimelineChanged default
    public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) { }

    // Player.Listener.onTrackSelectionParametersChanged default
    public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters parameters) { }

    // Player.Listener.onVideoSizeChanged default
    public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) { }

    // Player.Listener.onVolumeChanged default
    public static void onVolumeChanged(Player.Listener listener, float volume) { }

    // Player.Listener.onAudioAttributesChanged default
    public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) { }

    // Player.Listener.onCues default
    public static void onCues(Player.Listener listener, CueGroup cueGroup) { }

    // Player.Listener.onMetadata default
    public static void onMetadata(Player.Listener listener, Metadata metadata) { }
}
