/*
 * Holds one DefaultSource, created once when the class is initialized.
 */
package app.iptv;

public abstract class Defaults {
    public static final DefaultSource instance;

    static {
        instance = new DefaultSource();
    }

}
