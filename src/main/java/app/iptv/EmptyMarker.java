package app.iptv;

/**
 * Empty marker type.
 */
public final class EmptyMarker implements EmptyValueMarker, EmptySlot {
    // Composer.Empty as ik.M() hands it out
    public static final EmptyMarker empty = new EmptyMarker();
    // Composer.Empty itself, for the side rail, which compares Composer.rememberedValue() with it
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();
}
