/*
 * Composes a movie's details buttons as a restartable block. Unless the skip test holds, it calls
 * MoviesScreenKt.DetailsButtons. It then stores a ComposeCallback with the same arguments on the
 * scope host.v returns, so the block can run again.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;

/**
 * A movie's details buttons (ComposeCallback is its restart): Play (primaryAction; "continue watching" when
 * resumable), the favourite heart (secondaryAction; filled while the item is a favourite). The row itself is
 * {@link MoviesScreenKt#DetailsButtons}.
 */
public final class V00 {
    private V00() {
    }

    public static void b(MediaItem item, ValueProvider primaryAction, ValueProvider secondaryAction, boolean resumable, boolean favorite, ComposeHost composer, int changed, int defaults) {
        ik host = (ik) composer;
        host.Y(-1486052177);
        // Skips only when the low two bits of changed are exactly 2 and host.E() holds.
        if ((changed & 3) == 2 && host.E()) {
            host.R();
        } else {
            MoviesScreenKt.DetailsButtons(item, primaryAction, secondaryAction, resumable, favorite, composer, 0);
        }
        BlockListener scope = host.v();
        if (scope != null) {
            scope.d = new ComposeCallback(item, primaryAction, secondaryAction, resumable, favorite, changed, defaults);
        }
    }
}
