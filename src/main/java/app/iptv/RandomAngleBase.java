/*
 * Produces random angles and, when the class loads, picks one shared platform random source
 * according to the SDK level.
 */
package app.iptv;

public abstract class RandomAngleBase {
   public static final DefaultRandom defaultRandom = new DefaultRandom();
   public static final PlatformRandom randomSource;

   static {
      Integer sdkInt = PlatformVersion.sdkInt;
      PlatformRandom source;
      // A null SDK level takes the modern source, as do levels 34 and above.
      if (sdkInt != null && sdkInt < 34) {
         source = new LegacyPlatformRandom();
      } else {
         source = new ModernPlatformRandom();
      }

      randomSource = source;
   }

   // Uniform value in [180, 360); draws that would bias the remainder are rejected.
   public int nextAngle() {
      while (true) {
         // The unsigned shift leaves a non-negative 31-bit value.
         int bits = nextBits() >>> 1;
         int value = bits % 180;
         if (bits - value + 179 >= 0) {
            return value + 180;
         }
      }
   }

   public abstract int nextBits();
}
