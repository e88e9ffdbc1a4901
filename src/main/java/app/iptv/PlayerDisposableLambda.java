/*
 * The body of a player effect: it subscribes a listener that copies the player's playing state
 * into a state holder. It returns a DisposableCallback that carries the player, the code 9 and
 * that same listener for when the effect ends.
 */
package app.iptv;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The radio screen's player effect (kind 0): while the screen is shown, the playing flag follows the player's
 * (Player.Listener.onIsPlayingChanged); when it leaves, DisposableCallback's kind 9 removes the listener and
 * releases the player.
 */
public final class PlayerDisposableLambda implements ClickHandler {
    public final ExoPlayer player;
    public final MutableStateHolder isPlayerPlaying;
    public final int kind;

    public PlayerDisposableLambda(ExoPlayer player, MutableStateHolder isPlayerPlaying, int kind) {
        this.player = player;
        this.isPlayerPlaying = isPlayerPlaying;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // A new listener is made on each call, so the returned result holds exactly the instance
        // added here.
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                isPlayerPlaying.setValue(isPlaying);
            }
        };
        player.addListener(listener);
        return new DisposableCallback(player, 9, listener);
    }
}
