/*
 * A class with no members, state or behaviour.
 */
package app.iptv;

public final class Placeholder {
}
