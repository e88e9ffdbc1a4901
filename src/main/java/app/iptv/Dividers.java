/*
 * Hands all six arguments to TypographySet.f in the same order and adds nothing of its own.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3's HorizontalDivider under the name the live TV screen calls it by.
 */
public final class Dividers {
    private Dividers() {
    }

    // HorizontalDivider(modifier, thickness, color) (TypographySet.f)
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) { TypographySet.f(modifier, thickness, color, composer, changed, defaults); }
}
