/*
 * Holds a set of listeners that can be iterated while it changes, plus an owning Context whose
 * updates are visible across threads.
 */
package app.iptv;

import java.util.concurrent.CopyOnWriteArraySet;
import android.content.Context;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile Context owner;
}
