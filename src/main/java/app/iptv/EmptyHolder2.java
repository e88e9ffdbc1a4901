/*
 * An empty final class with no fields or methods, holding no state.
 */
package app.iptv;

public final class EmptyHolder2 {
}
