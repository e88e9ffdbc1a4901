/*
 * A zero key and a backspace key for a PIN of at most four digits, built on two shared helpers
 * that PinKeyHandler also calls for hardware keys. invoke picks the helper by kind. Both helpers
 * leave the PIN untouched while the error flag is true, so a PIN shown as wrong can't be edited.
 */
package app.iptv;

/**
 * The PIN keypad's last-row keys by kind: 0 adds the digit 0, 1 (backspace) removes the last digit. Neither acts
 * while the error is shown.
 */
public final class PinKeyAction implements ValueProvider {
    public final ValueProvider onDismiss;
    public final MutableState2 pin;
    public final MutableState2 error;
    public final int kind;

    public PinKeyAction(ValueProvider onDismiss, MutableState2 pin, MutableState2 error, int kind) {
        this.onDismiss = onDismiss;
        this.pin = pin;
        this.error = error;
        this.kind = kind;
    }

    /**
     * Appends only while the error is off and fewer than four digits are in: "123" plus "0" gives
     * "1230", and a further digit leaves "1230". pin must hold a non-null String and error a
     * non-null Boolean, because a null in either throws.
     */
    static void append(MutableState2 pin, MutableState2 error, String digit) {
        String entered = (String) pin.getValue();
        if (!((Boolean) error.getValue()).booleanValue() && entered.length() < 4) {
            pin.setValue(entered + digit);
        }
    }

    /**
     * Drops one character, so "12" becomes "1". An empty PIN is left as it is.
     */
    static void removeLast(MutableState2 pin, MutableState2 error) {
        String entered = (String) pin.getValue();
        if (!((Boolean) error.getValue()).booleanValue() && !entered.isEmpty()) {
            pin.setValue(entered.substring(0, entered.length() - 1));
        }
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 acts as backspace.
        if (kind == 0) {
            append(pin, error, "0");
        } else {
            removeLast(pin, error);
        }
        return UnitValue.INSTANCE;
    }
}
