/*
 * rememberFocusHandle makes a new FocusHandle on every call, writes it into the current slot with
 * updateRememberedValue and returns it. rememberCached runs r(isNode), startReplaceableGroup(key)
 * and rememberedValue in that order. colorFromHex leaves parsing and alpha to
 * ColorUtils.parseWithAlpha.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The episode menu's remember steps and a colour parse.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    // remember { FocusRequester() }'s calculation: a new FocusHandle, stored in the slot
    public static FocusHandle rememberFocusHandle(Composer composer) { FocusHandle handle = new FocusHandle(); composer.updateRememberedValue(handle); return handle; }

    // the next remembered slot in a group of its own: ComposerImpl.end(isNode), startReplaceableGroup(key), rememberedValue
    public static Object rememberCached(ik composer, boolean isNode, int key) { composer.r(isNode); composer.startReplaceableGroup(key); return composer.rememberedValue(); }

    // Color(android.graphics.Color.parseColor(hex)).copy(alpha)
    public static long colorFromHex(String hex, float alpha) { return ColorUtils.parseWithAlpha(hex, alpha); }
}
