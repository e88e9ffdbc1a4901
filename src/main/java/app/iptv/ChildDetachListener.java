/*
 * Removes a finished transition from the list of running transitions kept for its scene root. It
 * then unregisters itself from that transition.
 */
package app.iptv;

import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ChildDetachListener extends TransitionListenerBase {
    public final SceneRootListener rootListener;
    public final LinkedMapStorage runningTransitions;

    public ChildDetachListener(SceneRootListener sceneRootListener, LinkedMapStorage linkedMapStorage) {
        this.rootListener = sceneRootListener;
        this.runningTransitions = linkedMapStorage;
    }

    @Override
    public final void onTransitionEnd(SceneTransition child) {
        FrameLayout sceneRoot = this.rootListener.sceneRoot;
        ((ArrayList) this.runningTransitions.get(sceneRoot)).remove(child);
        // Removing itself means this listener gets no further callbacks from that child
        // transition.
        child.removeListener(this);
    }
}
