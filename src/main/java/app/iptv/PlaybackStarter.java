/*
 * Callback that starts playback of one media item. It first sets the isPlaying state to false,
 * then resolves a stream id and a container extension with fallbacks. Last, it launches
 * StartPlaybackBlock in the given coroutine scope with the context, progress DAO, item, and the
 * start position and start fraction strings. invoke returns as soon as the launch is made and does
 * not wait for playback to start.
 */
package app.iptv;

import android.content.Context;

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.data.model.VodMovieData;
import com.zaldetra.iptv.data.model.XtreamVodInfo;

public final class PlaybackStarter implements ValueProvider {
    public final Context $context;
    public final go $coroutineScope;
    public final MutableState2 $isPlaying$delegate;
    public final MediaItem $item;
    public final PlaybackProgressDao $progressDao;
    public final String $startFraction;
    public final String $startPosMs;
    public final XtreamVodInfo $vodInfo;

    public PlaybackStarter(Context context, go coroutineScope, MutableState2 isPlaying, PlaybackProgressDao progressDao, MediaItem item, XtreamVodInfo vodInfo, String startPosMs, String startFraction) {
        this.$item = item;
        this.$vodInfo = vodInfo;
        this.$coroutineScope = coroutineScope;
        this.$isPlaying$delegate = isPlaying;
        this.$context = context;
        this.$progressDao = progressDao;
        this.$startPosMs = startPosMs;
        this.$startFraction = startFraction;
    }

    @Override
    public final Object invoke() {
        // isPlaying is cleared before anything else, so the state is already false while the start
        // block runs.
        this.$isPlaying$delegate.setValue(Boolean.FALSE);
        String streamId = this.$item.getStreamId();
        // An item without a stream id falls back to its general id.
        if (streamId == null) {
            streamId = this.$item.getId();
        }
        String containerExtension = this.$item.getContainerExtension();
        // A blank extension is treated as missing; the null check comes first so isBlank never
        // sees null.
        if (containerExtension == null || StringUtils.isBlank(containerExtension)) {
            containerExtension = null;
        }
        if (containerExtension == null) {
            XtreamVodInfo vodInfo = this.$vodInfo;
            VodMovieData movieData;
            // The VOD movie data's extension is used when it exists, and "mkv" only when vodInfo
            // or its movie data is null. For example, item extension "  " with movie data
            // extension "mp4" gives "mp4". The movie data's own extension may still be null and is
            // passed on as is.
            containerExtension = (vodInfo != null && (movieData = vodInfo.getMovieData()) != null) ? movieData.getContainerExtension() : "mkv";
        }
        Context context = this.$context;
        PlaybackProgressDao progressDao = this.$progressDao;
        StartPlaybackBlock block = new StartPlaybackBlock(context, progressDao, this.$item, this.$startPosMs, streamId, containerExtension, this.$startFraction, null);
        CoroutineBuildersKt.launch(this.$coroutineScope, null, null, block, 3);
        return UnitResult.INSTANCE;
    }
}
