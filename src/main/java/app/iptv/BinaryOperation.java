/*
 * A two-argument function that combines two objects into a single result.
 */
package app.iptv;

public interface BinaryOperation {
    Object combine(Object first, Object second);
}
