/*
 * Allocates a new, empty array on each call, sized to elements. Kind 0 gives Object[] and any
 * other kind gives AbstractMarker[]; the contents of elements are not put into it.
 */
package app.iptv;

public final class ArrayFactory extends LambdaBase implements ValueProvider {
    public final int kind;
    public final AtomicFieldUpdater[] elements;

    public ArrayFactory(AtomicFieldUpdater[] atomicFieldUpdaters, int kind) {
        super(0);
        this.kind = kind;
        this.elements = atomicFieldUpdaters;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Object[this.elements.length];
            default:
                return new AbstractMarker[this.elements.length];
        }
    }
}
