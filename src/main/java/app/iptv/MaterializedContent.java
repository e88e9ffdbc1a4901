/*
 * A Kj subclass that only passes its function to Kj's constructor.
 */
package app.iptv;

/** The modifier materializer (LayoutKt.modifierMaterializerOf) as some screens hold it: a Kj. */
public final class MaterializedContent extends Kj {
    public MaterializedContent(Object function) {
        super(function);
    }
}
