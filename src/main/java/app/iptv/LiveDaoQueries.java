/*
 * Static entry to LiveDao.replaceAllChannels that takes the continuation explicitly, so Java code
 * can call the suspend method; it returns whatever that call returns, the suspension marker
 * included.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.dao.LiveDao;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * LiveDao's transaction that LiveDaoContinuation is the frame of, as the compiled frame calls it.
 */
public final class LiveDaoQueries {
    private LiveDaoQueries() {
    }

    // LiveDao.replaceAllChannels(channels) as compiled: (dao, channels, continuation)
    public static Object query(LiveDao dao, List channels, Continuation continuation) { return dao.replaceAllChannels(channels, continuation); }
}
