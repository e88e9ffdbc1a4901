package app.iptv;

/** The UI's composition locals under the name FocusableModifier uses. */
public final class LocalsProvider {
    private LocalsProvider() {
    }

    // LocalFocusManager, as a FocusController (a FocusState)
    public static final LocalKey focusStateLocal = UiLocals.focusManager;
}
