/*
 * Runs as a launched effect's suspend block. It passes target to DelayedAction as both of its
 * arguments and returns whatever execute completes or suspends with.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

/** The options dialog's launched effect: the focus goes to its Edit button. (DelayedAction: a short wait for the button to be placed, then the request). */
public final class OptionsDialogEffect implements SuspendFunction2 {
    public final InteractionSource target;

    public OptionsDialogEffect(InteractionSource target, Continuation continuation) {
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The continuation passed to invoke drives execute; the one given to the constructor is
        // not kept.
        return new DelayedAction(target, target).execute((Continuation) continuation);
    }
}
