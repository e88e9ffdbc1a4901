/*
 * Adapts a four-argument item block into a runtime composable lambda and exposes it as a raw
 * Function4. Construction wraps the block with ComposeHost.content4, so the block receives a
 * wrapped composer, while invoke casts its untyped arguments back, so composer must be a Composer
 * and changed an Integer.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

/**
 * A lazy list item's content as the list contents make it, (scope, index, composer, changed): the runtime's
 * composable lambda (ComposableLambdaKt.composableLambdaInstance(key, tracked, block)) over the block, whose
 * composer goes through ComposeHost.content4.
 */
@SuppressWarnings("rawtypes")
public final class ComposeLambdaImpl implements Function4 {
    /**
     * Built once per instance; every invoke goes to this same lambda.
     */
    public final ComposableLambda lambda;

    public ComposeLambdaImpl(int key, Function4 block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposeHost.content4(block));
    }

    // ComposableLambda.invoke(scope, index, composer, changed)
    @Override public Object invoke(Object scope, Object index, Object composer, Object changed) { return lambda.invoke(scope, index, (Composer) composer, (Integer) changed); }
}
