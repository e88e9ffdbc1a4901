/*
 * Exposes kotlin.Unit's one instance as a static field under this class's name.
 */
package app.iptv;

/** kotlin.Unit under the name ResetStateAction returns it by. */
public final class VoidResult {
    private VoidResult() {
    }

    // Unit
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
