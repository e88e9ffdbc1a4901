/*
 * Suspend lambda that, run in a CoroutineScope, launches two sibling coroutines for one
 * RefreshScope: ObserverRunner with the source and StatusPoller with the target. It returns Unit
 * right after both launches and does not wait for them.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ParallelLaunchLambda extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Set only by create; an instance built by the constructor alone still has a null scope when
     * invokeSuspend runs.
     */
    public Object scope;
    public final RefreshScope viewModel;
    public final RefreshTarget source;
    public final RefreshData target;

    public ParallelLaunchLambda(RefreshScope refreshScope, RefreshTarget refreshTarget, RefreshData refreshData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = refreshScope;
        this.source = refreshTarget;
        this.target = refreshData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParallelLaunchLambda parallelLaunchLambda = new ParallelLaunchLambda(this.viewModel, this.source, this.target, continuation);
        parallelLaunchLambda.scope = obj;
        return parallelLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own copy from create, so concurrent calls never share the scope
        // field.
        return ((ParallelLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.P(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both launches use StartMode.UNDISPATCHED, and ObserverRunner is launched first.
        StartMode startMode = StartMode.UNDISPATCHED;
        RefreshScope refreshScope = this.viewModel;
        CoroutineBuildersKt.launch(coroutineScope, null, startMode, new ObserverRunner(refreshScope, this.source, null), 1);
        CoroutineBuildersKt.launch(coroutineScope, null, startMode, new StatusPoller(refreshScope, this.target, null), 1);
        return Unit.INSTANCE;
    }
}
