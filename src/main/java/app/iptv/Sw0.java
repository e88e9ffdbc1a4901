package app.iptv;

/**
 * kotlin.Unit under its short name.
 */
public final class Sw0 {
    private Sw0() {
    }

    // kotlin.Unit.INSTANCE
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
