/*
 * A CacheBase whose map and entry view are both the same CacheNode; EMPTY wraps CacheNode.EMPTY
 * with a second argument of 0.
 */
package app.iptv;

import java.util.Map;

public final class LinkedCache extends CacheBase {

    // <editor-fold defaultstate="collapsed" desc="Fields">

    public static final LinkedCache EMPTY = new LinkedCache(CacheNode.EMPTY, 0);

    // </editor-fold>

    public LinkedCache(CacheNode map, int idk) {
        super(map, idk);
    }

    // <editor-fold defaultstate="collapsed" desc="Functions">

    @Override
    public final Map getMap() {
        return this.map;
    }

    @Override
    public final EntryView getEntries() {
        return this.map;
    }

    // </editor-fold>
}
