/*
 * Click handler that stores the chosen MediaItem in selectedItem and then asks the view model to
 * load that series' info. Both mode branches run identical steps, so mode does not change the
 * result.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;
import kotlin.Unit;

public final class SeriesSelectAction implements ClickHandler {
    public final int mode;
    public final SeriesViewModel onSeriesSelected;
    public final MutableState2 selectedItem;

    public SeriesSelectAction(SeriesViewModel vm, MutableState2 state, int mode) {
        this.mode = mode;
        this.onSeriesSelected = vm;
        this.selectedItem = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MediaItem series = (MediaItem) obj;
                // A null item fails here before any state changes.
                Intrinsics.checkNotNullParameter(series, "s");
                // The selection is set before the load is requested, so it is already updated when
                // loadSeriesInfo runs.
                this.selectedItem.setValue(series);
                String seriesId = series.getSeriesId();
                // The series id is preferred. An item with a null series id falls back to its own
                // id; for example, series id null and id 42 loads series 42.
                if (seriesId == null) {
                    seriesId = series.getId();
                }
                this.onSeriesSelected.loadSeriesInfo(seriesId);
                return Unit.INSTANCE;
            default:
                MediaItem s = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(s, "s");
                this.selectedItem.setValue(s);
                String seriesId2 = s.getSeriesId();
                // Same fallback as the first branch: the item's own id stands in when the series
                // id is null.
                if (seriesId2 == null) {
                    seriesId2 = s.getId();
                }
                this.onSeriesSelected.loadSeriesInfo(seriesId2);
                return Unit.INSTANCE;
        }
    }
}
