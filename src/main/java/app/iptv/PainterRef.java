package app.iptv;

/** A Painter (painterResource) as the profile screen holds it (ImageBitmapHolder is the one that stands for it). */
public interface PainterRef {
}
