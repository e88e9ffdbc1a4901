/*
 * A final subclass of SchemaValidator that adds no members and inherits all of its behavior.
 */
package app.iptv;

public final class CharLimitFilter extends SchemaValidator {
}
