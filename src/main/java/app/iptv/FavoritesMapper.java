/*
 * Applies a list of favorite entities to the UI state held by a SeriesViewModel, with classId
 * choosing the path. Value 0 reduces the list to its media IDs, and any other value turns each
 * entry into a series MediaItem. Each path reads the current state, copies it with only that one
 * field replaced, and writes the copy back through updateState.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.FavoriteEntity;
import com.zaldetra.iptv.data.model.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class FavoritesMapper implements jz {
    public final int classId;
    public final SeriesViewModel owner;

    public FavoritesMapper(SeriesViewModel seriesViewModel, int i) {
        this.classId = i;
        this.owner = seriesViewModel;
    }

    @Override
    public final Object c(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // An empty list still runs the update, which then stores no IDs.
                Iterable iterable = (List) obj;
                MutableStateFlow mutableState = this.owner.getUiState();
                SeriesUiState2 seriesUiState2 = (SeriesUiState2) mutableState.getValue();
                // Sized from the list by IterablesKt.collectionSizeOrDefault, with 10 as the
                // fallback.
                ArrayList arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FavoriteEntity) it.next()).getMediaId());
                }
                StateFlowExtensionsKt.updateState(mutableState, null, SeriesUiState2.copy(seriesUiState2, false, false, null, null, null, null, null, false, null, null, null, false, null, null, ListUtils.toSet(arrayList), 16383));
                return Unit.INSTANCE;
            default:
                Iterable iterable2 = (List) obj;
                ArrayList arrayList2 = new ArrayList(IterablesKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    FavoriteEntity favoriteEntity = (FavoriteEntity) it2.next();
                    // Only the ID, name and poster URL come from the entity. The type is fixed to
                    // "series", the three list fields are empty lists, and the rest are null or
                    // false.
                    arrayList2.add(new MediaItem(favoriteEntity.getMediaId(), favoriteEntity.getName(), null, "series", null, null, null, null, null, null, null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, false, null, null, null, null, null, null, null, null, null, favoriteEntity.getPosterUrl(), null, false));
                }
                MutableStateFlow mutableState2 = this.owner.getUiState();
                // The state is read again just before the copy, so the new list replaces the
                // previous one even when it is empty.
                StateFlowExtensionsKt.updateState(mutableState2, null, SeriesUiState2.copy((SeriesUiState2) mutableState2.getValue(), false, false, null, null, arrayList2, null, null, false, null, null, null, false, null, null, null, 32749));
                return Unit.INSTANCE;
        }
    }
}
