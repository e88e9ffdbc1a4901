package app.iptv;

/**
 * Empty marker type.
 */
public final class EmptyMarker implements EmptyValueMarker, EmptySlot {
    // Composer.Empty as ik.M() hands it out
    public static final EmptyMarker empty = new EmptyMarker();
}
