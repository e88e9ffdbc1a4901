package app.iptv;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A SnapshotMutationPolicy as the screens hold it: forwards to the real one.
 */
public final class Dl0 implements SnapshotMutationPolicy<Object>, ComposeDefaults {
    // structuralEqualityPolicy()
    public static final Dl0 i = new Dl0(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> policy;

    public Dl0(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }

    // SnapshotMutationPolicy.equivalent
    @Override public boolean equivalent(Object a, Object b) { return policy.equivalent(a, b); }

    // Brush.verticalGradient(colors, startY, endY), the colours boxed as WindowSize
    public static Brush w(List<WindowSize> colors, float startY, float endY, int defaults) { return WindowSize.verticalGradient(colors, startY, endY, defaults); }
}
