/*
 * Renders one row of a lazy episode list: the row index picks an XtreamSeriesEpisode, which is
 * turned into a MediaItem and passed to EpisodeCard with a play action and a select action. Both
 * actions are kept in composer slots and rebuilt only when a captured input reports a change or
 * the slot is empty. The shared MutableState2 holders go into the actions and are read for the
 * selected episode, so selection and progress updates flow through them. The kinds differ only in
 * the tag given to the actions and the flag and masks given to EpisodeCard.
 */
package app.iptv;

import android.content.Context;

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.data.model.XtreamSeriesEpisode;
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SeriesEpisodeItem implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Kind 0 passes tag 1 to both actions and false to EpisodeCard; any other kind passes tag 2
     * and true.
     */
    public final int kind;
    public final List episodes;
    public final XtreamSeriesInfoDetails $seriesDetails;
    public final MediaItem $seriesItem;
    public final go callbacks;
    public final String seriesId;
    public final Map progressByEpisode;
    public final Context context;
    public final PlaybackProgressDao progressDao;
    public final MutableState2 progressState;
    public final MutableState2 playbackState;
    public final MutableState2 $focusedEpisodeId;
    public final MutableState2 selectionState;
    public final MutableState2 $selectedEpisodeId;

    /**
     * Constructor parameters arrive in a different order from the fields, so callers must match
     * this signature and not the field order.
     */
    public SeriesEpisodeItem(int i, Context context, go coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, PlaybackProgressDao playbackProgressDao, MediaItem mediaItem, XtreamSeriesInfoDetails xtreamSeriesInfoDetails, String str, List list, Map map) {
        this.kind = i;
        this.episodes = list;
        this.$seriesDetails = xtreamSeriesInfoDetails;
        this.$seriesItem = mediaItem;
        this.callbacks = coroutineScope;
        this.seriesId = str;
        this.progressByEpisode = map;
        this.context = context;
        this.progressDao = playbackProgressDao;
        this.progressState = mutableState2;
        this.playbackState = mutableState22;
        this.$focusedEpisodeId = mutableState23;
        this.selectionState = mutableState24;
        this.$selectedEpisodeId = mutableState25;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        MutableState2 mutableState2 = this.progressState;
        MutableState2 mutableState22 = this.playbackState;
        MutableState2 mutableState23 = this.$focusedEpisodeId;
        MutableState2 mutableState24 = this.selectionState;
        MutableState2 mutableState25 = this.$selectedEpisodeId;
        List list = this.episodes;
        MediaItem mediaItem = this.$seriesItem;
        XtreamSeriesInfoDetails xtreamSeriesInfoDetails = this.$seriesDetails;
        switch (i) {
            case 0:
                jM lazyItemScope = (jM) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposeHost composeHost = (ComposeHost) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                lI.o(lazyItemScope, "$this$items");
                // When neither bit of 48 is set in the flags, bit 32 or bit 16 is added depending
                // on ik.d(index).
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ik) composeHost).d(intValue) ? 32 : 16;
                }
                // The mask 145 is 128+16+1, so the test holds only with bits 128 and 16 set and
                // bit 1 clear. For example, 144 and 176 pass, but 160 gives 128 and the row is
                // drawn. When the test holds and E() is true, the row calls R() and draws nothing.
                if ((intValue2 & 145) == 144) {
                    ik composerImpl = (ik) composeHost;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        break;
                    }
                }
                // The index must lie inside episodes, or List.get throws
                // IndexOutOfBoundsException.
                XtreamSeriesEpisode xtreamSeriesEpisode = (XtreamSeriesEpisode) list.get(intValue);
                MediaItem episodeItem = SeriesEpisodesKt.toEpisodeMediaItem(xtreamSeriesEpisode, xtreamSeriesInfoDetails, mediaItem);
                ik composerImpl2 = (ik) composeHost;
                // Each X(-1224400529) is paired with an r(false) once the slot value is taken; the
                // two groups per row keep that pairing.
                composerImpl2.X(-1224400529);
                go coroutineScope = this.callbacks;
                boolean changedScope = composerImpl2.h(coroutineScope);
                String str = this.seriesId;
                // Non-short-circuit | is used, so every h and f call runs on each pass whatever
                // the earlier results were.
                boolean changedId = changedScope | composerImpl2.f(str);
                Map map = this.progressByEpisode;
                boolean changedInputs = changedId | composerImpl2.h(map) | composerImpl2.h(xtreamSeriesInfoDetails) | composerImpl2.h(mediaItem);
                Context context = this.context;
                boolean changedContext = changedInputs | composerImpl2.h(context);
                PlaybackProgressDao playbackProgressDao = this.progressDao;
                boolean changedAll = changedContext | composerImpl2.h(playbackProgressDao) | composerImpl2.h(episodeItem);
                Object playAction = composerImpl2.M();
                // The stored play action is reused unless any input changed or the slot still
                // holds ComposerEmpty.EMPTY. The new one is then written back with i0.
                if (changedAll || playAction == ComposerEmpty.EMPTY) {
                    // The last argument 1 is the tag this kind gives the play action; the other
                    // branch passes 2.
                    playAction = new SeriesPlaybackAction(episodeItem, coroutineScope, str, context, map, xtreamSeriesInfoDetails, mediaItem, playbackProgressDao, mutableState2, mutableState22, 1);
                    composerImpl2.i0(playAction);
                }
                ValueProvider valueProvider = (ValueProvider) playAction;
                composerImpl2.r(false);
                composerImpl2.X(-1224400529);
                // The select action checks only the series id, scope, DAO and episode item. A
                // change to just the progress map, details, context or series item keeps the old
                // select action.
                boolean selectChanged = composerImpl2.f(str) | composerImpl2.h(coroutineScope) | composerImpl2.h(playbackProgressDao) | composerImpl2.h(episodeItem);
                Object selectAction = composerImpl2.M();
                if (selectChanged || selectAction == ComposerEmpty.EMPTY) {
                    selectAction = new SeriesEpisodeSelectAction(episodeItem, str, coroutineScope, playbackProgressDao, mutableState23, mutableState24, 1);
                    composerImpl2.i0(selectAction);
                }
                ValueProvider selectProvider = (ValueProvider) selectAction;
                composerImpl2.r(false);
                String id = episodeItem.getId();
                // The selected episode is read from the shared state on each pass; when it is
                // null, the id compared against is null.
                MediaItem selected = (MediaItem) mutableState25.getValue();
                // This kind passes false with mask 16 alongside MediaItem.$stable.
                SeriesEpisodesKt.EpisodeCard(episodeItem, valueProvider, selectProvider, lI.g(id, selected != null ? selected.getId() : null), false, composerImpl2, MediaItem.$stable, 16);
                break;
            // Repeats case 0 step for step, except that tag 2 goes to both actions and EpisodeCard
            // gets true with MediaItem.$stable | 24576 and mask 0.
            default:
                jM lazyItemScope2 = (jM) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposeHost composeHost2 = (ComposeHost) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                lI.o(lazyItemScope2, "$this$items");
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((ik) composeHost2).d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 145) == 144) {
                    ik composerImpl3 = (ik) composeHost2;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                        break;
                    }
                }
                XtreamSeriesEpisode xtreamSeriesEpisode2 = (XtreamSeriesEpisode) list.get(intValue3);
                MediaItem episodeItem2 = SeriesEpisodesKt.toEpisodeMediaItem(xtreamSeriesEpisode2, xtreamSeriesInfoDetails, mediaItem);
                ik composerImpl4 = (ik) composeHost2;
                composerImpl4.X(-1224400529);
                go coroutineScope2 = this.callbacks;
                boolean changedScope2 = composerImpl4.h(coroutineScope2);
                String str2 = this.seriesId;
                boolean changedId2 = changedScope2 | composerImpl4.f(str2);
                Map map2 = this.progressByEpisode;
                boolean changedInputs2 = changedId2 | composerImpl4.h(map2) | composerImpl4.h(xtreamSeriesInfoDetails) | composerImpl4.h(mediaItem);
                Context context2 = this.context;
                boolean changedContext2 = changedInputs2 | composerImpl4.h(context2);
                PlaybackProgressDao playbackProgressDao2 = this.progressDao;
                boolean changedAll2 = changedContext2 | composerImpl4.h(playbackProgressDao2) | composerImpl4.h(episodeItem2);
                Object playAction2 = composerImpl4.M();
                if (changedAll2 || playAction2 == ComposerEmpty.EMPTY) {
                    playAction2 = new SeriesPlaybackAction(episodeItem2, coroutineScope2, str2, context2, map2, xtreamSeriesInfoDetails, mediaItem, playbackProgressDao2, mutableState2, mutableState22, 2);
                    composerImpl4.i0(playAction2);
                }
                ValueProvider valueProvider2 = (ValueProvider) playAction2;
                composerImpl4.r(false);
                composerImpl4.X(-1224400529);
                boolean selectChanged2 = composerImpl4.f(str2) | composerImpl4.h(coroutineScope2) | composerImpl4.h(playbackProgressDao2) | composerImpl4.h(episodeItem2);
                Object selectAction2 = composerImpl4.M();
                if (selectChanged2 || selectAction2 == ComposerEmpty.EMPTY) {
                    selectAction2 = new SeriesEpisodeSelectAction(episodeItem2, str2, coroutineScope2, playbackProgressDao2, mutableState23, mutableState24, 2);
                    composerImpl4.i0(selectAction2);
                }
                ValueProvider selectProvider2 = (ValueProvider) selectAction2;
                composerImpl4.r(false);
                String id2 = episodeItem2.getId();
                MediaItem selected2 = (MediaItem) mutableState25.getValue();
                SeriesEpisodesKt.EpisodeCard(episodeItem2, valueProvider2, selectProvider2, lI.g(id2, selected2 != null ? selected2.getId() : null), true, composerImpl4, MediaItem.$stable | 24576, 0);
                break;
        }
        // Both branches, including the early exit, end here and return Unit.
        return Unit.INSTANCE;
    }
}
