/*
 * Undoes one registration, chosen by kind, with owner and payload cast to the types that kind
 * expects. Kind 0 unregisters configuration callbacks from the application context, kind 2 removes
 * an observer, kind 14 clears a stored job, kinds 15 to 17 take a child node or a tracked entry
 * off a node, and every other kind releases a view's attach tracking. Passing the wrong owner or
 * payload type for a kind throws ClassCastException.
 */
package app.iptv;

import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

/**
 * DisposableCallback's library kinds, moved here unchanged: copies of library internals (Compose's configuration
 * callbacks, observer and listener registries, tracked jobs and nodes, a view's attach tracking) that do not compile
 * against the public API. Stays out of the build.
 */
final class DisposableCallbackLibraryKinds {
    static void dispose(int kind, Object owner, Object payload) {
        switch (kind) {
            case 0:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) payload);
                return;
            case 2:
                ((ObserverHolder) owner).observers.unregister((RegisteredObserver) payload);
                return;
            case 3:
                ((ListenerHolder) owner).listeners.add(payload);
                return;
            case 14:
                StateCell state = (StateCell) owner;
                TrackedJob value = (TrackedJob) state.getValue();
                // Nothing is emitted or cleared when no job is stored; with a null injector the
                // state is still cleared without emitting a cancel.
                if (value != null) {
                    // The cancel event wraps the job that was stored, and it is built before the
                    // state is set to null below.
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
                // The payload is read through its state's current snapshot, so the entry that is
                // removed is whichever one the snapshot holds at disposal time.
                EntrySnapshot snapshot = (EntrySnapshot) ((EntryState) payload).state.getValue();
                if (snapshot != null) {
                    TrackedEntry entry = snapshot.entry;
                    // Only this entry leaves the node's entries, and nothing changes when the
                    // snapshot is null.
                    node.entries.remove(entry);
                }
                return;
            case 17:
                ((TrackingNode) owner).entries.remove((TrackedEntry) payload);
                return;
            default:
                // Every kind without its own case lands here, including 1 and 4 to 13, so owner
                // must be a ViewAttachTracker and payload its View.
                ViewAttachTracker tracker = (ViewAttachTracker) owner;
                // Callbacks and the attach listener are detached only when the last attachment
                // goes away; earlier disposals just decrement the count.
                if (--tracker.attachCount == 0) {
                    WeakHashMap viewMap = ViewHelpers.viewMap;
                    View view = (View) payload;
                    // For example, a count of 2 drops to 1 and nothing is detached; the next
                    // disposal reaches 0 and clears the callback, the handler and the attach
                    // listener.
                    ViewCallbacks.assignCallback(view, null);
                    ViewHelpers.assignHandler(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                }
                return;
        }
    }
}
