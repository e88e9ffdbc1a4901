/*
 * Remembers a FocusRequester through the composer, so the same requester comes back on later
 * recompositions.
 */
package app.iptv;

/**
 * remember { FocusRequester() } as the update screen writes it out.
 */
public final class tn {
    /**
     * Static use only.
     */
    private tn() {
    }

    // a new FocusRequester, remembered (ComposerHelpers.B)
    public static gA B(ik composer) {
        // The composer must be the one currently composing.
        return ComposerHelpers.B(composer);
    }

    // startReplaceableGroup(outer), startReplaceableGroup(inner), then the remembered value (ComposerCompat.startGroupsRemembered)
    public static Object C(ik composer, int outer, int inner) {
        // Opens the outer group first, then the inner one.
        return ComposerCompat.startGroupsRemembered(composer, outer, inner);
    }
}
