package app.iptv

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.zaldetra.iptv.data.local.dao.EpgDao
import com.zaldetra.iptv.data.local.entity.EpgProgramEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for "epg_programs"; the reads are EpgProgramQuery modes 0 and 1.
 */
@Suppress("UNCHECKED_CAST")
public class EpgDao_Impl(private val __db: RoomDatabase) : EpgDao {
  private val __insertAdapterOfEpgProgramEntity: SerialExecutor = SerialExecutor(7)

  public override fun getProgramsForChannel(channelId: String, fromTime: Long): Flow<List<EpgProgramEntity>> =
      createFlow(__db, false, arrayOf("epg_programs")) { EpgProgramQuery(channelId, 0, fromTime).invoke(ConnectionWrapper(it)) as List<EpgProgramEntity> }

  public override suspend fun getCurrentProgram(channelId: String, time: Long): EpgProgramEntity? =
      performSuspending(__db, true, false) { EpgProgramQuery(channelId, 1, time).invoke(ConnectionWrapper(it)) as EpgProgramEntity? }

  public override suspend fun insertPrograms(programs: List<EpgProgramEntity>): Unit =
      performSuspending(__db, false, true) { __insertAdapterOfEpgProgramEntity.insert(it, programs) }

  public override suspend fun deleteOldPrograms(timestamp: Long): Unit =
      performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM epg_programs WHERE stop_time < ?").use { it.bindLong(1, timestamp); it.step() }
        Unit
      }

  public override suspend fun getProgramCount(): Int =
      performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM epg_programs").use { if (it.step()) it.getLong(0).toInt() else 0 }
      }

  public override suspend fun deleteAll(): Unit =
      performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM epg_programs").use { it.step() }
        Unit
      }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
