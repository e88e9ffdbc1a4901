/*
 * Immutable keyboard settings with value equality. Capitalization is always 0 and autoCorrect is
 * always true. Keyboard type and IME action come from the constructor unless a bit in the defaults
 * mask replaces them with 1. equals, hashCode and toString all work over the same four fields.
 */
package app.iptv;

public final class KeyboardOptions {
    /**
     * Mask 31 has bits 4 and 8 set, so DEFAULT ends up with keyboardType 1 and imeAction 1 even
     * though 0 is passed for both.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, 31);
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardTypeIn, int imeActionIn, int defaults) {
        // Bits 4 and 8 of the mask select the default keyboard type and IME action.
        if ((defaults & 4) != 0) {
            keyboardTypeIn = 1;
        }
        if ((defaults & 8) != 0) {
            imeActionIn = 1;
        }
        this.capitalization = 0;
        this.autoCorrect = true;
        this.keyboardType = keyboardTypeIn;
        this.imeAction = imeActionIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        // Each field is compared through its own helper rather than with ==, and the first
        // mismatch returns false.
        if (!KeyboardHelpers.capitalizationEquals(this.capitalization, keyboardOptions.capitalization)) {
            return false;
        }
        if (this.autoCorrect != keyboardOptions.autoCorrect) {
            return false;
        }
        if (!Intrinsics.keyboardTypeEquals(this.keyboardType, keyboardOptions.keyboardType)) {
            return false;
        }
        if (!ImeAction.equalsImpl(this.imeAction, keyboardOptions.imeAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 and a trailing *31. For DEFAULT: 1231, then 38162,
        // then 1183023, then 36673713.
        return (((this.capitalization * 31 + (this.autoCorrect ? 1231 : 1237)) * 31 + this.keyboardType) * 31 + this.imeAction) * 31;
    }

    @Override
    public final String toString() {
        // platformImeOptions is always printed as null.
        return "KeyboardOptions(capitalization=" + KeyboardHelpers.capitalizationToString(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + Intrinsics.keyboardTypeToString(this.keyboardType) + ", imeAction=" + ImeAction.toStringImpl(this.imeAction) + ", platformImeOptions=null)";
    }
}
