/*
 * Implements LiveDao on a RoomDatabase. List queries return Flows from createFlow that run again
 * whenever a named table changes; counts, inserts and deletes run once inside performSuspending.
 * Plain SELECTs on live_channels share readChannels for row mapping, while the filtered queries go
 * through DaoOperation and their results are cast to the expected type. Inserts go through one
 * SerialExecutor per entity, and the two replaceAll methods run the interface's default body
 * inside one transaction.
 */
package app.iptv

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.entity.LiveCategoryEntity
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for "live_channels" and "live_categories"; search, category and count queries are the
 * tagged DaoOperation blocks (3 to 6). Channels list in the provider's order (sort_order).
 */
@Suppress("UNCHECKED_CAST")
public class LiveDao_Impl(private val __db: RoomDatabase) : LiveDao {
  /**
   * Channel and category inserts each have their own SerialExecutor, called with the open
   * connection inside the write transaction of insertChannels or insertCategories.
   */
  private val __insertAdapterOfLiveChannelEntity: SerialExecutor = SerialExecutor(5)

  private val __insertAdapterOfLiveCategoryEntity: SerialExecutor = SerialExecutor(3)

  /**
   * The Flow watches live_channels, so any write to that table runs the query again and emits a
   * fresh list; the empty bind lambda means there are no parameters.
   */
  public override fun getAllChannels(): Flow<List<LiveChannelEntity>> =
      createFlow(__db, false, arrayOf("live_channels")) { readChannels(it, "SELECT * FROM live_channels ORDER BY sort_order ASC") {} }

  /**
   * Filters by category through DaoOperation, with categoryId handed to it as given; only
   * live_channels is watched, so changes to live_categories do not run it again.
   */
  public override fun getChannelsByCategory(categoryId: String): Flow<List<LiveChannelEntity>> =
      createFlow(__db, false, arrayOf("live_channels")) { DaoOperation(categoryId, 3).invoke(ConnectionWrapper(it)) as List<LiveChannelEntity> }

  public override fun getChannelsByIds(ids: List<String>): Flow<List<LiveChannelEntity>> {
    // One ? placeholder per id, bound in order from index 1 because SQLite parameters are 1-based.
    // Example: ids [a, b] give IN (?,?) with a bound to 1 and b to 2.
    val sql = "SELECT * FROM live_channels WHERE stream_id IN (" + ids.joinToString(",") { "?" } + ")"
    // The SQL string is built once per call, outside the Flow, so every re-run binds the same ids.
    return createFlow(__db, false, arrayOf("live_channels")) { connection ->
      readChannels(connection, sql) { statement -> ids.forEachIndexed { i, id -> statement.bindText(i + 1, id) } }
    }
  }

  /**
   * Name search through DaoOperation, with the query text passed on unchanged here.
   */
  public override fun searchChannels(query: String): Flow<List<LiveChannelEntity>> =
      createFlow(__db, false, arrayOf("live_channels")) { DaoOperation(query, 5).invoke(ConnectionWrapper(it)) as List<LiveChannelEntity> }

  /**
   * performSuspending with readOnly false and inTransaction true runs the insert as one write
   * transaction, so if it throws, none of the list is kept.
   */
  public override suspend fun insertChannels(channels: List<LiveChannelEntity>): Unit =
      performSuspending(__db, false, true) { __insertAdapterOfLiveChannelEntity.insert(it, channels) }

  /**
   * Categories are inserted in the same single write transaction.
   */
  public override suspend fun insertCategories(categories: List<LiveCategoryEntity>): Unit =
      performSuspending(__db, false, true) { __insertAdapterOfLiveCategoryEntity.insert(it, categories) }

  /**
   * Column indices are looked up by name once per run, so getColumnIndexOrThrow fails at once if
   * any of the four columns is missing.
   */
  public override fun getAllCategories(): Flow<List<LiveCategoryEntity>> =
      createFlow(__db, false, arrayOf("live_categories")) { connection ->
        connection.prepare("SELECT * FROM live_categories ORDER BY sort_order ASC").use { statement ->
          val idIndex = getColumnIndexOrThrow(statement, "category_id")
          val nameIndex = getColumnIndexOrThrow(statement, "category_name")
          val sortIndex = getColumnIndexOrThrow(statement, "sort_order")
          val updatedIndex = getColumnIndexOrThrow(statement, "updated_at")
          val result = ArrayList<LiveCategoryEntity>()
          while (statement.step()) {
            // sort_order is read as a long and narrowed to Int, while updated_at stays a long.
            result.add(LiveCategoryEntity(statement.getText(idIndex), statement.getText(nameIndex),
                statement.getLong(sortIndex).toInt(), statement.getLong(updatedIndex)))
          }
          // The list is the value of the use block, so the statement is closed before the Flow
          // emits it.
          result
        }
      }

