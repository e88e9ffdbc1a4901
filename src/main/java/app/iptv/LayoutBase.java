/*
 * Abstract subclass of ResourcesBase that adds no members of its own.
 */
package app.iptv;

public abstract class LayoutBase extends ResourcesBase {
}
