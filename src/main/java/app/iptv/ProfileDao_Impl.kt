/*
 * Implements ProfileDao over Room. Each method runs one numbered DaoOperation, or an adapter,
 * against a connection wrapped in ConnectionWrapper, and casts the untyped result to the DAO's
 * return type. Through performSuspending, reads run read-only without a transaction and writes run
 * writable inside one. getProfilesForAccount instead returns a Flow that Room runs again whenever
 * the profiles table changes. No type converters are needed.
 */
package app.iptv

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for "profiles"; the queries are the tagged DaoOperation blocks (12 to 18).
 */
@Suppress("UNCHECKED_CAST")
public class ProfileDao_Impl(private val __db: RoomDatabase) : ProfileDao {
  private val __insertAdapterOfProfileEntity: SerialExecutor = SerialExecutor(2)

  /**
   * With UPDATE OR ABORT, a constraint violation aborts this statement and leaves the row as it
   * was.
   */
  private val __updateAdapterOfProfileEntity: EntityDeleteOrUpdateAdapter<ProfileEntity> =
      object : EntityDeleteOrUpdateAdapter<ProfileEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `profiles` SET `id` = ?,`account_username` = ?,`display_name` = ?,`profile_data_key` = ?,`avatar_emoji` = ?,`avatar_color` = ?,`is_main` = ?,`sort_order` = ?,`created_at` = ? WHERE `id` = ?"

    // Binds the nine SET values by position and binds the id a second time for WHERE, so a profile
    // is matched by its own id; isMain is stored as 1 or 0.
    protected override fun bind(statement: SQLiteStatement, entity: ProfileEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.accountUsername)
      statement.bindText(3, entity.displayName)
      statement.bindText(4, entity.profileDataKey)
      statement.bindText(5, entity.avatarEmoji)
      statement.bindLong(6, entity.avatarColor)
      statement.bindLong(7, if (entity.isMain) 1L else 0L)
      statement.bindLong(8, entity.sortOrder.toLong())
      statement.bindLong(9, entity.createdAt)
      statement.bindText(10, entity.id)
    }
  }

  /**
   * The unchecked cast requires DaoOperation 13 to return a list of ProfileEntity; because of
   * erasure, a mismatch shows only when an element is read.
   */
  public override fun getProfilesForAccount(accountId: String): Flow<List<ProfileEntity>> =
      createFlow(__db, false, arrayOf("profiles")) { DaoOperation(accountId, 13).invoke(ConnectionWrapper(it)) as List<ProfileEntity> }

  public override suspend fun insertProfile(profile: ProfileEntity): Unit =
      performSuspending(__db, false, true) { __insertAdapterOfProfileEntity.insert(it, profile) }

  /**
   * The return value of handle is dropped, so the method yields Unit whether or not a row had that
   * id.
   */
  public override suspend fun updateProfile(profile: ProfileEntity): Unit =
      performSuspending(__db, false, true) { __updateAdapterOfProfileEntity.handle(it, profile); Unit }

  // The main profile is never removed here (DaoOperation 16 keeps is_main rows).
  public override suspend fun deleteProfile(profileId: String): Unit =
      performSuspending(__db, false, true) { DaoOperation(profileId, 16).invoke(ConnectionWrapper(it)); Unit }

  /**
   * Null when no row has that id; the cast is to the nullable type, so null passes it.
   */
  public override suspend fun getProfileById(profileId: String): ProfileEntity? =
      performSuspending(__db, true, false) { DaoOperation(profileId, 12).invoke(ConnectionWrapper(it)) as ProfileEntity? }

  public override suspend fun getProfilesForAccountOnce(accountId: String): List<ProfileEntity> =
      performSuspending(__db, true, false) { DaoOperation(accountId, 14).invoke(ConnectionWrapper(it)) as List<ProfileEntity> }

  public override suspend fun deleteAllProfilesForAccount(accountId: String): Unit =
      performSuspending(__db, false, true) { DaoOperation(accountId, 17).invoke(ConnectionWrapper(it)); Unit }

  /**
   * DaoOperation 15 must return an Int, or this cast fails.
   */
  public override suspend fun countProfiles(accountId: String): Int =
      performSuspending(__db, true, false) { DaoOperation(accountId, 15).invoke(ConnectionWrapper(it)) as Int }

  public override suspend fun getMainProfile(accountId: String): ProfileEntity? =
      performSuspending(__db, true, false) { DaoOperation(accountId, 18).invoke(ConnectionWrapper(it)) as ProfileEntity? }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
