/*
 * Adds nothing to StateSetter; the constructor hands the state and the kind number straight to it.
 */
package app.iptv;

/**
 * The player screen's setters (kinds 19 to 23: the current item, the next item, the title, the subtitle, the
 * playing flag): each writes the value it is given into its state, as StateSetter does.
 */
public final class ValueLambda extends StateSetter {
    public ValueLambda(MutableState2 state, int kind) {
        super(state, kind);
    }
}
