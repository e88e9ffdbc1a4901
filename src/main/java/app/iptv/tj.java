package app.iptv;

import kotlin.NoWhenBranchMatchedException;

/**
 * kotlin.NoWhenBranchMatchedException under its short name (a `when` with no matching branch); the int is the
 * merged class's kind and carries nothing.
 */
public class tj extends NoWhenBranchMatchedException {
    // NoWhenBranchMatchedException()
    public tj(int kind) { super(); }
}
