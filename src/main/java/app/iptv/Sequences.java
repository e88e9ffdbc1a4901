/*
 * Static pass-throughs to the Kotlin sequence functions. They cover building a sequence from a
 * seed, filtering it, taking its first element or null, and collecting it into a list. Each call
 * returns exactly what the library returns.
 */
package app.iptv;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers under another name; each forwards to kotlin.sequences.SequencesKt.
 */
public final class Sequences {
    /**
     * Holds only static methods, so it cannot be instantiated.
     */
    private Sequences() {
    }

    // SequencesKt.generateSequence(seed, nextFunction)
    @SuppressWarnings("unchecked")
    public static Sequence generateSequence(Object seed, Function1 nextFunction) { return SequencesKt.generateSequence(seed, nextFunction); }

    // SequencesKt.filter
    @SuppressWarnings("unchecked")
    public static Sequence filter(Sequence sequence, Function1 predicate) { return SequencesKt.filter(sequence, predicate); }

    // SequencesKt.firstOrNull
    public static <T> T firstOrNull(Sequence<? extends T> sequence) { return SequencesKt.firstOrNull(sequence); }

    // SequencesKt.toList
    public static <T> List<T> toList(Sequence<? extends T> sequence) { return SequencesKt.toList(sequence); }
}
