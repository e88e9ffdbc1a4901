package app.iptv

import android.app.ActivityManager
import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.iptv.WrappingDataSourceFactory as MatroskaDataSourceFactory

/**
 * Manages a single ExoPlayer instance and picks the media source by URL:
 * HLS for .m3u8 URLs, progressive for everything else.
 */
class ExoPlayerHolder(
    val context: Context,
    val okHttpClient: e10,
) {

    var player: ExoPlayer? = null
    var mediaSourceListener: PlaybackCallback? = null
    var isOnDemand: Boolean = false

    val movieHttpClient by lazy(HttpClientInitializer(this, 0))
    val seriesHttpClient by lazy(HttpClientInitializer(this, 1))

    /**
     * The client is picked by path and the data source by extension, so a URL can match both
     * rules, e.g. a /movie/ URL ending in .mkv.
     */
    fun createMediaSource2(url: String): BaseMediaSource {
        val httpClient = when {
            // VOD URLs (/movie/, /series/) use the dedicated client
            url.contains("/movie/") || url.contains("/series/") -> movieHttpClient as e10
            // Everything else uses the base client
            else -> okHttpClient
        }
        val httpFactory = OkHttpDataSource.Factory(httpClient)
        val upstreamFactory = DefaultDataSource.Factory(context, httpFactory)

        // Wrap with the MKV data source for .mkv URLs
        val dataSourceFactory: DataSource.Factory = when {
            url.contains(".mkv", ignoreCase = true) -> {
                // Only progressive sources use this wrapper; the HLS branch always builds on the
                // plain upstream factory.
                MatroskaDataSourceFactory(upstreamFactory)
            }
            else -> upstreamFactory
        }

        // ONLY M3U8 goes through HlsMediaSource.
        // EVERYTHING ELSE goes through ProgressiveMediaSource.
        return when {
            // Checked before .ts, so a URL containing both substrings is treated as HLS.
            url.contains(".m3u8", ignoreCase = true) -> {
                // Real HLS playlist
                HlsMediaSource.Factory(upstreamFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(url))
            }
            // A substring match, so any URL containing ".ts" anywhere, not just as the extension,
            // is forced to the MPEG-TS mime type.
            url.contains(".ts", ignoreCase = true) -> {
                // .ts URLs are played as progressive MPEG-TS
                val mediaItem = MediaItem.Builder()
                    .setUri(url)
                    .setMimeType("video/mp2t")
                    .build()
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            else -> {
                // All other formats are progressive
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(url))
            }
        }
    }


    fun createExoPlayer(
        isMovieMode: Boolean = false,
        enableSoftwareDecoders: Boolean = false
    ): ExoPlayer {
        val loadControl = if (isMovieMode) {
            // Movies/Series: buffer sized by device RAM
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Either signal marks the device low-RAM, e.g. a 192MB heap on a device not flagged by
            // the system.
            val isLowRam = activityManager.isLowRamDevice ||
                    Runtime.getRuntime().maxMemory() < 256 * 1024 * 1024 // < 256MB JVM heap
            
            // Low-RAM devices get a 20MB byte cap, standard devices a 50MB
            // byte cap; the millisecond reserves are the same for both.
            val targetBytes = if (isLowRam) 20 * 1024 * 1024 else 50 * 1024 * 1024
            // On low-RAM devices the byte cap wins over the time thresholds, so buffering can stop
            // well before 120 seconds at high bitrates.
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    5000,    // minBuffer — 5 seconds
                    120000,  // maxBuffer — 120 seconds max buffer
                    1500,    // bufferForPlayback — need 1.5s to start
                    2500     // bufferForPlaybackAfterRebuffer — need 2.5s after stall
                )
                .setTargetBufferBytes(targetBytes)
                .setPrioritizeTimeOverSizeThresholds(!isLowRam)
                .build()
        } else {
            // Live streams keep a larger 15s minimum but a shorter 60s maximum, and need 5s after
            // a stall before resuming.
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(15000, 60000, 2000, 5000) // Live: responsive
                .build()
        }

        // Custom renderer factory; extension renderers are preferred when software decoders are enabled
        val renderersFactory = CustomRenderersFactory(context).apply {
            // Extension renderers are always enabled; the flag only decides whether they are tried
            // before platform decoders.
            setExtensionRendererMode(
                if (enableSoftwareDecoders) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
            )
        }

        // DISPLAY METRICS — get real screen resolution for constraint params
        val displayMetrics = context.resources.displayMetrics

        // TRACK SELECTOR — video capped to the screen, any audio bitrate and language
        val trackSelector = DefaultTrackSelector(context).apply {
            setParameters(
                buildUponParameters()
                    // Cap max resolution to screen size — don't attempt 4K on 1080p TV
                    .setMaxVideoSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    // No audio bitrate cap
                    .setMaxAudioBitrate(Int.MAX_VALUE)
                    // null = accept all languages.
                    .setPreferredAudioLanguage(null)
            )
        }

        // The true flag makes the player handle audio focus itself.
        val exoPlayer = ExoPlayer.Builder(context)
            .setRenderersFactory(renderersFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .setSeekBackIncrementMs(30_000)   // 30 seconds
            .setSeekForwardIncrementMs(30_000)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            // Explicitly request audio focus to prevent concurrent playback
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(),
                true
            )
            .build()

        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)

        // Every created player gets a listener bound to this holder.
        exoPlayer.addListener(ExoPlayerListener(this))

        return exoPlayer
    }

    /**
     * Runs the release task on a background thread.
     */
    fun releasePlayerAsync() {
        Thread(PlayerReleaseTask(26, this)).start()
    }

    fun getPosition(): Long {
        return player?.currentPosition ?: 0L
    }

    /**
     * Returns the existing ExoPlayer instance, or creates a new one if there is none.
     */
    fun getOrCreatePlayer(): ExoPlayer {
        return player ?: run {
            val newPlayer = createExoPlayer(isMovieMode = false)
            player = newPlayer
            newPlayer
        }
    }

    /**
     * Plays a URL from the given position.
     * VOD URLs (/movie/, /series/) get a fresh player with movie buffering.
     */
    fun playMovie(positionMs: Long, url: String) {
        isOnDemand = url.contains("/movie/")
                || url.contains("/series/")

        // VOD needs movie buffering, so the current player is released and replaced; live URLs
        // reuse the existing player, or a live one is created.
        if (isOnDemand) {
            player?.release()
            releasePlayerAsync()
            player = createExoPlayer(isMovieMode = true)
        }

        val p = getOrCreatePlayer()
        val mediaSource = createMediaSource2(url)

        p.setMediaSource(mediaSource)
        p.prepare()
        // Seeking right after prepare starts loading at the saved position; 0 starts from the
        // beginning.
        p.seekTo(positionMs)
        p.playWhenReady = true
    }

    /**
     * Plays a URL with a freshly created player.
     */
    fun play(url: String) {
        isOnDemand = url.contains("/movie/")
                || url.contains("/series/")

        // Always replaces the player, so buffering matches the URL type even when switching
        // between live and VOD.
        player?.release()
        releasePlayerAsync()
        player = createExoPlayer(isMovieMode = isOnDemand)

        val p = getOrCreatePlayer()
        val mediaSource = createMediaSource2(url)

        p.setMediaSource(mediaSource)
        p.prepare()
        p.playWhenReady = true
    }


    /**
     * Play from a saved position (for resume).
     */
    fun playFrom(positionMs: Long, url: String) {
        // Unlike play, the existing player is kept and reused after stop, so its buffering mode
        // stays whatever it was created with.
        releasePlayerAsync()

        val p = getOrCreatePlayer()
        val mediaSource = createMediaSource2(url)

        p.stop()
        p.setMediaSource(mediaSource)
        p.prepare()
        // A position of zero or below skips the seek and plays from the start.
        if (positionMs > 0) p.seekTo(positionMs)
        p.playWhenReady = true
    }

    companion object

}
