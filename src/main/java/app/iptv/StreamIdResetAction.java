/*
 * A two-argument suspend block that asks MovieListViewModel to load details for a media item and
 * then calls a callback. invoke builds a fresh copy through create and runs its body at once with
 * Unit. The block finishes in one step without suspending.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class StreamIdResetAction extends SuspendBlock implements BinaryFunction {

    public final ValueProvider onDone;
    public final MovieListViewModel state;
    public final MediaItem mediaItem;

    public StreamIdResetAction(MediaItem item, MovieListViewModel viewModel, ValueProvider callback, Continuation completion) {
        super(2, completion);
        mediaItem = item;
        state = viewModel;
        onDone = callback;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new StreamIdResetAction(mediaItem, state, onDone, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((StreamIdResetAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is done.
        ResultChecks.throwOnFailure(result);
        if (mediaItem != null) {
            // The stream id is preferred, with getId as the fallback; a null item skips both the
            // load and the callback.
            String id = mediaItem.getStreamId();
            if (id == null) {
                id = mediaItem.getId();
            }
            state.loadVodDetails(id);
            onDone.invoke();
        }
        return UnitResult.INSTANCE;
    }


}
