/*
 * Writes its option into the shared selected state when it is invoked. Every avatar tile that
 * shares that state then sees the newest pick, and the last click wins.
 */
package app.iptv;

import kotlin.Unit;

/**
 * An avatar tile in the edit dialog (kind 5): makes its emoji the chosen one. (The first commit names this lambda
 * FunctionLambda, a class of that name with another shape.)
 */
public final class OptionSelectAction implements ValueProvider {
    public final String option;
    public final int kind;
    public final MutableState2 selected;

    public OptionSelectAction(String option, int kind, MutableState2 selected) {
        this.option = option;
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        // This replaces any earlier choice. Clicking the tile that is already chosen writes the
        // same value again.
        selected.setValue(option);
        return Unit.INSTANCE;
    }
}
