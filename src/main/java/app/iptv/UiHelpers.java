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
     * The side rail's focus on its pending entry: DragCallbackUtils.selectIndex to the pending index, with focus and
     * without opening it (with enabled, it opens too). While that entry's requester is not attached yet
     * (requestFocus throws), it tries again on the main thread's next turn (RepeatingCheck), remaining more times.
     */
    public static boolean tryRepeat(int remaining, ClickHandler handler, IndexState current, IndexState pending, IndexState focused, Integer selectedIndex, List items, List requesters, boolean enabled) {
        try {
            return DragCallbackUtils.selectIndex(items, requesters, selectedIndex, handler, current, pending, focused, ((IntState) pending).getIntValue(), enabled, false, true);
        } catch (IllegalStateException notAttached) {
            RepeatingCheck retry = new RepeatingCheck(remaining, handler, current, pending, focused, selectedIndex, items, requesters, enabled);
            new Handler(Looper.getMainLooper()).post(retry::invoke);
            return false;
        }
    }
}
