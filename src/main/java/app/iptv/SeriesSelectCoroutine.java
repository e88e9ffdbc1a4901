/*
 * Coroutine body that, given a non-null item, loads that item's series info through the view model
 * and then calls onDone. create copies the captured item, view model and callback onto a new
 * continuation. invoke runs the body right away. Nothing in the body suspends, so all its work
 * happens synchronously inside invoke.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeriesSelectCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final MediaItem item;
    public final SeriesViewModel onSeriesSelected;
    public final ValueProvider onDone;

    public SeriesSelectCoroutine(MediaItem item, SeriesViewModel vm, ValueProvider callback, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.onSeriesSelected = vm;
        this.onDone = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SeriesSelectCoroutine(this.item, this.onSeriesSelected, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((SeriesSelectCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        MediaItem mediaItem = this.item;
        // A null item skips both the load and onDone, so the callback fires only after a load has
        // been requested.
        if (mediaItem != null) {
            // The series id comes first, falling back to the item's own id when it is null.
            String seriesId = mediaItem.getSeriesId();
            if (seriesId == null) {
                seriesId = mediaItem.getId();
            }
            this.onSeriesSelected.loadSeriesInfo(seriesId);
            // onDone runs after loadSeriesInfo returns; whether the load itself has finished by
            // then depends on loadSeriesInfo.
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
