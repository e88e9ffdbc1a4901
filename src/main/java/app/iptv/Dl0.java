/*
 * Wraps a SnapshotMutationPolicy and delegates equivalent to it. The shared instance i wraps
 * structural equality, so two values count as unchanged when equals says so. The static t and w
 * build horizontal and vertical gradient brushes through the ComposeDefaults helpers and wrap them
 * in PN, and v gets its radial brush from PN.radial.
 */
package app.iptv;

import java.util.List;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A SnapshotMutationPolicy as the screens hold it: forwards to the real one.
 */
public final class Dl0 implements SnapshotMutationPolicy<Object>, ComposeDefaults {
    // structuralEqualityPolicy()
    public static final Dl0 i = new Dl0(SnapshotStateKt.structuralEqualityPolicy());

    /**
     * The only state, fixed at construction, so equivalent always answers as this policy does.
     * Under structural equality, two equal lists of the same items are equivalent.
     */
    public final SnapshotMutationPolicy<Object> policy;

    public Dl0(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }

    // Brush.horizontalGradient(colors, startX, endX, tileMode), as the update screen makes it
    public static PN t(List colors, float startX, int defaults) { return new PN(ComposeDefaults.horizontalGradient(colors, startX, defaults)); }

    // Brush.verticalGradient(colors, startY, endY, tileMode), as the update screen makes it
    public static PN w(List colors, float startY, float endY, int defaults) { return new PN(ComposeDefaults.verticalGradient(colors, startY, endY, defaults)); }

    // Brush.radialGradient(colors, center, radius, tileMode), as the update screen makes it
    public static PN v(List colors, long center, float radius, int defaults) { return PN.radial(colors, center, radius, defaults); }

    // SnapshotMutationPolicy.equivalent
    @Override public boolean equivalent(Object a, Object b) { return policy.equivalent(a, b); }
}
