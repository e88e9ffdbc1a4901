/*
 * Static registry entries for the Tink AES-GCM-SIV key type: a key manager class, a primitive
 * entry, a key type class and a key creator. The primitive entry and the key creator share one
 * type URL.
 */
package app.iptv;

public abstract class TinkRegistrations {
    public static final KeyManagerEntry keyManagerEntry;
    public static final PrimitiveEntry primitiveEntry;
    public static final KeyTypeEntry keyTypeEntry;
    public static final KeyCreatorEntry keyCreatorEntry;

    static {
        TypeUrl typeUrl = TypeUrls.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyManagerEntry = new KeyManagerEntry(AesGcmSivKeyManagerImpl.class);
        primitiveEntry = new PrimitiveEntry(typeUrl);
        keyTypeEntry = new KeyTypeEntry(AesGcmSivKeyTypeImpl.class);
        keyCreatorEntry = new KeyCreatorEntry(typeUrl, new KeyFactory(7));
    }
}
