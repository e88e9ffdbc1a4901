/*
 * Two-argument predicate deciding whether a pair of objects matches.
 */
package app.iptv;

public interface PairMatcher {
   boolean matches(Object first, Object second);
}
