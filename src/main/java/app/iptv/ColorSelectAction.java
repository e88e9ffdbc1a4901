/*
 * Writes a swatch's colour into the shared selection state when it is pressed; since every swatch
 * writes to the same state, the last one pressed wins.
 */
package app.iptv;

import kotlin.Unit;

/** A colour swatch in the edit dialog: makes its colour the chosen one. */
public final class ColorSelectAction implements ValueProvider {
    public final long color;
    public final MutableState2 selectedColor;

    public ColorSelectAction(long color, MutableState2 selectedColor) {
        this.color = color;
        this.selectedColor = selectedColor;
    }

    @Override
    public Object invoke() {
        selectedColor.setValue(color);
        return Unit.INSTANCE;
    }
}
