/*
 * Immutable shadow made of a color, an offset and a blur radius, with value equality. equals,
 * hashCode and toString go through helper functions for the color and offset, which are packed
 * into longs.
 */
package app.iptv;

public final class Shadow {
   /**
    * Shared instance that equals any new Shadow().
    */
   public static final Shadow DEFAULT = new Shadow();
   public final long color;
   public final long offset;
   public final float blurRadius;

   public Shadow() {
      this(ColorConverterKt.toColor(4278190080L), OffsetValues.ZERO, 0.0F);
   }

   public Shadow(long color, long offset, float blurRadius) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Shadow)) {
         return false;
      } else {
         Shadow shadow = (Shadow)other;
         // Color and offset are compared with their own helpers rather than raw long equality;
         // blur uses float ==, so a NaN radius never compares equal.
         if (!ColorValues.sameColor(this.color, shadow.color)) {
            return false;
         } else if (!OffsetValues.sameOffset(this.offset, shadow.offset)) {
            return false;
         } else {
            return this.blurRadius == shadow.blurRadius;
         }
      }
   }

   @Override
   public final int hashCode() {
      int seed = ColorValues.HASH_SEED;
      int colorHash = LongHashing.hashOf(this.color) * 31;
      // Standard 31-based mixing: (hash(color) * 31 + hash(offset)) * 31 +
      // floatToIntBits(blurRadius).
      int offsetHash = (OffsetValues.hashOffset(this.offset) + colorHash) * 31;
      return Float.floatToIntBits(this.blurRadius) + offsetHash;
   }

   @Override
   public final String toString() {
      // Appends the fields in declaration order; the last helper adds the blur radius and a
      // closing parenthesis.
      StringBuilder builder = new StringBuilder("Shadow(color=");
      HashUtils.appendColor(this.color, ", offset=", builder);
      builder.append((Object)OffsetValues.formatOffset(this.offset));
      builder.append(", blurRadius=");
      return ComposeRuntime.appendFloatAndChar(builder, this.blurRadius, ')');
   }
}
