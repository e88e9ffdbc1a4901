package app.iptv;

import androidx.compose.ui.Modifier;

/**
 * The inlined Layout's modifier helpers under another short name (ComposeModifiers holds them).
 */
public final class N10 {
    // RectangleShape
    public static final ContentAlignment m = ComposeModifiers.rectangleShape;

    // Color.Transparent
    public static long A() { return ColorHolder.g; }

    private N10() {
    }

    // LayoutKt.modifierMaterializerOf
    public static Kj L(Modifier modifier) { return ComposeModifiers.modifierContent(modifier); }
}
