/*
 * Mutable holder of four nullable drawing resources with value equality: two caches are equal when
 * each field matches under Checks.areEqual.
 */
package app.iptv;

public final class BorderCache {
    public ImageBitmapHolder imageBitmap;
    public CanvasHolder       canvas;
    public CanvasDrawScopeHolder     canvasDrawScope;
    public Marker borderPath;

    /**
     * The fields are public and mutable, so changing one after the object is used as a hash key
     * changes its hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof BorderCache))
            return false;

        BorderCache other2 = (BorderCache) other;

        if (!Checks.areEqual(this.imageBitmap, other2.imageBitmap))
            return false;

        if (!Checks.areEqual(this.canvas, other2.canvas))
            return false;

        if (!Checks.areEqual(this.canvasDrawScope, other2.canvasDrawScope))
            return false;

        if (!Checks.areEqual(this.borderPath, other2.borderPath))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result*31+hash, with null counting as 0. With
        // all fields null the hash is 0; with only borderPath set it is that object's own hash.
        int result = 0;
        int ib = imageBitmap == null ? 0 : imageBitmap.hashCode();
        result = result * 31 + ib;
        int cv = canvas == null ? 0 : canvas.hashCode();
        result = result * 31 + cv;
        int csw = canvasDrawScope == null ? 0 : canvasDrawScope.hashCode();
        result = result * 31 + csw;
        int bp = borderPath == null ? 0 : borderPath.hashCode();
        result = result * 31 + bp;

        return result;
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" +
                this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
