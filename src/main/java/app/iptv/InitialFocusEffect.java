/*
 * A coroutine block that requests focus on its FocusHandle and finishes without suspending. invoke
 * builds a fresh copy for the given continuation through create and runs it at once.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

/** The TV disclaimer's first effect: the focus goes to the first language chip. */
public final class InitialFocusEffect extends SuspendBlock implements BinaryFunction {
    public final FocusHandle focus;

    public InitialFocusEffect(FocusHandle focus, Continuation completion) {
        // Arity 2 matches the (scope, continuation) call the runtime makes.
        super(2, completion);
        this.focus = focus;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InitialFocusEffect(focus, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((InitialFocusEffect) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed result is rethrown here, before focus is requested.
        ResultChecks.throwOnFailure(result);
        focus.requestFocus();
        return UnitResult.INSTANCE;
    }
}
