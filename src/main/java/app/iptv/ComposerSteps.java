/*
 * Both methods pass their three arguments to ComposerHelpers.endAndNextRemembered, so they end the
 * group, open the keyed one and return its slot in exactly the same way.
 */
package app.iptv;

/** Composer steps the profile editor's remember blocks inline, under the name it uses. */
public final class ComposerSteps {
    /**
     * Static helpers only.
     */
    private ComposerSteps() {
    }

    // ComposerImpl.end(isNode), then the next replaceable group and its remembered value
    public static Object restartGroupRemembered(ik composer, boolean isNode, int key) { return ComposerHelpers.endAndNextRemembered(composer, isNode, key); }

    // ComposerImpl.end(isNode), then the next replaceable group and its remembered value, as AnimatedCategoryList calls it
    public static Object endAndRemember(ik composer, boolean isNode, int key) { return ComposerHelpers.endAndNextRemembered(composer, isNode, key); }
}
