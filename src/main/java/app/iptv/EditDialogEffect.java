package app.iptv;

import kotlin.coroutines.Continuation;

/** The edit dialog's launched effect: the focus goes to its name field. (DelayedAction: a short wait for the button to be placed, then the request). */
public final class EditDialogEffect implements SuspendFunction2 {
    public final InteractionSource target;

    public EditDialogEffect(InteractionSource target, Continuation continuation) {
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new DelayedAction(target, target).execute((Continuation) continuation);
    }
}
