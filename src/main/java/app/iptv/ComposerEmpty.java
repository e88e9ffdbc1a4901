package app.iptv;

/**
 * Composer.Empty as the screens compare it: ik.M() hands this out for an empty slot.
 */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.empty;
    public static final EmptyMarker a = EmptyMarker.empty;

    private ComposerEmpty() {
    }
}
