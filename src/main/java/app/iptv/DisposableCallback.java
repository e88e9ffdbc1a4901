package app.iptv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.WeakHashMap;

/**
 * Each kind pairs an owner with the payload registered on it; dispose undoes that registration, so
 * owner and payload types must match the kind.
 */
public final class DisposableCallback implements Disposable {
    public final int kind;
    public final Object owner;
    public final Object payload;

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
            case 0:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) payload);
                return;
            case 1:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) payload);
                return;
            case 2:
                ((ObserverHolder) owner).observers.unregister((RegisteredObserver) payload);
                return;
            case 3:
                ((ListenerHolder) owner).listeners.add(payload);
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
                // The listener is removed before release, so it gets no callbacks from the player
                // while it shuts down.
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
            case 14:
                StateCell state = (StateCell) owner;
                TrackedJob value = (TrackedJob) state.getValue();
                // Nothing is emitted or cleared when no job is stored; with a null injector the
                // state is still cleared without emitting a cancel.
                if (value != null) {
                    TrackedJobCancel cancel = new TrackedJobCancel(value);
                    GuiInjector injector = (GuiInjector) payload;
                    if (injector != null) {
                        injector.tryEmit(cancel);
                    }
                    state.setValue(null);
                }
                return;
            case 15:
                ((TrackingNode) owner).children.remove((TrackingNode) payload);
                return;
            case 16:
                TrackingNode node = (TrackingNode) owner;
                EntrySnapshot snapshot = (EntrySnapshot) ((EntryState) payload).state.getValue();
                if (snapshot != null) {
                    TrackedEntry entry = snapshot.entry;
                    node.entries.remove(entry);
                }
                return;
            case 17:
                ((TrackingNode) owner).entries.remove((TrackedEntry) payload);
                return;
            case 18:
                ((ExoPlayer) owner).removeListener((Player.Listener) payload);
                return;
            default:
                ViewAttachTracker tracker = (ViewAttachTracker) owner;
                // Callbacks and the attach listener are detached only when the last attachment
                // goes away; earlier disposals just decrement the count.
                if (--tracker.attachCount == 0) {
                    WeakHashMap viewMap = ViewHelpers.viewMap;
                    View view = (View) payload;
                    ViewCallbacks.assignCallback(view, null);
                    ViewHelpers.assignHandler(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                }
                return;
        }
    }
}
