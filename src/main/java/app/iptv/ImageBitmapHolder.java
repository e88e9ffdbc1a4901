/*
 * Wraps one Painter, fixed at construction, so the radio and profile screens can pass it on as a
 * PainterRef.
 */
package app.iptv;

import androidx.compose.ui.graphics.painter.Painter;

/** A Painter (painterResource) as the radio screen holds it (and the profile screen, as a PainterRef). */
public final class ImageBitmapHolder implements PainterRef {
    public final Painter painter;

    public ImageBitmapHolder(Painter painter) {
        this.painter = painter;
    }
}
