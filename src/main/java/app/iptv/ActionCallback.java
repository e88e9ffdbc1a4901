/*
 * A single-method callback with no arguments or result, so a lambda can implement it.
 */
package app.iptv;

/** What EmptyListAction runs when its list is empty. */
public interface ActionCallback {
    void perform();
}
