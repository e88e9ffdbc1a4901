/*
 * Abstract class with no members, usable only as a base type.
 */
package app.iptv;

public abstract class EmptyBase2 {
}
