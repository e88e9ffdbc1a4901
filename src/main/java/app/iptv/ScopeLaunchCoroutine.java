/*
 * A coroutine body that, given a scope, starts two sibling coroutines sharing the same target
 * flow. One is built from BringIntoViewJob with the sink and the handler, and the other from
 * SettingsJob with the error action. create captures the scope in L$0 on a new copy, and invoke
 * runs that copy at once, so both children are launched in the caller's scope and run alongside
 * each other.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ScopeLaunchCoroutine extends SuspendLambdaBase implements Function2 {
    public Object L$0;
    public final FlowSource $target;
    public final FlowSink $father;
    public final LambdaBase $handler;
    public final DeferredAction2 $onError;

    public ScopeLaunchCoroutine(FlowSource flowSource, FlowSink flowSink, ValueProvider valueProvider, DeferredAction2 deferredAction2, Continuation completion) {
        super(2, completion);
        this.$target = flowSource;
        this.$father = flowSink;
        this.$handler = (LambdaBase) valueProvider;
        this.$onError = deferredAction2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ScopeLaunchCoroutine anon = new ScopeLaunchCoroutine(this.$target, this.$father, (ValueProvider)this.$handler, (DeferredAction2)this.$onError, completion);
        anon.L$0 = obj;
        return (Continuation)anon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopeLaunchCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope)this.L$0;
        CoroutineBuilders.launch(scope, null, null, (Function2)new BringIntoViewJob((FlowSource)this.$target, this.$father, (ValueProvider)this.$handler, null), 3);
        // Only the second launch result is returned, and the first child's Job is not kept here.
        return CoroutineBuilders.launch(scope, null, null, (Function2)new SettingsJob((FlowSource)this.$target, (DeferredAction2)this.$onError, null), 3);
    }
}
