/*
 * Deferred action whose invoke does one of two things chosen by kind. Kind 0 forwards the second,
 * third and fourth values to the first value's dispatch call. Any other kind restarts a Tracker
 * with new start and target numbers when either one differs from what the tracker holds.
 */
package app.iptv;

import kotlin.Unit;

public final class DeferredAction extends LambdaBase implements ValueProvider {
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final int kind;

    public DeferredAction(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Dispatcher) this.first).dispatch((ValueProvider) this.second, (Completion) this.third, (Options) this.fourth);
                return Unit.INSTANCE;
            default:
                Tracker tracker = (Tracker) this.second;
                Number current = tracker.firstValue;
                Number initial = (Number) this.first;
                // The numbers are compared with equals, so an Integer 1 and a Long 1 count as
                // different and trigger a restart.
                if (!initial.equals(current) || !((Number) this.third).equals(tracker.secondValue)) {
                    tracker.firstValue = initial;
                    Number target = (Number) this.third;
                    tracker.secondValue = target;
                    TrackerSpec spec = (TrackerSpec) this.fourth;
                    // A new job replaces the old one. The state is then marked dirty, loading is
                    // cleared and ready is set.
                    tracker.job = new JobImpl(spec, tracker.scope, initial, target, null);
                    tracker.state.dirty.setValue(Boolean.TRUE);
                    tracker.loading = false;
                    tracker.ready = true;
                }
                return Unit.INSTANCE;
        }
    }
}
