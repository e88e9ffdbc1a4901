package app.iptv;

/**
 * Adjusts one of two counters: kind 0 targets a composer's depth, any other kind a holder's count.
 * (Kind 0, a copy of the Compose runtime's composer counter, is in CounterRefLibraryKinds, out of the build.)
 */
public final class CounterRef {
   public final int kind;
   public final Object target;

   public CounterRef(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Callers must pair each increment with a decrement on the same instance to keep the counter
    * balanced.
    */
   public final void decrement() {
      switch(this.kind) {
      default:
         CounterHolder holder = (CounterHolder)this.target;
         holder.count--;
      }
   }

   public final void increment() {
      switch(this.kind) {
      default:
         CounterHolder holder = (CounterHolder)this.target;
         holder.count++;
      }
   }
}
