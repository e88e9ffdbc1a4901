package app.iptv;

import androidx.compose.ui.graphics.painter.Painter;

/** A Painter (painterResource) as the profile screen holds it. */
public final class PainterRef {
    public final Painter painter;

    public PainterRef(Painter painter) {
        this.painter = painter;
    }
}
