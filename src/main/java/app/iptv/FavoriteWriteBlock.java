/*
 * Performs the insert step of a favourite write on the connection passed in, through the DAO's
 * serialQueue adapter, and returns Unit.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.FavoriteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one favorite through the DAO's insert adapter. Tag 0 (add) and tag 1 (upsert) both
 * replace a row with the same key, which revives a tombstone.
 */
public final class FavoriteWriteBlock implements Function1<Object, Object> {
    public final FavoriteDaoImpl dao;
    public final FavoriteEntity entity;
    public final int tag;

    public FavoriteWriteBlock(FavoriteDaoImpl dao, FavoriteEntity entity, int tag) {
        this.dao = dao;
        this.entity = entity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object connection) {
        // The argument must be an androidx.sqlite.SQLiteConnection, or the cast throws.
        dao.serialQueue.insert((androidx.sqlite.SQLiteConnection) connection, entity);
        return Unit.INSTANCE;
    }
}
