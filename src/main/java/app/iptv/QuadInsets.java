package app.iptv;

/**
 * Holds four inset values for the start, end, top and bottom edges; ZERO is a shared fixed inset
 * of 0.
 */
public final class QuadInsets {
   public static final FixedInsetValue ZERO = new FixedInsetValue(0.0F);
   public final InsetValue startInset;
   public final InsetValue endInset;
   public final InsetValue topInset;
   public final InsetValue bottomInset;

   /**
    * The argument order is start, bottom, end, top, which is not the field order.
    */
   public QuadInsets(InsetValue startInset, InsetValue bottomInset, InsetValue endInset, InsetValue topInset) {
      this.startInset = startInset;
      this.endInset = endInset;
      this.topInset = topInset;
      this.bottomInset = bottomInset;
   }
}
