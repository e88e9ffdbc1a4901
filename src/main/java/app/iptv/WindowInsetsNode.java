/*
 * Keeps the latest insets and visibility of one inset type in observable state, refreshed from
 * window snapshots through update. Equality and hash depend only on type, so two nodes of the same
 * type but different names count as equal.
 */
package app.iptv;

public final class WindowInsetsNode implements InsetsProvider {
    public final int type;
    public final String name;
    public final MutableStateHolder insetsState;
    public final MutableStateHolder visibleState;

    public WindowInsetsNode(int type, String name) {
        this.type = type;
        this.name = name;
        InsetValues none = InsetValues.NONE;
        StatePolicy policy = StatePolicy.structural;
        this.insetsState = Objects2.stateOf(none, policy);
        this.visibleState = Objects2.stateOf(Boolean.TRUE, policy);
    }

    public final InsetValues getInsets() {
        return (InsetValues) this.insetsState.getValue();
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return getInsets().bottom;
    }

    @Override
    public final int getLeft(ScreenDensity density, DirectionMode direction) {
        return getInsets().left;
    }

    @Override
    public final int getRight(ScreenDensity density, DirectionMode direction) {
        return getInsets().right;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return getInsets().top;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    /**
     * A zero mask updates the node; otherwise it updates only when the mask shares a bit with its
     * type. For type 2, mask 1 is skipped and mask 3 updates.
     */
    public final void update(InsetsSnapshot snapshot, int mask) {
        int type = this.type;
        if (mask != 0 && (mask & type) == 0) {
            return;
        }
        this.insetsState.setValue(snapshot.impl.getInsets(type));
        this.visibleState.setValue(snapshot.impl.isVisible(type));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof WindowInsetsNode) && this.type == ((WindowInsetsNode) obj).type);
    }

    @Override
    public final String toString() {
        // Prints as name(left, top, right, bottom), reading the current state once per side.
        return this.name + '(' + getInsets().left + ", " + getInsets().top + ", " + getInsets().right + ", " + getInsets().bottom + ')';
    }
}
