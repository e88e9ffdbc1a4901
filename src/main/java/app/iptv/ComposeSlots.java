/*
 * EMPTY is fixed when the class loads, copied from ComposerEmpty.VALUE, so both names hold one
 * object.
 */
package app.iptv;

/** Composer.Empty, the value an empty remembered slot holds, as ScreenContentLambda compares with it. */
public final class ComposeSlots {
    private ComposeSlots() {
    }

    // Composer.Empty (ComposerEmpty.VALUE)
    public static final Object EMPTY = ComposerEmpty.VALUE;
}
