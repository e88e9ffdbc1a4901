package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** foundation's Image(painter) under the name the side rail uses. */
public final class ImageComposables {
    private ImageComposables() {
    }

    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); [defaults] marks
    // alignment (8), contentScale (16), alpha (32) and colorFilter (64) left out
    public static void image(ImagePainter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, TintFilter colorFilter, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter.painter, contentDescription, modifier,
                (defaults & 8) != 0 ? Alignment.Companion.getCenter() : alignment,
                (defaults & 16) != 0 ? ContentScale.Companion.getFit() : contentScale,
                (defaults & 32) != 0 ? 1f : alpha,
                (defaults & 64) != 0 || colorFilter == null ? null : colorFilter.colorFilter, composer, 0, 0);
    }

    // CardComposables.placeholderImage, the poster slots' placeholder (ComposeSlot)
    public static void placeholder(Modifier modifier, Composer composer, int changed) { CardComposables.placeholderImage(modifier, composer, changed); }
}
