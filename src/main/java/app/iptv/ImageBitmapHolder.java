package app.iptv;

import androidx.compose.ui.graphics.painter.Painter;

/** A Painter (painterResource) as the radio screen holds it. */
public final class ImageBitmapHolder {
    public final Painter painter;

    public ImageBitmapHolder(Painter painter) {
        this.painter = painter;
    }
}
