/*
 * Holds ComposeUiNode.Companion in one static field, the same object UiNodeHost.companion refers
 * to.
 */
package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode under the name the screens use.
 */
public final class UiNodeType {
    // ComposeUiNode.Companion
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodeType() {
    }
}
