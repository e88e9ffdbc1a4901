/*
 * Another Kj subclass that only forwards its function to Kj's constructor.
 */
package app.iptv;

/** The modifier materializer (LayoutKt.modifierMaterializerOf) as the radio screen holds it: a Kj. */
public final class MaterializedModifier extends Kj {
    public MaterializedModifier(Object function) {
        super(function);
    }
}
