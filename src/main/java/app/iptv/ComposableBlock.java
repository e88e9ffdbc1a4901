/*
 * Gives the Kj base class another type name; the constructor passes its function through
 * unchanged.
 */
package app.iptv;

/** The modifier materializer (LayoutKt.modifierMaterializerOf) as the profile screens hold it: a Kj. */
public final class ComposableBlock extends Kj {
    public ComposableBlock(Object function) {
        super(function);
    }
}
