/*
 * Gives Java callers static entry points to Kotlin's set builders; the class holds no state.
 */
package app.iptv;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Set helpers under another name; each forwards to kotlin.collections.SetsKt.
 */
public final class SetBuilders {
    /**
     * Private, so the class is never instantiated.
     */
    private SetBuilders() {
    }

    // SetsKt.setOf(element)
    public static <T> Set<T> setOf(T element) { return SetsKt.setOf(element); }

    // SetsKt.build (the end of buildSet {})
    public static <T> Set<T> build(Set<T> builder) { return SetsKt.build(builder); }
}
