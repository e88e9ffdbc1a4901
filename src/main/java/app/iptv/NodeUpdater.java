/*
 * Forwards the composer, the setter block and the value to ComposerUpdate.set without changing
 * them.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * Updater.set as the profile options card calls it.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    // Updater.set (inline): ComposerUpdate.set
    public static void set(Composer composer, NodeSetter block, Object value) { ComposerUpdate.set(composer, block, value); }
}
