/*
 * Sets an activity's Compose content from a raw Function2 by passing it through
 * ComposeHost.content, with no parent composition (the null argument).
 */
package app.iptv;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/**
 * setContent with a project composable, through ComposeHost.content as the app hands its screens to the runtime.
 */
final class ComposeContent {
    private ComposeContent() {
    }

    static void set(ComponentActivity activity, Function2 block) {
        ComponentActivityKt.setContent(activity, null, ComposeHost.content(block));
    }
}
