/*
 * A hand-written suspend block that drives one bar's heightFraction state and tracks where to
 * resume through label. create and invoke start a fresh copy for each launch. invokeSuspend loops
 * until the coroutine is cancelled, which delay signals by throwing.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * An equalizer bar's animation, run again whenever its index or the playing flag changes: while playing, the bar's
 * height fraction jumps to a random value between 0.2 and 1 every 100 ms plus 25 ms per index, so the bars move out
 * of step; while not playing, the bar rests at its starting 0.4.
 */
public final class AnimatedBarCoroutine extends SuspendBlock implements BinaryFunction {
    public final boolean playing;
    public final int index;
    public final MutableStateHolder heightFraction;
    public int label;

    public AnimatedBarCoroutine(boolean playing, int index, MutableStateHolder heightFraction, Continuation completion) {
        super(2, completion);
        this.playing = playing;
        this.index = index;
        this.heightFraction = heightFraction;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The value argument is ignored; the copy keeps the captured flag, index and state but
        // takes the new continuation.
        return new AnimatedBarCoroutine(playing, index, heightFraction, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((AnimatedBarCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Label 0 is the first entry and label 1 is a resume after delay; any other value means
        // resume was called without invoke.
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            if (!playing) {
                heightFraction.setValue(0.4F);
                return UnitResult.INSTANCE;
            }
        } else if (label == 1) {
            ResultChecks.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            // nextFloat lies in [0, 1), so the fraction lies in [0.2, 1.0); for example, 0.5 gives
            // 0.6.
            heightFraction.setValue(0.2F + Random.Default.nextFloat() * 0.8F);
            label = 1;
            // At index 2 the wait is 100 + 50 = 150 ms. Label is set first so that a resume
            // re-enters the loop, and a delay that does not suspend simply loops again.
            if (DelayKt.delay(100L + 25L * index, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
