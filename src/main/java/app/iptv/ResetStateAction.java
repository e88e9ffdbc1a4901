package app.iptv;

/**
 * Every kind clears the enabled flag and the selection, then returns the shared void result.
 */
public final class ResetStateAction implements ValueProvider {
    public final int kind;
    public final StateHolder enabledState;
    public final StateHolder selectionState;

    public ResetStateAction(StateHolder enabledState, StateHolder selectionState, int kind) {
        this.kind = kind;
        this.enabledState = enabledState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 clears the flag through StateUtils, where other kinds write Boolean.FALSE
                // directly.
                StateUtils.setFlag(enabledState, false);
                selectionState.setValue(null);
                return VoidResult.INSTANCE;
            case 1:
                enabledState.setValue(Boolean.FALSE);
                selectionState.setValue(null);
                return VoidResult.INSTANCE;
            default:
                enabledState.setValue(Boolean.FALSE);
                selectionState.setValue(null);
                return VoidResult.INSTANCE;
        }
    }
}
