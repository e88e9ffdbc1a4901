/*
 * A Kj subtype built either from a ready function or from a key, a four-argument block and a
 * tracked flag.
 */
package app.iptv;

import kotlin.jvm.functions.Function4;

/**
 * The modifier materializer (LayoutKt.modifierMaterializerOf) as some screens hold it: a Kj; or, made with a key, a
 * lazy list's item content (ComposeCallback2 kind 1).
 */
public final class ComposableLambdaImpl extends Kj {
    public ComposableLambdaImpl(Object function) {
        super(function);
    }

    // ComposableLambdaKt.composableLambdaInstance(key, tracked, block) (ComposeLambdaImpl), the item scope handed to the block as a jM
    public ComposableLambdaImpl(int key, Function4 block, boolean tracked) {
        // The block's first argument is wrapped in a jM before each call, while index, composer
        // and changed pass through unchanged.
        super(new ComposeLambdaImpl(key, (scope, index, composer, changed) -> block.invoke(new jM(scope), index, composer, changed), tracked));
    }
}
