/*
 * Implements the sync-state data access object by wrapping each operation in a small action object
 * and running it through SchemaValidator.executeSuspend against the app database. The numeric
 * argument to DaoOperation selects which operation that shared class performs. The two booleans
 * separate the read, which passes true then false, from the writes, which pass false then true.
 * Write methods turn a completed result into Unit and pass a suspension marker straight through to
 * the caller.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.AppDatabase_Impl;
import com.zaldetra.iptv.data.local.dao.SyncStateDao;
import com.zaldetra.iptv.data.local.entity.SyncStateEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncStateDaoImpl implements SyncStateDao {
    public static final SyncStateDaoCompanion Companion = new SyncStateDaoCompanion();

    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return Companion.getRequiredConverters();
    }
    public final AppDatabase_Impl __db;
    public final SerialExecutor __upsertAdapterOfSyncStateEntity;

    public SyncStateDaoImpl(AppDatabase_Impl __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        // The upsert adapter is created once per DAO and kept for its lifetime.
        this.__upsertAdapterOfSyncStateEntity = new SerialExecutor(6);
    }

    @Override
    public Object delete(String string, Continuation continuation) {
        Object result = SchemaValidator.executeSuspend(continuation, new DaoOperation(string, 21), this.__db, false, true);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend; only a finished run is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object get(String string, Continuation continuation) {
        // Unlike the writes, get returns the executed result as it is, leaving the suspension
        // marker for the caller to handle.
        return SchemaValidator.executeSuspend(continuation, new DaoOperation(string, 20), this.__db, true, false);
    }

    @Override
    public Object incrementDismissCount(String string, Continuation continuation) {
        Object result = SchemaValidator.executeSuspend(continuation, new DaoOperation(string, 22), this.__db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object resetAfterResolution(String string, String string2, long l, Continuation continuation) {
        // ResetOperation takes the second string, the long and then the first string, so its
        // argument order differs from the method signature.
        Object result = SchemaValidator.executeSuspend(continuation, new ResetOperation(string2, l, string), this.__db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateSyncSuccess(String string, String string2, long l, String string3, Continuation continuation) {
        // DatabaseWriteAction receives string2, l, string3 and then string, which moves the first
        // parameter to the end.
        Object result = SchemaValidator.executeSuspend(continuation, new DatabaseWriteAction(string2, l, string3, string), this.__db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsert(SyncStateEntity syncStateEntity, Continuation continuation) {
        Object result = SchemaValidator.executeSuspend(continuation, new SyncStateUpsert(this, 11, syncStateEntity), this.__db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
