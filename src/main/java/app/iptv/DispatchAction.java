/*
 * One callback object serving three interfaces, each reading the stored target and value: as a
 * view predicate it moves a side sheet to the state in value, as a listener-set event it forwards
 * target, value and listener to one of two player helpers picked by kind, and as a track dialog
 * callback it passes the selection on with target as the player.
 */
package app.iptv;

import android.view.View;
import android.view.ViewParent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Map;
import java.util.WeakHashMap;

public final class DispatchAction implements ViewPredicate, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final int kind;
    public final Object target;
    public final int value;

    public DispatchAction(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public boolean test(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        behavior.getClass();
        int state = value;
        // Values 1 and 2 are the dragging and settling states and are rejected with an exception;
        // every other value ends in a true return.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(ComposeRuntime.appendAndBuild(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference p = behavior.p;
        // With no child view held by the behavior, the state goes straight to r.
        if (p == null || p.get() == null) {
            behavior.r(state);
            return true;
        }
        View child = (View) behavior.p.get();
        StateRunnable runnable = new StateRunnable(behavior, state, 2);
        ViewParent parent = child.getParent();
        // When the parent has a layout pending and the child is attached, the change is posted to
        // run later; otherwise it runs at once.
        if (parent != null && parent.isLayoutRequested()) {
            WeakHashMap weakHashMap = ViewCompatCache.map;
            if (ViewChecks.isAttached(child)) {
                child.post(runnable);
                return true;
            }
        }
        runnable.run();
        return true;
    }

    @Override
    public void invoke(Object o) {
        int kind = this.kind;
        Player.Listener listener = (Player.Listener) o;
        // Kind 1 treats target as a MediaItem and any other kind as a SimpleBasePlayer.State, so
        // target must match kind or the cast fails.
        switch (kind) {
            case 1:
                SimpleBasePlayer.m((MediaItem) target, value, listener);
                return;
            default:
                SimpleBasePlayer.O((SimpleBasePlayer.State) target, value, listener);
                return;
        }
    }

    @Override
    public void onTracksSelected(boolean selected, Map tracks) {
        TrackSelectionDialogBuilder.a((Player) target, value, selected, tracks);
    }
}
