/*
 * Singleton message factory for ProtoKey: both the key class and the proto class are ProtoKey, and
 * create builds a ProtoKeyImpl from the given context.
 */
package app.iptv;

import java.util.logging.Logger;

public final class ProtoFactory implements MessageFactory {
    public static final Logger LOG = Logger.getLogger(ProtoFactory.class.getName());
    public static final ProtoFactory INSTANCE = new ProtoFactory();

    @Override
    public final Class keyClass() {
        return ProtoKey.class;
    }

    @Override
    public final Class protoClass() {
        return ProtoKey.class;
    }

    @Override
    public final Object create(ProtoContext protoContext) {
        return new ProtoKeyImpl(protoContext);
    }
}
