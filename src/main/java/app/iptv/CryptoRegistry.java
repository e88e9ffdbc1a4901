/*
 * Registers the key types, key manager factories, parsers, serializers and primitive entries that
 * back AeadCipher. It does this from a static initializer. The initializer first builds a
 * one-entry map from primitive class to factory entry, then calls registerAll. registerAll adds a
 * legacy set as well when FlagHolder.ENABLED is false.
 */
package app.iptv;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class CryptoRegistry {
    static {
        // The map below is keyed by each entry's primitiveClass, so its only key is
        // AeadCipher.class.
        KeyFactoryEntry[] factories = {new KeyFactoryEntry(8, AeadCipher.class)};
        HashMap map = new HashMap<>();
        KeyFactoryEntry factory = factories[0];
        // A primitive class that already has an entry is rejected with an IllegalArgumentException
        // that names the class.
        boolean duplicate = map.containsKey(factory.primitiveClass);
        Class primitiveClass = factory.primitiveClass;
        if (duplicate) {
            throw new IllegalArgumentException(StringBuilders.appendToString(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        map.put(primitiveClass, factory);
        Class firstPrimitive = factories[0].primitiveClass;
        Collections.unmodifiableMap(map);
        int configField = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Registration runs when the class is initialised. A GeneralSecurityException becomes
            // an ExceptionInInitializerError, so the class fails to load and later uses of it get
            // NoClassDefFoundError.
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Order is key types, then the key manager factory, then parsers and serializers, then the
     * primitive entry. Any registry call that throws GeneralSecurityException stops every
     * registration after it.
     */
    public static void registerAll() throws GeneralSecurityException {
        KeyRegistry.registerKeyType(SerializerSet.DEFAULT);
        KeyRegistry.registerKeyType(ParameterSet.DEFAULT);
        KeyRegistry.registerFactory(new KeyManagerFactory(), true);
        Parser parser = Serializers.KEY_PARSER;
        ParserRegistry.INSTANCE.registerKeyParser(Serializers.KEY_PARSER);
        ParserRegistry.INSTANCE.registerKeySerializer(Serializers.KEY_SERIALIZER);
        ParserRegistry.INSTANCE.registerParamsParser(Serializers.PARAMS_PARSER);
        ParserRegistry.INSTANCE.registerParamsSerializer(Serializers.PARAMS_SERIALIZER);
        PrimitiveRegistry.INSTANCE.register(KeyManagerFactory.FIRST_ENTRY);
        // When the flag is on, the method returns before the legacy set, and only the default set
        // stays registered.
        if (FlagHolder.ENABLED.get()) {
            return;
        }
        Class<LegacyKeyTypes> legacyKeyClass = LegacyKeyTypes.class;
        KeyFactoryEntry[] legacyFactories = {new KeyFactoryEntry(0, AeadCipher.class)};
        // The legacy manager is built around LegacyKeyTypes with a single AeadCipher factory
        // entry, and it gets its own parsers, serializers and primitive entry.
        KeyRegistry.registerFactory(new KeyManagerFactory(legacyKeyClass, legacyFactories, 0), true);
        ParserRegistry.INSTANCE.registerKeyParser(LegacySerializers.KEY_PARSER);
        ParserRegistry.INSTANCE.registerKeySerializer(LegacySerializers.KEY_SERIALIZER);
        ParserRegistry.INSTANCE.registerParamsParser(LegacySerializers.PARAMS_PARSER);
        ParserRegistry.INSTANCE.registerParamsSerializer(LegacySerializers.PARAMS_SERIALIZER);
        PrimitiveRegistry.INSTANCE.register(KeyManagerFactory.SECOND_ENTRY);
    }
}
