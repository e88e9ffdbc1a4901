/*
 * One ValueProvider class serves several profile-screen actions, and its kind chooses which write
 * invoke performs.
 */
package app.iptv;

import kotlin.Unit;

/**
 * The profile screen's state switches, by kind: 14 closes the create dialog, 15, 16 and 17 clear the profile to
 * remove, to edit and to show the options of (closing that dialog), 18 opens the create dialog and 19 turns
 * managing mode on or off.
 */
public final class StateToggle implements ValueProvider {
    public final MutableState2 target;
    public final int kind;

    public StateToggle(MutableState2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                target.setValue(Boolean.FALSE);
                break;
            case 18:
                target.setValue(Boolean.TRUE);
                break;
            case 19:
                // Reads and negates the current Boolean, so true becomes false and back; the state
                // must hold a non-null Boolean, or unboxing throws.
                target.setValue(!((Boolean) target.getValue()));
                break;
            // Every kind not listed, including 15, 16 and 17, writes null, which clears the held
            // profile.
            default:
                target.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
