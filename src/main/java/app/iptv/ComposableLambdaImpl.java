package app.iptv;

/**
 * The modifier materializer (LayoutKt.modifierMaterializerOf) as some screens hold it: a Kj.
 */
public final class ComposableLambdaImpl extends Kj {
    public ComposableLambdaImpl(Object function) {
        super(function);
    }
}
