package app.iptv;

/** Fixed sizes of the screens, in dp. */
public final class Dimens {
    private Dimens() {
    }

    // a size of [dp] dp (ComposerUpdate.resolve takes it)
    public static float size(int dp) { return dp; }

    // the same, under the name the live category tile calls (ComposerUpdate.toDp takes it)
    public static float scaled(int dp) { return dp; }
}
