/*
 * Wraps a Coil Size built once from a width and a height Dimension.
 */
package app.iptv;

import coil.size.Dimension;
import coil.size.Size;

/**
 * Coil's Size under another name (the real class is final: this holds one).
 */
public final class ImageSize {
    public final Size size;

    // Size(width, height)
    public ImageSize(Dimension width, Dimension height) { this.size = new Size(width, height); }
}
