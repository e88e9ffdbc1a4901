/*
 * Runs as the profile screen's launched effect: it sets the visibility state to true and finishes
 * at once without suspending, and that state change is what starts the fade-in.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The profile screen's launched effect: makes it visible, which fades it in. */
public final class ScreenRevealEffect implements SuspendFunction2 {
    public final MutableState2 visible;

    public ScreenRevealEffect(MutableState2 visible, Continuation continuation) {
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
