/*
 * Converts ints to packed sp values and retries the side rail's focus until its requester can take
 * it. tryRepeat and RepeatingCheck hand the same states and lists to each other across main-thread
 * turns.
 */
package app.iptv;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

/**
 * Unit helpers of the screens (a TextUnit is held as its packed long).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    // Int.sp
    public static long sp(int value) { return TextUnitKt.getSp(value); }

    /**
     * The side rail's focus on its pending entry: it becomes the current one (DragCallbackUtils.selectIndex; with
     * enabled, its tab opens too) and takes focus. While its requester is not attached yet (the focus does not move),
     * it tries again on the main thread's next turn (RepeatingCheck), remaining more times.
     */
    public static boolean tryRepeat(int remaining, ClickHandler handler, IndexState current, IndexState pending, IndexState focused, Integer selectedIndex, List items, List requesters, boolean enabled) {
        // pending must hold an IntState. Its value is both the index selectIndex receives and the
        // index into requesters, so it must be in range for that list.
        int target = ((IntState) pending).getIntValue();
        // When selection fails, no retry is posted.
        if (!DragCallbackUtils.selectIndex(items, requesters, selectedIndex, handler, current, pending, focused, target, enabled, false, false)) {
            return false;
        }
        if (((FocusHandle) requesters.get(target)).requestFocusMoved()) {
            return true;
        }
        // remaining goes to RepeatingCheck unchanged.
        RepeatingCheck retry = new RepeatingCheck(remaining, handler, current, pending, focused, selectedIndex, items, requesters, enabled);
        new Handler(Looper.getMainLooper()).post(retry::invoke);
        // Returns false even though a retry is queued, so the caller only learns that focus has
        // not moved yet.
        return false;
    }
}
