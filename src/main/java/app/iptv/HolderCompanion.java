/*
 * Abstract holder that exposes one shared HolderCompanionStatics instance as Companion.
 */
package app.iptv;

public abstract class HolderCompanion {
    public static final HolderCompanionStatics Companion = new HolderCompanionStatics();
}
