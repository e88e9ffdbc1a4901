/*
 * Acts as a context element whose key is AlignmentConstants.SCALE_KEY and whose weight is 1.0.
 * Lookup, removal and combination go to StateFlows helpers, and fold passes the initial value and
 * this element to the given function. Each method switches on kind, but both branches are
 * identical, so every kind behaves the same. INSTANCE is a shared kind 0 object.
 */
package app.iptv;

public final class ElementWrapper implements ModifierElement {
    public static final ElementWrapper INSTANCE = new ElementWrapper(0);
    public final int kind;

    public ElementWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final PlayerState minusKey(ElementKey elementKey) {
        switch (this.kind) {
            case 0:
                return StateFlows.minusKey(this, elementKey);
            default:
                return StateFlows.minusKey(this, elementKey);
        }
    }

    @Override
    public final float getWeight() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 suspendFunction2) {
        switch (this.kind) {
            case 0:
                // fold calls the function exactly once, with this element as the only item
                // visited.
                return suspendFunction2.invoke(initial, this);
            default:
                return suspendFunction2.invoke(initial, this);
        }
    }

    @Override
    public final ElementValue get(ElementKey elementKey) {
        switch (this.kind) {
            case 0:
                return StateFlows.get(this, elementKey);
            default:
                return StateFlows.get(this, elementKey);
        }
    }

    @Override
    public final ElementKey getKey() {
        switch (this.kind) {
            case 0:
                return AlignmentConstants.SCALE_KEY;
            default:
                return AlignmentConstants.SCALE_KEY;
        }
    }

    @Override
    public final PlayerState plus(PlayerState playerState) {
        switch (this.kind) {
            case 0:
                return StateFlows.plus(this, playerState);
            default:
                return StateFlows.plus(this, playerState);
        }
    }
}
