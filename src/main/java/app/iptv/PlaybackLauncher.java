/*
 * A no-argument callback with two behaviours, fixed by the constructor that built it and stored in
 * stage. The fields hold different things in each stage. Stage 0 starts VodPlayerActivity for a
 * series episode, passing the episode, its series and, when one exists, the next episode as intent
 * extras, then clears two states. Stage 1 saves progress for the movie held in primaryState, if
 * any, and then resets a flag state and the selection.
 */
package app.iptv;

import android.content.Context;
import android.content.Intent;

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails;
import com.zaldetra.iptv.ui.player.VodPlayerActivity;

import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackLauncher implements ValueProvider {
   public final int stage;
   public final Object item;
   public final Object context;
   public final MutableState2 primaryState;
   public final Object extra;
   public final Object details;
   public final Object series;
   public final MutableState2 secondaryState;
   /**
    * In stage 0, item is the episode to play, series is its series, and extra is the map passed to
    * findNextEpisode together with details.
    */
   public PlaybackLauncher(Context context,MutableState2 primaryState,MutableState2 secondaryState,MediaItem item,MediaItem series,XtreamSeriesInfoDetails details,Map episodesBySeason) {this.stage=0;this.item=item;this.context=context;this.primaryState=primaryState;this.extra=episodesBySeason;this.details=details;this.series=series;this.secondaryState=secondaryState;}
   /**
    * Stage 1 reuses the fields: item holds the stream id, series the coroutine scope, context the
    * progress DAO, extra another state, and details the flag state that invoke sets to false.
    */
   public PlaybackLauncher(MutableState2 primaryState,String streamId,CoroutineScope scope,PlaybackProgressDao progressDao,MutableState2 secondaryState,MutableState2 extraState,MutableState2 flagState){this.stage=1;this.primaryState=primaryState;this.item=streamId;this.series=scope;this.context=progressDao;this.secondaryState=secondaryState;this.extra=extraState;this.details=flagState;}
   @Override
   public final Object invoke() {
    switch (this.stage) {
        case 0: {
            // primaryState is set to false first, so it is reset even if building or starting the
            // intent throws.
            ViewModelKt.setFlag((MutableState2) this.primaryState, false);
            
            MediaItem currentEpisode = (MediaItem)this.item;
            Context context = (Context)this.context;

            String id = currentEpisode.getId();
            // A missing episode id is sent as an empty string rather than null.
            String streamId = id != null ? id : "";

            String currentExt = currentEpisode.getContainerExtension();
            String safeCurrentExt = currentExt != null && !StringUtils.isBlank(currentExt) ? currentExt : null;
            // An extension that is null or rejected by StringUtils.isBlank becomes mkv; for
            // example, null gives mkv and mp4 stays mp4.
            String finalCurrentExt = safeCurrentExt != null ? safeCurrentExt : "mkv";
            
            // A null result means no next-episode extras are added.
            MediaItem nextEpisode = ViewModelKt.findNextEpisode(
                (Map)this.extra, 
                (XtreamSeriesInfoDetails)this.details, 
                (MediaItem)this.series, 
                currentEpisode
            );
            
            Intent intent = new Intent(context, VodPlayerActivity.class);
            intent.putExtra("stream_id", streamId);
            intent.putExtra("media_type", "series");
            intent.putExtra("extension", finalCurrentExt);
            intent.putExtra("title", currentEpisode.getDisplayTitle());
            intent.putExtra("series_name", ((MediaItem)this.series).getName());
            // series_id falls back to an empty string in the same way as stream_id.
            intent.putExtra("series_id", ((MediaItem)this.series).getId() != null ? ((MediaItem)this.series).getId() : "");

            // Next-episode extras use the same empty-id and mkv fallbacks as the current episode.
            if (nextEpisode != null) {
                String nextId = nextEpisode.getId();
                intent.putExtra("next_stream_id", nextId != null ? nextId : "");
                
                String nextExt = nextEpisode.getContainerExtension();
                String safeNextExt = nextExt != null && !StringUtils.isBlank(nextExt) ? nextExt : null;
                intent.putExtra("next_extension", safeNextExt != null ? safeNextExt : "mkv");
                intent.putExtra("next_title", nextEpisode.getDisplayTitle());
            }

            // secondaryState is cleared only after startActivity returns.
            context.startActivity(intent);
            ((MutableState2) this.secondaryState).setValue(null);
            return Unit.INSTANCE;
        }

        default: {
            // The selection is read at call time, so the movie current at that moment is used.
            MediaItem selectedMovie = (MediaItem) this.primaryState.getValue();
            if (selectedMovie != null) {
                // Skipped when nothing is selected, but the two resets below still run.
                ViewModelKt.saveProgress(
                    (CoroutineScope) this.series, 
                    this.secondaryState, 
                    (MutableState2) this.extra, 
                    (PlaybackProgressDao) this.context, 
                    selectedMovie, 
                    (String) this.item
                );
            }
            
            ((MutableState2) this.details).setValue(Boolean.FALSE);
            // The selection is cleared last, after saveProgress has already received the movie.
            this.primaryState.setValue(null);
            return Unit.INSTANCE;
        }
    }
}

}
