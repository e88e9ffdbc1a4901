/*
 * Supplier whose result depends on the kind fixed at construction. Kind 0 calls
 * DefaultPreloadManager.Builder.e, kinds 1 to 3 call ExoPlayer.Builder.a, f and q, and any other
 * kind calls n, always with the stored RenderersFactory.
 */
package app.iptv;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerSupplier implements Supplier {
    public final int kind;
    public final RenderersFactory renderersFactory;

    public PlayerSupplier(RenderersFactory renderersFactory, int i) {
        this.kind = i;
        this.renderersFactory = renderersFactory;
    }

    // Each kind hands the same factory to a different builder callback
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.e(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            // Any kind outside 0 to 3, negatives included, lands here.
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
