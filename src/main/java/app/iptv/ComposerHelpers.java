package app.iptv;

/** Composer steps the screens' remember blocks inline, under the name some screens use. */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    // end the previous group, start the replaceable group key and read its remembered value
    public static Object D(ik composer, boolean isNode, int key) { return RememberUtils.rememberStateHolder(composer, isNode, key); }

    // remember { FocusRequester() }: a new one, remembered
    public static FocusHandle B(ik composer) { FocusHandle handle = new FocusHandle(); composer.i0(handle); return handle; }
}
