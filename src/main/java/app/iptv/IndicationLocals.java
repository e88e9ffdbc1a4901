/*
 * Exposes the theme's small shape as a LocalKey whose factory reads MaterialTheme shapes with the
 * composer it is given, wrapped in ColorScheme and DefaultAction.
 */
package app.iptv;

import androidx.compose.material3.MaterialTheme;

/** The theme's default shape as FocusableModifier reads it, like a composition local. */
public final class IndicationLocals {
    private IndicationLocals() {
    }

    // MaterialTheme.shapes.small
    public static final LocalKey current = new LocalKey(composer -> new DefaultAction(new ColorScheme(MaterialTheme.INSTANCE.getShapes(composer, 6).getSmall())));
}
