/*
 * Empty final class with no fields or methods of its own.
 */
package app.iptv;

public final class Placeholder3 {
}
