/*
 * Forwards the side rail's image calls. image draws a painter through FlowOperators.c after
 * unwrapping the rail's TintFilter into its color filter. placeholder draws the poster slots'
 * placeholder from CardComposables. Both hand their Compose arguments through unchanged.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** foundation's Image(painter) under the name the side rail uses. */
public final class ImageComposables {
    private ImageComposables() {
    }

    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): FlowOperators.c, the
    // filter the rail's TintFilter holds; [defaults] marks alignment (8), contentScale (16), alpha (32) and
    // colorFilter (64) left out
    public static void image(ImagePainter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, TintFilter colorFilter, Composer composer, int changed, int defaults) {
        // A null TintFilter becomes a null color filter instead of being dereferenced; defaults of
        // 96 (32 + 64), for example, leaves alpha and colorFilter to their defaults.
        FlowOperators.c(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter == null ? null : colorFilter.colorFilter, composer, changed, defaults);
    }

    // CardComposables.placeholderImage, the poster slots' placeholder (ComposeSlot)
    public static void placeholder(Modifier modifier, Composer composer, int changed) { CardComposables.placeholderImage(modifier, composer, changed); }
}
