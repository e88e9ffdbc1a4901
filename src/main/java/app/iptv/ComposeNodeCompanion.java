package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode under the name some screens use.
 */
public final class ComposeNodeCompanion {
    // ComposeUiNode.Companion
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private ComposeNodeCompanion() {
    }
}
