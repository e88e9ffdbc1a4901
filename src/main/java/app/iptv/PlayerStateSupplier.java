/*
 * Defers one SimpleBasePlayer static call until get, choosing the call by kind and casting the
 * stored argument to the type that call takes.
 */
package app.iptv;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

public final class PlayerStateSupplier implements ValueSupplier {
    public final SimpleBasePlayer.State state;
    /**
     * Holds a different type for each kind, from Size to the player itself.
     */
    public final Object argument;
    public final int kind;

    public PlayerStateSupplier(SimpleBasePlayer.State state, Object argument, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }

    /**
     * Fixes kind 5 and stores the player as argument, so get passes the player first and the state
     * second, the reverse of the other kinds.
     */
    public PlayerStateSupplier(SimpleBasePlayer player, SimpleBasePlayer.State state) {
        super();
        kind = 5;
        argument = player;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Each cast must match the kind, or get throws ClassCastException. Kinds 0 to 6 map to j,
        // r, E, b, x, T and z; any other kind maps to N with TrackSelectionParameters.
        switch (kind) {
            case 0:
                return SimpleBasePlayer.j(this.state, (Size) argument);

            case 1:
                return SimpleBasePlayer.r(this.state, (MediaMetadata) argument);

            case 2:
                return SimpleBasePlayer.E(this.state, (SurfaceHolder) argument);

            case 3:
                return SimpleBasePlayer.b(this.state, (SurfaceView) argument);

            case 4:
                return SimpleBasePlayer.x(this.state, (AudioAttributes) argument);

            case 5:
                return SimpleBasePlayer.T(
                        ((SimpleBasePlayer) argument), this.state);

            case 6:
                return SimpleBasePlayer.z(this.state, (PlaybackParameters) argument);

            default:
                return SimpleBasePlayer.N(this.state, ((TrackSelectionParameters) argument));
        }
    }
}
