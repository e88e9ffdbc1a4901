/*
 * Rejects a negative count with IllegalArgumentException and otherwise returns the value
 * unchanged.
 */
package app.iptv;

/** Guava's CollectPreconditions.checkNonnegative under another name. */
public final class CollectChecks {
    private CollectChecks() {
    }

    // CollectPreconditions.checkNonnegative
    public static int checkNonnegative(int value, String name) {
        // Zero passes: checkNonnegative(0, "count") returns 0, while -1 throws.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
