/*
 * Static set helpers for Java callers that take the element first and return a new set, leaving
 * the given set unchanged.
 */
package app.iptv;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Set helpers under another name; each forwards to kotlin.collections.SetsKt.
 */
public final class SetOps {
    /**
     * Private; the class has only static members.
     */
    private SetOps() {
    }

    // SetsKt.plus(set, element)
    public static <T> Set<T> addTo(T element, Set<? extends T> set) { return SetsKt.plus(set, element); }

    // SetsKt.minus(set, element)
    public static <T> Set<T> removeFrom(T element, Set<? extends T> set) { return SetsKt.minus(set, element); }
}
