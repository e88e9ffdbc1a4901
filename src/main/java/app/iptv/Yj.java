/*
 * Exposes ComposeUiNode's companion as a single static field for Java callers.
 */
package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode under another short name.
 */
public final class Yj {
    // ComposeUiNode.Companion
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private Yj() {
    }
}
