package app.iptv;

/**
 * Marker of a callback of any arity: kotlin.Function under another name.
 */
public interface BaseCallback extends kotlin.Function<Object> {
}
