/*
 * Coroutine body taking two arguments. Unless reset is set, it copies the source's current index
 * into the target state and sets the loading flag to true. create builds a fresh instance with the
 * same captured values bound to a new continuation. invoke runs create and then invokeSuspend at
 * once. The body has no suspension point, so all of its work finishes inside invoke.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearStateCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final boolean reset;
    public final IndexState source;
    public final IndexState target;
    public final MutableState2 loadingState;

    public ClearStateCoroutine(boolean reset, IndexState source, IndexState target, MutableState2 loadingState, Continuation completion) {
        super(2, completion);
        this.reset = reset;
        this.source = source;
        this.target = target;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearStateCoroutine(this.reset, this.source, this.target, this.loadingState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ClearStateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        // When reset is true, neither state is touched and the call just returns Unit.
        if (!this.reset) {
            // source is cast to IndexSource here, so a source of any other type throws
            // ClassCastException.
            IndexStates.setStateIndex(this.target, ((IndexSource) this.source).currentIndex());
            this.loadingState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
