package app.iptv;

import android.graphics.Color;

import androidx.compose.runtime.Composer;

/**
 * Small inlined steps of the live TV screen: a hex colour with alpha, and the remember blocks of a FocusRequester and
 * of rememberCoroutineScope.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    // Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha)
    public static long hexWithAlpha(String hex, float alpha) { return ColorValue.withAlpha(ColorConverterKt.fromArgb(Color.parseColor(hex)), alpha); }

    // remember { FocusRequester() }'s calculation: a new FocusRequester, remembered in the current slot
    public static FocusHandle rememberFocusHandle(Composer composer) { FocusHandle handle = new FocusHandle(); composer.updateRememberedValue(handle); return handle; }

    // rememberCoroutineScope's inlined groups: Composer.startReplaceableGroup(outer), startReplaceableGroup(inner), then rememberedValue
    public static Object startRememberGroup(Composer composer, int outer, int inner) { composer.startReplaceableGroup(outer); composer.startReplaceableGroup(inner); return composer.rememberedValue(); }
}
