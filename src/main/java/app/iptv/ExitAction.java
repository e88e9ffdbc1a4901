/*
 * Handles BACK in two steps through the shared isManaging state: the first press only clears it,
 * and a later one calls onExit.
 */
package app.iptv;

import kotlin.Unit;

/** Back on the profile screen: leaves managing mode first; outside it, leaves the screen (onExit). */
public final class ExitAction implements ValueProvider {
    public final ValueProvider onExit;
    public final MutableState2 isManaging;
    public final int kind;

    public ExitAction(ValueProvider onExit, MutableState2 isManaging, int kind) {
        this.onExit = onExit;
        this.isManaging = isManaging;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // isManaging must hold a Boolean; a null value makes the unboxing throw.
        if ((Boolean) isManaging.getValue()) {
            isManaging.setValue(Boolean.FALSE);
        } else {
            onExit.invoke();
        }
        return Unit.INSTANCE;
    }
}
