/*
 * Hands the first interaction source to DelayedAction as both of its arguments and returns
 * whatever execute returns, so the effect stays suspended for as long as that action does.
 */
package app.iptv;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The profile grid's launched effect, run again when the number of profiles changes: the focus goes to the first
 * card, or to the add tile while there is no profile (DelayedAction: a short wait for the card to be placed, then
 * the request).
 */
public final class GridFocusEffect implements SuspendFunction2 {
    public final List profiles;
    public final List interactionSources;

    public GridFocusEffect(List profiles, List interactionSources, Continuation continuation) {
        this.profiles = profiles;
        this.interactionSources = interactionSources;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // get(0) needs at least one entry in interactionSources.
        InteractionSource first = (InteractionSource) interactionSources.get(0);
        return new DelayedAction(first, first).execute((Continuation) continuation);
    }
}
