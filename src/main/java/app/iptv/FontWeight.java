package app.iptv;

/**
 * Font weight in [1, 1000], ordered and compared by its numeric value alone.
 */
public final class FontWeight implements Comparable {
   public static final FontWeight Bold;
   public static final FontWeight ExtraBold;
   public static final FontWeight Light;
   public static final FontWeight Medium;
   public static final FontWeight Normal;
   public static final FontWeight SemiBold;
   public static final FontWeight W600;
   public final int weight;

   static {
      FontWeight w100 = new FontWeight(100);
      FontWeight w200 = new FontWeight(200);
      FontWeight w300 = new FontWeight(300);
      FontWeight w400 = new FontWeight(400);
      FontWeight w500 = new FontWeight(500);
      W600 = new FontWeight(600);
      FontWeight w700 = new FontWeight(700);
      FontWeight w800 = new FontWeight(800);
      FontWeight w900 = new FontWeight(900);
      Light = w300;
      Normal = w400;
      Medium = w500;
      SemiBold = W600;
      Bold = w700;
      ExtraBold = w800;
      // The list of the nine standard weights is built and not kept.
      Lists.listOfArray(new FontWeight[]{w100, w200, Light, Normal, Medium, SemiBold, w700, ExtraBold, w900});
   }
   // the weight of the dialogs' titles
   public static final FontWeight l = SemiBold;
   // the radio screen's names: FontWeight.Bold and FontWeight.SemiBold
   public static final FontWeight BOLD = Bold;
   public static final FontWeight SEMI_BOLD = SemiBold;


   public FontWeight(int weight) {
      this.weight = weight;
      // Accepts 1 through 1000: 1001 is excluded, so FontWeight(1000) works and FontWeight(1001)
      // throws.
      if (1 <= weight && weight < 1001) {
      } else {
         StringBuilder message = new StringBuilder("Font weight can be in range [1, 1000]. Current value: ");
         message.append(weight);
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final int compareTo(Object other) {
      // The cast makes comparing with a non-FontWeight throw ClassCastException.
      return Intrinsics.compare(this.weight, ((FontWeight) other).weight);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontWeight)) {
         return false;
      } else {
         return this.weight == ((FontWeight) other).weight;
      }
   }

   @Override
   public final int hashCode() {
      // Equal weights give equal hashes, matching equals.
      return this.weight;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FontWeight(weight=");
      builder.append(this.weight);
      builder.append(')');
      return builder.toString();
   }
}
