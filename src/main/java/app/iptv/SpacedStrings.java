/*
 * Composes the spacer before the string lookup, so both calls land in the composition in that
 * order. The lookup runs on the separate Composer argument, and its result is returned for the
 * caller's Text.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A Spacer and the string of the Text below it, as the profile screens' inlined code leaves them. */
public final class SpacedStrings {
    private SpacedStrings() {
    }

    // Spacer(Modifier.height(height.dp)), then stringResource(id)
    public static String spacerThenString(Modifier modifier, float height, Composer composer, int id, Composer same) { Spacers.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, height)); return StringResources.stringResource(id, same); }
}
