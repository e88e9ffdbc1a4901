/*
 * Value object holding six optional ClickHandler slots, compared and hashed over all six. The only
 * constructor fills onEnter and onLeft from its arguments unless the mask drops them, and it
 * leaves the other four null. As a result, DEFAULT, built with mask 63, holds no handlers at all.
 */
package app.iptv;

public final class FocusGroup {
    public final ClickHandler onDown;
    public final ClickHandler onEnter;
    public final ClickHandler onExit;
    public final ClickHandler onLeft;
    public final ClickHandler onRight;
    public final ClickHandler onUp;

    // Bit 1 of the mask drops the first handler, bit 4 the second one.
    public FocusGroup(ClickHandler clickHandler, ClickHandler clickHandler2, int i) {
        clickHandler = (i & 1) != 0 ? null : clickHandler;
        clickHandler2 = (i & 4) != 0 ? null : clickHandler2;
        this.onEnter = clickHandler;
        this.onExit = null;
        // The second argument goes to onLeft; onExit stays null.
        this.onLeft = clickHandler2;
        this.onRight = null;
        this.onUp = null;
        this.onDown = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusGroup)) {
            return false;
        }
        FocusGroup focusGroup = (FocusGroup) obj;
        // Two groups match when lI.g holds for each of the six slot pairs in declaration order,
        // stopping at the first pair where it does not.
        return lI.g(this.onEnter, focusGroup.onEnter) && lI.g(this.onExit, focusGroup.onExit) && lI.g(this.onLeft, focusGroup.onLeft) && lI.g(this.onRight, focusGroup.onRight) && lI.g(this.onUp, focusGroup.onUp) && lI.g(this.onDown, focusGroup.onDown);
    }

    @Override
    public final int hashCode() {
        ClickHandler clickHandler = this.onEnter;
        // The hash folds the slots in declaration order with multiplier 31 and counts null as 0,
        // so DEFAULT hashes to 0.
        int hashCode = (clickHandler == null ? 0 : clickHandler.hashCode()) * 31;
        ClickHandler clickHandler2 = this.onExit;
        int hashCode2 = (hashCode + (clickHandler2 == null ? 0 : clickHandler2.hashCode())) * 31;
        ClickHandler clickHandler3 = this.onLeft;
        int hashCode3 = (hashCode2 + (clickHandler3 == null ? 0 : clickHandler3.hashCode())) * 31;
        ClickHandler clickHandler4 = this.onRight;
        int hashCode4 = (hashCode3 + (clickHandler4 == null ? 0 : clickHandler4.hashCode())) * 31;
        ClickHandler clickHandler5 = this.onUp;
        int hashCode5 = (hashCode4 + (clickHandler5 == null ? 0 : clickHandler5.hashCode())) * 31;
        ClickHandler clickHandler6 = this.onDown;
        return hashCode5 + (clickHandler6 != null ? clickHandler6.hashCode() : 0);
    }

    public static final FocusGroup DEFAULT = new FocusGroup(null, null, 63);
}
