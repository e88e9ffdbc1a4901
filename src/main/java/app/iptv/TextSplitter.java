/*
 * Splits a CharSequence into an unmodifiable list of strings using a SplitStrategy. Trimming is
 * off and the piece limit is Integer.MAX_VALUE for every instance.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TextSplitter {

    public final SplitStrategy strategy;

    public final Trimmer trimmer;

    public final int limit;

    public TextSplitter(SplitStrategy strategy) {
        this.strategy = strategy;
        this.trimmer = Trimmer.NONE;
        this.limit = Integer.MAX_VALUE;
    }

    // Splits on a single character.
    public static TextSplitter ofChar(char separator) {
        SingleCharMatcher matcher = new SingleCharMatcher(separator, 0);
        return new TextSplitter(new RefreshSource(6, matcher));
    }

    // Splits on a separator string; a one-character separator is split by character.
    public static TextSplitter ofString(String separator) {
        // An empty separator fails this check before any splitter is built.
        ErrorStateContent.checkArgument(separator.length() != 0, "The separator may not be the empty string.");
        return separator.length() == 1 ? ofChar(separator.charAt(0)) : new TextSplitter(new StringSplitOperation(separator,11));
    }

    public final List splitToList(CharSequence sequence) {
        // A null sequence throws NullPointerException here, before the strategy runs.
        Objects.requireNonNull(sequence);
        Iterator< String > iterator = this.strategy.iterate(this, sequence);
        // Pieces arrive in iterator order and are copied into a new list, which is wrapped
        // read-only before it is returned.
        ArrayList< String > list = new ArrayList<>();

        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

}
