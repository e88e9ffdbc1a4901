package app.iptv;

/**
 * Creates one of two objects from the same pair of int arguments; {@code variant} selects which.
 */
public final class SwitchingFactory extends LambdaBase implements ValueProvider {
   public final int variant;
   public final int firstArg;
   public final int secondArg;

   public SwitchingFactory(int firstArg, int secondArg, int variant) { super(0); this.variant = variant; this.firstArg = firstArg; this.secondArg = secondArg; }

   @Override
   public final Object invoke() {
      // Variant 0 builds an ArchiveLoader. Any other value builds a ResultsState from the same two
      // arguments in the same order.
      switch (this.variant) {
         case 0: return new ArchiveLoader(this.firstArg, this.secondArg);
         default: return new ResultsState(this.firstArg, this.secondArg);
      }
   }
}
