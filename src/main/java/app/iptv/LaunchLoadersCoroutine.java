/*
 * Coroutine body that, given a scope, starts three separate loader coroutines with the same
 * action. create builds a fresh instance carrying the action and stores the scope on it. invoke
 * then runs that instance's body once. The body returns the job of the last launch.
 */
package app.iptv;

import kotlin.Unit;

public final class LaunchLoadersCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final SuspendAction action;

    public LaunchLoadersCoroutine(SuspendAction action, hn continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final hn create(Object value, hn continuation) {
        LaunchLoadersCoroutine coroutine = new LaunchLoadersCoroutine(this.action, continuation);
        // The scope is stored here so that invokeSuspend can read it later.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        return ((LaunchLoadersCoroutine) create((go) obj, (hn) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ho suspended = ho.COROUTINE_SUSPENDED;
        vZ.P(input);
        go scope = (go) this.scope;
        SuspendAction action = this.action;
        // Starts the three loaders side by side in the given scope
        CoroutineBuildersKt.launch(scope, null, null, new PrimaryLoadCoroutine(action, null), 3);
        CoroutineBuildersKt.launch(scope, null, null, new SecondaryLoadCoroutine(action, null), 3);
        // Only the third launch's job is returned. The first two jobs are not kept by this code.
        return CoroutineBuildersKt.launch(scope, null, null, new TertiaryLoadCoroutine(action, null), 3);
    }
}
