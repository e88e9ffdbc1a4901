/*
 * Implements the playback progress data access object on the app database. Each suspending method
 * wraps its parameters in an operation object, whose numeric argument picks the statement, and
 * runs it through SchemaValidator.runQuery with the caller's continuation. Reads pass the flag
 * pair true, false and writes pass false, true. The two Flow methods instead hand the operation
 * and the playback_progress table name to observeTables, and only they check their parameters for
 * null.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.AppDatabase_Impl;
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class PlaybackProgressDaoImpl implements PlaybackProgressDao {
    /**
     * Shared companion; getRequiredConverters forwards to it.
     */
    public static final PlaybackProgressDaoCompanion Companion = new PlaybackProgressDaoCompanion();

    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return Companion.getRequiredConverters();
    }
    public final SerialExecutor adapter;
    public final AppDatabase_Impl database;

    public PlaybackProgressDaoImpl(AppDatabase_Impl __db) {
        RuntimeHelpers.requireParam(__db, "__db");
        this.database = __db;
        // Built once per DAO instance; upsertProgress passes the whole DAO to its operation along
        // with the entity.
        this.adapter = new SerialExecutor(4);
    }

    @Override
    public final Object clearAllProgress(String str, Continuation continuation) {
        Object string = SchemaValidator.runQuery(continuation, new DaoOperation(str, 10), this.database, false, true);
        // Write methods return the suspension marker so the coroutine can pause, and once the
        // query completes they drop its result and return Unit.
        if (string == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return string;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object deleteProgress(String str, String str2, Continuation continuation) {
        Object string = SchemaValidator.runQuery(continuation, new DatabaseQuery(str, str2, 5), this.database, false, true);
        if (string == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return string;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object deleteWatchedByType(String str, String str2, Continuation continuation) {
        Object string = SchemaValidator.runQuery(continuation, new DatabaseQuery(str, str2, 4), this.database, false, true);
        if (string == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return string;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object getAllProgressOnce(String str, Continuation continuation) {
        // Read methods return whatever runQuery produces, either the suspension marker or the
        // query's result.
        return SchemaValidator.runQuery(continuation, new DaoOperation(str, 7), this.database, true, false);
    }

    @Override
    public final Object getProgress(String str, String str2, Continuation continuation) {
        return SchemaValidator.runQuery(continuation, new DatabaseQuery(str, str2, 3), this.database, true, false);
    }

    @Override
    public final Flow getRecentlyWatched(String username) {
        RuntimeHelpers.requireParam(username, "username");
        // The operation built from the username supplies the query, and the table array tells
        // observeTables which table this flow is tied to.
        String[] tables = {"playback_progress"};
        DaoOperation operation = new DaoOperation(username, 8);
        return RuntimeHelpers.observeTables(this.database, false, tables, operation);
    }

    @Override
    public final Flow getRecentlyWatchedByType(String username, String type) {
        RuntimeHelpers.requireParam(username, "username");
        RuntimeHelpers.requireParam(type, "type");
        String[] tables = {"playback_progress"};
        DatabaseQuery operation = new DatabaseQuery(username, type, 2);
        return RuntimeHelpers.observeTables(this.database, false, tables, operation);
    }

    @Override
    public final Object hasDirtyProgress(String str, Continuation continuation) {
        // A read like the others, keyed only by the string argument.
        return SchemaValidator.runQuery(continuation, new DaoOperation(str, 9), this.database, true, false);
    }

    @Override
    public final Object markAllProgressClean(String str, Continuation continuation) {
        Object string = SchemaValidator.runQuery(continuation, new DaoOperation(str, 11), this.database, false, true);
        if (string == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return string;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object upsertProgress(PlaybackProgressEntity playbackProgressEntity, Continuation continuation) {
        // Unlike the other writes, this operation receives the DAO instance as well as the entity.
        Object string = SchemaValidator.runQuery(continuation, new UpsertOperation(this, 7, playbackProgressEntity), this.database, false, true);
        if (string == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return string;
        }
        return UnitResult.INSTANCE;
    }
}
