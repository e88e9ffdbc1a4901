package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Composer helpers under the names ScreenContentLambda calls. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // a size in dp as the screens ask for it: the value itself
    public static float scaleDp(float value, Composer composer) { return value; }

    // Updater.set: the node's value through the setter
    public static void setNodeValue(Composer composer, Function2 block, Object value) { ComposerUpdate.set(composer, block, value); }
}
