package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The modifier materializer as the player screen holds it (ComposableLambdaImpl is the one that stands for it).
 */
public interface ComposeLambdaImpl {
    // modifierMaterializerOf(modifier).invoke(SkippableUpdater(composer), composer, changed)
    Object invoke(ComposeLambda updater, Composer composer, Object changed);
}
