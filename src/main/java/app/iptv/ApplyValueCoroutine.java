/*
 * A coroutine body that publishes an integer level: when it runs it writes the level into an int
 * state holder and, unless an animation is in progress, also pushes the level into the layout
 * through LayoutUtils.applyLevel. create copies the four captured values into a new instance bound
 * to a new continuation, and invoke runs that new instance, so each launch works on its own
 * object.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ApplyValueCoroutine extends SuspendLambdaBase implements Function2 {
    public final boolean animating;
    public final Integer level;
    public final AnimatedValue duration;
    public final AnimatedValue levelState;

    public ApplyValueCoroutine(Integer n, boolean bl, AnimatedValue animatedValue, AnimatedValue animatedValue2, Continuation continuation) {
        super(2, continuation);
        this.level = n;
        this.animating = bl;
        this.duration = animatedValue;
        this.levelState = animatedValue2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ApplyValueCoroutine(this.level, this.animating, this.duration, this.levelState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ApplyValueCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure((Object)object);
        // Unboxing level throws if it is null, and this happens before any state is touched.
        object = (int)this.level;
        ((IntStateHolder)this.duration).setValue((int)object);
        // When animating is true, only the holder is updated and levelState is left as it is.
        if (!this.animating) {
            LayoutUtils.applyLevel(this.levelState, (int)object);
        }
        return Unit.INSTANCE;
    }
}
