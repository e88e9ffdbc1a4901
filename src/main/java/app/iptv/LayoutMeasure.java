/*
 * Calls the composer's endGroup, then startGroup with the key, then rememberedValue, in that
 * order, and returns what rememberedValue gives, which is read only after the new group has been
 * opened.
 */
package app.iptv;

/** The remember steps between two remembered values, as ScreenContentLambda calls them. */
public final class LayoutMeasure {
    private LayoutMeasure() {
    }

    // endReplaceableGroup of the last remember, startReplaceableGroup(key) of the next, its rememberedValue
    public static Object nextRemembered(ComposeContextImpl composer, boolean isNode, int key) { composer.endGroup(isNode); composer.startGroup(key); return composer.rememberedValue(); }
}
