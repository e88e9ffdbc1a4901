package app.iptv;

public final class HapticHelper implements Listener {
    public final ComposeViewHost view;

    public HapticHelper(ComposeViewHost composeViewHost) {
        this.view = composeViewHost;
    }

    public final void performHaptic() {
        // Triggers one fixed haptic feedback constant on the wrapped compose view host.
        this.view.performHapticFeedback(9);
    }
}
