/*
 * Abstract base type with no members or behavior.
 */
package app.iptv;

public abstract class EmptyBase {
}
