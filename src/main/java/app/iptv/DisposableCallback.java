/*
 * Undoes a registration when disposed, choosing what to undo by the kind given at construction.
 * For kinds 1, 4, 6, 7, 8 and 10 to 13 the owner is a lifecycle owner and the payload an observer
 * that is removed from its lifecycle. For kinds 5 and 18 the owner is an ExoPlayer and the payload
 * a listener that is removed, and kind 9 removes the listener and then releases the player. Any
 * other kind makes dispose do nothing.
 */
package app.iptv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.WeakHashMap;

public class DisposableCallback implements Disposable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The argument order is owner, kind, payload; the caller must pair the owner and payload types
     * with the kind, or dispose fails its casts.
     */
    public DisposableCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void dispose() {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.kind) {
            case 1:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 4:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 5:
                ((ExoPlayer) owner).removeListener((Player.Listener) payload);
                return;
            case 6:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 7:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 8:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 9:
                Player.Listener listener = (Player.Listener) payload;
                ExoPlayer player = (ExoPlayer) owner;
                player.removeListener(listener);
                // Release follows listener removal; a released ExoPlayer cannot be used again, so
                // kind 9 also ends the player's life.
                player.release();
                return;
            case 10:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 11:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 12:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 13:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 18:
                ((ExoPlayer) owner).removeListener((Player.Listener) payload);
                return;
        }
    }
}
