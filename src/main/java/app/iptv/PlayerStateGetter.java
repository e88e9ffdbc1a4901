/*
 * Supplier bound to one SimpleBasePlayer.State: the index fixed at construction chooses which
 * static SimpleBasePlayer method get() applies to that state. Indexes 0-8 have their own cases,
 * while 9 and any other value, including negatives, use SimpleBasePlayer.i.
 */
package app.iptv;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateGetter implements Supplier {
   public final int index;
   public final SimpleBasePlayer.State state;

   /**
    * get() always passes this same state object, never a new one.
    */
   public PlayerStateGetter(SimpleBasePlayer.State state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object get() {
      switch (this.index) {
         case 0:
            return SimpleBasePlayer.s(this.state);
         case 1:
            return SimpleBasePlayer.f(this.state);
         case 2:
            return SimpleBasePlayer.k0(this.state);
         case 3:
            return SimpleBasePlayer.j0(this.state);
         case 4:
            return SimpleBasePlayer.U(this.state);
         case 5:
            return SimpleBasePlayer.n0(this.state);
         case 6:
            return SimpleBasePlayer.l(this.state);
         case 7:
            return SimpleBasePlayer.C(this.state);
         case 8:
            return SimpleBasePlayer.u(this.state);
         default:
            return SimpleBasePlayer.i(this.state);
      }
   }
}
