/*
 * Gathers five dispatcher references from DispatcherSource into static fields. They are read once,
 * when the class is initialized.
 */
package app.iptv;

public abstract class DispatcherHolder {
    public static final PaddingHolder ioDispatcher = DispatcherSource.IO;
    public static final PaddingHolder mainDispatcher = DispatcherSource.MAIN;
    public static final PaddingHolder defaultDispatcher = DispatcherSource.DEFAULT;
    public static final PaddingHolder unconfinedDispatcher = DispatcherSource.UNCONFINED;
    public static final PaddingHolder lazyDispatcher = DispatcherSource.LAZY;
}
