package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The function LayoutKt.modifierMaterializerOf returns: invoke forwards to it with the real SkippableUpdater.
 */
public final class Kj {
    private final Function3 materializer;

    public Kj(Function3 materializer) {
        this.materializer = materializer;
    }

    // modifierMaterializerOf(modifier).invoke(SkippableUpdater(composer), composer, changed)
    public Object invoke(ComposeLambda updater, Composer composer, Object changed) { return materializer.invoke(updater.boxed(), composer, changed); }
}
