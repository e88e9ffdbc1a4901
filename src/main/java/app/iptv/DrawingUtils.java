package app.iptv;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

/** Drawing calls under the name the profile screen uses. */
public final class DrawingUtils {
    private DrawingUtils() {
    }

    // Modifier.border(width.dp, color, shape)
    public static ComposeModifier border(Modifier modifier, float width, long color, Shape shape) { return BorderModifiers.border(modifier, width, color, shape); }

    // Icons.Filled.Delete
    public static VectorIcon deleteIcon() { return ProfileIcons.delete(); }

    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    public static void image(PainterRef painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) { ImageKt.Image(((ImageBitmapHolder) painter).painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults); }
}
