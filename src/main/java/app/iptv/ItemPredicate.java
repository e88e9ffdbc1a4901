package app.iptv;

/**
 * Single-method test that says whether a given object passes.
 */
public interface ItemPredicate {
    boolean apply(Object obj);
}
