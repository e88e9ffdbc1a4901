/*
 * D and endAndNextRemembered both end the current group, open the keyed one and return its slot. D
 * does this through RememberUtils.rememberStateHolder, while endAndNextRemembered calls r, X and
 * rememberedValue itself. B and newInteractionSource build a fresh object on every call, store it
 * with i0 and return it. startAndRemembered opens outer and then key with X and closes neither, so
 * the caller must close both.
 */
package app.iptv;

/** Composer steps the screens' remember blocks inline, under the name some screens use. */
public final class ComposerHelpers {
    /**
     * Static helpers only.
     */
    private ComposerHelpers() {
    }

    // end the previous group, start the replaceable group key and read its remembered value
    public static Object D(ik composer, boolean isNode, int key) { return RememberUtils.rememberStateHolder(composer, isNode, key); }

    // remember { FocusRequester() }: a new one, remembered
    public static FocusHandle B(ik composer) { FocusHandle handle = new FocusHandle(); composer.i0(handle); return handle; }

    // remember { FocusRequester() }, as the profile screens hold it: a new one, remembered
    public static InteractionSource newInteractionSource(ik composer) { InteractionSource source = new InteractionSource(); composer.i0(source); return source; }

    // ComposerImpl.end(isNode), then Composer.startReplaceableGroup(key) and Composer.rememberedValue (Composer.Empty as it is)
    public static Object endAndNextRemembered(ik composer, boolean isNode, int key) { composer.r(isNode); composer.X(key); return composer.rememberedValue(); }

    // Composer.startReplaceableGroup(outer), Composer.startReplaceableGroup(key), then Composer.rememberedValue
    public static Object startAndRemembered(ik composer, int outer, int key) { composer.X(outer); composer.X(key); return composer.rememberedValue(); }
}
