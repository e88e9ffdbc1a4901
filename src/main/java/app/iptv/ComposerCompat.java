/*
 * startGroupsRemembered calls X(outer), then X(inner), then returns M(), and leaves both groups
 * open for the caller to close. endAndStartRemembered leaves all three steps to
 * RememberUtils.rememberStateHolder and returns its result as is.
 */
package app.iptv;

/**
 * Group steps the player screen calls in one line each.
 */
public final class ComposerCompat {
    /**
     * Static helpers only.
     */
    private ComposerCompat() {
    }

    // startReplaceableGroup(outer), startReplaceableGroup(inner), then rememberedValue (Composer.Empty as ComposerEmpty.EMPTY)
    public static Object startGroupsRemembered(ik composer, int outer, int inner) { composer.X(outer); composer.X(inner); return composer.M(); }

    // endReplaceableGroup, startReplaceableGroup(key), then rememberedValue (RememberUtils.rememberStateHolder)
    public static Object endAndStartRemembered(ik composer, boolean isNode, int key) { return RememberUtils.rememberStateHolder(composer, isNode, key); }
}
