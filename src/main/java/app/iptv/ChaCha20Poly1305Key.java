/*
 * Validates and builds a ChaCha20Poly1305 AEAD key: create checks that the variant and
 * idRequirement agree and that the key material is exactly 32 bytes, then derives the output
 * prefix from the variant and id. The private constructor only stores the four values, so create
 * is the only checked way to get an instance.
 */
package app.iptv;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305Key extends AeadKey {
   public final StringSplitOperation variant;
   public final RefreshSource keyBytes;
   public final ByteSequence outputPrefix;
   public final Integer idRequirement;

   private ChaCha20Poly1305Key(StringSplitOperation variant, RefreshSource keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
      this.variant = variant;
      this.keyBytes = keyBytes;
      this.outputPrefix = outputPrefix;
      this.idRequirement = idRequirement;
   }

   public static ChaCha20Poly1305Key create(StringSplitOperation variant, RefreshSource keySource, Integer idRequirement) throws GeneralSecurityException {
      StringSplitOperation noPrefix = StringSplitOperation.NO_PREFIX;
      // NO_PREFIX is the only variant that allows a null idRequirement. A null variant with a null
      // id is rejected here; a null variant with an id gets past this check and reaches the
      // unknown-variant error below.
      if (variant != noPrefix && idRequirement == null) {
         StringBuilder message = new StringBuilder("For given Variant ");
         message.append(variant);
         message.append(" the value of idRequirement must be non-null");
         throw new GeneralSecurityException(message.toString());
      } else if (variant == noPrefix && idRequirement != null) {
         throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
      } else {
         // keySource.value must hold a ByteSequence; any other type fails with ClassCastException
         // before the length check.
         ByteSequence keyBytes = (ByteSequence)keySource.value;
         if (keyBytes.data.length != 32) {
            StringBuilder message = new StringBuilder("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not ");
            message.append(keyBytes.data.length);
            throw new GeneralSecurityException(message.toString());
         } else {
            ByteSequence outputPrefix;
            if (variant == noPrefix) {
               outputPrefix = ByteSequence.copyFrom(new byte[0]);
            } else if (variant == StringSplitOperation.CRUNCHY) {
               // Five bytes: a 0 marker byte, then the id as a big-endian int, e.g. id 0x01020304
               // gives 00 01 02 03 04. idRequirement is non-null here because of the checks above.
               outputPrefix = ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte)0).putInt(idRequirement.intValue()).array());
            } else {
               if (variant != StringSplitOperation.TINK) {
                  StringBuilder message = new StringBuilder("Unknown Variant: ");
                  message.append(variant);
                  throw new IllegalStateException(message.toString());
               }

               // Same layout with marker byte 1, e.g. id 0x01020304 gives 01 01 02 03 04.
               outputPrefix = ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte)1).putInt(idRequirement.intValue()).array());
            }

            // keyBytes holds the RefreshSource keySource itself, not the unwrapped ByteSequence.
            return new ChaCha20Poly1305Key(variant, keySource, outputPrefix, idRequirement);
         }
      }
   }
}
