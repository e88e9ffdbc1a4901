/*
 * Two colour helpers and two remember helpers, each a single forward. hexColorWithAlpha parses the
 * string with Color.parseColor, which throws IllegalArgumentException on an unknown colour, then
 * converts it with ColorConverterKt.fromArgb and sets the alpha with ColorHolder.withAlpha.
 * nextRememberedValue calls r(isNode), then startReplaceableGroup(key), then rememberedValue, in
 * that order. rememberNewFocusRequester builds a new InteractionSource on every call and writes it
 * into the slot.
 */
package app.iptv;

import android.graphics.Color;

import androidx.compose.runtime.Composer;

/**
 * Steps the radio screen calls as one: a colour from its hex string, and the inlined remember's slot steps.
 */
public final class ComposeShortcuts {
    /**
     * Only static members, so the class is never instantiated.
     */
    private ComposeShortcuts() {
    }

    // Color(parseColor(hex)).copy(alpha = alpha)
    public static long hexColorWithAlpha(String hex, float alpha) { return ColorHolder.withAlpha(ColorConverterKt.fromArgb(Color.parseColor(hex)), alpha); }

    // the next remember: ComposerImpl.end(isNode) of the last one's group, startReplaceableGroup(key), Composer.rememberedValue
    public static Object nextRememberedValue(ik composer, boolean isNode, int key) { composer.r(isNode); composer.startReplaceableGroup(key); return composer.rememberedValue(); }

    // remember { FocusRequester() } on an empty slot: a new one, stored with Composer.updateRememberedValue
    public static InteractionSource rememberNewFocusRequester(Composer composer) { InteractionSource requester = new InteractionSource(); composer.updateRememberedValue(requester); return requester; }
}
