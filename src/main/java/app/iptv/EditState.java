/*
 * Mutable holder pairing a packed long size and an int config with one CanvasScope. The cached
 * image and canvas start as null.
 */
package app.iptv;

public final class EditState {
    public long size;
    public int config;
    public final CanvasScope drawScope;
    public BitmapImage cachedImage;
    public BitmapCanvas cachedCanvas;

    public EditState() {
        this.size = 0L;
        this.config = 0;
        this.drawScope = new CanvasScope();
    }
}
