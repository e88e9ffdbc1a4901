/*
 * Single-method interface returning an Iterator for a CharSequence given an rn0.
 */
package app.iptv;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterate(rn0 splitter, CharSequence charSequence);
}