  /**
   * Runs read-only and outside a transaction, and the count DaoOperation returns is cast to Int.
   */
  public override suspend fun getChannelCountByCategory(categoryId: String): Int =
      performSuspending(__db, true, false) { DaoOperation(categoryId, 6).invoke(ConnectionWrapper(it)) as Int }

  /**
   * COUNT(*) yields exactly one row; the 0 covers the case where step reports none.
   */
  public override suspend fun getCategoryCount(): Int =
      performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM live_categories").use { if (it.step()) it.getLong(0).toInt() else 0 }
      }

  /**
   * Runs as a write transaction, and a single step executes the DELETE, removing every channel
   * row.
   */
  public override suspend fun deleteAllChannels(): Unit =
      performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM live_channels").use { it.step() }
        // Unit is given explicitly because the use block's value is step()'s Boolean.
        Unit
      }

  /**
   * Same single-step delete for every category row.
   */
  public override suspend fun deleteAllCategories(): Unit =
      performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM live_categories").use { it.step() }
        Unit
      }

  /**
   * Returns only rows whose tv_archive column is 1, still ordered by sort_order.
   */
  public override fun getArchiveChannels(): Flow<List<LiveChannelEntity>> =
      createFlow(__db, false, arrayOf("live_channels")) { readChannels(it, "SELECT * FROM live_channels WHERE tv_archive = 1 ORDER BY sort_order ASC") {} }

  /**
   * Search limited to archive channels through DaoOperation, with the query text unchanged here.
   */
  public override fun searchArchiveChannels(query: String): Flow<List<LiveChannelEntity>> =
      createFlow(__db, false, arrayOf("live_channels")) { DaoOperation(query, 4).invoke(ConnectionWrapper(it)) as List<LiveChannelEntity> }

  /**
   * performInTransactionSuspending runs the interface's default body, so all its writes commit
   * together, or roll back together if it throws.
   */
  public override suspend fun replaceAllCategories(categories: List<LiveCategoryEntity>): Unit =
      performInTransactionSuspending(__db) { super.replaceAllCategories(categories) }

  /**
   * Same single transaction for the channel replace; LiveDaoQueries reaches this method from Java.
   */
  public override suspend fun replaceAllChannels(channels: List<LiveChannelEntity>): Unit =
      performInTransactionSuspending(__db) { super.replaceAllChannels(channels) }

  /**
   * Shared row mapper: bind fills the parameters before the first step, column indices are looked
   * up once, and then each row becomes a LiveChannelEntity.
   */
  private fun readChannels(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): List<LiveChannelEntity> =
      connection.prepare(sql).use { statement ->
        bind(statement)
        // The order of this list fixes the c indices used below: c[0] is stream_id, c[5]
        // tv_archive and c[11] is_adult.
        val c = listOf("stream_id", "name", "stream_icon", "category_id", "epg_channel_id", "tv_archive",
            "tv_archive_duration", "added", "custom_sid", "sort_order", "updated_at", "is_adult")
            .map { getColumnIndexOrThrow(statement, it) }
        // Nullable text columns go through text(), which checks isNull first; stream_id and name
        // are read directly and so are taken as non-null.
        fun text(i: Int): String? = if (statement.isNull(c[i])) null else statement.getText(c[i])
        val result = ArrayList<LiveChannelEntity>()
        while (statement.step()) {
          // Integer columns are read as longs and narrowed to Int, except updated_at (c[10]),
          // which stays a long.
          result.add(LiveChannelEntity(statement.getText(c[0]), statement.getText(c[1]), text(2), text(3), text(4),
              statement.getLong(c[5]).toInt(), statement.getLong(c[6]).toInt(), text(7), text(8),
              statement.getLong(c[9]).toInt(), statement.getLong(c[10]), statement.getLong(c[11]).toInt()))
        }
        result
      }

  public companion object {
    /**
     * No type converters are registered, since every mapped column is read directly as String, Int
     * or Long.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
