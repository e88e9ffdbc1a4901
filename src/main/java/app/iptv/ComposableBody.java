/*
 * Another Kj subtype whose only constructor forwards the given function unchanged.
 */
package app.iptv;

/** LayoutKt.modifierMaterializerOf(modifier) as ScreenContentLambda holds it: a Kj. */
public final class ComposableBody extends Kj {
    public ComposableBody(Object function) {
        super(function);
    }
}
