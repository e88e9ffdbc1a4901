/*
 * An empty final class with no fields or methods; only its type can be used.
 */
package app.iptv;

public final class Placeholder2 {
}
