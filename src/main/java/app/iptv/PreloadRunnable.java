/*
 * Defers one of two static BasePreloadManager calls until run is invoked, each given the stored
 * manager, media source and callback. Kind 0 calls a, and any other kind calls h.
 */
package app.iptv;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

public final class PreloadRunnable implements Runnable {
    public final ItemPredicate callback;
    public final MediaSource source;
    public final BasePreloadManager manager;
    public final int kind;

    public PreloadRunnable(BasePreloadManager manager, MediaSource source, ItemPredicate callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BasePreloadManager.a(this.manager, this.source, this.callback);
                break;
            default:
                BasePreloadManager.h(this.manager, this.source, this.callback);
                break;
        }
    }
}
