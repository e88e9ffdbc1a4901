/*
 * Handles one press of a PIN keypad digit: invoke takes the label at index and passes it, with the
 * pin and error states, to PinKeyAction.append, which applies the length and error checks.
 */
package app.iptv;

import java.util.List;

/**
 * A digit key of the PIN keypad: adds labels[index] to the PIN while it is shorter than four digits and no error is
 * shown.
 */
public final class DigitKeyHandler implements ValueProvider {
    public final List labels;
    public final int index;
    public final ValueProvider onDismiss;
    public final MutableState2 pin;
    public final MutableState2 error;

    public DigitKeyHandler(List labels, int index, ValueProvider onDismiss, MutableState2 pin, MutableState2 error) {
        this.labels = labels;
        this.index = index;
        this.onDismiss = onDismiss;
        this.pin = pin;
        this.error = error;
    }

    @Override
    public Object invoke() {
        // An index outside labels throws IndexOutOfBoundsException, and a label that is not a
        // String fails the cast.
        PinKeyAction.append(pin, error, (String) labels.get(index));
        return UnitValue.INSTANCE;
    }
}
