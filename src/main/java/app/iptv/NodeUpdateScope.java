/*
 * Carries a composer for NodeSteps.applyContent, which wraps this composer, rather than its own
 * argument, in the ComposeLambda it hands on.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * SkippableUpdater(composer) as the profile options card makes it (NodeSteps.applyContent hands it on as a
 * ComposeLambda).
 */
public final class NodeUpdateScope {
    public final Composer composer;

    public NodeUpdateScope(Composer composer) {
        this.composer = composer;
    }
}
