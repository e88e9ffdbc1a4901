/*
 * Gives the profile options card's remember blocks two composer steps, both forwarded unchanged to
 * ComposerHelpers.
 */
package app.iptv;

/** Composer steps the profile options card's remember blocks inline, under the names it uses. */
public final class RememberHelpers {
    private RememberHelpers() {
    }

    // remember { FocusRequester() }: a new one, remembered
    public static InteractionHandle createInteractionHandle(ik composer) { return ComposerHelpers.newInteractionSource(composer); }

    // ComposerImpl.end(isNode), then the next replaceable group and its remembered value
    public static Object endThenStartGroup(ik composer, boolean isNode, int key) { return ComposerHelpers.endAndNextRemembered(composer, isNode, key); }
}
