/*
 * Each call asks target for focus again and reports nothing back.
 */
package app.iptv;

/** DPAD down from a TV language chip: the focus moves to the target (the scrolling text panel). */
public final class FocusMoveLambda implements ValueProvider {
    public final FocusHandle target;
    public final int kind;

    public FocusMoveLambda(FocusHandle target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Uses plain requestFocus, not the Enter variant, so whether focus moved is not known
        // here.
        target.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
