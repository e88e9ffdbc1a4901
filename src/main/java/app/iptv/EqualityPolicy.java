/*
 * Wraps a Compose SnapshotMutationPolicy so app code can pass it around; the private constructor
 * leaves STRUCTURAL, holding structuralEqualityPolicy, as the only instance.
 */
package app.iptv;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A SnapshotMutationPolicy as the episode menu holds it: forwards to policy.
 */
public final class EqualityPolicy {
    // structuralEqualityPolicy()
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> policy;

    private EqualityPolicy(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }
}
