/*
 * Stores the argument as it comes, with no cast or check, so the state takes whatever type the
 * caller sends and a null clears it. No kind changes what is written.
 */
package app.iptv;

import kotlin.Unit;

/**
 * Writes its argument into target: kinds 9 and 13 are the add tile's and a profile card's focus callbacks (a
 * Boolean, focused or not), kind 14 the grid's delete request (the profile to confirm the removal of); the player
 * screen's setters (ValueLambda) are the same.
 */
public class StateSetter implements ClickHandler {
    public final MutableState2 target;
    public final int kind;

    public StateSetter(MutableState2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        target.setValue(value);
        return Unit.INSTANCE;
    }
}
