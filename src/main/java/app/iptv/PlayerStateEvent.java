/*
 * Turns a SimpleBasePlayer.State into a ListenerSet.Event. Each instance holds a state and a kind,
 * and invoke forwards the state and the listener to the one static SimpleBasePlayer method that
 * the kind selects.
 */
package app.iptv;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
   public final int kind;
   public final SimpleBasePlayer.State state;
   /**
    * Every listener notified through this event receives the same State object fixed here.
    */
   public PlayerStateEvent(SimpleBasePlayer.State s,int k) {this.kind=k;this.state=s;}
   /**
    * Kinds 0 to 25 each select their own method, and any other value goes to M. The listener is
    * cast to Player.Listener, so an object of another type in the set throws ClassCastException.
    */
   @Override
   public final void invoke(Object listener){switch(this.kind){case 0:SimpleBasePlayer.J(this.state,(Player.Listener)listener);break;case 1:SimpleBasePlayer.o(this.state,(Player.Listener)listener);break;case 2:SimpleBasePlayer.c(this.state,(Player.Listener)listener);break;case 3:SimpleBasePlayer.X(this.state,(Player.Listener)listener);break;case 4:SimpleBasePlayer.f0(this.state,(Player.Listener)listener);break;case 5:SimpleBasePlayer.R(this.state,(Player.Listener)listener);break;case 6:SimpleBasePlayer.B(this.state,(Player.Listener)listener);break;case 7:SimpleBasePlayer.Y(this.state,(Player.Listener)listener);break;case 8:SimpleBasePlayer.n(this.state,(Player.Listener)listener);break;case 9:SimpleBasePlayer.Z(this.state,(Player.Listener)listener);break;case 10:SimpleBasePlayer.V(this.state,(Player.Listener)listener);break;case 11:SimpleBasePlayer.g0(this.state,(Player.Listener)listener);break;case 12:SimpleBasePlayer.g(this.state,(Player.Listener)listener);break;case 13:SimpleBasePlayer.e0(this.state,(Player.Listener)listener);break;case 14:SimpleBasePlayer.F(this.state,(Player.Listener)listener);break;case 15:SimpleBasePlayer.H(this.state,(Player.Listener)listener);break;case 16:SimpleBasePlayer.h0(this.state,(Player.Listener)listener);break;case 17:SimpleBasePlayer.W(this.state,(Player.Listener)listener);break;case 18:SimpleBasePlayer.G(this.state,(Player.Listener)listener);break;case 19:SimpleBasePlayer.d0(this.state,(Player.Listener)listener);break;case 20:SimpleBasePlayer.i0(this.state,(Player.Listener)listener);break;case 21:SimpleBasePlayer.S(this.state,(Player.Listener)listener);break;case 22:SimpleBasePlayer.k(this.state,(Player.Listener)listener);break;case 23:SimpleBasePlayer.q(this.state,(Player.Listener)listener);break;case 24:SimpleBasePlayer.w(this.state,(Player.Listener)listener);break;case 25:SimpleBasePlayer.P(this.state,(Player.Listener)listener);break;default:SimpleBasePlayer.M(this.state,(Player.Listener)listener);}}

}
