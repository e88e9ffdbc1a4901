/*
 * Runs one progress insert, through the DAO's insert adapter, on the connection it is handed.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one progress row through the DAO's insert adapter, replacing the row with the same key.
 */
public final class UpsertOperation implements Function1<Object, Object> {
    public final PlaybackProgressDaoImpl dao;
    public final int tag;
    public final PlaybackProgressEntity entity;

    public UpsertOperation(PlaybackProgressDaoImpl dao, int tag, PlaybackProgressEntity entity) {
        this.dao = dao;
        this.tag = tag;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object connection) {
        // connection must be an androidx SQLiteConnection. It is neither opened nor closed here,
        // so the caller owns it and any transaction around it.
        dao.adapter.insert((androidx.sqlite.SQLiteConnection) connection, entity);
        return Unit.INSTANCE;
    }
}
