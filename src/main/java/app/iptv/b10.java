/*
 * Passes composer, block and value unchanged to ComposerUpdate.set, giving callers a short static
 * entry point.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Updater.set under another short name.
 */
public final class b10 {
    private b10() {
    }

    // Updater.set (ComposerUpdate.set)
    public static void n(Composer composer, Function2 block, Object value) { ComposerUpdate.set(composer, block, value); }
}
