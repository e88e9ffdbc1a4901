/*
 * Exposes one LocalKey, the focus manager local from UiLocals, under two names that point to the
 * same object.
 */
package app.iptv;

/** The UI's composition locals under the names FocusableModifier and MenuItemLambda use. */
public final class LocalsProvider {
    private LocalsProvider() {
    }

    // LocalFocusManager, as a FocusController (a FocusState)
    public static final LocalKey focusStateLocal = UiLocals.focusManager;

    // LocalFocusManager, as a FocusController, under the name MenuItemLambda reads
    public static final LocalKey LOCAL_FOCUS_CONTROLLER = focusStateLocal;
}
