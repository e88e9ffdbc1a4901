/*
 * Holds the marker that ik.M returns for an empty remembered slot.
 */
package app.iptv;

/**
 * Composer.Empty under another short name, as ik.M() hands it out.
 */
public final class ck {
    // Composer.Empty (ComposerEmpty.EMPTY)
    public static final EmptyMarker a = ComposerEmpty.EMPTY;

    private ck() {
    }
}
