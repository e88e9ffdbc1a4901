/*
 * Acts on one shared state chosen by the caller, with its kind picking the value written.
 */
package app.iptv;

import kotlin.Unit;

/**
 * The live TV screen's one-state actions, by kind: 0 (the full-screen controls' exit button) and 2 (BACK in full
 * screen) turn full screen off, 3 (a tap on the embedded video) turns it on, and 1 (the pending channel's dialog
 * dismissed) clears the pending channel.
 */
public final class FlagToggle implements ValueProvider {
    public final MutableValue state;
    public final int kind;

    public FlagToggle(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // Here the state holds the pending channel, not a flag, so null clears that
                // channel.
                state.setValue(null);
                break;
            case 3:
                LiveTvScreenKt.setFlag(state, true);
                break;
            default:
                // Every kind other than 1 and 3 lands here and sets the flag to false.
                LiveTvScreenKt.setFlag(state, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
