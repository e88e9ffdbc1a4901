/*
 * Holds one Painter, fixed at construction, for screens that take an ImagePainter rather than a
 * raw Painter.
 */
package app.iptv;

import androidx.compose.ui.graphics.painter.Painter;

/** A Painter (painterResource) as some screens hold it. */
public final class ImagePainter {
    public final Painter painter;

    public ImagePainter(Painter painter) {
        this.painter = painter;
    }
}
