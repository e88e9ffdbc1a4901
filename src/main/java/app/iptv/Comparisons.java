/*
 * Passes both values unchanged to Kotlin's compareValues and returns its negative, zero or
 * positive result; the private constructor blocks instances.
 */
package app.iptv;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparison helpers under another name; each forwards to kotlin.comparisons.ComparisonsKt.
 */
public final class Comparisons {
    private Comparisons() {
    }

    // ComparisonsKt.compareValues
    public static <T extends Comparable<?>> int compareValues(T first, T second) { return ComparisonsKt.compareValues(first, second); }
}
