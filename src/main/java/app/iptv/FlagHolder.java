/*
 * Two independent mutable booleans, both false until a caller sets them.
 */
package app.iptv;

public final class FlagHolder {
    public boolean activeFlag;
    public boolean enabledFlag;
}
