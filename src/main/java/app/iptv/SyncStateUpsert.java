/*
 * Packages one upsert as a Function1 that Room runs with a connection, writing the held entity
 * through the DAO's upsert adapter.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.SyncStateEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the sync row of one user through the DAO's insert adapter, replacing the old one.
 */
public final class SyncStateUpsert implements Function1<Object, Object> {
    public final SyncStateDaoImpl dao;
    public final int tag;
    public final SyncStateEntity entity;

    public SyncStateUpsert(SyncStateDaoImpl dao, int tag, SyncStateEntity entity) {
        this.dao = dao;
        this.tag = tag;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object connection) {
        // The argument is cast to SQLiteConnection, so Room's connection must be what arrives
        // here.
        dao.__upsertAdapterOfSyncStateEntity.insert((androidx.sqlite.SQLiteConnection) connection, entity);
        // Unit is returned because Function1 needs a value.
        return Unit.INSTANCE;
    }
}
