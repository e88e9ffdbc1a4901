package app.iptv;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Unit helpers of the screens (a TextUnit is held as its packed long).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    // Int.sp
    public static long sp(int value) { return TextUnitKt.getSp(value); }
}
