/*
 * Flips the full-screen controls on each tap. It reads the visible flag and hands all timing to
 * ControlsTimer, so a tap and the auto-hide act on the same job slot.
 */
package app.iptv;

import kotlin.Unit;

/**
 * A tap on the phone's full-screen video: shown controls hide at once, hidden ones show and hide again 3.5 s later.
 * kind is the tag the screen gives it (0).
 */
public final class ControlsToggle implements ValueProvider {
    public final ScopeRef scope;
    public final MutableValue visible;
    public final MutableValue job;
    public final int kind;

    public ControlsToggle(ScopeRef scope, MutableValue visible, MutableValue job, int kind) {
        this.scope = scope;
        this.visible = visible;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (LiveTvScreenKt.getFlag(visible)) {
            // The timer is cancelled here so that none outlives the hidden state, and the slot is
            // empty for the next show.
            ControlsTimer.cancel(job);
            LiveTvScreenKt.setFlag(visible, false);
        } else {
            ControlsTimer.show(scope, visible, job);
        }
        return Unit.INSTANCE;
    }
}
