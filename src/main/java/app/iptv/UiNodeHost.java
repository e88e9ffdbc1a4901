/*
 * Exposes ComposeUiNode.Companion as a static field; the private constructor keeps the class from
 * being instantiated.
 */
package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode under the name the profile options card uses.
 */
public final class UiNodeHost {
    // ComposeUiNode.Companion
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNodeHost() {
    }
}
