/*
 * Declares a single callback that takes one object of any type and returns nothing.
 */
package app.iptv;

public interface Acceptor {
    void accept(Object obj);
}
