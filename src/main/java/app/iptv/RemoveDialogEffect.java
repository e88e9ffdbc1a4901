/*
 * Moves focus to the removal dialog's Cancel button from a launched effect, by running a
 * DelayedAction on the target.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

/** The removal confirmation's launched effect: the focus goes to its Cancel button. (DelayedAction: a short wait for the button to be placed, then the request). */
public final class RemoveDialogEffect implements SuspendFunction2 {
    public final InteractionSource target;

    public RemoveDialogEffect(InteractionSource target, Continuation continuation) {
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The execute result is returned as is, so a suspension travels back to the caller.
        return new DelayedAction(target, target).execute((Continuation) continuation);
    }
}
