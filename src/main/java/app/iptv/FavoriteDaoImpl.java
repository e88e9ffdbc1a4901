/*
 * Data access object for the favorites table, keyed by username with content id and type. Each
 * method builds a small block object with its arguments and a kind number, then hands it to
 * DatabaseCalls.performSuspending with the database. Writes pass the flags false, true; one-shot
 * reads pass true, false. The two Flow methods instead call SupportFunctions.createFlow over the
 * "favorites" table. The soft-delete methods record a deletedAt time, and cleanupOldTombstones
 * takes a cutoff time.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.AppDatabase_Impl;
import com.zaldetra.iptv.data.local.dao.FavoriteDao;
import com.zaldetra.iptv.data.local.entity.FavoriteEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class FavoriteDaoImpl implements FavoriteDao {
    /**
     * Shared companion whose converter list getRequiredConverters returns unchanged.
     */
    public static final FavoriteDaoCompanion Companion = new FavoriteDaoCompanion();

    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return Companion.getRequiredConverters();
    }
    public final AppDatabase_Impl __db;
    public final SerialExecutor serialQueue;

    public FavoriteDaoImpl(AppDatabase_Impl __db) {
        // Rejects a null database before any field is set, so a failed construction leaves no
        // half-built DAO.
        SupportFunctions.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        serialQueue = new SerialExecutor(1);
    }

    // Write calls run in a transaction and return Unit unless suspended.
    @Override
    public final Object addFavorite(FavoriteEntity entity, Continuation continuation) {
        // Kind 0 of FavoriteWriteBlock is used here and kind 1 in upsertFavorite; both get this
        // DAO and the entity.
        Object result = DatabaseCalls.performSuspending(continuation, new FavoriteWriteBlock(this, entity, 0), __db, false, true);
        // COROUTINE_SUSPENDED must be handed back unchanged so the caller is resumed later; any
        // other result is dropped.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object cleanupOldTombstones(long cutoffTime, Continuation continuation) {
        // Only the cutoff time reaches this block, with kind 2, so the call is not limited to one
        // username.
        Object result = DatabaseCalls.performSuspending(continuation, new TimestampBlock(cutoffTime, 2), __db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object clearAllFavorites(String username, Continuation continuation) {
        // DaoOperation kind 0 is the write; kinds 1 and 2 of the same class serve getAllFavorites
        // and getAllFavoritesOnce.
        Object result = DatabaseCalls.performSuspending(continuation, new DaoOperation(username, 0), __db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Flow getAllFavorites(String username) {
        // The Flow methods null-check their arguments here, while the suspending methods pass
        // theirs on unchecked in this class.
        SupportFunctions.checkNotNullParameter(username, "username");
        String[] tables = {"favorites"};
        DaoOperation block = new DaoOperation(username, 1);
        // The table array names favorites as the table the flow is built over.
        return SupportFunctions.createFlow(__db, false, tables, block);
    }

    @Override
    public final Object getAllFavoritesOnce(String username, Continuation continuation) {
        // Reads return performSuspending's result as is, which is either the value or
        // COROUTINE_SUSPENDED.
        return DatabaseCalls.performSuspending(continuation, new DaoOperation(username, 2), __db, true, false);
    }

    @Override
    public final Object getFavoriteOnce(String contentId, String type, String username, Continuation continuation) {
        // FavoriteKeyBlock takes username first, then contentId and type; kind 0 here, kind 1 in
        // isFavorite.
        return DatabaseCalls.performSuspending(continuation, new FavoriteKeyBlock(username, contentId, type, 0), __db, true, false);
    }

    @Override
    public final Flow getFavoritesByType(String username, String type) {
        SupportFunctions.checkNotNullParameter(username, "username");
        SupportFunctions.checkNotNullParameter(type, "type");
        String[] tables = {"favorites"};
        // DatabaseQuery kind 0 takes username then type, unlike kind 1 below.
        DatabaseQuery block = new DatabaseQuery(username, type, 0);
        return SupportFunctions.createFlow(__db, false, tables, block);
    }

    @Override
    public final Object isFavorite(String contentId, String type, String username, Continuation continuation) {
        return DatabaseCalls.performSuspending(continuation, new FavoriteKeyBlock(username, contentId, type, 1), __db, true, false);
    }

    @Override
    public final Object isFavoriteAnyType(String contentId, String username, Continuation continuation) {
        // Kind 1 takes the media id first and ignores type.
        return DatabaseCalls.performSuspending(continuation, new DatabaseQuery(contentId, username, 1), __db, true, false);
    }

    @Override
    public final Object softDeleteAllFavorites(String username, long deletedAt, Continuation continuation) {
        // EpgProgramQuery carries deletedAt and username for marking every favorite of that user
        // as deleted.
        Object result = DatabaseCalls.performSuspending(continuation, new EpgProgramQuery(deletedAt, username), __db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object softDeleteFavorite(String contentId, String type, String username, long deletedAt, Continuation continuation) {
        // Arguments are reordered for the block: deletedAt first, then contentId, type and
        // username.
        Object result = DatabaseCalls.performSuspending(continuation, new DatabaseWriteAction(deletedAt, contentId, type, username), __db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object softDeleteFavoritesByType(String type, String username, long deletedAt, Continuation continuation) {
        // Like softDeleteFavorite but without a content id, so it covers all entries of one type
        // for the user.
        Object result = DatabaseCalls.performSuspending(continuation, new SoftDeleteByTypeBlock(deletedAt, type, username), __db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object upsertFavorite(FavoriteEntity entity, Continuation continuation) {
        // Same path as addFavorite except for kind 1.
        Object result = DatabaseCalls.performSuspending(continuation, new FavoriteWriteBlock(this, entity, 1), __db, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
