/*
 * Dismissable whose isDismissable always returns false.
 */
package app.iptv;

public final class NeverDismissable implements Dismissable {
    @Override
    public final boolean isDismissable() {
        return false;
    }
}
