package app.iptv;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers under another name; each forwards to kotlin.sequences.SequencesKt.
 */
public final class Sequences {
    private Sequences() {
    }

    // SequencesKt.toList
    public static <T> List<T> toList(Sequence<? extends T> sequence) { return SequencesKt.toList(sequence); }
}
