/*
 * Final ViewTagIterator subclass that declares no members of its own.
 */
package app.iptv;

public final class CustomView extends ViewTagIterator {
}
