/*
 * Implements a three-argument suspend lambda that finishes without suspending: invoke builds a
 * fresh instance of arity 3 with the same kind and continuation, runs its invokeSuspend with Unit
 * directly and returns Unit. Kind 0 expects a CoroutineScope as the first argument and any other
 * kind a Receiver; both expect an OffsetValues second.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CoroutineLambda extends SuspendLambdaBase implements SuspendFunction3 {

    public final int kind;

    /**
     * i goes to the base as the arity and i2 becomes kind; invoke always passes 3 for the arity.
     */
    public CoroutineLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                j = ((OffsetValues) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                CoroutineLambda coroutineLambda = new CoroutineLambda(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                coroutineLambda.invokeSuspend(unit);
                return unit;
            default:
                Receiver receiver = (Receiver) obj;
                j = ((OffsetValues) obj2).packedValue;
                Continuation continuation2 = (Continuation) obj3;
                CoroutineLambda coroutineLambda2 = new CoroutineLambda(3, continuation2, 1);
                Unit unit2 = Unit.INSTANCE;
                coroutineLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.P(obj);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.P(obj);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
