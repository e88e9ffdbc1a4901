/*
 * Zero-argument action for a series item that starts work on the given coroutine scope when
 * invoked and returns Unit. The stage chooses what is launched. Stage 0 launches a
 * LoadSeriesAction and resets the two state holders. Any other stage launches a
 * SeriesPlaybackLauncher, which receives those holders along with the context, progress DAO,
 * current and next items, series details, series id and cache. The first constructor always gives
 * stage 0; the second takes the stage explicitly.
 */
package app.iptv;

import android.content.Context;

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class SeriesPlaybackAction implements ValueProvider {
    /**
     * 0 selects loading; 1 or any other value selects launching playback.
     */
    public final int stage;
    public final MediaItem item;
    public final CoroutineScope scope;
    public final MutableState2 loadingState;
    public final Context context;
    public final PlaybackProgressDao dao;
    public final String seriesId;
    public final Map cache;
    public final XtreamSeriesInfoDetails seriesDetails;
    public final MediaItem nextItem;
    public final MutableState2 progressState;

    public SeriesPlaybackAction(Context context, CoroutineScope scope, MutableState2 loadingState,
                                MutableState2 progressState, PlaybackProgressDao dao, MediaItem item,
                                MediaItem nextItem, XtreamSeriesInfoDetails seriesDetails, String seriesId,
                                Map cache) {
        stage = 0;
        this.item = item;
        this.scope = scope;
        this.loadingState = loadingState;
        this.context = context;
        this.dao = dao;
        this.seriesId = seriesId;
        this.cache = cache;
        this.seriesDetails = seriesDetails;
        this.nextItem = nextItem;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (stage) {
            case 0:
                loadingState.setValue(Boolean.FALSE);

                // The trailing null fills LoadSeriesAction's last parameter. The loader gets the
                // item, context, DAO, id, cache, details and next item, but not the state holders.
                LoadSeriesAction load = new LoadSeriesAction(item, context, dao, seriesId, cache, seriesDetails,
                        nextItem, null);

                CoroutineBuildersKt.launch(scope, null, null, load, 3);
                // progressState is set to null after the launch call, on the thread that invoked
                // this action.
                progressState.setValue(null);
                return UnitValue.INSTANCE;
            case 1: {
                // The fields are copied to locals and handed to the launcher; the null second
                // argument fills one of its slots.
                String seriesId = this.seriesId;
                Map cache = this.cache;
                MediaItem nextItem = this.nextItem;
                MediaItem item = this.item;
                Context context = this.context;
                XtreamSeriesInfoDetails seriesDetails = this.seriesDetails;
                PlaybackProgressDao progressDao = this.dao;
                MutableState2 loadingState = this.loadingState;
                MutableState2 progressState = this.progressState;

                SeriesPlaybackLauncher playback = new SeriesPlaybackLauncher(context, null, loadingState,
                        progressState, progressDao, item, nextItem, seriesDetails, seriesId, cache);
                CoroutineBuildersKt.launch(scope, null, null, playback, 3);

                return UnitValue.INSTANCE;
            }
            // Any stage other than 0 and 1 builds the same launcher as stage 1.
            default: {
                String seriesId_ = this.seriesId;
                Map cache_ = this.cache;
                MediaItem nextItem_ = this.nextItem;
                MediaItem item_ = this.item;
                Context context_ = this.context;
                XtreamSeriesInfoDetails seriesDetails_ = this.seriesDetails;
                PlaybackProgressDao progressDao_ = this.dao;
                MutableState2 loadingState_ = this.loadingState;
                MutableState2 progressState_ = this.progressState;

                SeriesPlaybackLauncher playback_ = new SeriesPlaybackLauncher(context_, null, loadingState_,
                        progressState_, progressDao_, item_, nextItem_, seriesDetails_, seriesId_, cache_);
                CoroutineBuildersKt.launch(scope, null, null, playback_, 3);

                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from the first constructor. Positional arguments of the same type,
     * such as the two MutableState2 values or the two MediaItem values, must be checked against
     * this list.
     */
    public SeriesPlaybackAction(MediaItem item, CoroutineScope scope, String seriesId, Context context, Map cache,
                                XtreamSeriesInfoDetails seriesDetails, MediaItem nextItem, PlaybackProgressDao dao,
                                MutableState2 loadingState, MutableState2 progressState, int stage) {
        this.stage = stage;
        this.item = item;
        this.scope = scope;
        this.seriesId = seriesId;
        this.context = context;
        this.cache = cache;
        this.seriesDetails = seriesDetails;
        this.nextItem = nextItem;
        this.dao = dao;
        this.loadingState = loadingState;
        this.progressState = progressState;
    }
}
