/*
 * Clears two state holders when invoked: the enabled state is set to false and the selection state
 * to null, then the shared void result is returned. Kind 0 writes false through
 * StateUtils.setFlag; every other kind stores Boolean.FALSE directly.
 */
package app.iptv;

public final class ResetStateAction implements ValueProvider {
    public final int kind;
    public final MutableState2 enabledState;
    public final MutableState2 selectionState;

    public ResetStateAction(MutableState2 enabledState, MutableState2 selectionState, int kind) {
        this.kind = kind;
        this.enabledState = enabledState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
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
